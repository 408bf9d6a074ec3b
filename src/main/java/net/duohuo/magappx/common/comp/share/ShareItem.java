package net.duohuo.magappx.common.comp.share;

import net.duohuo.magappx.common.model.MAG_SHARE;

/**
 * One choice of the share pop-up: its kind, and for a custom one its own icon and name.
 */
public class ShareItem {
    public MAG_SHARE share_type;
    /** -1 keeps the kind's own icon. */
    public int resId = -1;
    public String name;

    public ShareItem(MAG_SHARE share_type) {
        this.share_type = share_type;
    }
}
