package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in's topics and circles: topics by circle (searched by name, recommended, joined),
 * their contents (posts carrying a "topic_id") and their most applauded users, the latest posts,
 * circles by category with their members (joined and left), and who applauded a content.
 */
public class TopicApi {
    /** Topics: id, name, iconPath, des, circle_id, creator, recommended, joined (user ids). */
    public final List<JSONObject> topics = new ArrayList<>();
    /** Circles by id: id, name, cat_id, simpledes, members (user ids). */
    public final Map<String, JSONObject> circles = new LinkedHashMap<>();
    /** Circle categories: name, catId. */
    public final JSONArray cats = JSONArray.parseArray("[{\"name\":\"生活\",\"catId\":\"1\"},{\"name\":\"兴趣\",\"catId\":\"2\"}]");
    private final AccountApi account;
    private final ContentApi content;

    TopicApi(StubServer server, AccountApi account, ContentApi content) {
        this.account = account;
        this.content = content;
        server.on("/mag/circle/v1/show/topicPage", request -> StubServer.ok(StubServer.page(topics(request, null, false), request)));
        server.on("/mag/circle/v1/Show/topicSearch", request -> {
            String keyword = request.param("keyword") == null ? "" : request.param("keyword");
            JSONArray found = topics(request, keyword, false);
            boolean exists = false;
            for (Object topic : found) {
                exists |= keyword.equals(((JSONObject) topic).getString("name"));
            }
            JSONObject reply = StubServer.ok(StubServer.page(found, request));
            reply.put("is_exist", String.valueOf(exists));
            return reply;
        });
        server.on("/mag/circle/v1/show/topicRecommendPage", request -> StubServer.ok(StubServer.page(topics(request, null, true), request)));
        server.on("/mag/circle/v1/show/allTopic", request -> StubServer.ok(StubServer.page(topics(request, null, false), request)));
        server.on("/mag/circle/v1/show/myTopic", request -> {
            JSONObject viewer = account.user(request);
            JSONArray mine = new JSONArray();
            for (JSONObject topic : topics) {
                if (viewer != null && topic.getJSONArray("joined").contains(viewer.getIntValue("user_id"))) {
                    mine.add(shownTopic(topic));
                }
            }
            return StubServer.ok(StubServer.page(mine, request));
        });
        server.on("/mag/circle/v1/Show/pageTopicUserList", request -> {
            JSONObject topic = topic(request.param("topic_id"));
            if (topic == null) {
                return StubServer.fail("话题不存在");
            }
            Map<Integer, Integer> applauds = new LinkedHashMap<>();
            Map<Integer, Integer> comments = new LinkedHashMap<>();
            for (JSONObject post : posts("topic_id", topic.getString("id"))) {
                applauds.merge(post.getIntValue("user_id"), ((Set<?>) post.get("applauders")).size(), Integer::sum);
                comments.merge(post.getIntValue("user_id"), content.commentCount(post), Integer::sum);
            }
            List<Map.Entry<Integer, Integer>> ranked = new ArrayList<>(applauds.entrySet());
            ranked.sort((a, b) -> b.getValue() - a.getValue());
            JSONArray list = new JSONArray();
            for (Map.Entry<Integer, Integer> entry : ranked) {
                list.add(person(request, entry.getKey()).fluentPut("applaudCount", entry.getValue()).fluentPut("replyCount", comments.get(entry.getKey())));
            }
            JSONObject reply = StubServer.ok(StubServer.page(list, request));
            reply.put("initiator", person(request, topic.getIntValue("creator")));
            reply.put("initiator_exist", account.users.containsKey(topic.getIntValue("creator")) ? 1 : 0);
            return reply;
        });
        server.on("/mag/circle/v1/show/contentTopicNew", request -> {
            JSONObject topic = topic(request.param("topic_id"));
            if (topic == null) {
                return StubServer.fail("话题不存在");
            }
            return StubServer.ok(StubServer.page(shows(request, posts("topic_id", topic.getString("id"))), request));
        });
        server.on("/mag/circle/v1/show/contentNew", request -> {
            if (!circles.containsKey(request.param("circle_id"))) {
                return StubServer.fail("圈子不存在");
            }
            return StubServer.ok(StubServer.page(shows(request, posts("circle_id", request.param("circle_id"))), request));
        });
        server.on("/mag/circle/v1/show/contentHot", request -> {
            if (!circles.containsKey(request.param("circle_id"))) {
                return StubServer.fail("圈子不存在");
            }
            List<JSONObject> posts = posts("circle_id", request.param("circle_id"));
            posts.sort((a, b) -> ((Set<?>) b.get("applauders")).size() - ((Set<?>) a.get("applauders")).size());
            return StubServer.ok(StubServer.page(shows(request, posts), request));
        });
        server.on("/mag/circle/v2/show/listVideo", request -> {
            List<JSONObject> videos = new ArrayList<>();
            for (JSONObject post : posts("circle_id", request.param("circle_id"))) {
                if (post.getString("videoUrl") != null) {
                    videos.add(post);
                }
            }
            return StubServer.ok(StubServer.page(shows(request, videos), request));
        });
        server.on("/mag/circle/v1/show/circleInfo", request -> {
            JSONObject circle = circles.get(request.param("circle_id"));
            if (circle == null) {
                return StubServer.fail("圈子不存在");
            }
            JSONObject viewer = account.user(request);
            JSONArray members = circle.getJSONArray("members");
            String link = "magapp://showList?circle_id=" + circle.getString("id");
            JSONObject info = new JSONObject(true).fluentPut("id", circle.getIntValue("id")).fluentPut("name", circle.getString("name"))
                    .fluentPut("icon", "https://pic.example/circle.png").fluentPut("info", members.size() + "位成员")
                    .fluentPut("coverPicPath", "https://pic.example/cover.png").fluentPut("des", circle.getString("name") + "的分享")
                    .fluentPut("modifyTime", circle.getString("modified"))
                    .fluentPut("joined", viewer != null && members.contains(viewer.getIntValue("user_id")))
                    .fluentPut("cardShare", new JSONObject(true).fluentPut("title", circle.getString("name")).fluentPut("url", link));
            JSONArray topicsOfCircle = new JSONArray();
            for (Object topic : topics(request, null, false)) {
                JSONObject item = (JSONObject) topic;
                topicsOfCircle.add(new JSONObject(true).fluentPut("id", item.getString("id")).fluentPut("name", item.getString("name"))
                        .fluentPut("iconPath", item.getString("iconPath")).fluentPut("link", "magapp://topicContentList?topicId=" + item.getString("id")));
            }
            JSONArray recomments = new JSONArray();
            for (Object show : shows(request, posts("circle_id", circle.getString("id")))) {
                JSONObject item = (JSONObject) show;
                if (item.getIntValue("applaudCount") > 0 && !item.getJSONArray("picsArr").isEmpty()) {
                    recomments.add(new JSONObject(true).fluentPut("id", item.getString("id")).fluentPut("user", item.getJSONObject("user"))
                            .fluentPut("pic_tburl", item.getJSONArray("picsArr").getJSONObject(0).getString("tburl"))
                            .fluentPut("link", "magapp://showView?id=" + item.getString("id")).fluentPut("videoUrl", item.getString("videoUrl"))
                            .fluentPut("is_applaud", item.getBooleanValue("isApplaud")));
                }
            }
            return StubServer.ok(new JSONObject(true).fluentPut("circle", info).fluentPut("topicRecommend", topicsOfCircle).fluentPut("recomments", recomments));
        });
        server.on("/mag/circle/v1/show/showView", request -> {
            JSONObject post = content.post(request.param("id"));
            if (post == null) {
                return StubServer.fail("内容不存在");
            }
            post.put("views", post.getIntValue("views") + 1);
            JSONObject circle = circles.get(post.getString("circle_id"));
            JSONArray interested = new JSONArray();
            for (Object item : circle == null ? new JSONArray() : shows(request, posts("circle_id", circle.getString("id")))) {
                JSONObject show = (JSONObject) item;
                if (!show.getString("id").equals(post.getString("id")) && !show.getJSONArray("picsArr").isEmpty()) {
                    interested.add(new JSONObject(true).fluentPut("id", show.getString("id")).fluentPut("content", show.getString("content"))
                            .fluentPut("pics", show.getJSONArray("picsArr")).fluentPut("picsCount", show.getIntValue("picsCount"))
                            .fluentPut("video", show.getString("videoUrl") != null).fluentPut("user", show.getJSONObject("user"))
                            .fluentPut("applaud_count", show.getIntValue("applaudCount")).fluentPut("applaud", show.getBooleanValue("isApplaud"))
                            .fluentPut("linkurl", "magapp://showView?id=" + show.getString("id")));
                }
            }
            JSONObject data = new JSONObject(true).fluentPut("content", shows(request, Collections.singletonList(post)).getJSONObject(0))
                    .fluentPut("interested", interested);
            if (circle != null) {
                data.put("circle", new JSONObject(true).fluentPut("id", circle.getString("id")).fluentPut("name", circle.getString("name"))
                        .fluentPut("iconSmall", "https://pic.example/circle.png").fluentPut("des", circle.getJSONArray("members").size() + "位成员")
                        .fluentPut("link", "magapp://showList?circle_id=" + circle.getString("id")));
            }
            return StubServer.ok(data);
        });
        server.on("/mag/circle/v1/show/showComment", request -> {
            JSONObject post = content.post(request.param("content_id"));
            if (post == null) {
                return StubServer.fail("内容不存在");
            }
            List<JSONObject> comments = new ArrayList<>();
            for (JSONObject reply : content.replies) {
                if (post.getString("id").equals(reply.getString("content_id"))
                        && (!"1".equals(request.param("poster")) || reply.getIntValue("user_id") == post.getIntValue("user_id"))) {
                    comments.add(reply);
                }
            }
            if ("1".equals(request.param("hot"))) {
                comments.sort((a, b) -> ((Set<?>) b.get("applauders")).size() - ((Set<?>) a.get("applauders")).size());
            } else if ("desc".equals(request.param("order"))) {
                Collections.reverse(comments);
            }
            JSONArray list = new JSONArray();
            for (JSONObject comment : comments) {
                JSONObject author = account.users.get(comment.getIntValue("user_id"));
                list.add(new JSONObject(true).fluentPut("id", comment.getString("id")).fluentPut("head", author.getString("head"))
                        .fluentPut("user_name", author.getString("name")).fluentPut("content", comment.getString("content"))
                        .fluentPut("time", new SimpleDateFormat("MM-dd HH:mm").format(new Date(comment.getLongValue("created")))));
            }
            return StubServer.ok(StubServer.page(list, request));
        });
        server.on("/mag/circle/v1/Show/contentAdd", request -> {
            JSONObject viewer = account.user(request);
            if (viewer == null) {
                return StubServer.fail("请先登录");
            }
            if (!circles.containsKey(request.param("circle_id"))) {
                return StubServer.fail("圈子不存在");
            }
            String text = request.param("content") == null ? "" : request.param("content").trim();
            if (text.isEmpty() && request.files.isEmpty()) {
                return StubServer.fail("请输入内容或添加图片");
            }
            JSONObject post = content.addPost(viewer.getIntValue("user_id"), "show", text, storedPics(server, request));
            post.put("circle_id", request.param("circle_id"));
            return StubServer.ok(new JSONObject().fluentPut("id", post.getString("id")));
        });
        server.on("/mag/circle/v1/show/circleView", request -> server.handle("/mag/circle/v1/show/circleInfo", request));
        server.on("/mag/circle/v1/Show/contentTextAdd", request -> {
            JSONObject viewer = account.user(request);
            if (viewer == null || !circles.containsKey(request.param("circle_id"))) {
                return StubServer.fail("发布失败");
            }
            String title = request.param("title") == null ? "" : request.param("title").trim();
            if (title.isEmpty()) {
                return StubServer.fail("请输入标题");
            }
            StringBuilder body = new StringBuilder();
            List<String> pics = new ArrayList<>();
            for (Object item : JSONArray.parseArray(request.param("content"))) {
                JSONObject part = (JSONObject) item;
                if ("pic".equals(part.getString("type"))) {
                    pics.add(server.store(request.files.get("pic" + part.getIntValue("index")), ".jpg"));
                } else {
                    body.append(part.getString("content")).append('\n');
                }
            }
            JSONObject post = content.addPost(viewer.getIntValue("user_id"), "show", title, pics.toArray(new String[0]));
            post.fluentPut("circle_id", request.param("circle_id")).put("body", body.toString().trim());
            String name = request.param("topic");
            if (name != null && !name.isEmpty()) {
                JSONObject topic = topics.stream().filter(t -> t.getString("name").equals(name)).findFirst()
                        .orElseGet(() -> addTopic(name, request.param("circle_id"), viewer.getIntValue("user_id")));
                post.put("topic_id", topic.getString("id"));
            }
            return StubServer.ok(new JSONObject().fluentPut("id", post.getString("id")));
        });
        server.on("/mag/circle/v1/forum/forumDetail", request -> {
            JSONObject circle = circles.get(request.param("fid"));
            if (circle == null) {
                return StubServer.fail("论坛不存在");
            }
            JSONObject viewer = account.user(request);
            JSONArray members = circle.getJSONArray("members");
            JSONArray moderators = new JSONArray();
            for (Object id : circle.getJSONArray("moderators") == null ? new JSONArray() : circle.getJSONArray("moderators")) {
                JSONObject user = account.users.get((Integer) id);
                moderators.add(new JSONObject(true).fluentPut("name", user.getString("name")).fluentPut("head", user.getString("head")));
            }
            JSONArray fans = new JSONArray();
            for (Object id : members) {
                fans.add(new JSONObject().fluentPut("head", account.users.get((Integer) id).getString("head")));
            }
            return StubServer.ok(new JSONObject(true).fluentPut("id", circle.getIntValue("id")).fluentPut("fid", circle.getString("id"))
                    .fluentPut("name", circle.getString("name")).fluentPut("icon", "https://pic.example/circle.png")
                    .fluentPut("info", members.size() + "位成员").fluentPut("simpleDes", circle.getString("name") + "的讨论")
                    .fluentPut("joined", viewer != null && members.contains(viewer.getIntValue("user_id"))).fluentPut("style", circle.getIntValue("style"))
                    .fluentPut("children", children(circle.getString("id")))
                    .fluentPut("member", new JSONArray().fluentAdd(new JSONObject().fluentPut("moderators", moderators).fluentPut("fansList", fans))));
        });
        server.on("/mag/circle/v2/forum/forumView", request -> {
            List<JSONObject> threads = posts("circle_id", request.param("fid"));
            threads.removeIf(post -> !"forum".equals(post.getString("type")));
            return StubServer.ok(StubServer.page(content.threads(request, threads), request));
        });
        server.on("/mag/circle/v1/Forum/threadAdd", request -> {
            JSONObject viewer = account.user(request);
            if (viewer == null || !circles.containsKey(request.param("fid"))) {
                return StubServer.fail("发帖失败");
            }
            String title = request.param("title") == null ? "" : request.param("title").trim();
            if (title.isEmpty()) {
                return StubServer.fail("请输入标题");
            }
            JSONObject post = content.addPost(viewer.getIntValue("user_id"), "forum", title, storedPics(server, request));
            post.fluentPut("circle_id", request.param("fid")).put("body", request.param("content"));
            return StubServer.ok(new JSONObject().fluentPut("id", post.getString("id")));
        });
        server.on("/mag/circle/v1/forum/forumFansList", request -> {
            JSONObject circle = circles.get(request.param("fid"));
            if (circle == null) {
                return StubServer.fail("论坛不存在");
            }
            Set<Object> people = new LinkedHashSet<>();
            people.addAll(circle.getJSONArray("moderators") == null ? new JSONArray() : circle.getJSONArray("moderators"));
            people.addAll(circle.getJSONArray("members"));
            JSONArray list = new JSONArray();
            for (Object id : people) {
                list.add(person(request, (Integer) id));
            }
            return StubServer.ok(StubServer.page(list, request));
        });
        server.on("/mag/circle/v1/show/circleUser", request -> {
            JSONObject circle = circles.get(request.param("circle_id"));
            if (circle == null) {
                return StubServer.fail("圈子不存在");
            }
            JSONArray list = new JSONArray();
            for (Object id : circle.getJSONArray("members")) {
                list.add(person(request, (Integer) id));
            }
            return StubServer.ok(StubServer.page(list, request));
        });
        server.on("/mag/circle/v1/show/applaudPage", request -> {
            JSONObject post = content.post(request.param("content_id"));
            if (post == null) {
                return StubServer.fail("内容不存在");
            }
            JSONArray list = new JSONArray();
            for (Object id : (Set<?>) post.get("applauders")) {
                list.add(new JSONObject().fluentPut("userId", id).fluentPut("user", person(request, (Integer) id).fluentPut("id", id)));
            }
            return StubServer.ok(StubServer.page(list, request));
        });
        server.on("/mag/circle/v1/circle/circleList", request -> {
            JSONObject viewer = account.user(request);
            JSONArray list = new JSONArray();
            for (JSONObject circle : circles.values()) {
                String cat = request.param("cat_id");
                if (cat == null || cat.isEmpty() || cat.equals(circle.getString("cat_id"))) {
                    list.add(new JSONObject(true).fluentPut("id", circle.getString("id")).fluentPut("name", circle.getString("name"))
                            .fluentPut("simpledes", circle.getJSONArray("members").size() + "位成员")
                            .fluentPut("link", "magapp://showList?circle_id=" + circle.getString("id"))
                            .fluentPut("joined", viewer != null && circle.getJSONArray("members").contains(viewer.getIntValue("user_id"))));
                }
            }
            JSONObject reply = StubServer.ok(StubServer.page(list, request));
            reply.put("cats", cats);
            return reply;
        });
        server.on("/mag/circle/v1/show/circleAttention", request -> join(request, true));
        server.on("/mag/circle/v1/show/circleCancleAttention", request -> join(request, false));
    }

