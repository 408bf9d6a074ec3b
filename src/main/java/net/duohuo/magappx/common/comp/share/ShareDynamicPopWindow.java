package net.duohuo.magappx.common.comp.share;

import android.app.Activity;

import net.duohuo.magappx.common.model.MAG_SHARE;

/**
 * The share pop-up with the choices a ShareConfig lists, for the share it carries; with a red
 * packet also adding one and its record.
 */
public class ShareDynamicPopWindow extends SharePopWindow {

    public ShareDynamicPopWindow(Activity activity, ShareConfig config) {
        super(activity, false);
        items.clear();
        items.addAll(config.items);
        if (config.redPacket != null) {
            items.add(new ShareItem(MAG_SHARE.ADD_REDPACKET));
            items.add(new ShareItem(MAG_SHARE.REDPACKET_RECORD));
        }
        this.config = config;
        this.share = config.share;
    }

    /** The link a share into a chat carries. */
    public void setChatShareUrl(String url) {
        share.toChatUrl = url;
    }
}
