package net.duohuo.magappx.main.user.model;

/**
 * A post the user started and kept on this device, by the user it belongs to.
 */
public class DraftBean {
    /**
     * Keeps the drafts of one account apart from another's on the same device.
     */
    public String userid;
    public String title;
    public String content;
    public long time;
}