    public JSONObject addTopic(String name, String circleId, int creator) {
        JSONObject topic = new JSONObject(true).fluentPut("id", String.valueOf(topics.size() + 1)).fluentPut("name", name)
                .fluentPut("iconPath", "https://pic.example/topic.png").fluentPut("des", name + "的讨论").fluentPut("circle_id", circleId)
                .fluentPut("creator", creator).fluentPut("recommended", false).fluentPut("joined", new JSONArray());
        topics.add(topic);
        return topic;
    }

    public JSONObject addCircle(String name, String catId) {
        JSONObject circle = new JSONObject(true).fluentPut("id", String.valueOf(circles.size() + 1)).fluentPut("name", name)
                .fluentPut("cat_id", catId).fluentPut("members", new JSONArray()).fluentPut("modified", String.valueOf(System.currentTimeMillis()));
        circles.put(circle.getString("id"), circle);
        return circle;
    }

    /** The forums whose "parent" is the forum. */
    private JSONArray children(String fid) {
        JSONArray list = new JSONArray();
        for (JSONObject child : circles.values()) {
            if (fid.equals(child.getString("parent"))) {
                list.add(new JSONObject(true).fluentPut("id", child.getString("id")).fluentPut("name", child.getString("name"))
                        .fluentPut("icon", "https://pic.example/circle.png").fluentPut("des", child.getString("name") + "的讨论"));
            }
        }
        return list;
    }

