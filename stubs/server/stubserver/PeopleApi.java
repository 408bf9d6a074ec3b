/*
 * Serves the people endpoints from in-memory maps, with each handler finding the viewer through
 * account.user and slicing its rows with StubServer.page. The mine helper gives each user an empty
 * list on first use, so reads and removals never meet a missing key. Follows come from
 * content.follows as "from:to" strings. Likes are kept as "from:to", or "from:-to" for a pass.
 * Either kind drops that user from the viewer's candidates, and saveLike reports a pair only when
 * both users have liked each other.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in's lists of people and kept things: collections, blacklists, people by label, fans
 * to @, people nearby (within 5 km of the viewer's kept position) and the dating box with its likes.
 */
public class PeopleApi {
    /** Each user's collections: key, title, pic, catName, link, createTimeStr, toUserId, name, head. */
    public final Map<Integer, List<JSONObject>> collects = new HashMap<>();
    /** Each user's blocked users' ids. */
    public final Map<Integer, List<Integer>> blacks = new HashMap<>();
    /** Each user's dating box: title, des, head, charm, link. */
    public final Map<Integer, List<JSONObject>> datingBox = new HashMap<>();
    /** Likes as "from:to". */
    public final Set<String> likes = new HashSet<>();
    private final AccountApi account;
    private final ContentApi content;

    PeopleApi(StubServer server, AccountApi account, ContentApi content) {
        this.account = account;
        this.content = content;
        server.on("/mag/user/v1/User/userCollectList", request -> {
            JSONObject viewer = account.user(request);
            if (viewer == null) {
                return StubServer.fail("请先登录");
            }
            return StubServer.ok(StubServer.page(new JSONArray(new ArrayList<>(mine(collects, viewer))), request));
        });
        server.on("/mag/user/v1/User/cancelCollect", request -> {
            JSONObject viewer = account.user(request);
            if (viewer == null || !mine(collects, viewer).removeIf(c -> c.getString("key").equals(request.param("key")))) {
                return StubServer.fail("收藏不存在");
            }
            return StubServer.ok();
        });
        server.on("/mag/user/v1/User/blacks", request -> {
            JSONObject viewer = account.user(request);
            if (viewer == null) {
                return StubServer.fail("请先登录");
            }
            JSONArray list = new JSONArray();
            for (Integer id : mine(blacks, viewer)) {
                JSONObject user = account.users.get(id);
                list.add(new JSONObject().fluentPut("userId", id).fluentPut("name", user.getString("name"))
                        .fluentPut("head", user.getString("head")).fluentPut("sex", user.getIntValue("sex")));
            }
            return StubServer.ok(StubServer.page(list, request));
        });
        server.on("/mag/user/v1/User/blackDelete", request -> {
            JSONObject viewer = account.user(request);
            if (viewer == null || !mine(blacks, viewer).remove(Integer.valueOf(request.intParam("black_id", 0)))) {
                return StubServer.fail("移除失败");
            }
            return StubServer.ok();
        });
        server.on("/mag/user/v1/user/userTagDetailsPage", request -> {
            JSONArray list = new JSONArray();
            for (JSONObject user : account.users.values()) {
                if (user.getJSONArray("tags").contains(request.param("tag_id"))) {
                    list.add(person(request, user));
                }
            }
            return StubServer.ok(StubServer.page(list, request));
        });
        server.on("/mag/user/v1/UserNotify/userNearbyList", request -> {
            JSONObject viewer = account.user(request);
            JSONArray list = new JSONArray();
            for (JSONObject user : account.users.values()) {
                if (user != viewer && AccountApi.near(viewer, user)) {
                    list.add(person(request, user));
                }
            }
            return StubServer.ok(StubServer.page(list, request));
        });
        server.on("/mag/user/v1/UserNotify/myFansList", request -> {
            JSONObject viewer = account.user(request);
            if (viewer == null) {
                return StubServer.fail("请先登录");
            }
            JSONArray list = new JSONArray();
            for (String follow : content.follows) {
                if (follow.endsWith(":" + viewer.getIntValue("user_id"))) {
                    JSONObject fan = account.users.get(Integer.valueOf(follow.substring(0, follow.indexOf(':'))));
                    list.add(new JSONObject().fluentPut("user_id", fan.getString("user_id")).fluentPut("name", fan.getString("name"))
                            .fluentPut("head", fan.getString("head")));
                }
            }
            return StubServer.ok(StubServer.page(list, request));
        });
        server.on("/mag/addon/v1/friend/index", request -> {
            JSONObject viewer = account.user(request);
            if (viewer == null) {
                return StubServer.fail("请先登录");
            }
            int me = viewer.getIntValue("user_id");
            JSONArray candidates = new JSONArray();
            for (JSONObject user : account.users.values()) {
                int id = user.getIntValue("user_id");
                if (id != me && !likes.contains(me + ":" + id) && !likes.contains(me + ":-" + id)) {
                    candidates.add(new JSONObject().fluentPut("user_id", id).fluentPut("name", user.getString("name"))
                            .fluentPut("head", user.getString("head")));
                }
            }
            JSONObject reply = StubServer.ok(new JSONObject().fluentPut("candidates", candidates));
            reply.put("list", new JSONArray(new ArrayList<>(mine(datingBox, viewer))));
            return reply;
        });
        server.on("/mag/addon/v1/friend/saveLike", request -> {
            JSONObject viewer = account.user(request);
            int to = request.intParam("user_id", 0);
            if (viewer == null || !account.users.containsKey(to)) {
                return StubServer.fail("操作失败");
            }
            int me = viewer.getIntValue("user_id");
            boolean like = request.intParam("like", 0) == 1;
            likes.add(me + ":" + (like ? "" : "-") + to);
            return StubServer.ok(new JSONObject().fluentPut("pair", like && likes.contains(to + ":" + me)));
        });
    }

    private static <T> List<T> mine(Map<Integer, List<T>> lists, JSONObject viewer) {
        return lists.computeIfAbsent(viewer.getIntValue("user_id"), id -> new ArrayList<>());
    }

    /** A user as the people lists show them to the viewer: isFans is 0 when followed, else -1. */
    private JSONObject person(StubServer.Request request, JSONObject user) {
        JSONObject viewer = account.user(request);
        boolean followed = viewer != null && content.follows.contains(viewer.getIntValue("user_id") + ":" + user.getIntValue("user_id"));
        return new JSONObject().fluentPut("id", user.getIntValue("user_id")).fluentPut("name", user.getString("name"))
                .fluentPut("head", user.getString("head")).fluentPut("des", user.getString("sign"))
                .fluentPut("isFans", followed ? 0 : -1);
    }
}
