/*
 * Shows one group member in a swipe row: avatar, certification badge, a name tagged with the
 * member's role, and level and medal icons. The remove and mute actions appear only when the
 * viewer is the group master or a manager, and never on rows for masters or managers. The viewer's
 * role and the group id are not in the bean; they come from extras read with get under the keys
 * is_master, isManager, group_id and id, which whoever fills the adapter must supply. Tapping the
 * row opens the member's home page, while each swipe action asks for confirmation and then calls
 * the server.
 */
package net.duohuo.magappx.chat.dataview;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class GroupMemberDataView extends DataView<GroupMemberBean> {

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.level)
    SimpleDraweeView levelV;
    @BindView(R.id.medal)
    SimpleDraweeView medalV;

    @BindView(R.id.panel_addBlack)
    TextView panelAddBlack;
    @BindView(R.id.remove)
    TextView removeV;
    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayoutV;

    @OnClick(R.id.item)
    void onclick(){
        UrlSchemeProxy.userHome(context).userId(getData().getUser_id()).go();
    }


    public GroupMemberDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dataview_group_member, null);
        setView(view);
        // The swipe button labels are set in code: the remove button reads "remove from group
        // chat" and the addBlack panel reads "mute".
        removeV.setText("移出群聊");
        panelAddBlack.setText("禁言");
    }

    @Override
    public void bindView(GroupMemberBean data) {
        headV.loadView(data.getHead(), R.color.image_def,true);
        if(TextUtils.isEmpty(data.getCertPicUrl())){
            headTag.setVisibility(View.GONE);
        }else{
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(data.getCertPicUrl(), R.color.image_def);
        }

        // These two flags describe the viewer, not the bound member, and are unboxed from the
        // extras on every bind.
        boolean is_master =(boolean) get("is_master");

        boolean isManager =(boolean) get("isManager");
        if(is_master || isManager){
            removeV.setVisibility(View.VISIBLE);
            panelAddBlack.setVisibility(View.VISIBLE);
            // Masters and managers cannot be removed or muted from this list, so the actions are
            // hidden again even for a privileged viewer.
            if(data.is_manager() || data.is_master()){
                removeV.setVisibility(View.GONE);
                panelAddBlack.setVisibility(View.GONE);
            }

        }else{
            removeV.setVisibility(View.GONE);
            panelAddBlack.setVisibility(View.GONE);
        }

        // Names pass through Html.fromHtml, so markup in them is rendered. A member flagged as
        // both master and manager ends up with the manager suffix, because that check runs second
        // and overwrites the text.
        if (data.is_master()){
            nameV.setText(Html.fromHtml(data.getName() + " (群主)"));
        }

        if (data.is_manager()){
            nameV.setText(Html.fromHtml(data.getName() + " (管理员)"));
        }


        if(!data.is_master() && !data.is_manager()){
            nameV.setText(Html.fromHtml(data.getName()));
        }

        // An empty level hides the level icon.
        FrescoResizeUtil.loadPic(levelV, data.getLevel());
        if(TextUtils.isEmpty(data.getLevel())){
            levelV.setVisibility(View.GONE);
        }

        // Both branches set the visibility, so a recycled row never keeps the previous member's
        // medal.
        if(!TextUtils.isEmpty(data.getMedalPicUrl())){
            medalV.setVisibility(View.VISIBLE);
            FrescoResizeUtil.loadPic(medalV, data.getMedalPicUrl());
        }else {
            medalV.setVisibility(View.GONE);
        }

    }


    @OnClick(R.id.panel_addBlack)
    public void forbidClick(View view){
        // The group id for the mute request comes from the group_id extra.
        final String groupid =(String) get("group_id");
        boolean is_master =(boolean) get("is_master");
        boolean isManager =(boolean) get("isManager");
        // The role check is repeated here as well as in bindView; for a viewer without the role,
        // the tap only closes the menu.
        if(is_master || isManager){
            Ioc.get(IDialog.class).showDialog(context, "提示", "确定要禁言此用户吗？", new DialogCallBack() {
                @Override
                public void onClick(int what) {
                    // Only the positive button sends the request. Success shows a toast, and a
                    // failed result is ignored without any message.
                    if (what == Dialog.BUTTON_POSITIVE) {
                        Net net = Net.url("https://app.example/mag/easemob/ChatGroups/addBlocksUser");
                        net.param("groupid", groupid);
                        net.param("user_id", getData().getUser_id());
                        net.post(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if (result.success()) {
                                    Ioc.get(IDialog.class).showToastShort(getContext(), "禁言成功");
                                }
                            }
                        });
                    }
                }
            });
        }
        // quickClose runs as soon as the dialog is shown, not after the user answers, so the menu
        // collapses whatever the choice.
        swipeMenuLayoutV.quickClose();
    }

    @OnClick(R.id.remove)
    public void removedClick(View view) {
        // The removal request takes its group id from the id extra.
        final String groupid =(String) get("id");
        boolean is_master =(boolean) get("is_master");
        boolean isManager =(boolean) get("isManager");
        if(is_master || isManager){
            // The bean is captured now, because getData() returns whatever item the row holds when
            // it is called; this reference is the key used to drop the member from the adapter's
            // list.
            final GroupMemberBean member = getData();
            Ioc.get(IDialog.class).showDialog(context, "提示", "确认将用户\"" + getData().getName() + "\"移出群聊么？", new DialogCallBack() {
                @Override
                public void onClick(int what) {
                    if (what == Dialog.BUTTON_POSITIVE) {
                        // Removal is sent as a GET with the group id and the member's user id,
                        // while the mute request is sent as a POST.
                        Net net = Net.url(API.Chat.removeGroupsUser);
                        net.param("id", groupid);
                        net.param("user_id", getData().getUser_id());
                        net.get(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if (result.success()) {
                                    Ioc.get(IDialog.class).showToastShort(getContext(), "移出群聊成功");

                                    // The removed member leaves the adapter's list, wherever the
                                    // row is bound by now, then the whole list is redrawn.
                                    getAdapter().getValues().remove(member);
                                    getAdapter().notifyDataSetChanged();
                                }
                            }
                        });
                    }
                }
            });
        }
        swipeMenuLayoutV.quickClose();
    }
}
