/*
 * Shows one ShowMember as a list item with an avatar, an optional certification badge and the user
 * name, and opens that user's home page when the item is tapped.
 */
package net.duohuo.magappx.circle.show.dataview;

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
import net.duohuo.magappx.circle.show.model.ShowMember;
import net.duohuo.magappx.common.dataview.UserNameDataView;

public class ShowMemberDataView extends DataView<ShowMember> {

  @BindView(R.id.head)
  FrescoImageView headV;
  @BindView(R.id.head_tag)
  FrescoImageView headTag;
  @BindView(R.id.user_name)
  TextView nameV;
  @BindView(R.id.sex)
  ImageView sexV;

  UserNameDataView nameDataView;

  @BindView(R.id.item_member)
  @ClickAlpha
  View itemV;

  public ShowMemberDataView(Context context) {
    super(context);
    // The item layout is inflated first so that UserNameDataView works on the same view tree that
    // setView then receives.
    View itemView = View.inflate(context, R.layout.circle_member_item, null);
    nameDataView = new UserNameDataView(context, itemView);
    setView(itemView);
  }

  @Override
  public void bindView(ShowMember item) {
    headV.loadView(item.getHead(), R.color.grey_bg, true);
    // TextUtils.isEmpty treats null and an empty string alike, so either one hides the badge.
    if (TextUtils.isEmpty(item.getCertPicUrl())) {
      headTag.setVisibility(View.GONE);
    } else {
      headTag.setVisibility(View.VISIBLE);
      headTag.loadView(item.getCertPicUrl(), R.color.image_def);
    }
    // The name display is handed to nameDataView, which receives the whole member.
    nameDataView.setData(item);
  }

  @OnClick(R.id.item_member)
  public void memberClick(View targetV){
    // Gives touch feedback on the tapped view, then opens the home page for the user ID of the
    // member currently set as data.
    IUtil.touchAlpha(targetV);
    UrlSchemeProxy.userHome(context)
        .userId(getData().getUserId())
        .go();
  }


}
