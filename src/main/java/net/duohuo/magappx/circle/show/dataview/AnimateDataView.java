/*
 * Renders one ranked row of a user list from an AnimateItem. The row's position gives its 1-based
 * rank, and the top three get a badge image and a rank color. The row also shows the avatar, a
 * certification icon, level and medal icons, applaud and reply counts, and a follow button. The
 * follow button and the row open the user's home page or, for a user not yet followed, pass a
 * login check and then send a follow request through attentionToNet. On success that request
 * updates the item's follow flag, and notifyChange redraws the row.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.AnimateItem;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class AnimateDataView extends DataView<AnimateItem> {

    /**
     * Rank text colors are injected by the generated binding class: the first three are for ranks
     * 1 to 3, and grey_light is used for every later rank.
     */
    @BindColor(R.color.rank_first)
    int rankFirst;

    @BindColor(R.color.rank_second)
    int rankSecond;

    @BindColor(R.color.rank_third)
    int rankThird;

    @BindColor(R.color.grey_light)
    int grey_light;

    @BindView(R.id.head)
    FrescoImageView headV;

    /**
     * Certification picture shown over the avatar; this is separate from headTagV, which holds the
     * rank badge.
     */
    @BindView(R.id.head_tagv)
    FrescoImageView headTag;

    @BindView(R.id.user_name)
    TextView usernameV;

    @BindView(R.id.level)
    SimpleDraweeView levelV;

    @BindView(R.id.medal)
    SimpleDraweeView medalV;

    @BindView(R.id.des)
    TextView desV;

    @BindView(R.id.ranking)
    TextView randkingV;

    /**
     * Rank badge image, shown only for the first three positions.
     */
    @BindView(R.id.head_tag)
    ImageView headTagV;

    @BindView(R.id.attention)
    Button attentionV;


    public AnimateDataView(Context context) {
        super(context);
        // Inflating with a null parent ignores the root element's layout params; the view is then
        // handed to DataView through setView.
        View view = LayoutInflater.from(context).inflate(R.layout.animate_item, null);
        setView(view);
    }

    @Override
    public void bindView(AnimateItem item) {
        if (item != null) {
            // getPosition() is zero-based, so position 0 shows rank 1, and the same +1 value
            // selects the styling case below.
            randkingV.setText((getPosition() + 1) + "");
            switch (getPosition() + 1) {
                case 1:
                    headTagV.setVisibility(View.VISIBLE);
                    headTagV.setImageResource(R.drawable.topic_activelist_first);
                    randkingV.setTextColor(rankFirst);
                    break;
                case 2:
                    headTagV.setVisibility(View.VISIBLE);
                    headTagV.setImageResource(R.drawable.topic_activelist_second);
                    randkingV.setTextColor(rankSecond);
                    break;
                case 3:
                    headTagV.setVisibility(View.VISIBLE);
                    headTagV.setImageResource(R.drawable.topic_activelist_third);
                    randkingV.setTextColor(rankThird);
                    break;
                // Ranks from 4 on hide the badge; setting GONE here clears any badge left by an
                // earlier bind of the same view.
                default:
                    headTagV.setVisibility(View.GONE);
                    randkingV.setTextColor(grey_light);
                    break;
            }
            headV.loadView(item.getHead(), R.color.image_def, true);
            // A null or empty certification URL hides the icon; otherwise the icon is made visible
            // again before loading, so its state follows the current item.
            if (TextUtils.isEmpty(item.getCertPicUrl())) {
                headTag.setVisibility(View.GONE);
            } else {
                headTag.setVisibility(View.VISIBLE);
                headTag.loadView(item.getCertPicUrl(), R.color.image_def);
            }
            usernameV.setText(item.getName());
            FrescoResizeUtil.loadPic(levelV, item.getGroupIcoSrc());
            // The medal is loaded only when a URL exists; with an empty URL the view is hidden,
            // so it shows no previous row's picture.
            if (!TextUtils.isEmpty(item.getMedalPicUrl())) {
                FrescoResizeUtil.loadPic(medalV, item.getMedalPicUrl());
            } else {
                medalV.setVisibility(View.GONE);
            }
            // Joins the applaud count and the reply count into one line of text; for example, 12
            // and 3 give a text with 12, a middle dot, then 3.
            StringBuilder desStr = new StringBuilder();
            desStr.append("收到").append(item.getApplaudCount()).append("个赞 · ")
                    .append(item.getReplyCount()).append("条回复");
            desV.setText(desStr);
            // The follow button is hidden only when a user is logged in and the stored user id
            // equals the row's user id; a logged-out viewer always sees it.
            boolean isSelf = UserApi.checkLogin() && Ioc.get(UserPreference.class).getUserId() == item.getUserId();
            attentionV.setVisibility(isSelf ? View.GONE : View.VISIBLE);
            // Background and label both follow isIsFans, so once attentionToNet flips that flag
            // and notifyChange rebinds, the button switches its style and text.
            attentionV.setBackgroundResource(item.isIsFans() ? R.drawable.shape_rectange_unattention : R.drawable.shape_rectange_attention);
            attentionV.setText(item.isIsFans() ? "已关注" : "关注");
        }

    }

    @OnClick(R.id.attention)
    public void attentionClick(View view) {
        if (getData() != null) {
            // The flag is captured once, before the login step, and onLogin reads this copy rather
            // than a fresh value from getData().
            final boolean isFans = getData().isIsFans();
            // Tapping the button for a user who is already followed opens that user's home page
            // and sends no request.
            if (isFans) {
                UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
            } else {
                // The context is cast to Activity, so this view must be created with an Activity
                // context or the cast throws ClassCastException.
                UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        if (!isFans) {
                            attentionToNet("https://api.example/mag/user/v1/UserRelation/fansAdd", false, -1);
                        } else {
                            final ActionSheet sheet = new ActionSheet(context);
                            View topV = LayoutInflater.from(context).inflate(R.layout.action_sheet_item, null);
                            TextView desV = topV.findViewById(R.id.name);
                            desV.setTextColor(context.getResources().getColor(R.color.grey_light));
                            desV.setText("确定要取消关注吗");
                            sheet.addItemView(topV);
                            sheet.setItems(new String[]{"取消关注", "取消关注并将我从对方关注列表中删除"});
                            sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
                                @Override
                                public void onAction(Integer item) {
                                    // Action indexes 1 and 2 both call removeRelation and differ
                                    // only in the remove_his value, 0 or 1; any other index does
                                    // nothing.
                                    if (1 == item) {
                                        attentionToNet("https://api.example/mag/user/v1/UserRelation/removeRelation", true, 0);
                                    } else if (2 == item) {
                                        attentionToNet("https://api.example/mag/user/v1/UserRelation/removeRelation", true, 1);
                                    }
                                }
                            });
                            sheet.show((Activity) context);
                        }
                    }
                });
            }
        }
    }

    /**
     * Sends a follow or unfollow GET for the bound user. user_id is always taken from getData(),
     * and remove_his is added only when isRemove is true, so mark has no effect on follow calls,
     * which pass -1.
     */
    public void attentionToNet(String url, boolean isRemove, int mark) {
        Net request = Net.url(url);
        if (isRemove) {
            request.param("remove_his", mark);
        }
        // The local follow flag flips and the row is redrawn only on success.
        final AnimateItem item = getData();
        request.param("user_id", getData().getUserId());
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // A follow call (isRemove false) sets isIsFans to true, and a removal sets it
                    // to false.
                    item.setIsFans(!isRemove);
                    notifyChange();
                }
            }
        });
    }

    @OnClick(R.id.item_view)
    public void headClick() {
        if (getData() != null) {
            UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
        }
    }
}
