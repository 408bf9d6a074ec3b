/*
 * Carries a row of a topic's contents as a list of FlowItemBean, each a plain get/set holder.
 * ShowItem.WetherFallyItem extends FlowItemBean and reaches its pictures and applaud flag through
 * getPicsArr, isIsApplaud and setIsApplaud, so renaming those accessors breaks that subclass.
 */
package net.duohuo.magappx.circle.show.model;

import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.User;

import java.util.List;

/**
 * A row of a topic's contents: two contents side by side.
 */
public class TopicApplaudItem {
    /**
     * Held as given; nothing here limits it to two entries.
     */
    private List<FlowItemBean> flowItem;

    /** One content: its text, pictures or video, author and applauds. */
    public static class FlowItemBean {
        private String id;
        private String content;
        private String videoUrl;
        /**
         * Set apart from picsArr and never computed from it.
         */
        private int picsCount;
        private List<Pic> picsArr;
        private User user;
        /**
         * Independent of isApplaud: toggling the flag leaves this count unchanged.
         */
        private int applaudCount;
        private boolean isApplaud;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public int getPicsCount() {
            return picsCount;
        }

        public void setPicsCount(int picsCount) {
            this.picsCount = picsCount;
        }

        public List<Pic> getPicsArr() {
            return picsArr;
        }

        public void setPicsArr(List<Pic> picsArr) {
            this.picsArr = picsArr;
        }

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }

        public int getApplaudCount() {
            return applaudCount;
        }

        public void setApplaudCount(int applaudCount) {
            this.applaudCount = applaudCount;
        }

        /**
         * The getter is isIsApplaud for the field isApplaud; WetherFallyItem.isApplaud and
         * setApplaud forward to this pair.
         */
        public boolean isIsApplaud() {
            return isApplaud;
        }

        public void setIsApplaud(boolean isApplaud) {
            this.isApplaud = isApplaud;
        }
}

    /**
     * Returns the held list itself, so changes made through it reach this row.
     */
    public List<FlowItemBean> getFlowItem() {
        return flowItem;
    }

    public void setFlowItem(List<FlowItemBean> flowItem) {
        this.flowItem = flowItem;
    }
}
