/*
 * Renders one group row with its avatar and name, and sends a tap either to the group-info screen
 * or straight into a group chat. Which one depends on whether the bound item carries a chat group
 * id. Each bind also stores that group id and name pair through SharedPreferencesUtil.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

public class GroupListDataView extends DataView<GroupListBean> {


    @BindView(R.id.group_avatar)
    SimpleDraweeView groupAvatar;
    @BindView(R.id.group_name)
    TextView groupName;
    @BindView(R.id.group_list_layout)
    LinearLayout groupListLayout;

    @OnClick(R.id.group_list_layout)
    void onclick(){
        // TextUtils.isEmpty treats null and "" alike, so an item without a chat group id falls
        // back to the group-info scheme, keyed by the item's own id.
        if(TextUtils.isEmpty(getData().getGroupId())){
            //群聊小组
            UrlSchemeProxy.groupInfoCheck(context).id(getData().getId()).go();
        }else{
            //聊天群组
            Intent intent = new Intent(context, ChatView.class);
            // ChatView gets three extras: the chat group id, a group flag set to true, and the
            // display name.
            intent.putExtra("id", getData().getGroupId());
            intent.putExtra("group", true);
            intent.putExtra("name", getData().getGroupName());
            context.startActivity(intent);
        }

    }


    public GroupListDataView(Context context) {
        super(context);
        // The row's widget fields are used by bindView and onclick, so the view is set here in the
        // constructor before any data arrives.
        View view = LayoutInflater.from(context).inflate(R.layout.dataview_group_list, null);
        setView(view);
    }

    @Override
    public void bindView(GroupListBean data) {
        groupAvatar.setImageURI(data.getPic_tburl());
        groupName.setText(data.getGroupName());
        // This write happens on every bind, so scrolling back over a row writes the same id and
        // name again.
        Ioc.get(SharedPreferencesUtil.class).setGroupName(data.getGroupId(),data.getGroupName());

    }
}
