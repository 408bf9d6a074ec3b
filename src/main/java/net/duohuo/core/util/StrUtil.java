/*
 * String helpers: camel case to underscores, an MD5 hex digest, and joining an array with a
 * separator.
 */
package net.duohuo.core.util;

import java.security.MessageDigest;

/**
 * String helpers.
 */
public class StrUtil {

    /**
     * "formChat" becomes "form_chat": each capital turns into "_" and its lower case.
     */
    public static String camel2Underline(String name) {
        StringBuilder out = new StringBuilder();
        for (char c : name.toCharArray()) {
            // A leading capital gives a leading underscore ("Name" becomes "_name"), and a run of
            // capitals is split letter by letter ("getURL" becomes "get_u_r_l").
            if (Character.isUpperCase(c)) {
                out.append('_').append(Character.toLowerCase(c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    /**
     * The lower-case hex MD5 of the text's UTF-8 bytes.
     */
    public static String md5(String text) {
        try {
            // MessageDigest is created for each call, so calls from different threads share
            // nothing.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder out = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff makes the byte unsigned, so %02x always gives two digits; the
                // 16 digest bytes become 32 characters.
                out.append(String.format("%02x", b & 0xff));
            }
            return out.toString();
        } catch (Exception e) {
            // Checked exceptions are rethrown unchecked, so callers don't need a try.
            throw new IllegalStateException(e);
        }
    }

    public static String join(Object[] parts, String separator) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                out.append(separator);
            }
            // A null element is appended as "null", and an empty array gives "".
            out.append(parts[i]);
        }
        return out.toString();
    }
}
