/*
 * Filled by DataViewUtil with toJavaObject from one "banner" entry of the page list, each field
 * binding to the key of its name. items holds the pictures with their links.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * A banner component: a picture whose height follows its style, with a blank above it.
 */
public class BannerItem {
    /**
     * A string here, while CombPicItem keeps its style as an int.
     */
    private String style;
    /**
     * 0 when the key is absent. Its name keeps the underscore to match its key.
     */
    private int top_blank;
    private List<ItemBean> items;

    /**
     * Static, so fastjson can build it without an outer BannerItem instance.
     */
    public static class ItemBean {
        private String pic;
        private String link;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public int getTop_blank() {
        return top_blank;
    }

    public void setTop_blank(int top_blank) {
        this.top_blank = top_blank;
    }

    public List<ItemBean> getItems() {
        return items;
    }

    public void setItems(List<ItemBean> items) {
        this.items = items;
    }
}
