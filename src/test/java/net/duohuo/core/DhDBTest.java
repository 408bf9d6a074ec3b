/*
 * Checks DhDB's bean storage by saving three Draft beans for two users, querying them back by a
 * where clause, checking each field type's round trip, and deleting one.
 */
package net.duohuo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DhDBTest {

    /**
     * The fields cover a String, a long, a boolean, and a boxed Integer that is left null.
     */
    public static class Draft {
        String userid;
        String title;
        long time;
        boolean sent;
        Integer count;
    }

    private static Draft draft(String userid, String title, long time) {
        Draft d = new Draft();
        d.userid = userid;
        d.title = title;
        d.time = time;
        return d;
    }

    @Test
    public void savedBeansAreFoundByTheirWhereClauseAndGoneAfterDelete() {
        DhDB db = Ioc.get(DhDB.class);
        db.save(draft("7", "first", 1));
        Draft second = draft("7", null, 2);
        second.sent = true;
        db.save(second);
        db.save(draft("8", "other", 3));

        // The asserts that follow rely on rows coming back in the order they were saved.
        List<Draft> mine = db.queryList(Draft.class, "userid='7'");
        assertEquals(2, mine.size());
        assertEquals("first", mine.get(0).title);
        assertEquals(2, mine.get(1).time);
        assertTrue(mine.get(1).sent);
        // A null Integer field comes back as null, not zero.
        assertEquals(null, mine.get(1).count);

        db.delete(mine.get(1));
        assertEquals(1, db.queryList(Draft.class, "userid='7'").size());
        // A null where clause returns every row: three were saved and one deleted, leaving two.
        assertEquals(2, db.queryList(Draft.class, null).size());
    }
}
