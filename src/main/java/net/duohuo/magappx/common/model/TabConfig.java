package net.duohuo.magappx.common.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.cache.CacheManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's config, as the cached "index_fragment" page holds it: whether the first-run
 * guide shows, and the tabs with their links.
 */
public class TabConfig {
    private int show_welcome;
    /**
     * Starts empty, so a config made without a cached page has a list rather than null.
     */
    private List<Tab> tabs = new ArrayList<>();

    public static class Tab {
        private String name;
        private String link;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * The config as now cached; an empty one before the first is.
     */
    public static TabConfig getInstance() {
        // Reads the page under the key "index_fragment"; a missing page gives null.
        String page = Ioc.get(CacheManager.class).get("index_fragment", null);
        // A null or empty page gives a fresh config, with show_welcome 0 (no guide) and no tabs.
        return TextUtils.isEmpty(page) ? new TabConfig() : JSON.parseObject(page, TabConfig.class);
    }

    /**
     * Only 1 counts as true; 0, a missing field or any other number is false.
     */
    public boolean getShow_welcome() {
        return show_welcome == 1;
    }

    public void setShow_welcome(int show_welcome) {
        this.show_welcome = show_welcome;
    }

    public List<Tab> getTabs() {
        return tabs;
    }

    public void setTabs(List<Tab> tabs) {
        this.tabs = tabs;
    }
}
