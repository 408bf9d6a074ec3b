package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The stand-in's chat groups: their master, managers, members, muted members and join requests.
 * Only the master and the managers may mute or remove members, no one may remove the master or a
 * manager, and only the master may revoke a manager.
 */
public class ChatGroupApi {
    /** Groups by id: id, groupId (conversation, may be empty), groupName, desc, master, managers, members, blocks, applies. */
    public final Map<String, JSONObject> groups = new LinkedHashMap<>();
    private final AccountApi account;

    ChatGroupApi(StubServer server, AccountApi account) {
        this.account = account;
        server.on("/mag/easemob/ChatGroups/listJoinedChatGroupsv2", request -> {
            JSONObject viewer = account.user(request);
            if (viewer == null) {
                return StubServer.fail("请先登录");
            }
            JSONArray list = new JSONArray();
            for (JSONObject group : groups.values()) {
                if (group.getJSONArray("members").contains(viewer.getIntValue("user_id"))) {
                    list.add(new JSONObject(true).fluentPut("id", group.getString("id")).fluentPut("groupId", group.getString("groupId"))
                            .fluentPut("groupName", group.getString("groupName")).fluentPut("pic_tburl", "https://pic.example/group.png"));
                }
            }
            return StubServer.ok(StubServer.page(list, request));
        });
        server.on("/mag/easemob/ChatGroups/chatGroupInfo", request -> {
            JSONObject group = groups.get(request.param("id"));
            return group == null ? StubServer.fail("群不存在") : StubServer.ok(new JSONObject(true).fluentPut("groupName", group.getString("groupName"))
                    .fluentPut("pic_tburl", "https://pic.example/group.png").fluentPut("desc", group.getString("desc")).fluentPut("count", group.getJSONArray("members").size()));
        });
        server.on("/mag/easemob/ChatGroups/pageChatGroupUserv2", request -> {
            JSONObject group = groups.get(request.param("id"));
            JSONObject viewer = account.user(request);
            if (group == null || viewer == null) {
                return StubServer.fail("群不存在");
            }
            JSONArray list = new JSONArray();
            for (Object id : group.getJSONArray("members")) {
                list.add(member(group, (Integer) id));
            }
            JSONObject reply = StubServer.ok(StubServer.page(list, request));
            reply.put("is_master", group.getIntValue("master") == viewer.getIntValue("user_id"));
            reply.put("isManager", group.getJSONArray("managers").contains(viewer.getIntValue("user_id")));
            reply.put("group_id", group.getString("groupId"));
            return reply;
        });
        server.on("/mag/easemob/ChatGroups/getGroupsManagerInfo", request -> {
            JSONObject group = groups.get(request.param("id"));
            if (group == null) {
                return StubServer.fail("群不存在");
            }
            JSONArray list = new JSONArray();
            for (Object id : group.getJSONArray("managers")) {
                list.add(member(group, (Integer) id));
            }
            return StubServer.ok(list);
        });
        server.on("/mag/easemob/ChatGroups/addBlocksUser", request -> {
            JSONObject group = byConversation(request.param("groupid"));
            Integer target = request.intParam("user_id", 0);
            if (group == null || !mayManage(group, request) || !group.getJSONArray("members").contains(target)) {
                return StubServer.fail("操作失败");
            }
            group.getJSONArray("blocks").add(target);
            return StubServer.ok();
        });
        server.on("/mag/easemob/ChatGroups/removeGroupsUser", request -> {
            JSONObject group = groups.get(request.param("id"));
            Integer target = request.intParam("user_id", 0);
            if (group == null || !mayManage(group, request) || group.getIntValue("master") == target
                    || group.getJSONArray("managers").contains(target) || !group.getJSONArray("members").remove(target)) {
                return StubServer.fail("移出失败");
            }
            return StubServer.ok();
        });
        server.on("/mag/easemob/ChatGroups/removeGroupsManager", request -> {
            JSONObject group = groups.get(request.param("id"));
            JSONObject viewer = account.user(request);
            if (group == null || viewer == null || group.getIntValue("master") != viewer.getIntValue("user_id")
                    || !group.getJSONArray("managers").remove((Integer) request.intParam("user_id", 0))) {
                return StubServer.fail("撤销失败");
            }
            return StubServer.ok();
        });
        server.on("/mag/easemob/ChatGroups/pageApplyJoinMember", request -> {
            JSONObject group = groups.get(request.param("id"));
            return group == null ? StubServer.fail("群不存在") : StubServer.ok(StubServer.page(group.getJSONArray("applies"), request));
        });
        server.on("/mag/easemob/ChatGroups/agreedApplyJoinMember", request -> {
            for (JSONObject group : groups.values()) {
                for (Object a : group.getJSONArray("applies")) {
                    JSONObject apply = (JSONObject) a;
                    if (apply.getString("id").equals(request.param("id")) && mayManage(group, request)) {
                        apply.put("status", 2);
                        group.getJSONArray("members").add(apply.getIntValue("user_id"));
                        return StubServer.ok();
                    }
                }
            }
            return StubServer.fail("操作失败");
        });
        server.on("/mag/easemob/ChatGroups/deleteApplyJoinMember", request -> {
            for (JSONObject group : groups.values()) {
                if (mayManage(group, request) && group.getJSONArray("applies").removeIf(a -> ((JSONObject) a).getString("id").equals(request.param("id")))) {
                    return StubServer.ok();
                }
            }
            return StubServer.fail("操作失败");
        });
    }

    public JSONObject addGroup(String name, String conversation, int master) {
        JSONObject group = new JSONObject(true).fluentPut("id", String.valueOf(groups.size() + 1)).fluentPut("groupId", conversation)
                .fluentPut("groupName", name).fluentPut("desc", name + "的群").fluentPut("master", master)
                .fluentPut("managers", new JSONArray()).fluentPut("members", new JSONArray()).fluentPut("blocks", new JSONArray())
                .fluentPut("applies", new JSONArray());
        group.getJSONArray("members").add(master);
        groups.put(group.getString("id"), group);
        return group;
    }

    /** Adds a request to join from the user. */
    public void apply(JSONObject group, int userId, String reason) {
        JSONObject user = account.users.get(userId);
        group.getJSONArray("applies").add(new JSONObject(true).fluentPut("id", "A" + userId).fluentPut("user_id", userId)
                .fluentPut("name", user.getString("name")).fluentPut("head", user.getString("head")).fluentPut("reason", reason)
                .fluentPut("status", 0));
    }

    private JSONObject byConversation(String conversation) {
        for (JSONObject group : groups.values()) {
            if (group.getString("groupId").equals(conversation)) {
                return group;
            }
        }
        return null;
    }

    private boolean mayManage(JSONObject group, StubServer.Request request) {
        JSONObject viewer = account.user(request);
        return viewer != null && (group.getIntValue("master") == viewer.getIntValue("user_id")
                || group.getJSONArray("managers").contains(viewer.getIntValue("user_id")));
    }

    private JSONObject member(JSONObject group, int id) {
        JSONObject user = account.users.get(id);
        return new JSONObject(true).fluentPut("user_id", String.valueOf(id)).fluentPut("name", user.getString("name"))
                .fluentPut("head", user.getString("head")).fluentPut("is_master", group.getIntValue("master") == id)
                .fluentPut("is_manager", group.getJSONArray("managers").contains(id));
    }
}
