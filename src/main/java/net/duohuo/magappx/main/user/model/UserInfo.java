/*
 * Holds the signed-in user's profile data for display, with a getter and setter per private field.
 * Three public int fields hold the birth date as separate parts. Those parts are written and read
 * directly, and nothing here links them to the birth string.
 */
package net.duohuo.magappx.main.user.model;

/**
 * The signed-in user as the user center and the profile screen show them. year, month and day hold
 * the birth date while the date picker is open.
 */
public class UserInfo {
    private String name;
    private String head;
    private String sign;
    /**
     * Sex and birth are strings kept as received; neither is parsed or checked here.
     */
    private String sex;
    private String birth;
    /**
     * How many labels the user has picked; it stays 0 until set.
     */
    private int selectedTagCount;
    private String certPicUrl;
    private String medalPicUrl;
    private String groupIconSrc;
    private String groupName;
    private String coinName;
    /**
     * The score is a string, shown next to the coin name as text; no arithmetic happens here.
     */
    private String score;
    /**
     * Year, month and day start at 0 and change only when assigned directly. Nothing here keeps
     * them in step with the birth string or checks their ranges.
     */
    public int year;
    public int month;
    public int day;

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

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public int getSelectedTagCount() {
        return selectedTagCount;
    }

    public void setSelectedTagCount(int selectedTagCount) {
        this.selectedTagCount = selectedTagCount;
    }

    public String getCertPicUrl() {
        return certPicUrl;
    }

    public void setCertPicUrl(String certPicUrl) {
        this.certPicUrl = certPicUrl;
    }

    public String getMedalPicUrl() {
        return medalPicUrl;
    }

    public void setMedalPicUrl(String medalPicUrl) {
        this.medalPicUrl = medalPicUrl;
    }

    public String getGroupIconSrc() {
        return groupIconSrc;
    }

    public void setGroupIconSrc(String groupIconSrc) {
        this.groupIconSrc = groupIconSrc;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getCoinName() {
        return coinName;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
