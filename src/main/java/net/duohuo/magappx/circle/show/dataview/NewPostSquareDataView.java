/*
 * Draws the card above the latest posts from a FriendDynamicBean and tells whoever registered a
 * CancelCallback when its close button is pressed. The constructor wires two clicks. The close
 * button calls the callback if one is set, and a tap elsewhere on the card opens the bean's share
 * link through UrlScheme. bindView fills the title, description and picture.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

/**
 * The card above the latest posts: the square's share title, words and picture, opening the
 * square's link; its close button asks the screen to take it away.
 */
public class NewPostSquareDataView extends DataView<FriendDynamicBean> {
    /**
     * Stays null until setCancelCallback is called, and until then the close click does nothing.
     */
    private CancelCallback cancelCallback;

    public interface CancelCallback {
        void cancelListener();
    }

    public NewPostSquareDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.new_post_square_head, null));
        getRootView().findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelCallback != null) {
                    cancelCallback.cancelListener();
                }
            }
        });
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before any data is bound is ignored instead of opening a link.
                if (getData() != null) {
                    UrlScheme.toUrl(getContext(), getData().getShareLinkurl());
                }
            }
        });
    }

    public void setCancelCallback(CancelCallback cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    /**
     * The title falls back to the plain title when the share title is null or empty; the picture
     * is loaded with R.color.image_def passed as its default.
     */
    @Override
    public void bindView(FriendDynamicBean data) {
        ((TextView) getRootView().findViewById(R.id.title)).setText(TextUtils.isEmpty(data.getShareTitle()) ? data.getTitle() : data.getShareTitle());
        ((TextView) getRootView().findViewById(R.id.des)).setText(data.getShareDes());
        ((FrescoImageView) getRootView().findViewById(R.id.pic)).loadView(data.getSharepicurl(), R.color.image_def);
    }
}
