/*
 * Shows one group manager in a swipe row: avatar, optional certification badge and name. The row's
 * cancel action revokes that member's manager role. The group id comes from the group_id extra.
 * After a successful revocation, the row closes its menu and removes its own position from the
 * adapter, while tapping the member layout opens the member's home page.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class GroupSetManagerDataView extends DataView<GroupMemberBean>{


    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.cancel)
    TextView cancelV;
    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayoutV;

    public GroupSetManagerDataView(Context context) {
        super(context);
        // The layout is inflated without a parent and installed as this row's view, so the bound
        // fields exist before bindView runs.
        View view = LayoutInflater.from(context).inflate(R.layout.item_set_manager,null);
        setView(view);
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
        nameV.setText(data.getName());
    }

    @OnClick(R.id.memberlayout)
    public void layoutClick(){
        UrlSchemeProxy.userHome(context).userId(getData().getUser_id()).go();
    }


    @OnClick(R.id.cancel)
    public void cancelClick(){
        Net net = Net.url("https://app.example/mag/easemob/ChatGroups/removeGroupsManager");
        // The group_id extra is passed as-is as the id parameter, next to the member's user id.
        net.param("id", get("group_id"));
        net.param("user_id", getData().getUser_id());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure nothing changes: the menu stays open and the manager stays in the
                // list.
                if(result.success()){
                    swipeMenuLayoutV.quickClose();
                    // Removal goes by current position, so it relies on getPosition still pointing
                    // at this manager when the response arrives.
                    getAdapter().remove(getPosition());
                    getAdapter().notifyDataSetChanged();
                }
            }
        });

    }
}
