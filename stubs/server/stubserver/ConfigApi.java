package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The stand-in's app config: the site's switches, the page configs with their fragment key, the
 * ads by place with their time windows, and the tools with their defaults.
 */
public class ConfigApi {
    /** Page configs by key, each a JSON text. */
    public final Map<String, String> pages = new LinkedHashMap<>();
    public String fragmentKey = "1";
    /** Every ad: place, beginTime, endTime (seconds), duration, showStyle, link, pics. */
    public final JSONArray ads = new JSONArray();
    /** The tool groups, each with its items. */
    public final JSONArray tools = new JSONArray();
    /** The markings of the tools a new user starts with. */
    public final JSONArray defaults = new JSONArray();
    /** The site's switches, as the app's SiteConfig reads them. */
    public final JSONObject site = new JSONObject(true);

    ConfigApi(StubServer server) {
        pages.put("index_fragment", "{\"show_welcome\":0,\"tabs\":["
                + "{\"name\":\"首页\",\"link\":\"magapp://infolist?cat_id=1\"},"
                + "{\"name\":\"圈子\",\"link\":\"magapp://showMultiplelist?circle_id=1\"},"
                + "{\"name\":\"我的\",\"link\":\"magapp://userInfo\"}]}");
        pages.put("option_list", "[]");
        long now = System.currentTimeMillis() / 1000;
        ads.add(ad("first_page", now - 3600, now + 86400, 3, "magapp://userInfo"));
        JSONArray items = new JSONArray();
        String[][] all = {{"sign", "1", "签到"}, {"wallet", "2", "钱包"}, {"card", "3", "卡包"}, {"draft", "4", "草稿箱"}};
        for (String[] t : all) {
            items.add(JSON.parseObject("{\"marking\":\"" + t[0] + "\",\"picId\":\"" + t[1] + "\",\"name\":\"" + t[2] + "\"}"));
        }
        tools.add(JSON.parseObject("{\"name\":\"常用\"}").fluentPut("items", items));
        defaults.add(items.getJSONObject(0).clone());
        defaults.add(items.getJSONObject(1).clone());

        site.put("isOpenMoreData", 0);
        site.put("open_invite_register", "0");
        site.put("register_invite_code_required", "0");
        site.put("isOpenCert", true);
        site.put("isOpenMyTag", true);
        server.on("/mag/index/v1/index/config", request -> StubServer.ok(site));
        server.on("/mag/index/v2/index/pages", request -> {
            JSONObject reply = StubServer.ok();
            reply.put("fragment_key", fragmentKey);
            reply.putAll(pages);
            return reply;
        });
        server.on("/mag/operative/v1/ad/listNotEndByPlace", request -> {
            JSONArray list = new JSONArray();
            long time = System.currentTimeMillis() / 1000;
            for (int i = 0; i < ads.size(); i++) {
                JSONObject ad = ads.getJSONObject(i);
                if (ad.getString("place").equals(request.param("place")) && ad.getLongValue("endTime") > time) {
                    list.add(ad);
                }
            }
            return StubServer.ok(StubServer.page(list, request));
        });
        server.on("/mag/config/v1/Tools/toolsAllGet", request -> {
            JSONObject data = new JSONObject();
            data.put("all", tools);
            data.put("default", defaults);
            return StubServer.ok(data);
        });
    }

    public static JSONObject ad(String place, long beginTime, long endTime, int duration, String link) {
        JSONObject ad = new JSONObject(true);
        ad.put("place", place);
        ad.put("beginTime", beginTime);
        ad.put("endTime", endTime);
        ad.put("duration", duration);
        ad.put("showStyle", 1);
        ad.put("link", link);
        ad.put("pics", JSON.parseArray("[{\"url\":\"https://pic.example/ad.png\"}]"));
        return ad;
    }
}
