package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * The stand-in's money and gifts: red packets (sent unpaid, paid by wallet or by a payment service,
 * then shared out), the payment orders, wallets, coupons and cards (held, given, received) and gifts
 * paid in gold. A payment service order stays unpaid unless a test's own call pays it (markPaid).
 */
public class ToolApi {
    /** Orders by number: money, paid, packet. */
    public final Map<String, JSONObject> orders = new HashMap<>();
    /** Wallet balances in yuan, by user id. */
    public final Map<Integer, BigDecimal> wallets = new HashMap<>();
    /** Red packets by id: id, key, money, num, des, sender, lucky, paid, shares (user id to amount). */
    public final Map<String, JSONObject> packets = new HashMap<>();
    /** Coupons (type 1) and cards (type 2) each user holds: id, type, title, merchantName, price, des, endTime, num. */
    public final Map<Integer, List<JSONObject>> holdings = new HashMap<>();
    /** Coupons and cards given and waiting to be received: id, item, left, from, receivers. */
    public final Map<String, JSONObject> gives = new HashMap<>();
    /** The gifts: id, name, pic_tburl, price (gold). */
    public final JSONArray gifts = new JSONArray();
    /** Gold each user has, by user id. */
    public final Map<Integer, Integer> gold = new HashMap<>();

    ToolApi(StubServer server, AccountApi account) {
        String[] names = {"皇冠", "么么哒", "冰激凌"};
        for (int i = 0; i < names.length; i++) {
            gifts.add(new JSONObject(true).fluentPut("id", i + 1).fluentPut("name", names[i])
                    .fluentPut("pic_tburl", "https://pic.example/gift" + i + ".png").fluentPut("price", (i + 1) * 10));
        }
        server.on("/mag/circle/v1/redPacketShare/listReadTaskRule", request -> StubServer.ok(JSONArray.parseArray(
                "[{\"val\":0,\"text\":\"分享即可领取红包\"},{\"val\":1,\"text\":\"1人阅读\"},{\"val\":5,\"text\":\"5人阅读\"},{\"val\":10,\"text\":\"10人阅读\"}]")));
        StubServer.Endpoint send = request -> {
            JSONObject user = account.user(request);
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            BigDecimal money;
            int num;
            try {
                money = new BigDecimal(request.param("money"));
                num = Integer.parseInt(request.param("num"));
            } catch (RuntimeException e) {
                return StubServer.fail("金额或个数有误");
            }
            if (num < 1 || money.compareTo(new BigDecimal("0.01").multiply(BigDecimal.valueOf(num))) < 0) {
                return StubServer.fail("每个红包至少0.01元");
            }
            String id = String.valueOf(packets.size() + 1);
            JSONObject packet = new JSONObject(true).fluentPut("id", id).fluentPut("key", "k" + id).fluentPut("money", money)
                    .fluentPut("num", num).fluentPut("des", request.param("des")).fluentPut("sender", user.getIntValue("user_id"))
                    .fluentPut("lucky", "-1".equals(request.param("is_normal_redpacket")) || "1".equals(request.param("red_type")))
                    .fluentPut("paid", false).fluentPut("shares", new HashMap<Integer, BigDecimal>());
            packets.put(id, packet);
            String orderNum = "R" + id;
            orders.put(orderNum, new JSONObject().fluentPut("money", money).fluentPut("paid", false).fluentPut("packet", id)
                    .fluentPut("user", user.getIntValue("user_id")));
            JSONObject data = new JSONObject(true).fluentPut("orderNum", orderNum).fluentPut("money", money.toPlainString())
                    .fluentPut("title", "红包");
            data.put("readPack", new JSONObject(true).fluentPut("id", id).fluentPut("key", packet.getString("key"))
                    .fluentPut("des", packet.getString("des")).fluentPut("user_name", user.getString("name"))
                    .fluentPut("user_head", user.getString("head")));
            return StubServer.ok(data);
        };
        server.on("/mag/operative/v1/redPacket/sendRedPacket", send);
        server.on("/mag/circle/v1/redPacketShare/sendRedPacket", send);
        server.on("/core/pay/pay/walletPay", request -> {
            JSONObject user = account.user(request);
            JSONObject order = orders.get(request.param("order_num"));
            if (user == null || order == null) {
                return StubServer.fail("订单不存在");
            }
            BigDecimal balance = wallets.getOrDefault(user.getIntValue("user_id"), BigDecimal.ZERO);
            if (balance.compareTo(order.getBigDecimal("money")) < 0) {
                return StubServer.fail("钱包余额不足");
            }
            wallets.put(user.getIntValue("user_id"), balance.subtract(order.getBigDecimal("money")));
            markPaid(request.param("order_num"));
            return StubServer.ok();
        });
        server.on("/core/pay/pay/payOrder", request -> orders.containsKey(request.param("order_num"))
                ? StubServer.ok(new JSONObject().fluentPut("order_num", request.param("order_num"))) : StubServer.fail("订单不存在"));
        server.on("/mag/circle/v1/redPacketShare/checkPaySuccess", request -> {
            JSONObject order = orders.get(request.param("order_num"));
            return order == null ? StubServer.fail("订单不存在") : StubServer.ok(new JSONObject().fluentPut("paid", order.getBooleanValue("paid")));
        });
        server.on("/mag/operative/v1/redPacket/receiveRedPacket", request -> {
            JSONObject user = account.user(request);
            JSONObject packet = packets.get(request.param("id"));
            if (user == null || packet == null || !packet.getString("key").equals(request.param("key"))) {
                return StubServer.fail("红包不存在");
            }
            if (!packet.getBooleanValue("paid")) {
                return StubServer.fail("红包未支付");
            }
            JSONObject reply = StubServer.ok();
            reply.put("data", share(packet, user.getIntValue("user_id")));
            return reply;
        });
        server.on("/mag/user/v1/Card/getUserCardList", request -> {
            JSONObject user = account.user(request);
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            JSONArray list = new JSONArray();
            for (JSONObject item : held(user)) {
                if (item.getIntValue("type") == request.intParam("type", 1) && item.getIntValue("num") > 0) {
                    list.add(item);
                }
            }
            return StubServer.ok(StubServer.page(list, request));
        });
        server.on("/mag/user/v1/Card/cardGiveSend", request -> {
            JSONObject user = account.user(request);
            JSONObject item = null;
            for (JSONObject held : user == null ? new ArrayList<JSONObject>() : held(user)) {
                if (held.getString("id").equals(request.param("id"))) {
                    item = held;
                }
            }
            int num = request.intParam("num", 1);
            if (item == null || num < 1 || num > item.getIntValue("num")) {
                return StubServer.fail("超出数量");
            }
            item.put("num", item.getIntValue("num") - num);
            String id = "G" + (gives.size() + 1);
            gives.put(id, new JSONObject().fluentPut("item", item).fluentPut("left", num).fluentPut("from", user.getIntValue("user_id"))
                    .fluentPut("receivers", new HashSet<Integer>()));
            return StubServer.ok(new JSONObject(true).fluentPut("id", id).fluentPut("des", request.param("des"))
                    .fluentPut("user_name", user.getString("name")).fluentPut("user_head", user.getString("head")));
        });
        server.on("/mag/user/v1/Card/receiveCard", request -> {
            JSONObject user = account.user(request);
            JSONObject give = gives.get(request.param("id"));
            if (user == null || give == null) {
                return StubServer.fail("卡券不存在");
            }
            @SuppressWarnings("unchecked")
            Set<Integer> receivers = (Set<Integer>) give.get("receivers");
            JSONObject reply = StubServer.ok();
            if (give.getIntValue("left") < 1 || !receivers.add(user.getIntValue("user_id"))) {
                reply.put("data", 0);
                return reply;
            }
            give.put("left", give.getIntValue("left") - 1);
            JSONObject copy = (JSONObject) give.getJSONObject("item").clone();
            copy.put("num", 1);
            held(user).add(copy);
            reply.put("data", 1);
            return reply;
        });
        server.on("/mag/operative/v1/Gift/giftAllAvailableList", request -> {
            JSONObject user = account.user(request);
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            JSONArray list = new JSONArray();
            for (Object g : gifts) {
                JSONObject gift = (JSONObject) ((JSONObject) g).clone();
                gift.put("price_str", gift.getIntValue("price") + "金币");
                gift.put("hot_str", "人气+" + gift.getIntValue("price"));
                list.add(gift);
            }
            JSONObject reply = StubServer.ok(list);
            reply.put("score", new JSONObject().fluentPut("gold_name", "金币").fluentPut("num", gold.getOrDefault(user.getIntValue("user_id"), 0)));
            return reply;
        });
        server.on("/mag/operative/v1/Gift/userGivingGift", request -> {
            JSONObject user = account.user(request);
            if (user == null || !account.users.containsKey(request.intParam("to_user_id", 0))) {
                return StubServer.fail("赠送失败");
            }
            int price = 0;
            for (Object g : gifts) {
                if (((JSONObject) g).getString("id").equals(request.param("gift_id"))) {
                    price = ((JSONObject) g).getIntValue("price") * request.intParam("num", 1);
                }
            }
            int mine = gold.getOrDefault(user.getIntValue("user_id"), 0);
            if (price == 0 || mine < price) {
                return StubServer.fail("金币不足");
            }
            gold.put(user.getIntValue("user_id"), mine - price);
            return StubServer.ok(new JSONObject());
        });
        server.on("/mag/user/v1/user/aboutusergroup", request -> StubServer.ok());
    }

