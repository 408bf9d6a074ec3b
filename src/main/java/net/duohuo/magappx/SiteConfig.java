/*
 * Holds the site's config as public fields, filled by reflection from JSON. The constructor fills
 * them from the copy CacheManager stored under "site_config". refresh fetches the config without a
 * dialog; on success it stores the data object as the new copy and applies it to this instance.
 */
package net.duohuo.magappx;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.net.cache.CacheManager;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The site's switches and addresses, as the server's config last gave them; kept across runs and
 * fetched anew by refresh.
 */
public class SiteConfig {
    public int isOpenMoreData;
    public String open_invite_register;
    public String register_invite_code_required;
    public String global_invite_register_tip;
    public boolean isOpenCert;
    public boolean isOpenMyTag;
    public String signin;
    public String jump_to_forum;
    public String jump_to_circle;
    public String qiniuUrl;
    public String ossUrl;
    public String picWatermark;
    public String qiNiuWatermark;
    public String ossWatermark;

    public SiteConfig(Context context) {
        // With null params, CacheManager uses the plain name "site_config" as its key; nothing
        // stored means nothing is applied, and the fields keep Java's defaults.
        apply(Ioc.get(CacheManager.class).get("site_config", null));
    }

    public void refresh() {
        // There is no cache policy here, so Net stores nothing itself; this method does its own
        // storing below.
        Net.url(API.Common.config).showProgress(false).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    String config = result.getData().toJSONString();
                    // The copy is stored before it is applied, so the next run's constructor
                    // starts from it.
                    Ioc.get(CacheManager.class).create("site_config", null, config);
                    apply(config);
                }
            }
        });
    }

    private void apply(String config) {
        JSONObject jo = config == null ? new JSONObject() : JSON.parseObject(config);
        try {
            // Only public fields are read, each from the JSON key with exactly its name; fastjson
            // converts the value to the field's type.
            for (Field field : SiteConfig.class.getDeclaredFields()) {
                if (Modifier.isPublic(field.getModifiers())) {
                    Object value = jo.getObject(field.getName(), field.getType());
                    // A missing key reads as null and leaves the field as it was, so a refresh
                    // merges over the earlier values rather than resetting them.
                    if (value != null) {
                        field.set(this, value);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
