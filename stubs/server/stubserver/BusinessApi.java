package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in's business circles: a business circle is one of the topics' circles, with its
 * navigation icons, its merchants (each a user with a shop) and the coupons they give out.
 */
public class BusinessApi {
    /**
     * Merchants by user id: user_id, circle_id, name, card_pic, des, phone, shop_address, shop_count,
     * shop_time, title, tags [{name, color}], pics, web, shop (name, pic, link, startingPrice,
     * distributionPrice, discount, score, labels) and the likers' ids.
     */
    public final Map<Integer, JSONObject> merchants = new LinkedHashMap<>();
    /** Coupons: id, user_id (the merchant's), title, price, endTime, num. */
    public final List<JSONObject> coupons = new ArrayList<>();
    /** Each circle's navigation icons: pic, name, link. */
    public final Map<String, JSONArray> icons = new HashMap<>();
    private final AccountApi account;
    private final ContentApi content;

    BusinessApi(StubServer server, AccountApi account, ContentApi content, TopicApi topics) {
        this.account = account;
        this.content = content;
        server.on("/mag/user/v1/Merchant/businessCircleHome", request -> {
            JSONObject circle = topics.circles.get(request.param("circle_id"));
            if (circle == null) {
                return StubServer.fail("商圈不存在");
            }
            JSONObject viewer = account.user(request);
            JSONArray business = new JSONArray();
            for (JSONObject merchant : of(circle.getString("id"))) {
                business.add(new JSONObject(true).fluentPut("userId", merchant.getIntValue("user_id")).fluentPut("name", merchant.getString("name"))
                        .fluentPut("head", account.users.get(merchant.getIntValue("user_id")).getString("head"))
                        .fluentPut("card_pic", merchant.getString("card_pic")).fluentPut("des", merchant.getString("des"))
                        .fluentPut("phone", merchant.getString("phone")).fluentPut("shop_address", merchant.getString("shop_address")));
            }
            JSONArray navi = icons.getOrDefault(circle.getString("id"), new JSONArray());
            return StubServer.ok(new JSONObject(true).fluentPut("circleId", circle.getString("id")).fluentPut("name", circle.getString("name"))
                    .fluentPut("icon", "https://pic.example/circle.png").fluentPut("coverPic", "https://pic.example/cover.png")
                    .fluentPut("simpleDes", circle.getString("name") + "的商家")
                    .fluentPut("isjoined", viewer != null && circle.getJSONArray("members").contains(viewer.getIntValue("user_id")))
                    .fluentPut("naviicons", new JSONObject(true).fluentPut("display", navi.isEmpty() ? 0 : 1).fluentPut("line", 2)
                            .fluentPut("lineItemCount", 4).fluentPut("items", navi))
                    .fluentPut("business", business).fluentPut("couponItems", couponsOf(circle.getString("id"), -1))
                    .fluentPut("floatAd", circle.get("floatAd")));
        });
        server.on("/mag/user/v1/Merchant/businessCircleList", request -> {
            JSONArray list = new JSONArray();
            for (JSONObject merchant : of(request.param("circle_id"))) {
                list.add(home(request, merchant));
            }
            return StubServer.ok(StubServer.page(list, request));
        });
        server.on("/mag/user/v1/Merchant/businessList", request -> {
            JSONArray list = new JSONArray();
            for (JSONObject merchant : of(request.param("circle_id"))) {
                list.add(new JSONObject(true).fluentPut("userId", merchant.getIntValue("user_id")).fluentPut("name", merchant.getString("name"))
                        .fluentPut("head", account.users.get(merchant.getIntValue("user_id")).getString("head"))
                        .fluentPut("des", merchant.getString("des")).fluentPut("tags", merchant.get("tags"))
                        .fluentPut("shopAddress", merchant.getString("shop_address")).fluentPut("click", likers(merchant).size())
                        .fluentPut("openBusinessHome", "1"));
            }
            return StubServer.ok(StubServer.page(list, request));
        });
        server.on("/mag/user/v1/Merchant/couponList", request ->
                StubServer.ok(StubServer.page(couponsOf(request.param("circle_id"), request.intParam("user_id", -1)), request)));
        server.on("/mag/user/v1/Merchant/businessHome", request -> {
            JSONObject merchant = merchants.get(request.intParam("user_id", 0));
            return merchant == null ? StubServer.fail("商家不存在") : StubServer.ok(home(request, merchant));
        });
        server.on("/mag/user/v1/Merchant/businessLike", request -> {
            JSONObject viewer = account.user(request);
            JSONObject merchant = merchants.get(request.intParam("user_id", 0));
            if (viewer == null || merchant == null) {
                return StubServer.fail("操作失败");
            }
            Integer id = viewer.getIntValue("user_id");
            boolean like = request.intParam("like", 1) == 1;
            if (like ? !likers(merchant).add(id) : !likers(merchant).remove(id)) {
                return StubServer.fail(like ? "已喜欢" : "未喜欢");
            }
            return StubServer.ok();
        });
    }

