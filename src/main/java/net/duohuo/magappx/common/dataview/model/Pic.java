package net.duohuo.magappx.common.dataview.model;

/**
 * A picture as the server lists it: its address, a small copy and a thumbnail.
 */
public class Pic {
    private String url;
    private String urlSmall;
    private String tburl;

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
}
