/*
 * Runs a reduced comment filter bar that inflates the same item_show_comment_choice layout and
 * hides the poster and hot controls, leaving only the order toggle. Each order click flips isAsc,
 * updates the label, icon and underline, then reports through an optional callback. bindView shows
 * or hides the bar according to whether data is null, and sets the hint text.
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

public class ShowCommentDetailChoiceDataView extends DataView {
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

    @BindColor(R.color.link)
    int link;
    @BindColor(R.color.grey_light)
    int grey_light;
    @BindColor(R.color.grey_dark)
    int grey_dark;
    /**
     * Set by bindView on every call, whether data is null or not.
     */
    @BindView(R.id.comment_hint)
    TextView commentHintV;

    boolean posterOnly = false;
    boolean isHot = false;
    /**
     * isAsc starts true, so the first order click gives false and the "最新" label.
     */
    boolean isAsc = true;

    public ShowCommentDetailChoiceDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_show_comment_choice, null);
        setView(view);
        // INVISIBLE rather than GONE keeps the space these views take, so the remaining controls
        // don't shift.
        posterV.setVisibility(View.INVISIBLE);
        hotV.setVisibility(View.INVISIBLE);
    }

    @Override
    public void bindView(Object data) {
        // Only null versus non-null is checked, and the contents of data are never read.
        if (data == null) {
            getRootView().findViewById(R.id.choicelayout).setVisibility(View.GONE);
        } else {
            getRootView().findViewById(R.id.choicelayout).setVisibility(View.VISIBLE);
        }
        commentHintV.setText("I 全部回复");
    }

    @OnClick(R.id.orderlayout)
    public void onSeclectOrder() {
        // Trace: true to false shows "最新" with icon_down_f, and false to true shows "最早" with
        // icon_up_f.
        isAsc = !isAsc;
        orderlineV.setVisibility(View.VISIBLE);
        orderV.setTextColor(grey_dark);
        orderV.setText(!isAsc ? "最新" : "最早");
        ordericonV.setImageResource(!isAsc ? R.drawable.icon_down_f : R.drawable.icon_up_f);
        // The hot underline and text are reset on each click, even though hotV is hidden from the
        // constructor onward.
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
     * Null until set. order is the only callback method this class invokes.
     */
    CommentChoiceCallback commentChoiceCallback;

    public interface CommentChoiceCallback {
        void isPoster(boolean isPoster);

        void isHot(boolean isHot);

        void order(boolean isAsc);
    }
}
