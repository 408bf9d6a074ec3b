/*
 * Runs a comment filter bar with three controls: a poster-only toggle, a hot choice and an
 * ascending/descending order toggle. Each click updates text colors, underlines and icons, then
 * reports the new state through an optional CommentChoiceCallback. The state lives in posterOnly,
 * isHot and isAsc. The hot and order handlers each hide the other's underline, so after either
 * click exactly one of the two is visible. bindView only shows or hides the whole bar, depending
 * on whether data is null.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;

public class ShowCommentChoiceDataView extends DataView {
    @BindView(R.id.poster)
    TextView posterV;

    @BindView(R.id.hotline)
    View hotlineV;

    @BindView(R.id.orderline)
    View orderlineV;

    @BindView(R.id.order)
    TextView orderV;

    @BindView(R.id.hot)
    TextView hotV;

    @BindView(R.id.ordericon)
    ImageView ordericonV;

    @BindView(R.id.hoticon)
    ImageView hoticonV;

    /**
     * The binding fills these colors. In the handlers below, grey_dark marks the active choice and
     * grey_light the inactive one.
     */
    @BindColor(R.color.link)
    int link;
    @BindColor(R.color.grey_light)
    int grey_light;
    @BindColor(R.color.grey_dark)
    int grey_dark;

    /**
     * Defaults are all comments, not hot and ascending, so the first order click flips isAsc to
     * false.
     */
    boolean posterOnly = false;
    boolean isHot = false;
    boolean isAsc = true;

    /**
     * Inflates item_show_comment_choice without a parent and passes it to setView. The second
     * constructor takes a view that is already inflated.
     */
    public ShowCommentChoiceDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_show_comment_choice, null);
        setView(view);
    }

    public ShowCommentChoiceDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(Object data) {
        // Only null versus non-null matters here, and the contents of data are never read.
        if (data == null) {
            getRootView().findViewById(R.id.choicelayout).setVisibility(View.GONE);
        } else {
            getRootView().findViewById(R.id.choicelayout).setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.poster)
    public void onSelectPoster() {
        // Example: a first click sets posterOnly to true, giving grey_dark text and the
        // dark-border background. A second click goes back to grey_light and the plain border.
        posterOnly = !posterOnly;
        posterV.setTextColor(posterOnly ? grey_dark : grey_light);
        posterV.setBackgroundResource(posterOnly ? R.drawable.btn_rectangle_grey_dark_border : R.drawable.btn_rectangle_grey_border);
        if (commentChoiceCallback != null) {
            commentChoiceCallback.isPoster(posterOnly);
        }
    }

    @OnClick(R.id.hotlayout)
    public void onSelectHot() {
        // Choosing hot resets the order side to "最早" with icon_down_n and sets isAsc false. As a
        // result, the next order click flips isAsc to true and shows "最早" with icon_down_f.
        hotlineV.setVisibility(View.VISIBLE);
        hotV.setTextColor(grey_dark);
        orderlineV.setVisibility(View.INVISIBLE);
        orderV.setTextColor(grey_light);
        orderV.setText("最早");
        ordericonV.setImageResource(R.drawable.icon_down_n);
        isAsc = false;
        isHot = true;
        if (commentChoiceCallback != null) {
            // The callback receives the stored value, which selecting hot has just set.
            commentChoiceCallback.isHot(isHot);
        }
    }

    @OnClick(R.id.orderlayout)
    public void onSeclectOrder() {
        // isAsc toggles on every click, even when order was not the active choice. From the
        // default true, the first click gives false, "最新" and icon_up_f.
        isAsc = !isAsc;
        orderlineV.setVisibility(View.VISIBLE);
        orderV.setTextColor(grey_dark);
        orderV.setText(!isAsc ? "最新" : "最早");
        ordericonV.setImageResource(!isAsc ? R.drawable.icon_up_f : R.drawable.icon_down_f);
        hotlineV.setVisibility(View.INVISIBLE);
        hotV.setTextColor(grey_light);
        isHot = false;
        if (commentChoiceCallback != null) {
            commentChoiceCallback.order(isAsc);
        }
    }


    public void setCommentChoiceCallback(CommentChoiceCallback commentChoiceCallback) {
        this.commentChoiceCallback = commentChoiceCallback;
    }

    /**
     * Null until set; each handler then skips the report but still updates the UI.
     */
    CommentChoiceCallback commentChoiceCallback;

    /**
     * isPoster gets the toggled flag and order gets the new isAsc. This class only ever calls
     * isHot with true.
     */
    public interface CommentChoiceCallback {
        void isPoster(boolean isPoster);

        void isHot(boolean isHot);

        void order(boolean isAsc);
    }
}
