/*
 * Tests the business-circle screens against StubServer. setUp signs in as "me", creates a circle
 * with two merchant users in it, and gives only the noodle merchant a coupon. Most tests begin at
 * BusinessListActivity through open() and follow taps into the merchant list, coupon list, user
 * and merchant homes and circle info. Each next activity is built from the intent the previous
 * screen started. Server JSON objects are edited directly to add icons, tags and shops, and are
 * checked afterwards for joins, likes and follows.
 */
package net.duohuo.magappx.circle.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.Idle;
import net.duohuo.Rows;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SignIn;
import net.duohuo.magappx.circle.business.dataview.BusinessListHeadDataView;
import net.duohuo.magappx.circle.business.model.BusinessListHeadItem;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.openimui.chat.ChatView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Set;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BusinessTest {
    private StubServer server;
    private int me;
    private JSONObject circle;
    /**
     * The noodle merchant's user id, used both as a string extra and as the key into
     * server.business.merchants.
     */
    private int noodles;

    @Before
    public void setUp() {
        server = StubServer.start();
        me = SignIn.as("me");
        circle = server.topics.addCircle("文一商圈", "1");
        noodles = server.account.addUser("面馆老板", "pw").getIntValue("user_id");
        int coffee = server.account.addUser("咖啡店主", "pw").getIntValue("user_id");
        server.business.addMerchant(circle.getString("id"), noodles, "小面馆");
        server.business.addMerchant(circle.getString("id"), coffee, "咖啡店");
        // Only the noodle merchant has a coupon, so every coupon list shows exactly one entry.
        server.business.addCoupon(noodles, "满50减10", "10元");
    }

    @Test
    public void aBusinessCircleShowsItsHeadMerchantsAndCouponsAndJoiningChangesItsButton() {
        // The icon is added before open(), so the head's first load already includes it.
        server.business.icons.put(circle.getString("id"), new JSONArray().fluentAdd(new JSONObject()
                .fluentPut("pic", "https://pic.example/food.png").fluentPut("name", "美食").fluentPut("link", "magapp://allBusiness")));
        BusinessListActivity list = open();
        View root = list.getWindow().getDecorView();
        assertEquals("文一商圈", Rows.text(root, R.id.merchantTitle));
        assertEquals("美食", Rows.text(root, R.id.name));
        // Both merchants of the circle are shown in merchant_box.
        assertEquals(2, ((ViewGroup) list.findViewById(R.id.merchant_box)).getChildCount());
        // A coupon's label is the merchant name, a space, and the coupon title.
        assertEquals("小面馆 满50减10", Rows.text(list.findViewById(R.id.couponBox), R.id.name));
        ListView rows = (ListView) list.findViewById(R.id.listview);
        assertEquals("小面馆", Rows.text(Rows.at(rows, 0), R.id.store_name));
        Idle.tap(Rows.at(rows, 0).findViewById(R.id.pic));
        Intent home = shadowOf(list).getNextStartedActivity();
        assertEquals(BusinessHomepageActivity.class.getName(), home.getComponent().getClassName());
        // The merchant home receives the merchant's user id as a string.
        assertEquals(String.valueOf(noodles), home.getStringExtra("userId"));

        assertEquals("加入", Rows.text(root, R.id.join));
        Idle.tap(list.findViewById(R.id.join));
        // The button text changes once the server has recorded the join, and me then appears in
        // the circle's members.
        Idle.until(() -> Rows.text(root, R.id.join).equals("已加入"));
        assertTrue(circle.getJSONArray("members").contains(me));
    }

    @Test
    public void allMerchantsAndAllCouponsOpenTheirListsAndAMerchantRowOpensItsHome() {
        BusinessListActivity list = open();
        Idle.tap(list.findViewById(R.id.all_merchant));
        // Each started intent is taken off the queue here, so the later all_coupon tap reads its
        // own intent and not this one.
        AllBusinessActivity merchants = Robolectric.buildActivity(AllBusinessActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ListView merchantRows = (ListView) merchants.findViewById(R.id.listview);
        Idle.until(() -> Rows.count(merchantRows) == 2);
        assertEquals("咖啡店", Rows.text(Rows.at(merchantRows, 1), R.id.title));
        Idle.tap(Rows.at(merchantRows, 0));
        UserHomeActivity user = Robolectric.buildActivity(UserHomeActivity.class, shadowOf(merchants).getNextStartedActivity()).setup().get();
        // A merchant's UserHomeActivity finishes itself and starts BusinessHomepageActivity in its
        // place.
        assertTrue(user.isFinishing());
        assertEquals(BusinessHomepageActivity.class.getName(), shadowOf(user).getNextStartedActivity().getComponent().getClassName());

        Idle.tap(list.findViewById(R.id.all_coupon));
        AllCouponActivity coupons = Robolectric.buildActivity(AllCouponActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ListView couponRows = (ListView) coupons.findViewById(R.id.listview);
        Idle.until(() -> Rows.count(couponRows) == 1);
        assertEquals("10元", Rows.text(Rows.at(couponRows, 0), R.id.price));
    }

    @Test
    public void aHeadWithCouponsButNoMerchantsShowsItsCoupons() {
        // The head view is given a list activity as its context and fed JSON directly, covering
        // the case with an empty merchant list and one coupon.
        BusinessListHeadDataView head = new BusinessListHeadDataView(open());
        head.setData(JSON.parseObject("{\"name\":\"新商圈\",\"business\":[],\"couponItems\":[{\"merchantName\":\"小面馆\",\"title\":\"满50减10\"}]}",
                BusinessListHeadItem.class));
        assertEquals(View.VISIBLE, head.getRootView().findViewById(R.id.couponBox).getVisibility());
        assertEquals("小面馆 满50减10", Rows.text(head.getRootView().findViewById(R.id.couponBox), R.id.name));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachMerchantTagKeepsItsOwnBorderColour() {
        // The first tag has an explicit blue colour and the second has none, so its style falls
        // back to the default.
        server.business.merchants.get(noodles).getJSONArray("tags").fluentAdd(new JSONObject().fluentPut("name", "川菜").fluentPut("color", "#0000FF"))
                .add(new JSONObject().fluentPut("name", "外卖"));
        BusinessListActivity list = open();
        Idle.tap(list.findViewById(R.id.all_merchant));
        AllBusinessActivity merchants = Robolectric.buildActivity(AllBusinessActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ListView rows = (ListView) merchants.findViewById(R.id.listview);
        Idle.until(() -> Rows.count(rows) == 2);
        ViewGroup tags = (ViewGroup) Rows.at(rows, 0).findViewById(R.id.topic_flow_layout);
        // Color.BLUE is 0xFF0000FF, the same colour as the "#0000FF" given to the tag.
        assertEquals(Color.BLUE, border(tags.getChildAt(0)));
        // a tag without a colour keeps the pink border of its default style
        assertEquals(ContextCompat.getColor(merchants, R.color.pink), border(tags.getChildAt(1)));
    }

    /**
     * Draws the chip's background into a 40x20 bitmap and reads the top-middle pixel at (20, 0),
     * which lies on the border stroke. Real pixels require native graphics mode, set on the
     * calling test.
     */
    private static int border(View chip) {
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        chip.getBackground().setBounds(0, 0, 40, 20);
        chip.getBackground().draw(new Canvas(bitmap));
        return bitmap.getPixel(20, 0);
    }

    @Test
    public void aMerchantsUserHomeShowsTheirCardAndAnotherUsersShowsNone() {
        UserHomeActivity home = Robolectric.buildActivity(UserHomeActivity.class, new Intent().putExtra("userId", String.valueOf(noodles))).setup().get();
        // The merchant card becomes visible only after the user's data loads and marks them as a
        // merchant.
        Idle.until(() -> home.findViewById(R.id.bussiness_layout).getVisibility() == View.VISIBLE);
        assertEquals("小面馆", Rows.text(home.getRootView(), R.id.merchant_name));
        // The stub builds the merchant address from the user id, so the expected text embeds
        // noodles.
        assertEquals("文一路" + noodles + "号", Rows.text(home.getRootView(), R.id.merchant_address));
        UserHomeActivity other = Robolectric.buildActivity(UserHomeActivity.class, new Intent().putExtra("userId", String.valueOf(me))).setup().get();
        // Waiting for the name shows that loading has finished, so the following GONE check is not
        // just the layout's starting state.
        Idle.until(() -> Rows.text(other.getRootView(), R.id.user_name).equals("me"));
        assertEquals(View.GONE, other.findViewById(R.id.bussiness_layout).getVisibility());
    }

    @Test
    public void aMerchantsHomeShowsItsTagsShopAndContentAndTakesLikesAndFollows() {
        JSONObject merchant = server.business.merchants.get(noodles);
        merchant.getJSONArray("tags").fluentAdd(new JSONObject().fluentPut("name", "川菜")).add(new JSONObject().fluentPut("name", "外卖"));
        merchant.put("shop", new JSONObject().fluentPut("name", "小面馆外卖").fluentPut("score", 4).fluentPut("startingPrice", "20")
                .fluentPut("labels", new JSONArray().fluentAdd("券").fluentAdd("").fluentAdd("付")));
        BusinessHomepageActivity home = Robolectric.buildActivity(BusinessHomepageActivity.class,
                new Intent().putExtra("userId", String.valueOf(noodles))).setup().get();
        View root = home.getRootView();
        Idle.until(() -> Rows.text(root, R.id.store_name).equals("小面馆"));
        assertEquals("小面馆，欢迎光临", Rows.text(root, R.id.content));
        ViewGroup tags = (ViewGroup) home.findViewById(R.id.topic_flow_layout);
        // Both tags added above are shown, in order.
        assertEquals(2, tags.getChildCount());
        assertEquals("外卖", ((TextView) tags.getChildAt(1)).getText().toString());
        assertEquals("起送 ¥20", Rows.text(root, R.id.starting_price));
        // Score 4 fills stars one to four, so star 4 is filled and star 5 is empty.
        assertEquals(R.drawable.business_score_star_f, shadowOf(((ImageView) home.findViewById(R.id.score_img4)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.business_score_star_n, shadowOf(((ImageView) home.findViewById(R.id.score_img5)).getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, home.findViewById(R.id.promotion).getVisibility());
        assertEquals("小面馆 满50减10", Rows.text(home.findViewById(R.id.youhui_card), R.id.name));

        Idle.tap(home.findViewById(R.id.like_view));
        Idle.until(() -> Rows.text(root, R.id.click_count).equals("1"));
        // The stub keeps likers as a Set on the merchant object.
        assertTrue(((Set<?>) merchant.get("likers")).contains(me));
        Idle.tap(home.findViewById(R.id.guanzhu_layout));
        Idle.until(() -> Rows.text(root, R.id.attention_text).equals("已关注"));
        // The stub records follows as "follower:followed" strings.
        assertTrue(server.content.follows.contains(me + ":" + noodles));
        Idle.tap(home.findViewById(R.id.consultation));
        // Consultation opens a chat whose title is the merchant's store name.
        ChatView chat = Robolectric.buildActivity(ChatView.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("小面馆", Rows.text(chat.getRootView(), R.id.navi_title));
    }

    @Test
    public void businessInfoShowsTheCirclesCardOrItsForumsSortsAndItsBarJoins() {
        BusinessListActivity list = open();
        // The third navigation action opens BusinessInfoActivity for the circle.
        Idle.tap(list.findViewById(R.id.navi_action_third));
        BusinessInfoActivity info = Robolectric.buildActivity(BusinessInfoActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ViewGroup card = (ViewGroup) info.findViewById(R.id.show_top);
        Idle.until(() -> Rows.text(card, R.id.name).equals("文一商圈"));
        assertEquals("详情", Rows.text(info.getRootView(), R.id.navi_title));
        // The card's link field shows the app-scheme link to this circle by id.
        assertEquals("magapp://businessCircle?circleId=" + circle.getString("id"), Rows.text(card, R.id.link));
        // The join button is the card's second child, since it has no id of its own to look up.
        TextView join = (TextView) card.getChildAt(1);
        assertEquals("加入", join.getText().toString());
        Idle.tap(join);
        Idle.until(() -> join.getText().toString().equals("已加入"));
        assertTrue(circle.getJSONArray("members").contains(me));

        // A circle with its parent set to this one becomes a child sort listed on the forum
        // variant of the info screen.
        server.topics.addCircle("美食分区", "1").put("parent", circle.getString("id"));
        // Opening with fid and the share extras gives the forum layout, with child sorts and a
        // thread box, instead of the card.
        BusinessInfoActivity forum = Robolectric.buildActivity(BusinessInfoActivity.class, new Intent().putExtra("circle_id", circle.getString("id"))
                .putExtra("fid", circle.getString("id")).putExtra("type_share", "0").putExtra("shareCardData", "{}")).setup().get();
        ViewGroup sorts = (ViewGroup) forum.findViewById(R.id.childs);
        Idle.until(() -> sorts.getChildCount() == 1);
        assertEquals("美食分区", Rows.text(sorts.getChildAt(0), R.id.name));
        assertEquals(View.VISIBLE, forum.findViewById(R.id.child_title).getVisibility());
        assertEquals("文一商圈", Rows.text(forum.findViewById(R.id.thread_box), R.id.name));
        // The bottom join shows as already joined because me joined through the card earlier in
        // this test.
        assertEquals("已加入", Rows.text(forum.findViewById(R.id.thread_box), R.id.join_bottom));
    }

    private BusinessListActivity open() {
        BusinessListActivity list = Robolectric.buildActivity(BusinessListActivity.class,
                new Intent().putExtra("circleId", circle.getString("id"))).setup().get();
        ListView rows = (ListView) list.findViewById(R.id.listview);
        // Both conditions are awaited so that the list rows and the head are loaded before a test
        // reads either.
        Idle.until(() -> Rows.count(rows) == 2 && Rows.text(list.getWindow().getDecorView(), R.id.merchantTitle).equals("文一商圈"));
        return list;
    }
}
