package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The stand-in's accounts: registration, sign-in and sign-out with sessions by token, and the
 * profile fields each user fills in.
 */
public class AccountApi {
    /** Users by id: user_id, name, password, sex, head. */
    public final Map<Integer, JSONObject> users = new LinkedHashMap<>();
    /** Signed-in sessions: token to user id. */
    public final Map<String, Integer> sessions = new HashMap<>();
    /** The profile fields: id, name, required. */
    public final JSONArray profileFields = JSONArray.parseArray(
            "[{\"id\":\"job\",\"name\":\"职业\",\"required\":1},{\"id\":\"hobby\",\"name\":\"爱好\",\"required\":0}]");
    /** Each user's profile values by field id. */
    public final Map<Integer, Map<String, String>> profiles = new HashMap<>();

    AccountApi(StubServer server) {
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
            JSONObject user = new JSONObject(true);
            user.put("user_id", users.size() + 1);
            user.put("name", name);
            user.put("password", request.param("password"));
            user.put("sex", request.intParam("sex", 1));
            user.put("head", "https://pic.example/head/" + (users.size() + 1) + ".png");
            users.put(user.getIntValue("user_id"), user);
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
