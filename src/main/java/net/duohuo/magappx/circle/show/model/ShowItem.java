package net.duohuo.magappx.circle.show.model;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.main.login.model.UserPreference;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of the show waterfall: two shows side by side.
 */
public class ShowItem {
    private List<WetherFallyItem> wetherFallyItems;

    /** One show as the lists give it, with when and where it was posted, its circle, how often it was seen, its first comments and who applauded it. */
    public static class WetherFallyItem extends TopicApplaudItem.FlowItemBean {
        /**
         * Starts empty, so addMyApplaud and cancelMyApplaud work on a new item before any user is
         * added.
         */
        private List<User> applaudUsers = new ArrayList<>();
        private String time;
        private int clickCount;
        private String circleId;
        private String circleName;
        private String location;
        private String longTitle;
        private List<String> comments;
        private int commentCount;

        public String getCircleId() {
            return circleId;
        }

        public void setCircleId(String circleId) {
            this.circleId = circleId;
        }

        public String getCircleName() {
            return circleName;
        }

        public void setCircleName(String circleName) {
            this.circleName = circleName;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        /** The title of a long show; empty for a plain one. */
        public String getLongTitle() {
            return longTitle;
        }

        public void setLongTitle(String longTitle) {
            this.longTitle = longTitle;
        }

        /** The first comments, each as "name：text". */
        public List<String> getComments() {
            return comments;
        }

        public void setComments(List<String> comments) {
            this.comments = comments;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getClickCount() {
            return clickCount;
        }

        public void setClickCount(int clickCount) {
            this.clickCount = clickCount;
        }

        /**
         * The same list getPicsArr returns, null when that is.
         */
        public List<Pic> getPics() {
            return getPicsArr();
        }

        /**
         * Shares the one isApplaud flag of FlowItemBean, so isApplaud and isIsApplaud always
         * agree.
         */
        public boolean isApplaud() {
            return isIsApplaud();
        }

        public void setApplaud(boolean applaud) {
            setIsApplaud(applaud);
        }

        /** Puts the signed-in user first among those who applauded. */
        public void addMyApplaud() {
            // Looked up on each call, so it always reads the user signed in now.
            UserPreference preference = Ioc.get(UserPreference.class);
            User me = new User();
            me.setId(preference.getUserId());
            me.setHead(preference.getHead());
            // Index 0 puts the user first. Nothing checks for an entry already there, so two adds
            // give two entries.
            applaudUsers.add(0, me);
        }

        /** Takes the signed-in user out of those who applauded. */
        public void cancelMyApplaud() {
            int me = Ioc.get(UserPreference.class).getUserId();
            // Walks from the end so a removal never shifts an entry not yet checked. Every entry
            // with the user's id goes, so doubled adds are undone too.
            for (int i = applaudUsers.size() - 1; i >= 0; i--) {
                if (applaudUsers.get(i).getId() == me) {
                    applaudUsers.remove(i);
                }
            }
        }
    }

    public List<WetherFallyItem> getWetherFallyItems() {
        return wetherFallyItems;
    }

    public void setWetherFallyItems(List<WetherFallyItem> wetherFallyItems) {
        this.wetherFallyItems = wetherFallyItems;
    }
}