    /** Makes the user a merchant of the circle. */
    public JSONObject addMerchant(String circleId, int userId, String name) {
        JSONObject merchant = new JSONObject(true).fluentPut("user_id", userId).fluentPut("circle_id", circleId).fluentPut("name", name)
                .fluentPut("card_pic", "https://pic.example/shop" + userId + ".png").fluentPut("des", name + "，欢迎光临")
                .fluentPut("phone", "0571-8800" + userId).fluentPut("shop_address", "文一路" + userId + "号").fluentPut("shop_count", 1)
                .fluentPut("shop_time", "09:00-21:00").fluentPut("title", "关于" + name).fluentPut("tags", new JSONArray())
                .fluentPut("pics", new JSONArray()).fluentPut("likers", new HashSet<Integer>());
        merchants.put(userId, merchant);
        return merchant;
    }

    public JSONObject addCoupon(int merchant, String title, String price) {
        JSONObject coupon = new JSONObject(true).fluentPut("id", String.valueOf(coupons.size() + 1)).fluentPut("user_id", merchant)
                .fluentPut("title", title).fluentPut("price", price).fluentPut("endTime", "2027-12-31").fluentPut("num", 100);
        coupons.add(coupon);
        return coupon;
    }

    private List<JSONObject> of(String circleId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject merchant : merchants.values()) {
            if (merchant.getString("circle_id").equals(circleId)) {
                list.add(merchant);
            }
        }
        return list;
    }

    /** The coupons of a merchant, or of all the circle's merchants when none is named. */
    private JSONArray couponsOf(String circleId, int merchantId) {
        JSONArray list = new JSONArray();
        for (JSONObject coupon : coupons) {
            JSONObject merchant = merchants.get(coupon.getIntValue("user_id"));
            if (merchantId == -1 ? merchant.getString("circle_id").equals(circleId) : merchantId == coupon.getIntValue("user_id")) {
                list.add(new JSONObject(true).fluentPutAll(coupon).fluentPut("merchantName", merchant.getString("name"))
                        .fluentPut("link", "magapp://userBussinessHome?userId=" + coupon.getIntValue("user_id")));
            }
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    private static Set<Integer> likers(JSONObject merchant) {
        return (Set<Integer>) merchant.get("likers");
    }

    /** A merchant's home as the viewer sees it. */
    private JSONObject home(StubServer.Request request, JSONObject merchant) {
        JSONObject viewer = account.user(request);
        int id = merchant.getIntValue("user_id");
        return new JSONObject(true).fluentPut("userId", id).fluentPut("circleId", merchant.getString("circle_id"))
                .fluentPut("name", merchant.getString("name")).fluentPut("pic", merchant.getString("card_pic"))
                .fluentPut("click", likers(merchant).size()).fluentPut("liked", viewer != null && likers(merchant).contains(viewer.getIntValue("user_id")))
                .fluentPut("followed", viewer != null && content.follows.contains(viewer.getIntValue("user_id") + ":" + id))
                .fluentPut("shopTime", merchant.getString("shop_time")).fluentPut("phone", merchant.getString("phone"))
                .fluentPut("title", merchant.getString("title")).fluentPut("content", merchant.getString("des"))
                .fluentPut("shopAddress", merchant.getString("shop_address")).fluentPut("shopCount", merchant.getIntValue("shop_count"))
                .fluentPut("webUrl", merchant.getString("web")).fluentPut("tags", merchant.get("tags")).fluentPut("pics", merchant.get("pics"))
                .fluentPut("coupons", couponsOf(null, id)).fluentPut("shop", merchant.get("shop"));
    }
}
