package net.duohuo.magappx.common.dataview.model;

/**
 * A picture as the server lists it: its address, a small copy and a thumbnail; for a video, the
 * video it stands for.
 */
public class Pic {
    private String url;
    private String urlSmall;
    private String tburl;
    private String videoUrl;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrlSmall() {
        return urlSmall;
    }

    public void setUrlSmall(String urlSmall) {
        this.urlSmall = urlSmall;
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

    /** Marks this picture as the still of the video at the address. */
    public void setVideoThumbnail(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
