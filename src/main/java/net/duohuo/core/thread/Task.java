package net.duohuo.core.thread;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Background work run by ThreadWorker. What doInBackground transfers reaches doInUI on the main
 * thread in order; when doInBackground returns, doInUI gets (null, 0) last.
 */
public class Task {
    /**
     * Bound to the main looper, so doInUI runs on the main thread whichever thread calls transfer.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    protected final Context context;

    public Task(Context context) {
        this.context = context;
    }

    public void doInBackground() {
    }

    public void doInUI(Object obj, Integer what) {
    }

    public void transfer(final Object obj, final Integer what) {
        main.post(new Runnable() {
            @Override
            public void run() {
                // Posted runnables run in the order transfer was called.
                doInUI(obj, what);
            }
        });
    }

    void run() {
        try {
            doInBackground();
        } finally {
            // In finally, so the (null, 0) end call comes even when doInBackground throws, and
            // after every earlier transfer.
            transfer(null, 0);
        }
    }
}