    private JSONObject topic(String id) {
        for (JSONObject topic : topics) {
            if (topic.getString("id").equals(id)) {
                return topic;
            }
        }
        return null;
    }

    /** Keeps the pictures posted as pic0, pic1... and answers their addresses. */
    private static String[] storedPics(StubServer server, StubServer.Request request) {
        List<String> pics = new ArrayList<>();
        for (int i = 0; request.files.containsKey("pic" + i); i++) {
            pics.add(server.store(request.files.get("pic" + i), ".jpg"));
        }
        return pics.toArray(new String[0]);
    }

    /** The posts whose key holds the value, newest first. */
    private List<JSONObject> posts(String key, String value) {
        List<JSONObject> posts = new ArrayList<>();
        for (int i = content.posts.size() - 1; i >= 0; i--) {
            if (value.equals(content.posts.get(i).getString(key))) {
                posts.add(content.posts.get(i));
            }
        }
        return posts;
    }

    /** The posts as the show lists give them to the viewer. */
    private JSONArray shows(StubServer.Request request, List<JSONObject> posts) {
        JSONObject viewer = account.user(request);
        JSONArray list = new JSONArray();
        for (JSONObject post : posts) {
            Set<?> applauders = (Set<?>) post.get("applauders");
            JSONObject author = account.users.get(post.getIntValue("user_id"));
            JSONArray comments = new JSONArray();
            for (JSONObject reply : content.replies) {
                if (post.getString("id").equals(reply.getString("content_id"))) {
                    comments.add(account.users.get(reply.getIntValue("user_id")).getString("name") + "：" + reply.getString("content"));
                }
            }
            JSONObject circle = circles.get(post.getString("circle_id"));
            boolean isLong = post.containsKey("body");
            list.add(new JSONObject(true).fluentPut("id", post.getString("id"))
                    .fluentPut("content", isLong ? post.getString("body") : post.getString("title")).fluentPut("longTitle", isLong ? post.getString("title") : null)
                    .fluentPut("circleId", post.getString("circle_id")).fluentPut("circleName", circle == null ? null : circle.getString("name"))
                    .fluentPut("location", post.getString("location")).fluentPut("commentCount", comments.size())
                    .fluentPut("comments", new JSONArray(comments.subList(0, Math.min(5, comments.size()))))
                    .fluentPut("videoUrl", post.getString("videoUrl")).fluentPut("picsArr", post.getJSONArray("pics"))
                    .fluentPut("picsCount", post.getJSONArray("pics").size()).fluentPut("applaudCount", applauders.size())
                    .fluentPut("isApplaud", viewer != null && applauders.contains(viewer.getIntValue("user_id")))
                    .fluentPut("time", new SimpleDateFormat("MM-dd HH:mm").format(new Date(post.getLongValue("created"))))
                    .fluentPut("clickCount", post.getIntValue("views"))
                    .fluentPut("user", new JSONObject().fluentPut("id", author.getIntValue("user_id"))
                            .fluentPut("name", author.getString("name")).fluentPut("head", author.getString("head"))));
        }
        return list;
    }

