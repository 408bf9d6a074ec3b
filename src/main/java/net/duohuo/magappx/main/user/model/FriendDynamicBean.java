/*
 * Carries one feed post between the JSON parser and the list views. Each private field has a
 * getter and setter pair, and the picture list is a public field read and written directly. Counts
 * and flags are primitives that default to 0 or false, except the comment count, which is boxed.
 */
package net.duohuo.magappx.main.user.model;

import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.User;

import java.util.ArrayList;
import java.util.List;

/**
 * A post in a feed (a show, a forum thread or a punch card) with its author, pictures, counts and
 * whether the signed-in user applauded it; the share fields are filled by the screen that shares it.
 */
public class FriendDynamicBean {
    private String id;
    private String tid;
    /**
     * The type and type info are kept as the strings received; nothing in this class interprets
     * them.
     */
    private String type;
    private String type_info;
    private String title;
    private String link;
    private String forumName;
    /**
     * The click count is a string, not a number, so it can be shown as is, but it must be parsed
     * before any arithmetic or numeric comparison.
     */
    private String click;
    /**
     * An Integer rather than an int, so unlike applaudCount it is null until set. Code that
     * unboxes it must check for null first.
     */
    private Integer commentCount;
    private int applaudCount;
    /**
     * Read with is_applaud() and written with setIs_applaud. Like top, it is false until set.
     */
    private boolean is_applaud;
    private boolean top;
    /**
     * Kept as the int received; no meaning is given to its values here.
     */
    private int digest;
    private String createTimeStr;
    private String videoUrl;
    private User user;
    /**
     * The four share fields start null and are filled only through their setters.
     */
    private String shareTitle;
    private String shareDes;
    private String shareLinkurl;
    private String sharepicurl;
    /**
     * Starts as an empty list, so reading it before any pictures are set gives size 0 rather than
     * null. Being public, it can also be replaced directly.
     */
    public List<Pic> pics = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType_info() {
        return type_info;
    }

    public void setType_info(String type_info) {
        this.type_info = type_info;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getForumName() {
        return forumName;
    }

    public void setForumName(String forumName) {
        this.forumName = forumName;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public boolean is_applaud() {
        return is_applaud;
    }

    public void setIs_applaud(boolean is_applaud) {
        this.is_applaud = is_applaud;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public int getDigest() {
        return digest;
    }

    public void setDigest(int digest) {
        this.digest = digest;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareDes() {
        return shareDes;
    }

    public void setShareDes(String shareDes) {
        this.shareDes = shareDes;
    }

    public String getShareLinkurl() {
        return shareLinkurl;
    }

    public void setShareLinkurl(String shareLinkurl) {
        this.shareLinkurl = shareLinkurl;
    }

    public String getSharepicurl() {
        return sharepicurl;
    }

    public void setSharepicurl(String sharepicurl) {
        this.sharepicurl = sharepicurl;
    }
}
