/*
 * Filled by DataViewUtil with toJavaObject from one "comb_pic" entry of the page list, with fields
 * bound by name. items holds each tile's picture and link.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * A picture tile component: three or four linked pictures laid out by its style, with a blank
 * above it.
 */
public class CombPicItem {
    /**
     * An int, 0 when the key is absent, unlike BannerItem's string style.
     */
    private int style;
    /**
     * Spelt topBlank, unlike BannerItem's top_blank, so renaming either changes which key it binds
     * to.
     */
    private int topBlank;
    private List<ItemsBean> items;

    /**
     * Static, so fastjson can create it on its own.
     */
    public static class ItemsBean {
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

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public int getTopBlank() {
        return topBlank;
    }

    public void setTopBlank(int topBlank) {
        this.topBlank = topBlank;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }
}
