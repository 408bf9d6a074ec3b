/*
 * Exercises the money and gift tools under Robolectric against a StubServer set up before each
 * test with me signed in. These tools are red packets, coupons, gifts paid from the gold balance,
 * the share task picker and the advert pop-up. Tests switch user mid-way with SignIn.as("bob"), so
 * the receiving side runs against the same server state the sender left. Payment and gift screens
 * appear as PopupWindows, reached through the application shadow's latest pop-up. Each test checks
 * server fields such as orders, packets, holdings, gives and gold, alongside toasts and activity
 * results.
 */
package net.duohuo.magappx.main.user.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.Idle;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SignIn;
import net.duohuo.magappx.circle.show.ShareCardActivity;
import net.duohuo.magappx.common.dataview.model.PicAd;
import net.duohuo.magappx.common.view.GiftPopWindow;
import net.duohuo.magappx.common.view.popup.AdvertPopupWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import stubserver.ConfigApi;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    private StubServer server;
    private int me;

    @Before
    public void setUp() {
        server = StubServer.start();
        me = SignIn.as("me");
    }

    /**
     * Reads from whichever PopupWindow the application showed last; with none shown, window is
     * null and this throws NullPointerException.
     */
    private static View popup(int id) {
        PopupWindow window = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window.getContentView().findViewById(id);
    }

    /**
     * Opens the send screen with type 1 and fills the amount and count fields without submitting,
     * so each test decides when to press to_pay.
     */
    private RedPackSendActivity form(String money, String num) {
        RedPackSendActivity send = Robolectric.buildActivity(RedPackSendActivity.class, new Intent().putExtra("type", "1")).setup().get();
        ((EditText) send.findViewById(R.id.money)).setText(money);
        ((EditText) send.findViewById(R.id.num)).setText(num);
        return send;
    }

    @Test
    public void aRedPacketGoesToPaymentAndIsSentOnlyOncePaidThenAnotherUserGetsAShare() {
        // 1.00 is split into 2 shares. The first to_pay press is expected to create order R1 and
        // packet 1 on the server and to open the payment pop-up titled 支付 1.00元.
        RedPackSendActivity send = form("1.00", "2");
        Idle.tap(send.findViewById(R.id.to_pay));
        Idle.until(() -> server.tools.orders.size() == 1 && shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        assertEquals("支付 1.00元", ((TextView) popup(R.id.title)).getText().toString());
        Idle.tap(popup(R.id.wxpay));
        Idle.tap(popup(R.id.to_pay));
        // Waits for either the unfinished-payment toast or for order R1 to be stored while the
        // screen is still open. In both cases the screen must stay and packet 1 must stay unpaid,
        // since R1 is never marked paid.
        Idle.until(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()) || !send.isFinishing() && server.tools.orders.get("R1") != null);
        assertFalse(send.isFinishing());
        assertFalse(server.tools.packets.get("1").getBooleanValue("paid"));

        // the user pays in the payment service, then confirms in the app
        send.getIntent().putExtra("type", "1");
        // A second press makes a second order, R2, and a second packet, 2.
        Idle.tap(send.findViewById(R.id.to_pay));
        Idle.until(() -> server.tools.orders.size() == 2);
        Idle.until(() -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // Marking R2 paid before confirming is what lets the same wxpay and to_pay taps finish the
        // screen this time.
        server.tools.markPaid("R2");
        Idle.tap(popup(R.id.wxpay));
        Idle.tap(popup(R.id.to_pay));
        Idle.until(send::isFinishing);
        // The result carries the packet as JSON under readPack; its id is 2, not the unpaid packet
        // 1.
        String readPack = shadowOf(send).getResultIntent().getStringExtra("readPack");
        JSONObject pack = JSON.parseObject(readPack);
        assertEquals("2", pack.getString("id"));

        // bob, not me, opens the packet. The shares map of packet 2 then holds one positive entry
        // out of the two shares it was split into.
        SignIn.as("bob");
        RedPackOpenActivity open = Robolectric.buildActivity(RedPackOpenActivity.class, new Intent().putExtra("infos", readPack)).setup().get();
        Idle.tap(open.findViewById(R.id.open));
        Idle.until(open::isFinishing);
        @SuppressWarnings("unchecked")
        Map<Integer, BigDecimal> shares = (Map<Integer, BigDecimal>) server.tools.packets.get("2").get("shares");
        assertEquals(1, shares.size());
        assertTrue(shares.values().iterator().next().compareTo(BigDecimal.ZERO) > 0);
    }

    @Test
    public void anEmptyAmountOrACountOfZeroIsRefusedBeforePayment() {
        // An empty amount is refused with 金额不可为空, then amount 5 with count 0 is refused with
        // 数量必须大于0. No order exists afterwards, so both checks run before the server is asked for
        // one.
        RedPackSendActivity send = form("", "1");
        Idle.tap(send.findViewById(R.id.to_pay));
        assertEquals("金额不可为空", ShadowToast.getTextOfLatestToast());
        ((EditText) send.findViewById(R.id.money)).setText("5");
        ((EditText) send.findViewById(R.id.num)).setText("0");
        Idle.tap(send.findViewById(R.id.to_pay));
        assertEquals("数量必须大于0", ShadowToast.getTextOfLatestToast());
        assertTrue(server.tools.orders.isEmpty());
    }

    @Test
    public void aCouponChosenInTheListIsGivenAndReceivedAndTooManyIsRefused() {
        // My holding of coupon t1 has num 3; new JSONObject(true) keeps the fields in insertion
        // order.
        server.tools.holdings.put(me, new ArrayList<>(Arrays.asList(new JSONObject(true).fluentPut("id", "t1").fluentPut("type", 1)
                .fluentPut("title", "满100减20").fluentPut("merchantName", "小店").fluentPut("price", "20元").fluentPut("num", 3))));
        SelectTicketActivity select = Robolectric.buildActivity(SelectTicketActivity.class).setup().get();
        ListView list = (ListView) select.findViewById(R.id.listview);
        // Counts only the data rows, so any header or footer the list adds does not break the wait
        // for the single coupon.
        Idle.until(() -> list.getAdapter().getCount() - list.getFooterViewsCount() - list.getHeaderViewsCount() == 1);
        // Robolectric does not lay out ListView children by itself; populateItems creates them so
        // getChildAt(0) is the coupon row.
        shadowOf(list).populateItems();
        Idle.tap(list.getChildAt(0));
        // Choosing the coupon starts the give screen, and that intent is reused to build
        // SendTicketActivity.
        Intent it = shadowOf(select).getNextStartedActivity();
        SendTicketActivity give = Robolectric.buildActivity(SendTicketActivity.class, it).setup().get();
        ((EditText) give.findViewById(R.id.num)).setText("4");
        Idle.tap(give.findViewById(R.id.send));
        // 4 is above the 3 the page was given, so the page refuses locally with 超出数量!, with the
        // exclamation mark.
        assertEquals("超出数量!", ShadowToast.getTextOfLatestToast());
        // the server holds fewer than this page was given: it refuses and the page stays
        server.tools.holdings.get(me).get(0).put("num", 1);
        ((EditText) give.findViewById(R.id.num)).setText("2");
        Idle.tap(give.findViewById(R.id.send));
        // The server's refusal text is 超出数量 without the mark, which tells it apart from the local
        // check.
        Idle.until(() -> "超出数量".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(give.isFinishing());
        // With 3 held again, the same count of 2 goes through and leaves 3 − 2 = 1 on the server.
        server.tools.holdings.get(me).get(0).put("num", 3);
        Idle.tap(give.findViewById(R.id.send));
        Idle.until(give::isFinishing);
        assertEquals(1, server.tools.holdings.get(me).get(0).getIntValue("num"));

        SignIn.as("bob");
        // G1 is expected to be the give just made with count 2; after bob opens it, 1 is left.
        String infos = new JSONObject().fluentPut("id", "G1").fluentPut("user_name", "me").toJSONString();
        TicketOpenActivity open = Robolectric.buildActivity(TicketOpenActivity.class, new Intent().putExtra("infos", infos)).setup().get();
        Idle.tap(open.findViewById(R.id.openbutton));
        Idle.until(open::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(open).getResultCode());
        assertEquals(1, server.tools.gives.get("G1").getIntValue("left"));
    }

    @Test
    public void aGiftSentLowersTheBalanceByItsPriceAndARefusedOneLeavesIt() {
        int ann = server.account.addUser("ann", "pw").getIntValue("user_id");
        // me holds 25 gold. The gift sent by default costs 10, as the balance goes from 25 to 15
        // both on screen and on the server.
        server.tools.gold.put(me, 25);
        Activity host = Robolectric.buildActivity(ShareCardActivity.class).setup().get();
        GiftPopWindow gifts = new GiftPopWindow(host, String.valueOf(ann), "", 1);
        gifts.show(host);
        TextView balance = (TextView) gifts.getContentView().findViewById(R.id.integral);
        Idle.until(() -> "25".equals(balance.getText().toString()));
        Idle.tap(gifts.getContentView().findViewById(R.id.giving_gifts));
        Idle.until(() -> "15".equals(balance.getText().toString()));
        assertEquals(15, (int) server.tools.gold.get(me));

        // the next gift waits until the sent one's toast has gone
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // 5 gold is below the price of 10, so the second gift is refused with 金币不足, and the shown
        // balance stays at 15 rather than the server's 5.
        server.tools.gold.put(me, 5);
        Idle.tap(gifts.getContentView().findViewById(R.id.giving_gifts));
        Idle.until(() -> "金币不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("15", balance.getText().toString());
    }

    @Test
    public void theShareTaskListReturnsTheValueChosen() {
        // click_number starts at 0 with two tasks, 3 and 7 readers; the row at index 1 is the 7
        // task.
        Intent it = new Intent().putExtra("click_number", 0).putExtra("taskList", "[{\"val\":3,\"text\":\"3人阅读\"},{\"val\":7,\"text\":\"7人阅读\"}]");
        ShareTaskClickActivity tasks = Robolectric.buildActivity(ShareTaskClickActivity.class, it).setup().get();
        RecyclerView list = (RecyclerView) tasks.findViewById(R.id.recyclerView);
        // RecyclerView creates rows only once measured and laid out, so both calls must come
        // before getChildAt.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1000);
        assertEquals("7人阅读", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());
        Idle.tap(list.getChildAt(1));
        // -1 is a default that no task value uses, so a missing extra fails the check instead of
        // passing as 0.
        assertEquals(7, shadowOf(tasks).getResultIntent().getIntExtra("click_number", -1));
    }

    @Test
    public void theAdvertPopUpOpensItsLinkOnTap() {
        Activity host = Robolectric.buildActivity(ShareCardActivity.class).setup().get();
        // The ad's link carries userId=8. Tapping the image passes it on as the userId extra of
        // the activity the pop-up starts, and the pop-up closes.
        PicAd ad = ConfigApi.ad("browse_pop", 0, 1, 1, "magapp://shareCard?userId=8").toJavaObject(PicAd.class);
        AdvertPopupWindow popup = new AdvertPopupWindow(host, Arrays.asList(ad));
        popup.show(host);
        Idle.tap(popup.getContentView().findViewById(R.id.img_ad));
        assertEquals("8", shadowOf(host).getNextStartedActivity().getStringExtra("userId"));
        assertFalse(popup.isShowing());
    }
}
