/*
 * Runs a red packet and a coupon through a chat under Robolectric. First, me sends from ChatView
 * into the tool screens, and the result comes back as a chat row. Then ann signs in again through
 * the app and opens the same item from her side. setUp signs ann in before me, so ann has an id
 * and me is the user signed in when each test starts. row reads a message's string form from the
 * adapter, tapFirst clicks the top message through the list's item click, and back swaps the
 * signed-in user and waits for the stored id to change.
 */
package net.duohuo.magappx.openimui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.Idle;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SignIn;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.tool.RedPackOpenActivity;
import net.duohuo.magappx.main.user.tool.RedPackSendActivity;
import net.duohuo.magappx.main.user.tool.SelectTicketActivity;
import net.duohuo.magappx.main.user.tool.SendTicketActivity;
import net.duohuo.magappx.main.user.tool.TicketOpenActivity;
import net.duohuo.core.ioc.Ioc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import stubserver.StubServer;

/** A single chat between me and ann, each signed in on this device in turn. */
@RunWith(RobolectricTestRunner.class)
public class ChatViewTest {
    private StubServer server;
    private int ann;
    private int me;

    @Before
    public void setUp() {
        server = StubServer.start();
        ann = SignIn.as("ann");
        me = SignIn.as("me");
    }

    /**
     * Opens the chat with the other user's id, as a string, and their name as extras.
     */
    private ChatView chat(int with, String name) {
        return Robolectric.buildActivity(ChatView.class, new Intent().putExtra("id", String.valueOf(with)).putExtra("name", name)).setup().get();
    }

    private static String row(ChatView chat, int position) {
        // Uses String.valueOf of the adapter item, so the assertions compare the message's text
        // form, such as [红包] me：….
        return String.valueOf(((ListView) chat.findViewById(R.id.messages)).getAdapter().getItem(position));
    }

    private static void tapFirst(ChatView chat) {
        ListView messages = (ListView) chat.findViewById(R.id.messages);
        // populateItems lays out the rows so getChildAt(0) exists; performItemClick then fires the
        // list's item listener for position 0.
        shadowOf(messages).populateItems();
        messages.performItemClick(messages.getChildAt(0), 0, 0);
    }

    /** Signs the user in again through the app. */
    private static void back(String name, int id) {
        // The Activity is only built, not set up, and serves as context for UserApi; the callback
        // is empty, so the wait below is what detects the sign-in.
        new UserApi(Robolectric.buildActivity(Activity.class).get()).login(name, "pw", "loginAccount", new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
            }
        });
        // Polls the id held in UserPreference, so the next ChatView is built for the new user.
        Idle.until(() -> Ioc.get(UserPreference.class).getUserId() == id);
    }

    @Test
    public void aRedPacketSentInTheChatIsOpenedThereByTheOtherUser() {
        // A wallet of 10 covers the 1.00 sent; unlike ToolsTest, no payment channel is tapped in
        // the pop-up.
        server.tools.wallets.put(me, new BigDecimal("10"));
        ChatView chat = chat(ann, "ann");
        Idle.tap(chat.findViewById(R.id.red_pack));
        // The red packet button starts the send screen for a result, with type 2 rather than
        // ToolsTest's 1 and with ann's id as typeValue.
        Intent it = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals("2", it.getStringExtra("type"));
        assertEquals(String.valueOf(ann), it.getStringExtra("typeValue"));
        RedPackSendActivity send = Robolectric.buildActivity(RedPackSendActivity.class, it).setup().get();
        ((EditText) send.findViewById(R.id.money)).setText("1.00");
        Idle.tap(send.findViewById(R.id.to_pay));
        Idle.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Idle.tap(pay.getContentView().findViewById(R.id.to_pay));
        Idle.until(send::isFinishing);
        // Robolectric does not pass results between separately built activities, so the send
        // screen's result is handed to the chat by hand.
        shadowOf(chat).receiveResult(it, Activity.RESULT_OK, shadowOf(send).getResultIntent());
        assertTrue(row(chat, 0).startsWith("[红包] me："));

        back("ann", ann);
        ChatView other = chat(me, "me");
        // ann sees the same first row, so the message reaches her side and is not only on my
        // screen.
        assertTrue(row(other, 0).startsWith("[红包] me："));
        tapFirst(other);
        RedPackOpenActivity open = Robolectric.buildActivity(RedPackOpenActivity.class, shadowOf(other).getNextStartedActivity()).setup().get();
        Idle.tap(open.findViewById(R.id.open));
        Idle.until(open::isFinishing);
        @SuppressWarnings("unchecked")
        Map<Integer, BigDecimal> shares = (Map<Integer, BigDecimal>) server.tools.packets.get("1").get("shares");
        // Packet 1 is the only packet made in this test, and ann gets the whole 1.00. compareTo is
        // used because BigDecimal.equals treats 1.00 and 1 as different by scale.
        assertEquals(0, shares.get(ann).compareTo(BigDecimal.ONE));
    }

    @Test
    public void aCouponSentInTheChatIsReceivedThereByTheOtherUser() {
        server.tools.holdings.put(me, new ArrayList<>(Arrays.asList(new JSONObject(true).fluentPut("id", "t1").fluentPut("type", 1)
                .fluentPut("title", "满100减20").fluentPut("merchantName", "小店").fluentPut("price", "20元").fluentPut("num", 3))));
        ChatView chat = chat(ann, "ann");
        // The card button opens a dialog whose first item is expected to lead to
        // SelectTicketActivity.
        Idle.tap(chat.findViewById(R.id.card));
        ViewGroup choices = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.items);
        Idle.tap(choices.getChildAt(0));
        Intent pick = shadowOf(chat).getNextStartedActivity();
        assertEquals(SelectTicketActivity.class.getName(), pick.getComponent().getClassName());
        SelectTicketActivity select = Robolectric.buildActivity(SelectTicketActivity.class, pick).setup().get();
        ListView list = (ListView) select.findViewById(R.id.listview);
        Idle.until(() -> list.getAdapter().getCount() - list.getFooterViewsCount() - list.getHeaderViewsCount() == 1);
        shadowOf(list).populateItems();
        Idle.tap(list.getChildAt(0));
        SendTicketActivity give = Robolectric.buildActivity(SendTicketActivity.class, shadowOf(select).getNextStartedActivity()).setup().get();
        // The count is left as the screen fills it, and the chat must then show one message,
        // 送你一张优惠券~, sent as me.
        Idle.tap(give.findViewById(R.id.send));
        Idle.until(() -> ((ListView) chat.findViewById(R.id.messages)).getAdapter().getCount() == 1);
        assertEquals("[卡券] me：送你一张优惠券~", row(chat, 0));

        back("ann", ann);
        ChatView other = chat(me, "me");
        tapFirst(other);
        Intent it = shadowOf(other).getNextStartedActivity();
        TicketOpenActivity open = Robolectric.buildActivity(TicketOpenActivity.class, it).setup().get();
        Idle.tap(open.findViewById(R.id.openbutton));
        Idle.until(open::isFinishing);
        // ann ends with one holding, and the infos she opened carry a non-empty msgId, which ties
        // the coupon to its chat message.
        assertEquals(1, server.tools.holdings.get(ann).size());
        assertTrue(JSONObject.parseObject(it.getStringExtra("infos")).getString("msgId").length() > 0);
    }
}
