package net.duohuo.magappx.common.util;

/**
 * Request codes of the screens opened for a result.
 */
public class IntentUtils {
    /**
     * These codes must stay distinct, as results are told apart by them.
     */
    public static final int code_start_userinfo = 101;
    public static final int code_start_simple_edit = 102;
    public static final int code_image_zoom = 103;
    public static final int code_bg_came = 104;
    public static final int code_bg_pick = 105;
}
