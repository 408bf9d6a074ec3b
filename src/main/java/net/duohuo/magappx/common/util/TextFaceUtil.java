package net.duohuo.magappx.common.util;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text as the app shows it: topics ("#name#") in the link colour, the top and digest marks
 * before a title, and the comment box's pencil.
 */
public class TextFaceUtil {
    private static final int LINK = Color.parseColor("#2D7FF9");
    /**
     * A "#", one or more characters that are neither "#" nor whitespace, then "#": in "#news# and
     * #a b#" only "#news#" is coloured.
     */
    private static final Pattern TOPIC = Pattern.compile("#[^#\\s]+#");

    public static CharSequence parseFaceLink(String text) {
        // Null is treated as empty text.
        SpannableStringBuilder out = new SpannableStringBuilder(text == null ? "" : text);
        Matcher m = TOPIC.matcher(out);
        while (m.find()) {
            // Exclusive on both ends, so text added at a topic's edges isn't coloured.
            out.setSpan(new ForegroundColorSpan(LINK), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return out;
    }

    public static CharSequence chatParseFaceLink(String text) {
        return parseFaceLink(text);
    }

    /** A topic's name shown as "#name#". */
    public static CharSequence parseNoticeLink(String name) {
        // An empty name gives "##", which the pattern doesn't match, so it stays uncoloured.
        return parseFaceLink("#" + (name == null ? "" : name) + "#");
    }

    /** The comment box's hint, its leading "C " mark shown as the pencil icon. */
    public static CharSequence parseCommentHint(String hint) {
        SpannableStringBuilder out = new SpannableStringBuilder(hint == null ? "" : hint);
        // Only a hint starting "C " gets the icon; the icon takes the place of the "C" and the
        // space stays.
        if (out.toString().startsWith("C ")) {
            Drawable pencil = Ioc.getApplicationContext().getResources().getDrawable(R.drawable.comment_hint_edit);
            // An ImageSpan's drawable needs bounds, or it draws at zero size.
            pencil.setBounds(0, 0, pencil.getIntrinsicWidth(), pencil.getIntrinsicHeight());
            out.setSpan(new ImageSpan(pencil, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return out;
    }

    /**
     * The title after a "置顶" mark when top is 1 and a "精华" mark when digest is 1.
     */
    public static CharSequence parseTopicAndTopLink(String title, int top, int digest) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        if (top == 1) {
            mark(out, "置顶", Color.parseColor("#FF2301"));
        }
        if (digest == 1) {
            mark(out, "精华", Color.parseColor("#FF9A00"));
        }
        // Marks come before the title, top before digest: "置顶 精华 title".
        return out.append(parseFaceLink(title));
    }

    private static void mark(SpannableStringBuilder out, String mark, int color) {
        int start = out.length();
        out.append(mark);
        out.setSpan(new ForegroundColorSpan(color), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The space after a mark stays outside its colour span.
        out.append(' ');
    }
}
