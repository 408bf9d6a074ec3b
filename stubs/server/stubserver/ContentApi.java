package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in's contents and relations: posts (shows, forum threads, punch cards) with their
 * pictures, applauds and pins, the replies users wrote, and who follows whom. Lists show a post as
 * the viewer sees it (applauded or not), the pinned ones first, then the newest.
 */
public class ContentApi {
    /** Every post: id, type, user_id, title, forumName, pics (a picture may carry its own videoUrl), videoUrl, time, created, views, applauders, top; an info also cat_id. */
    public final List<JSONObject> posts = new ArrayList<>();
    /** Every reply: user_id, type (1 forum, 2 show), content, replyContent, replyInfo, fromName, link; a comment also content_id, created, applauders. */
    public final List<JSONObject> replies = new ArrayList<>();
    /** Shares told back: platform, url, type, type_value, circle_id. */
    public final List<JSONObject> shares = new ArrayList<>();
    /** Follows as "fan:user". */
    public final Set<String> follows = new HashSet<>();
    private final AccountApi account;

    ContentApi(StubServer server, AccountApi account) {
        this.account = account;
        server.on("/mag/user/v2/user/userHomev2", request -> {
            JSONObject user = account.users.get(request.intParam("user_id", 0));
            if (user == null) {
                return StubServer.fail("用户不存在");
            }
            JSONObject viewer = account.user(request);
            int id = user.getIntValue("user_id");
            JSONObject head = new JSONObject(true);
            head.put("id", id);
            for (String key : new String[]{"name", "head", "sign"}) {
                head.put(key, user.get(key));
            }
            head.put("fans_count", follows.stream().filter(f -> f.endsWith(":" + id)).count());
            head.put("follow_count", follows.stream().filter(f -> f.startsWith(id + ":")).count());
            JSONObject data = new JSONObject(true);
            data.put("user", head);
            data.put("is_follow", viewer != null && follows.contains(viewer.getIntValue("user_id") + ":" + id));
            JSONObject merchant = server.business.merchants.get(id);
            if (merchant != null) {
                data.put("merchant", new JSONObject(true).fluentPut("merchantUserId", String.valueOf(id)).fluentPut("merchantName", merchant.getString("name"))
                        .fluentPut("merchantHead", user.getString("head")).fluentPut("cardPic", merchant.getString("card_pic"))
                        .fluentPut("des", merchant.getString("des")).fluentPut("phone", merchant.getString("phone"))
                        .fluentPut("shopAddress", merchant.getString("shop_address")).fluentPut("openBusinessHomePage", 1));
            }
            return StubServer.ok(data);
        });
        server.on("/mag/user/v2/User/userActivityPage", request ->
                StubServer.ok(StubServer.page(shown(request, request.intParam("user_id", -1), null, null), request)));
        server.on("/mag/user/v1/User/userActivityPage", request -> {
            JSONObject viewer = account.user(request);
            if (viewer == null) {
                return StubServer.fail("请先登录");
            }
            Set<Integer> followed = new HashSet<>();
            for (String follow : follows) {
                if (follow.startsWith(viewer.getIntValue("user_id") + ":")) {
                    followed.add(Integer.valueOf(follow.substring(follow.indexOf(':') + 1)));
                }
            }
            return StubServer.ok(StubServer.page(shown(request, -1, followed, null), request));
        });
        server.on("/mag/user/v1/User/userNearActivityPage", request -> {
            JSONObject viewer = account.user(request);
            Set<Integer> near = new HashSet<>();
            for (JSONObject user : account.users.values()) {
                if (user == viewer || AccountApi.near(viewer, user)) {
                    near.add(user.getIntValue("user_id"));
                }
            }
            return StubServer.ok(StubServer.page(shown(request, -1, near, null), request));
        });
        server.on("/mag/circle/v1/circle/newCardActivityPage", request ->
                StubServer.ok(StubServer.page(shown(request, -1, null, null), request)));
        server.on("/mag/user/v1/user/userContentList", request -> {
            JSONObject viewer = account.user(request);
            if (viewer == null) {
                return StubServer.fail("请先登录");
            }
            String type = request.intParam("type", 1) == 1 ? "forum" : "show";
            return StubServer.ok(StubServer.page(shown(request, viewer.getIntValue("user_id"), null, type), request));
        });
        server.on("/mag/user/v1/User/userReplyList", request -> {
            JSONObject viewer = account.user(request);
            if (viewer == null) {
                return StubServer.fail("请先登录");
            }
            JSONArray list = new JSONArray();
            for (int i = replies.size() - 1; i >= 0; i--) {
                JSONObject reply = replies.get(i);
                if (reply.getIntValue("user_id") == viewer.getIntValue("user_id") && reply.getIntValue("type") == request.intParam("type", 1)) {
                    list.add(reply);
                }
            }
            return StubServer.ok(StubServer.page(list, request));
        });
        server.on("/mag/user/v2/User/userPhotoAlbumPage", request -> {
            Map<String, JSONArray> days = new LinkedHashMap<>();
            for (JSONObject post : shown(request, request.intParam("user_id", -1), null, null).toJavaList(JSONObject.class)) {
                String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(post(post.getString("id")).getLongValue("created")));
                JSONArray items = days.computeIfAbsent(day, d -> new JSONArray());
                for (Object pic : post.getJSONArray("pics")) {
                    JSONObject item = new JSONObject(true);
                    item.put("url", ((JSONObject) pic).getString("url"));
                    item.put("video_url", post.getString("videoUrl"));
                    item.put("content", post.getString("title"));
                    item.put("link", post.getString("link"));
                    items.add(item);
                }
            }
            JSONArray list = new JSONArray();
            days.forEach((day, items) -> list.add(new JSONObject(true).fluentPut("time", day).fluentPut("items", items)));
            return StubServer.ok(list);
        });
        server.on("/mag/user/v1/UserRelation/fansAdd", request -> relation(request, true));
        server.on("/mag/user/v1/UserRelation/removeRelation", request -> relation(request, false));
        for (String kind : new String[]{"show", "Forum", "PunchCard"}) {
            server.on("/mag/circle/v1/" + kind + "/contentAddApplaud", request -> applaud(request, true));
            server.on("/mag/circle/v1/" + kind + "/contentCancelApplaud", request -> applaud(request, false));
        }
        server.on("/mag/circle/v1/show/showShareCallback", request -> {
            shares.add(new JSONObject(true).fluentPut("platform", request.param("platform")).fluentPut("url", request.param("url"))
                    .fluentPut("type", request.param("type")).fluentPut("type_value", request.param("type_value")).fluentPut("circle_id", request.param("circle_id")));
            return StubServer.ok();
        });
        server.on("/mag/info/v2/info/infoListByCatId", request -> {
            List<JSONObject> newest = new ArrayList<>(posts);
            newest.removeIf(post -> !String.valueOf(post.getString("cat_id")).equals(request.param("cat_id")));
            Collections.reverse(newest);
            return StubServer.ok(StubServer.page(threads(request, newest), request));
        });
        server.on("/mag/user/v2/User/userTopRecord", request -> top(request, true));
        server.on("/mag/user/v2/User/cancelUserTopRecord", request -> top(request, false));
        server.on("/mag/circle/v2/show/contentVideo", request -> {
            JSONObject post = post(request.param("content_id"));
            if (post == null || post.getString("videoUrl") == null) {
                return StubServer.fail("视频不存在");
            }
            JSONObject data = new JSONObject(true);
            data.put("video_url", post.getString("videoUrl"));
            data.put("pic", post.getJSONArray("pics").isEmpty() ? null : post.getJSONArray("pics").getJSONObject(0).getString("url"));
            return StubServer.ok(data);
        });
    }

    /** Adds a post by the user and answers it; the newest is shown first. */
    public JSONObject addPost(int userId, String type, String title, String... pics) {
        JSONObject post = new JSONObject(true);
        String id = String.valueOf(posts.size() + 1);
        post.put("id", id);
        post.put("type", type);
        post.put("user_id", userId);
        post.put("title", title);
        post.put("forumName", "forum".equals(type) ? "本地论坛" : "随手拍");
        JSONArray picList = new JSONArray();
        for (String pic : pics) {
            picList.add(new JSONObject().fluentPut("url", pic).fluentPut("tburl", pic).fluentPut("urlSmall", pic));
        }
        post.put("pics", picList);
        post.put("time", posts.size());
        post.put("created", System.currentTimeMillis());
        post.put("applauders", new HashSet<Integer>());
        post.put("top", false);
        post.put("link", "magapp://" + ("forum".equals(type) ? "threadInfo?tid=" : "showView?id=") + id);
        posts.add(post);
        return post;
    }

    /** The posts as the thread and info lists give them to the viewer. */
    public JSONArray threads(StubServer.Request request, List<JSONObject> shown) {
        JSONObject viewer = account.user(request);
        JSONArray list = new JSONArray();
        for (JSONObject post : shown) {
            JSONObject author = account.users.get(post.getIntValue("user_id"));
            Set<?> applauders = (Set<?>) post.get("applauders");
            JSONArray comments = new JSONArray();
            for (JSONObject reply : replies) {
                if (post.getString("id").equals(reply.getString("content_id"))) {
                    comments.add(new JSONObject(true).fluentPut("userName", account.users.get(reply.getIntValue("user_id")).getString("name"))
                            .fluentPut("content", reply.getString("content")));
                }
            }
            JSONArray pics = new JSONArray();
            for (Object pic : post.getJSONArray("pics")) {
                pics.add(new JSONObject(true).fluentPut("url", ((JSONObject) pic).getString("url"))
                        .fluentPut("tburl", ((JSONObject) pic).getString("tburl")).fluentPut("videoUrl", ((JSONObject) pic).getOrDefault("videoUrl", post.getString("videoUrl"))));
            }
            list.add(new JSONObject(true).fluentPut("tid", post.getString("id")).fluentPut("title", post.getString("title"))
                    .fluentPut("link", post.getString("link")).fluentPut("userId", author.getIntValue("user_id"))
                    .fluentPut("userName", author.getString("name")).fluentPut("userHead", author.getString("head"))
                    .fluentPut("lastpost", new SimpleDateFormat("MM-dd HH:mm").format(new Date(post.getLongValue("created"))))
                    .fluentPut("replyCount", String.valueOf(comments.size())).fluentPut("applaudCount", applauders.size())
                    .fluentPut("applaud", viewer != null && applauders.contains(viewer.getIntValue("user_id"))).fluentPut("pics", pics).fluentPut("comments", comments)
                    .fluentPut("shareInfo", new JSONArray().fluentAdd(new JSONObject(true).fluentPut("title", post.getString("title"))
                            .fluentPut("des", post.getString("title")).fluentPut("shareUrl", post.getString("link")))));
        }
        return list;
    }

    /** Adds the user's comment on a post, kept among their replies. */
    public JSONObject addComment(String postId, int userId, String text) {
        JSONObject post = post(postId);
        JSONObject comment = new JSONObject(true).fluentPut("id", String.valueOf(replies.size() + 1)).fluentPut("user_id", userId)
                .fluentPut("type", "forum".equals(post.getString("type")) ? 1 : 2).fluentPut("content", text)
                .fluentPut("replyContent", post.getString("title")).fluentPut("link", post.getString("link"))
                .fluentPut("content_id", postId).fluentPut("created", System.currentTimeMillis()).fluentPut("applauders", new HashSet<Integer>());
        replies.add(comment);
        return comment;
    }

    /** The number of comments on the post. */
    public int commentCount(JSONObject post) {
        return (int) replies.stream().filter(reply -> post.getString("id").equals(reply.getString("content_id"))).count();
    }

    public JSONObject post(String id) {
        for (JSONObject post : posts) {
            if (post.getString("id").equals(id)) {
                return post;
            }
        }
        return null;
    }

    /** The posts by the user (any when -1) or by the followed users, of the type (any when null), as the viewer sees them. */
    @SuppressWarnings("unchecked")
    private JSONArray shown(StubServer.Request request, int userId, Set<Integer> authors, String type) {
        JSONObject viewer = account.user(request);
        List<JSONObject> picked = new ArrayList<>();
        for (JSONObject post : posts) {
            int author = post.getIntValue("user_id");
            if ((userId == -1 || author == userId) && (authors == null || authors.contains(author))
                    && (type == null || type.equals(post.getString("type")))) {
                picked.add(post);
            }
        }
        picked.sort((a, b) -> a.getBooleanValue("top") != b.getBooleanValue("top") ? (a.getBooleanValue("top") ? -1 : 1)
                : b.getIntValue("time") - a.getIntValue("time"));
        JSONArray list = new JSONArray();
        for (JSONObject post : picked) {
            Set<Integer> applauders = (Set<Integer>) post.get("applauders");
            JSONObject bean = new JSONObject(true);
            for (String key : new String[]{"id", "type", "title", "forumName", "pics", "videoUrl", "top", "link"}) {
                bean.put(key, post.get(key));
            }
            bean.put("tid", post.get("id"));
            bean.put("type_info", "forum".equals(post.getString("type")) ? "发表了帖子" : "发布了动态");
            bean.put("applaudCount", applauders.size());
            bean.put("is_applaud", viewer != null && applauders.contains(viewer.getIntValue("user_id")));
            bean.put("click", post.getIntValue("views") + "阅读");
            bean.put("commentCount", commentCount(post));
            bean.put("createTimeStr", new SimpleDateFormat("MM-dd HH:mm").format(new Date(post.getLongValue("created"))));
            JSONObject author = account.users.get(post.getIntValue("user_id"));
            bean.put("user", new JSONObject().fluentPut("id", post.getIntValue("user_id"))
                    .fluentPut("name", author == null ? null : author.getString("name"))
                    .fluentPut("head", author == null ? null : author.getString("head")));
            list.add(bean);
        }
        return list;
    }

    private JSONObject relation(StubServer.Request request, boolean add) {
        JSONObject viewer = account.user(request);
        if (viewer == null) {
            return StubServer.fail("请先登录");
        }
        int target = request.intParam("user_id", 0);
        if (!account.users.containsKey(target) || target == viewer.getIntValue("user_id")) {
            return StubServer.fail("不能关注该用户");
        }
        String follow = viewer.getIntValue("user_id") + ":" + target;
        if (add ? !follows.add(follow) : !follows.remove(follow)) {
            return StubServer.fail(add ? "已关注" : "未关注");
        }
        return StubServer.ok();
    }

    @SuppressWarnings("unchecked")
    private JSONObject applaud(StubServer.Request request, boolean add) {
        JSONObject viewer = account.user(request);
        if (viewer == null) {
            return StubServer.fail("请先登录");
        }
        JSONObject post = post(request.param("content_id"));
        if (post == null) {
            return StubServer.fail("内容不存在");
        }
        Set<Integer> applauders = (Set<Integer>) post.get("applauders");
        Integer id = viewer.getIntValue("user_id");
        if (add ? !applauders.add(id) : !applauders.remove(id)) {
            return StubServer.fail(add ? "已赞过" : "未赞过");
        }
        return StubServer.ok();
    }

    private JSONObject top(StubServer.Request request, boolean top) {
        JSONObject viewer = account.user(request);
        JSONObject post = post(request.param("type_value"));
        if (viewer == null || post == null || post.getIntValue("user_id") != viewer.getIntValue("user_id")) {
            return StubServer.fail("无法置顶");
        }
        post.put("top", top);
        return StubServer.ok();
    }
}
