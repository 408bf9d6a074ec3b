package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * An ad of a place: shown between beginTime and endTime (seconds), for duration seconds, with its
 * pictures and the link a tap opens.
 */
public class PicAd {
    public long beginTime;
    public long endTime;
    public String link;
    public List<Pic> pics;
    private int showStyle;
    private int duration;

    public String getLink() {
        return link;
    }

    public List<Pic> getPics() {
        return pics;
    }

    public int getShowStyle() {
        return showStyle;
    }

    public void setShowStyle(int showStyle) {
        this.showStyle = showStyle;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
