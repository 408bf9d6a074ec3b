package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The stand-in's accounts: registration, sign-in and sign-out with sessions by token, the profile
 * fields each user fills in, the user center, own info and its updates, pictures, labels and
 * certifications.
 */
public class AccountApi {
    /** Users by id: user_id, name, password, sex, head; a position as lat and lng when one is kept. */
    public final Map<Integer, JSONObject> users = new LinkedHashMap<>();
    /** Signed-in sessions: token to user id. */
    public final Map<String, Integer> sessions = new HashMap<>();
    /** The profile fields: id, name, required. */
    public final JSONArray profileFields = JSONArray.parseArray(
            "[{\"id\":\"job\",\"name\":\"职业\",\"required\":1},{\"id\":\"hobby\",\"name\":\"爱好\",\"required\":0}]");
    /** Each user's profile values by field id. */
    public final Map<Integer, Map<String, String>> profiles = new HashMap<>();

    AccountApi(StubServer server) {
        profile(server);
        server.on("/mag/user/v1/user/register", request -> {
            String name = request.param("nickname");
            if (name == null || name.isEmpty()) {
                return StubServer.fail("请输入用户名");
            }
            if (byName(name) != null) {
                return StubServer.fail("用户名已存在");
            }
            JSONObject site = server.config.site;
            String invite = request.param("invitecode");
            if ("1".equals(site.getString("open_invite_register")) && "1".equals(site.getString("register_invite_code_required"))
                    && (invite == null || invite.isEmpty())) {
                return StubServer.fail("请输入邀请码");
            }
            JSONObject user = addUser(name, request.param("password"));
            user.put("sex", request.intParam("sex", 1));
            return session(user);
        });
        server.on("/mag/user/v1/user/login", request -> {
            JSONObject user = byName(request.param("username"));
            if (user == null) {
                return StubServer.fail("用户不存在");
            }
            if (!user.getString("password").equals(request.param("password"))) {
                return StubServer.fail("密码错误");
            }
            return session(user);
        });
        server.on("/mag/user/v1/User/logout", request -> {
            sessions.remove(request.token);
            return StubServer.ok();
        });
        server.on("/mag/user/v1/User/userProfileList", request -> {
            JSONObject user = user(request);
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            Map<String, String> values = profiles.computeIfAbsent(user.getIntValue("user_id"), id -> new HashMap<>());
            JSONArray items = new JSONArray();
            for (int i = 0; i < profileFields.size(); i++) {
                JSONObject item = (JSONObject) profileFields.getJSONObject(i).clone();
                item.put("value", values.get(item.getString("id")));
                items.add(item);
            }
            JSONObject group = new JSONObject(true);
            group.put("name", "更多资料");
            group.put("items", items);
            JSONArray list = new JSONArray();
            list.add(group);
            return StubServer.ok(list);
        });
    }

    /** The labels a user can pick. */
    public final JSONArray labels = JSONArray.parseArray("[\"摄影\",\"旅行\",\"美食\",\"运动\"]");
    /** The user center's components below the head card. */
    public final JSONArray center = JSONArray.parseArray("[{\"type\":\"user_hint_login\"},"
            + "{\"type\":\"banner\",\"style\":\"4\",\"top_blank\":10,\"items\":[{\"pic\":\"https://pic.example/vip.png\",\"link\":\"magapp://cardwallet\"}]},"
            + "{\"type\":\"comb_pic\",\"style\":2,\"top_blank\":10,\"items\":[{\"pic\":\"https://pic.example/1.png\",\"link\":\"magapp://history\"},"
            + "{\"pic\":\"https://pic.example/2.png\",\"link\":\"magapp://userCollection\"},{\"pic\":\"https://pic.example/3.png\",\"link\":\"magapp://draftlist\"}]}]");

