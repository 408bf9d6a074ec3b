/*
 * Pairs a user's id with that user's User record for one row of the applauds list. Both are plain
 * fields with a getter and setter.
 */
package net.duohuo.magappx.circle.circle.model;

import net.duohuo.magappx.common.dataview.model.User;

/**
 * A user who applauded a content.
 */
public class PraiseItem {
    private String userId;
    private User user;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
