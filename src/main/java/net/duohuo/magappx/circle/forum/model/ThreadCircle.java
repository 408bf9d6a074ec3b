package net.duohuo.magappx.circle.forum.model;

import java.util.List;

/**
 * A forum as its thread list heads it: its circle (0 for none), name, icon, counts, short
 * description, whether the user joined, its moderators and fans, and how its threads are shown:
 * style 2 two to a row with their covers, 3 as a friends' circle with likes and comments, else one
 * to a row (weibo).
 */
public class ThreadCircle {
    /** The forum's people: its moderators and its fans. */
    public static class Member {
        /** A moderator. */
        public static class Moderators {
            private String name;
            private String head;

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
        }

        /** A fan. */
        public static class FansList {
            private String head;

            public String getHead() {
                return head;
            }

            public void setHead(String head) {
                this.head = head;
            }
        }

        private List<Moderators> moderators;
        private List<FansList> fansList;

        public List<Moderators> getModerators() {
            return moderators;
        }

        public void setModerators(List<Moderators> moderators) {
            this.moderators = moderators;
        }

        public List<FansList> getFansList() {
            return fansList;
        }

        public void setFansList(List<FansList> fansList) {
            this.fansList = fansList;
        }
    }

    /**
     * Holds null until set, so an absent moderator list is not the same as an empty one.
     */
    private int id;
    private String fid;
    private String name;
    private String icon;
    private String info;
    private String simpleDes;
    /**
     * An object built without setting this reads as not joined.
     */
    private boolean joined;
    /**
     * Holds null until set, so readers see null as well as an empty list.
     */
    private List<Member> member;
    /**
     * Picks the thread layout. 2 shows two to a row with covers and 3 a friends' circle; any other
     * value, including an unset 0, shows one to a row.
     */
    private int style;

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getSimpleDes() {
        return simpleDes;
    }

    public void setSimpleDes(String simpleDes) {
        this.simpleDes = simpleDes;
    }

    public boolean isJoined() {
        return joined;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }

    public List<Member> getMember() {
        return member;
    }

    public void setMember(List<Member> member) {
        this.member = member;
    }
}
