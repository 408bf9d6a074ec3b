/*
 * Renders the initiator header of a user list from an InitiatorItem. With no item, the label, row
 * and divider are hidden; otherwise it shows the avatar, level icon, name and a follow button. The
 * button and the row open the user's home page or, for a user not yet followed, pass a login check
 * and then send a follow request built in attentionToNet. Here attentionToNet changes the item's
 * follow flag before the request is sent, and it redraws only when the request succeeds.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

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
import net.duohuo.magappx.circle.show.model.InitiatorItem;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class AnimateHeadDataView extends DataView<InitiatorItem> {
    /**
     * Label, row and divider are toggled together, so an absent initiator removes the whole header
     * block.
     */
    @BindView(R.id.label)
    View labelV;

    @BindView(R.id.item_view)
    View itemV;

    @BindView(R.id.line)
    View lineV;

    @BindView(R.id.head)
    FrescoImageView headV;

    @BindView(R.id.user_name)
    TextView usernameV;

    @BindView(R.id.level)
    SimpleDraweeView levelV;

    @BindView(R.id.attention)
    Button attentionV;


    public AnimateHeadDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.show_animate_head_two, null);
        setView(view);
    }

    @Override
    public void bindView(InitiatorItem item) {
        // A null item is valid input: it hides the header rather than skipping the bind, so a view
        // that showed an initiator earlier is hidden again.
        boolean isEmpty = item == null;
        labelV.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        itemV.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        lineV.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        if (!isEmpty) {
            headV.loadView(item.getHead(), R.color.image_def, true);
            FrescoResizeUtil.loadPic(levelV, item.getGroupIcoSrc());
            usernameV.setText(item.getName());
            // The button is hidden only for the logged-in user's own entry; logged-out viewers see
            // it.
            boolean isSelf = UserApi.checkLogin() && Ioc.get(UserPreference.class).getUserId() == item.getUserId();
            attentionV.setVisibility(isSelf ? View.GONE : View.VISIBLE);
            // Style and label follow isIsFans, which attentionToNet sets before its request.
            attentionV.setBackgroundResource(item.isIsFans() ? R.drawable.shape_rectange_unattention : R.drawable.shape_rectange_attention);
            attentionV.setText(item.isIsFans() ? "已关注" : "关注");
        }
    }

    @OnClick(R.id.attention)
    public void attentionClick(View view) {
        if (getData() != null) {
            // Captured once; the login callback tests this copy.
            final boolean isFans = getData().isIsFans();
            if (isFans) {
                UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
            } else {
                // The context must be an Activity, or this cast throws.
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
                                    // Index 1 sends remove_his 0 and index 2 sends remove_his 1;
                                    // other indexes send nothing.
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
     * Follow and unfollow calls share this path: remove_his is added only for removals, and
     * user_id is always added. getData() is read without a null check, so data must be bound
     * before the call.
     */
    public void attentionToNet(String url, boolean isRemove, int mark) {
        Net request = Net.url(url);
        if (isRemove) {
            request.param("remove_his", mark);
        }
        // The flag changes at once, before any response; the row is redrawn from it only when the
        // request succeeds.
        getData().setIsFans(!isRemove);
        request.param("user_id", getData().getUserId());
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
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
