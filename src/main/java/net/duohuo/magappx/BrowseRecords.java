package net.duohuo.magappx;

import android.text.TextUtils;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.main.user.model.BrowseRecordsDbBean;

/**
 * The history of opened contents.
 */
public class BrowseRecords {

    /**
     * Records the content as the newest in the history; an earlier record of the same link is
     * dropped. A content without a link isn't recorded.
     */
    public static void browseRecords(String title, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        DhDB db = Ioc.get(DhDB.class);
        // sqlEscapeString quotes the link and doubles any quote in it, so the where clause matches
        // it literally.
        for (BrowseRecordsDbBean old : db.queryList(BrowseRecordsDbBean.class, "url=" + android.database.DatabaseUtils.sqlEscapeString(url))) {
            // Every earlier record of the link goes, so the history holds each link once.
            db.delete(old);
        }
        BrowseRecordsDbBean bean = new BrowseRecordsDbBean();
        bean.title = title;
        bean.url = url;
        // The time orders the history, newest last saved.
        bean.time = System.currentTimeMillis();
        db.save(bean);
    }
}
