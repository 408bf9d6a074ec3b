/*
 * A plain bean filled by field name. The nested ItemsBean is one icon, and items lists them in the
 * order given.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * Navigation icons laid out in lines of lineItemCount, at most line lines.
 */
public class IconNavigatorScrollItem {
    /** An icon: its picture, name and the link a tap opens. */
    public static class ItemsBean {
        private String pic;
        private String name;
        private String link;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * Both are 0 when absent. Together they bound the icons shown at line times lineItemCount, for
     * example 2 lines of 5 for at most 10.
     */
    private int line;
    private int lineItemCount;
    /**
     * May be longer than that bound, or null when the key is absent.
     */
    private List<ItemsBean> items;

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }

    public int getLineItemCount() {
        return lineItemCount;
    }

    public void setLineItemCount(int lineItemCount) {
        this.lineItemCount = lineItemCount;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }
}
