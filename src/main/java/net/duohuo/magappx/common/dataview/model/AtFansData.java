/*
 * A fastjson bean: the fields bind to keys of the same name through the getters and setters,
 * except level.
 */
package net.duohuo.magappx.common.dataview.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A user who can be @-mentioned: their id, name, avatar and level badge.
 */
public class AtFansData {
    private String userId;
    private String name;
    private String head;
    /**
     * Binds the server key group_ico_src onto level, so getLevel returns whatever the server sends
     * under that key, not a number.
     */
    @JSONField(name = "group_ico_src")
    private String level;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
