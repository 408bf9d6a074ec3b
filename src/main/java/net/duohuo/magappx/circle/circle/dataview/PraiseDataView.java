/*
 * Shows one member who praised something as a row with an avatar, a certification badge and a user
 * name. bindView fills them from the item's user. The name is drawn by a UserNameDataView that
 * shares this row's view. Tapping the row opens that user's home page, using the user id from the
 * praise item itself.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.model.PraiseItem;
import net.duohuo.magappx.common.dataview.UserNameDataView;

public class PraiseDataView extends DataView<PraiseItem> {


    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.user_name)
    TextView nameV;
    @BindView(R.id.sex)
    ImageView sexV;
    @ClickAlpha
    @BindView(R.id.item_member)
    View itemV;

    /**
     * Built over the same inflated view as this row, so it draws into this row's name views
     * instead of a separate layout.
     */
    UserNameDataView nameDataView;
    public PraiseDataView(Context context) {
        super(context);
        View view = View.inflate(context, R.layout.circle_member_item, null);
        nameDataView = new UserNameDataView(context, view);
        setView(view);
    }

    @Override
    public void bindView(PraiseItem data) {
        // A missing item or user ends the bind early, because every step below reads from the
        // user.
        if (data == null || data.getUser() == null) {
            return;
        }
        headV.loadView(data.getUser().getHead(), R.color.grey_bg, true);

        // The badge shows only when the user has a certificate picture URL, and it hides again
        // when a reused row gets a user without one.
        if (TextUtils.isEmpty(data.getUser().getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(data.getUser().getCertPicUrl(), R.color.image_def);
        }
        nameDataView.setData(data.getUser());
    }

    @OnClick(R.id.item_member)
    public void memberClick(View view) {
        // The tapped view is faded here by hand, in addition to the ClickAlpha marker on the
        // field.
        IUtil.touchAlpha(view);
        // The id comes from getData().getUserId() and not from the nested user, so it depends on
        // the item carrying its own user id.
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }
}
