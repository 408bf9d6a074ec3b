/*
 * Runs each Task's run on a cached thread pool, which reuses idle threads and makes new ones when
 * none are free, so tasks run at once rather than queue.
 */
package net.duohuo.core.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks off the main thread.
 */
public class ThreadWorker {
    private static final ExecutorService pool = Executors.newCachedThreadPool();

    public static void execute(final Task task) {
        pool.execute(new Runnable() {
            @Override
            public void run() {
                task.run();
            }
        });
    }
}
