/*
 * Holds one membership card as read from the server, with a getter and setter per field. Being
 * Serializable, it can be put in an intent or a bundle.
 */
package net.duohuo.magappx.main.user.model;

import java.io.Serializable;

/**
 * A membership card the user holds: its shop, what it gives, until when, and how many.
 */
public class Card implements Serializable {
    private String id;
    private String title;
    private String merchantName;
    private String des;
    /**
     * The end time is a string shown as received; no date parsing happens here.
     */
    private String endTime;
    /**
     * How many of this card the user holds; it stays 0 unless set.
     */
    private int num;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
