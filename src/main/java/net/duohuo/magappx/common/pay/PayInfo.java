package net.duohuo.magappx.common.pay;

/**
 * An order to pay: its number, the amount in yuan and what it is for.
 */
public class PayInfo {
    private String orderNum;
    /**
     * Kept as the string given, and shown as is in the pay sheet, e.g. "支付 9.90元".
     */
    private String money;
    private String title;

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
