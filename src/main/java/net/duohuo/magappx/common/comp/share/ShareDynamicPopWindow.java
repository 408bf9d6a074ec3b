package net.duohuo.magappx.common.comp.share;

import android.app.Activity;

/**
 * The share pop-up with the choices a ShareConfig lists, for the share it carries.
 */
public class ShareDynamicPopWindow extends SharePopWindow {

    public ShareDynamicPopWindow(Activity activity, ShareConfig config) {
        super(activity, false);
        items.clear();
        items.addAll(config.items);
        this.config = config;
        this.share = config.share;
    }

    /** The link a share into a chat carries. */
    public void setChatShareUrl(String url) {
        share.toChatUrl = url;
    }
}
