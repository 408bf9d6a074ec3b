package net.duohuo.magappx.common.util;

import net.duohuo.core.util.StrUtil;

/**
 * Names files after the MD5 of their address.
 */
public class MD5Encoder {

    public static String encode(String text) throws Exception {
        // The same text always gives the same name.
        return StrUtil.md5(text);
    }
}
