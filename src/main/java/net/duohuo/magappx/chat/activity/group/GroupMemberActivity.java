/*
 * Shows a chat group's members in one list, and for the group's master its managers in a second
 * list, each fed by a paging adapter. The member list loads first. Each successful page reply says
 * whether the viewer is master or manager and gives the group id; these are set on the member
 * adapter for its rows to read. Only when the viewer is master does the reply show the manager box
 * and reload it, on page one. When the manager list shrinks, the member list reloads.
 */
package net.duohuo.magappx.chat.activity.group;

import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.View;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.chat.dataview.GroupMemberDataView;
import net.duohuo.magappx.chat.dataview.GroupSetManagerDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Opened by the scheme name "groupMember" with the group's "id": its members, whom the master and
 * the managers can mute or remove, and, for the master, its managers, whom the master can revoke.
 * The rows learn the viewer's role and the group from the member list's reply.
 */
public class GroupMemberActivity extends MagBaseActivity {
    /**
     * A field rather than a local, so the managers' observer, which is built before it, can
     * refresh it.
     */
    private DataPageAdapter members;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_member_activity);
        setTitle("群成员");
        final String id = getIntent().getStringExtra("id");
        // singlePage loads the managers in one unpaged request. "id" is the request parameter, and
        // "group_id" is a value set on the adapter for the rows.
        final DataPageAdapter managers = new DataPageAdapter(this, API.Chat.getGroupsManagerInfo, GroupMemberBean.class, GroupSetManagerDataView.class);
        managers.param("id", id);
        managers.set("group_id", id);
        managers.singlePage();
        ((MagListView) findViewById(R.id.managers)).setAdapter(managers);
        // a manager revoked is a plain member again
        managers.registerDataSetObserver(new DataSetObserver() {
            // The manager count seen at the last change. It starts at 0, so the first load never
            // triggers a refresh. For example, 3 managers shown and one revoked leaves 2, and
            // since 2 < 3 the members reload.
            private int shown;

            @Override
            public void onChanged() {
                if (managers.getCount() < shown) {
                    members.refresh();
                }
                shown = managers.getCount();
            }
        });
        members = new DataPageAdapter(this, API.Chat.groupMembers, GroupMemberBean.class, GroupMemberDataView.class);
        members.param("id", id);
        members.set("id", id);
        members.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // On a failed reply the roles stay as last set, and the manager box keeps its
                // visibility.
                if (!task.getResult().success()) {
                    return;
                }
                boolean master = task.getResult().json().getBooleanValue("is_master");
                // Values set on the adapter are what the rows read, and notifyDataSetChanged
                // redraws the rows already shown with the new roles.
                members.set("is_master", master);
                members.set("isManager", task.getResult().json().getBooleanValue("isManager"));
                members.set("group_id", task.getResult().json().getString("group_id"));
                members.notifyDataSetChanged();
                findViewById(R.id.managers_box).setVisibility(master ? View.VISIBLE : View.GONE);
                // The managers reload only on page 1, so loading later member pages does not fetch
                // them again.
                if (master && page == 1) {
                    managers.refresh();
                }
            }
        });
        MagListView listView = (MagListView) findViewById(R.id.listview);
        listView.setAutoLoad();
        listView.setAdapter(members);
        // next starts the first page of members, and later pages come as the list auto-loads.
        members.next();
    }
}