    /** The circle's topics (all with no circle given) whose names hold the keyword, or the recommended ones. */
    private JSONArray topics(StubServer.Request request, String keyword, boolean recommended) {
        String circle = request.param("circle_id") != null ? request.param("circle_id") : request.param("circle_ids");
        JSONArray list = new JSONArray();
        for (JSONObject topic : topics) {
            if ((circle == null || circle.isEmpty() || circle.equals(topic.getString("circle_id")))
                    && (keyword == null || topic.getString("name").contains(keyword))
                    && (!recommended || topic.getBooleanValue("recommended"))) {
                list.add(shownTopic(topic));
            }
        }
        return list;
    }

    private static JSONObject shownTopic(JSONObject topic) {
        return new JSONObject(true).fluentPut("id", topic.getString("id")).fluentPut("name", topic.getString("name"))
                .fluentPut("iconPath", topic.getString("iconPath")).fluentPut("des", topic.getString("des"))
                .fluentPut("info", topic.getJSONArray("joined").size() + "人参与")
                .fluentPut("link", "magapp://topicContentList?topicId=" + topic.getString("id"));
    }

    /** A user as the circle and topic lists show them; isFans says whether the viewer follows them. */
    private JSONObject person(StubServer.Request request, int id) {
        JSONObject viewer = account.user(request);
        JSONObject user = account.users.get(id);
        return new JSONObject(true).fluentPut("userId", id).fluentPut("name", user == null ? null : user.getString("name"))
                .fluentPut("head", user == null ? null : user.getString("head"))
                .fluentPut("isFans", viewer != null && content.follows.contains(viewer.getIntValue("user_id") + ":" + id));
    }

    private JSONObject join(StubServer.Request request, boolean join) {
        JSONObject viewer = account.user(request);
        JSONObject circle = circles.get(request.param("circle_id"));
        if (viewer == null || circle == null) {
            return StubServer.fail("操作失败");
        }
        JSONArray members = circle.getJSONArray("members");
        Integer id = viewer.getIntValue("user_id");
        if (join ? members.contains(id) : !members.remove(id)) {
            return StubServer.fail(join ? "已加入" : "未加入");
        }
        if (join) {
            members.add(id);
        }
        return StubServer.ok();
    }
}
