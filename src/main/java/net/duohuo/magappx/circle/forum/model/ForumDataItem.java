/*
 * Holds one thread as the list rows read it, with nested holders for its pictures, share entries
 * and leading comments. Every field is plain, with a getter and setter. The only derived value is
 * getTitleSpannable, which runs the title through TextFaceUtil on each call. The rows treat pics
 * and comments as possibly null or shorter than they display and count them before reading.
 */
package net.duohuo.magappx.circle.forum.model;

import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.TextFaceUtil;

import java.util.List;

/**
 * A thread as the lists show it: its author, title and link, last post time, replies, applauds,
 * pictures (some of them video stills), its first comments and what it is shared as.
 */
public class ForumDataItem {
    /** A comment on the thread and who wrote it. */
    public static class Comment {
        private String userName;
        private String content;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /** A picture of the thread; a video's still has the video's address. */
    public static class PicsData {
        private String url;
        /**
         * tburl is the address the rows load into picture views; the JSON round-trip in picClick
         * carries every field here by name.
         */
        private String tburl;
        /**
         * A non-empty videoUrl is what makes the rows show a play icon over this picture.
         */
        private String videoUrl;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTburl() {
            return tburl;
        }

        public void setTburl(String tburl) {
            this.tburl = tburl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }

    /** What the thread is shared as. */
    public static class ShareInfo {
        private String title;
        private String des;
        private String sharePic;
        private String shareUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getSharePic() {
            return sharePic;
        }

        public void setSharePic(String sharePic) {
            this.sharePic = sharePic;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }
    }

    /**
     * Sent as content_id when the thread is liked or unliked.
     */
    private String tid;
    private String title;
    /**
     * Opened through UrlScheme on a tap and stored with the title in the browse history.
     */
    private String link;
    /**
     * An int, unlike tid and replyCount, which are strings; the rows pass it to the user-home
     * link.
     */
    private int userId;
    private String userName;
    private String userHead;
    /**
     * May be null; the rows then hide the certification and medal badges.
     */
    private User user;
    /**
     * The level icon's address, which the friends row runs through API.fixUrl and hides when
     * empty.
     */
    private String group_ico_src;
    private String lastpost;
    /**
     * Kept as a string; the friends row parses it as an int and reads empty as 0.
     */
    private String replyCount;
    /**
     * Changed in place after a like request succeeds, together with applaud, so the row redraws
     * without reloading the page.
     */
    private int applaudCount;
    private boolean applaud;
    private List<PicsData> pics;
    private List<ShareInfo> shareInfo;
    /**
     * The friends row shows at most five of these, each as "name：content".
     */
    private List<Comment> comments;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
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

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getGroup_ico_src() {
        return group_ico_src;
    }

    public void setGroup_ico_src(String group_ico_src) {
        this.group_ico_src = group_ico_src;
    }

    public String getLastpost() {
        return lastpost;
    }

    public void setLastpost(String lastpost) {
        this.lastpost = lastpost;
    }

    public String getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(String replyCount) {
        this.replyCount = replyCount;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public boolean isApplaud() {
        return applaud;
    }

    public void setApplaud(boolean applaud) {
        this.applaud = applaud;
    }

    public List<PicsData> getPics() {
        return pics;
    }

    public void setPics(List<PicsData> pics) {
        this.pics = pics;
    }

    public List<ShareInfo> getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(List<ShareInfo> shareInfo) {
        this.shareInfo = shareInfo;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    /** The title with its topics marked. */
    public CharSequence getTitleSpannable() {
        // Parsed anew on every call, and the rows call it on each bind, so the title's spans are
        // rebuilt whenever a row is drawn.
        return TextFaceUtil.parseFaceLink(title);
    }
}
