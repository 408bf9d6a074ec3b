package net.duohuo.magappx.main.user.model;

import java.io.Serializable;
import java.util.List;

/**
 * A day of a user's album: its pictures and videos.
 */
public class UserPhotoAlbumItem {
    private String time;
    /**
     * null when the day carries no items.
     */
    private List<ItemsBean> items;

    /** One picture, or a video when it has a video address; with the text and link of its post. */
    public static class ItemsBean implements Serializable {
        private String url;
        /**
         * A non-empty value makes the item a video.
         */
        private String video_url;
        private String content;
        private String link;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }
}