    /** A payment made outside the app (a payment service): the order and its red packet are paid. */
    public synchronized void markPaid(String orderNum) {
        JSONObject order = orders.get(orderNum);
        order.put("paid", true);
        packets.get(order.getString("packet")).put("paid", true);
    }

    public List<JSONObject> held(JSONObject user) {
        return holdings.computeIfAbsent(user.getIntValue("user_id"), id -> new ArrayList<>());
    }

    /** 1 when the user gets a share now, -1 when they had theirs, 0 when none is left. */
    @SuppressWarnings("unchecked")
    private int share(JSONObject packet, int userId) {
        Map<Integer, BigDecimal> shares = (Map<Integer, BigDecimal>) packet.get("shares");
        if (shares.containsKey(userId)) {
            return -1;
        }
        int left = packet.getIntValue("num") - shares.size();
        if (left == 0) {
            return 0;
        }
        BigDecimal rest = packet.getBigDecimal("money");
        for (BigDecimal taken : shares.values()) {
            rest = rest.subtract(taken);
        }
        BigDecimal amount = rest.divide(BigDecimal.valueOf(left), 2, RoundingMode.DOWN);
        if (left == 1) {
            amount = rest;
        } else if (packet.getBooleanValue("lucky")) {
            BigDecimal most = rest.subtract(new BigDecimal("0.01").multiply(BigDecimal.valueOf(left - 1)));
            amount = new BigDecimal("0.01").add(most.subtract(new BigDecimal("0.01"))
                    .multiply(BigDecimal.valueOf(new Random(packet.getIntValue("id") * 31L + shares.size()).nextDouble())))
                    .setScale(2, RoundingMode.DOWN);
        }
        shares.put(userId, amount);
        return 1;
    }
}
