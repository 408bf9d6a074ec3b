package net.duohuo.magappx.main.user.model;

/**
 * A certification the user holds or can apply for: its state (-1 rejected, 0 not certified, 1
 * approved, 2 under review, 3 expired) and the page it links to.
 */
public class UserAuthenticationItem {
    private int id;
    private String name;
    private String certPicUrl;
    private String certDes;
    /**
     * -1, 0, 1, 2 or 3 as the class describes. A missing status reads as 0, which means not
     * certified.
     */
    private int certStatus;
    /**
     * The page this links to, whatever the state.
     */
    private String link;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCertPicUrl() {
        return certPicUrl;
    }

    public void setCertPicUrl(String certPicUrl) {
        this.certPicUrl = certPicUrl;
    }

    public String getCertDes() {
        return certDes;
    }

    public void setCertDes(String certDes) {
        this.certDes = certDes;
    }

    public int getCertStatus() {
        return certStatus;
    }

    public void setCertStatus(int certStatus) {
        this.certStatus = certStatus;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
