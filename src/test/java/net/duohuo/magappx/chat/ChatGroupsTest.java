/*
 * Tests the chat-group screens against StubServer's chatGroups data, with "me" signed in before
 * each test. The group objects returned by addGroup are the server's own state, so the test edits
 * their "members", "managers" and "applies" arrays directly and asserts on those arrays after UI
 * taps. Rows reads rows out of ListViews, and Idle.until waits out the asynchronous loads and
 * server calls.
 */
package net.duohuo.magappx.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.Idle;
import net.duohuo.Rows;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SignIn;
import net.duohuo.magappx.chat.activity.group.GroupInfoCheckActivity;
import net.duohuo.magappx.chat.activity.group.GroupListActivity;
import net.duohuo.magappx.chat.activity.group.GroupMemberActivity;
import net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity;
import net.duohuo.magappx.openimui.chat.ChatView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ChatGroupsTest {
    private StubServer server;
    private int me;

    @Before
    public void setUp() {
        server = StubServer.start();
        // me is the signed-in user's id and is the owner of every group the tests add.
        me = SignIn.as("me");
    }

    /**
     * Taps the right-hand button of the dialog shown most recently, which is the confirmation the
     * remove action opens.
     */
    private static void confirm() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        Idle.tap(shown.get(shown.size() - 1).findViewById(R.id.right));
    }

    private GroupMemberActivity members(JSONObject group) {
        // The group id goes in as a string extra, the form the member screen reads it in.
        return Robolectric.buildActivity(GroupMemberActivity.class, new Intent().putExtra("id", group.getString("id"))).setup().get();
    }

    @Test
    public void theGroupListOpensAGroupsChatOrItsInfoWithoutAConversation() {
        server.chatGroups.addGroup("骑行群", "conv1", me);
        // The second group has an empty conversation id, which sends its row to the info screen
        // instead of a chat.
        server.chatGroups.addGroup("新群", "", me);
        GroupListActivity groups = Robolectric.buildActivity(GroupListActivity.class).setup().get();
        ListView list = (ListView) groups.findViewById(R.id.listview);
        Idle.until(() -> Rows.count(list) == 2);
        Idle.tap(Rows.at(list, 0));
        Intent chat = shadowOf(groups).getNextStartedActivity();
        assertEquals(ChatView.class.getName(), chat.getComponent().getClassName());
        assertEquals("conv1", chat.getStringExtra("id"));
        // A group without a conversation opens GroupInfoCheckActivity with the group's id, "2" for
        // the second group added here.
        Idle.tap(Rows.at(list, 1));
        Intent info = shadowOf(groups).getNextStartedActivity();
        assertEquals(GroupInfoCheckActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("2", info.getStringExtra("id"));
    }

    @Test
    public void theMasterRemovesAMemberAndAPlainMemberGetsNoMenu() {
        int ann = server.account.addUser("ann", "pw").getIntValue("user_id");
        JSONObject group = server.chatGroups.addGroup("骑行群", "conv1", me);
        group.getJSONArray("members").add(ann);
        GroupMemberActivity screen = members(group);
        ListView list = (ListView) screen.findViewById(R.id.listview);
        // The wait covers the remove button as well as the row count, because the row for ann may
        // already be shown before its remove button becomes visible.
        Idle.until(() -> Rows.count(list) == 2 && Rows.at(list, 1).findViewById(R.id.remove).getVisibility() == View.VISIBLE);
        assertEquals("me (群主)", Rows.text(Rows.at(list, 0), R.id.name));
        // The owner's own row never offers removal.
        assertEquals(View.GONE, Rows.at(list, 0).findViewById(R.id.remove).getVisibility());
        Idle.tap(Rows.at(list, 1).findViewById(R.id.remove));
        // Removal goes through a confirmation dialog, and the member leaves the server's array
        // only after it is confirmed.
        confirm();
        Idle.until(() -> Rows.count(list) == 1);
        assertFalse(group.getJSONArray("members").contains(ann));

        // ann is put back so that the plain member's view has three rows: me, ann and bob.
        group.getJSONArray("members").add(ann);
        // Signing in as bob switches the current user, so the screen below is seen by a plain
        // member rather than the owner.
        SignIn.as("bob");
        int bob = server.account.byName("bob").getIntValue("user_id");
        group.getJSONArray("members").add(bob);
        GroupMemberActivity asMember = members(group);
        ListView seen = (ListView) asMember.findViewById(R.id.listview);
        Idle.until(() -> Rows.count(seen) == 3);
        // A plain member sees neither remove nor add-to-blacklist controls on any row, including
        // the owner's.
        for (int i = 0; i < 3; i++) {
            assertEquals(View.GONE, Rows.at(seen, i).findViewById(R.id.remove).getVisibility());
            assertEquals(View.GONE, Rows.at(seen, i).findViewById(R.id.panel_addBlack).getVisibility());
        }
    }

    @Test
    public void revokingAManagerMakesThemAPlainMemberAgain() {
        int ann = server.account.addUser("ann", "pw").getIntValue("user_id");
        JSONObject group = server.chatGroups.addGroup("骑行群", "conv1", me);
        group.getJSONArray("members").add(ann);
        // ann is both a member and a manager, so she appears in both lists.
        group.getJSONArray("managers").add(ann);
        GroupMemberActivity screen = members(group);
        ListView managers = (ListView) screen.findViewById(R.id.managers);
        ListView list = (ListView) screen.findViewById(R.id.listview);
        // The managers list and the members list load separately, so the test waits for both.
        Idle.until(() -> Rows.count(managers) == 1 && Rows.count(list) == 2);
        // A manager's name carries a role suffix in the members list.
        assertEquals("ann (管理员)", Rows.text(Rows.at(list, 1), R.id.name));
        Idle.tap(Rows.at(managers, 0).findViewById(R.id.cancel));
        Idle.until(() -> Rows.count(managers) == 0);
        // After revoking, the suffix disappears and the remove button shows, as for any plain
        // member.
        Idle.until(() -> Rows.text(Rows.at(list, 1), R.id.name).equals("ann"));
        assertEquals(View.VISIBLE, Rows.at(list, 1).findViewById(R.id.remove).getVisibility());
    }

    @Test
    public void agreeingAddsTheApplicantDeletingDropsTheRequestAndARefusalKeepsTheRow() {
        int ann = server.account.addUser("ann", "pw").getIntValue("user_id");
        int bob = server.account.addUser("bob", "pw").getIntValue("user_id");
        JSONObject group = server.chatGroups.addGroup("骑行群", "conv1", me);
        // Two applications are added in order, so ann's is row 0 and bob's is row 1.
        server.chatGroups.apply(group, ann, "想加入");
        server.chatGroups.apply(group, bob, "我也是");
        JoinGroupApplysActivity applies = Robolectric.buildActivity(JoinGroupApplysActivity.class,
                new Intent().putExtra("groupId", group.getString("id"))).setup().get();
        ListView list = (ListView) applies.findViewById(R.id.listview);
        Idle.until(() -> Rows.count(list) == 2);
        assertEquals("同意", Rows.text(Rows.at(list, 0), R.id.tv_agree));
        Idle.tap(Rows.at(list, 0).findViewById(R.id.tv_agree));
        // The button text changes only after the server has accepted the agreement, by which point
        // ann is in members.
        Idle.until(() -> Rows.text(Rows.at(list, 0), R.id.tv_agree).equals("已同意"));
        assertTrue(group.getJSONArray("members").contains(ann));
        // Deleting bob's request removes its row and its entry in the server's applies array,
        // while ann's agreed request stays there, leaving a size of 1.
        Idle.tap(Rows.at(list, 1).findViewById(R.id.tvDelete));
        Idle.until(() -> Rows.count(list) == 1);
        assertEquals(1, group.getJSONArray("applies").size());

        // the request was handled elsewhere meanwhile: the server refuses and the row stays
        group.getJSONArray("applies").clear();
        // With applies emptied, the server has no request left to delete, so it refuses. The app
        // shows a failure toast and keeps the row.
        Idle.tap(Rows.at(list, 0).findViewById(R.id.tvDelete));
        Idle.until(() -> "操作失败".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(1, Rows.count(list));
    }
}