    /** The user center, own info, field updates, pictures, labels and certifications. */
    private void profile(StubServer server) {
        server.on("/mag/user/v1/user/myCenter", request -> {
            JSONObject user = user(request);
            JSONObject reply = StubServer.ok(user == null ? new JSONObject() : info(user));
            reply.put("list", center);
            return reply;
        });
        server.on("/mag/user/v1/user/myInfo", request -> {
            JSONObject user = user(request);
            return user == null ? StubServer.fail("请先登录") : StubServer.ok(info(user));
        });
        server.on("/mag/user/v1/user/updateUser", request -> {
            JSONObject user = user(request);
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            String sign = request.param("sign");
            if (sign != null && sign.length() > 30) {
                return StubServer.fail("签名不能超过30个字");
            }
            String sex = request.param("sex");
            if (sex != null && !sex.equals("1") && !sex.equals("2")) {
                return StubServer.fail("性别有误");
            }
            for (String key : new String[]{"sign", "sex", "birth"}) {
                if (request.param(key) != null) {
                    user.put(key, key.equals("sex") ? Integer.valueOf(sex) : request.param(key));
                }
            }
            return StubServer.ok();
        });
        server.on("/mag/user/v1/user/changUserHead", request -> {
            JSONObject user = user(request);
            if (user == null || !request.files.containsKey("image")) {
                return StubServer.fail("上传失败");
            }
            user.put("head", server.store(request.files.get("image"), ".jpg"));
            JSONObject reply = StubServer.ok();
            reply.put("data", user.getString("head"));
            return reply;
        });
        server.on("/mag/user/v1/User/changeHeadpic", request -> {
            JSONObject user = user(request);
            if (user == null || !request.files.containsKey("file")) {
                return StubServer.fail("上传失败");
            }
            user.put("headpic", server.store(request.files.get("file"), ".jpg"));
            return StubServer.ok();
        });
        server.on("/mag/easemob/ChatGroups/updateUserInfo", request -> StubServer.ok());
        server.on("/mag/user/v1/User/userProfileUpdate", request -> {
            JSONObject user = user(request);
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            profiles.computeIfAbsent(user.getIntValue("user_id"), id -> new HashMap<>()).put(request.param("id"), request.param("value"));
            return StubServer.ok();
        });
        server.on("/mag/user/v1/user/getTagsByMyHome", request -> {
            JSONObject user = user(request);
            JSONArray list = new JSONArray();
            for (Object name : labels) {
                JSONObject tag = new JSONObject(true);
                tag.put("name", name);
                tag.put("selected", user != null && user.getJSONArray("tags").contains(name));
                list.add(tag);
            }
            return StubServer.ok(list);
        });
        server.on("/mag/user/v1/user/saveTagsByMyHome", request -> {
            JSONObject user = user(request);
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            user.put("tags", JSONArray.parseArray(request.param("tags")));
            return StubServer.ok();
        });
        server.on("/mag/user/v1/User/myCert", request -> {
            JSONObject user = user(request);
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            JSONObject reply = StubServer.ok(user.getJSONArray("certs"));
            reply.put("myCertId", user.get("myCertId"));
            return reply;
        });
        server.on("/mag/user/v1/user/changeCurrentCert", request -> {
            JSONObject user = user(request);
            if (user == null) {
                return StubServer.fail("请先登录");
            }
            for (Object cert : user.getJSONArray("certs")) {
                JSONObject c = (JSONObject) cert;
                if (c.getString("id").equals(request.param("cert_id")) && c.getIntValue("certStatus") == 1) {
                    user.put("myCertId", c.getIntValue("id"));
                    return StubServer.ok();
                }
            }
            return StubServer.fail("该认证不可用");
        });
    }

    /** What the app shows of a user. */
    private JSONObject info(JSONObject user) {
        JSONObject info = new JSONObject(true);
        for (String key : new String[]{"user_id", "name", "head", "sign", "birth", "score", "groupName"}) {
            info.put(key, user.get(key));
        }
        info.put("sex", user.getString("sex"));
        info.put("coinName", "金币");
        info.put("selectedTagCount", user.getJSONArray("tags").size());
        return info;
    }

    /** Makes a user, as registration does. */
    public JSONObject addUser(String name, String password) {
        JSONObject user = new JSONObject(true);
        user.put("user_id", users.size() + 1);
        user.put("name", name);
        user.put("password", password);
        user.put("sex", 1);
        user.put("head", "https://pic.example/head/" + (users.size() + 1) + ".png");
        user.put("sign", "");
        user.put("birth", "");
        user.put("score", "0");
        user.put("groupName", "新手上路");
        user.put("tags", new JSONArray());
        user.put("certs", JSONArray.parseArray("[{\"id\":1,\"name\":\"实名认证\",\"certStatus\":1},"
                + "{\"id\":2,\"name\":\"达人认证\",\"certStatus\":1},{\"id\":3,\"name\":\"商家认证\",\"certStatus\":0}]"));
        user.put("myCertId", 1);
        users.put(user.getIntValue("user_id"), user);
        return user;
    }

    /** Whether both users have a position ("lat", "lng", in degrees) and are within 5 km of each other. */
    public static boolean near(JSONObject a, JSONObject b) {
        if (a == null || b == null || !a.containsKey("lat") || !b.containsKey("lat")) {
            return false;
        }
        double north = Math.toRadians(b.getDoubleValue("lat") - a.getDoubleValue("lat"));
        double east = Math.toRadians(b.getDoubleValue("lng") - a.getDoubleValue("lng")) * Math.cos(Math.toRadians(a.getDoubleValue("lat")));
        return 6371 * Math.hypot(north, east) <= 5;
    }

    /** The signed-in user the request's token names, or null. */
    public JSONObject user(StubServer.Request request) {
        Integer id = request.token == null ? null : sessions.get(request.token);
        return id == null ? null : users.get(id);
    }

    public JSONObject byName(String name) {
        for (JSONObject user : users.values()) {
            if (user.getString("name").equals(name)) {
                return user;
            }
        }
        return null;
    }

    private JSONObject session(JSONObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user.getIntValue("user_id"));
        JSONObject data = new JSONObject(true);
        data.put("user_id", user.getIntValue("user_id"));
        data.put("token", token);
        data.put("name", user.getString("name"));
        data.put("head", user.getString("head"));
        return StubServer.ok(data);
    }
}
