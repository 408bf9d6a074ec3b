/*
 * Checks that ThreadWorker runs a Task's doInBackground on a thread other than the test thread. It
 * also checks that each transfer, and then the end of the task, reach doInUI on the main looper in
 * the order they were sent. The test pumps Robolectric's main looper itself, because posted UI
 * calls run only when the looper is idled.
 */
package net.duohuo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.thread.Task;
import net.duohuo.core.thread.ThreadWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ThreadWorkerTest {

    @Test
    public void transfersAndTheEndReachDoInUIInOrderOnTheMainThread() throws Exception {
        final List<String> got = new ArrayList<>();
        // A one-element array lets the anonymous task store its thread, since a captured local
        // must stay effectively final.
        final Thread[] worker = new Thread[1];
        ThreadWorker.execute(new Task(Ioc.getApplicationContext()) {
            @Override
            public void doInBackground() {
                worker[0] = Thread.currentThread();
                for (int i = 3; i > 0; i--) {
                    // Each transfer(i, 1) arrives as what=1 with obj=i, so the countdown 3, 2, 1
                    // yields "1:3", "1:2", "1:1".
                    transfer(i, 1);
                }
            }

            @Override
            public void doInUI(Object obj, Integer what) {
                assertEquals(Looper.getMainLooper(), Looper.myLooper());
                got.add(what + ":" + obj);
            }
        });
        // This polls at most 100 times at 20 ms each, about 2 s. Each round idles the main looper
        // so queued doInUI calls run, and the loop stops as soon as four entries are in.
        for (int i = 0; i < 100 && got.size() < 4; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The fourth entry, "0:null", is the end-of-task call, which carries what 0 and no object.
        assertEquals(List.of("1:3", "1:2", "1:1", "0:null"), got);
        assertNotEquals(Thread.currentThread(), worker[0]);
    }
}
