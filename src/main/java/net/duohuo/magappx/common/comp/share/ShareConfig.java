/*
 * Each Builder owns one ShareConfig from the start, and every setter writes straight into it and
 * returns the Builder, so calls can be chained in any order. build hands back that same instance,
 * so any later setter call on the Builder still changes the config already returned. The
 * package-private fields are read by the share pop-ups of this package. ShareDynamicPopWindow
 * copies items and share from the config. SharePopWindow.onItem reads type, typeValue, circleId
 * and redPacket when a choice is tapped.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.magappx.common.model.MAG_SHARE;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What a share pop-up offers: the share, what it is about (type and its value, the circle, a red
 * packet) and its choices in order.
 */
public class ShareConfig {
    /** The platforms, in the order the pop-up shows them. */
    public static final List<ShareItem> plats = Arrays.asList(new ShareItem(MAG_SHARE.WEIXIN), new ShareItem(MAG_SHARE.WEIXIN_CIRCLE),
            new ShareItem(MAG_SHARE.QQ), new ShareItem(MAG_SHARE.QZONE), new ShareItem(MAG_SHARE.SINA));

    Share share;
    /**
     * Sent as the "type" extra to the red packet screen, and as "type" with the share callback.
     */
    int type;
    String typeValue;
    String circleId;
    /**
     * When set, ShareDynamicPopWindow adds the two red packet choices, and its "id" builds the
     * record page link.
     */
    JSONObject redPacket;
    /**
     * Starts empty and only grows. Calling appendPlatItems twice keeps both lists in call order,
     * duplicates included.
     */
    final List<ShareItem> items = new ArrayList<>();

    public static Builder newBuilder(Activity activity) {
        return new Builder();
    }

    public static class Builder {
        /**
         * Created once per Builder, so calling build twice returns the same object.
         */
        private final ShareConfig config = new ShareConfig();

        public Builder setShare(Share share) {
            config.share = share;
            return this;
        }

        public Builder setType(int type) {
            config.type = type;
            return this;
        }

        public Builder setTypeValue(String typeValue) {
            config.typeValue = typeValue;
            return this;
        }

        public Builder setCircleId(String circleId) {
            config.circleId = circleId;
            return this;
        }

        public Builder setRedPacket(JSONObject redPacket) {
            config.redPacket = redPacket;
            return this;
        }

        public Builder appendPlatItems(List<ShareItem> items) {
            config.items.addAll(items);
            return this;
        }

        public ShareConfig build() {
            return config;
        }
    }
}
