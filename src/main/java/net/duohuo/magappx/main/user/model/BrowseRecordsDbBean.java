package net.duohuo.magappx.main.user.model;

import android.text.Html;

/**
 * A content the user opened, kept in the history: its title, its link and when.
 */
public class BrowseRecordsDbBean {
    public String title;
    public String url;
    public long time;

    /** The title as shown, with any markup it carries. */
    public CharSequence getTitleSpannable() {
        // A null title shows as empty text.
        return Html.fromHtml(title == null ? "" : title);
    }
}
