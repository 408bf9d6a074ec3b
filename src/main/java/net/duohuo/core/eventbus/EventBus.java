package net.duohuo.core.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Events by name. Listeners register under a name and a tag (one listener per tag) and get each
 * event on the main thread. An event fired while nobody listens to its name waits, and goes to the
 * next listener that registers for it, unless clearEvents drops it first.
 */
public class EventBus {
    /**
     * Name, then tag, then listener; LinkedHashMap keeps the delivery order the same as the
     * registration order.
     */
    private final Map<String, Map<String, OnEventListener>> listeners = new HashMap<>();
    private final Map<String, List<Event>> pending = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public synchronized void registerListener(String name, String tag, OnEventListener listener) {
        Map<String, OnEventListener> named = listeners.get(name);
        if (named == null) {
            named = new LinkedHashMap<>();
            listeners.put(name, named);
        }
        // A listener registered under an existing tag replaces the one before it.
        named.put(tag, listener);
        // Waiting events go only to the first listener that registers; later listeners do not get
        // them.
        List<Event> waiting = pending.remove(name);
        if (waiting != null) {
            for (Event event : waiting) {
                deliver(name, tag, event);
            }
        }
    }

    public synchronized void unregisterListener(String name, String tag) {
        Map<String, OnEventListener> named = listeners.get(name);
        if (named != null) {
            named.remove(tag);
        }
    }

    public synchronized void fireEvent(String name, Object... params) {
        Event event = new Event(name, params);
        Map<String, OnEventListener> named = listeners.get(name);
        // Events are also kept when every listener for the name has unregistered.
        if (named == null || named.isEmpty()) {
            List<Event> waiting = pending.get(name);
            if (waiting == null) {
                waiting = new ArrayList<>();
                pending.put(name, waiting);
            }
            waiting.add(event);
            return;
        }
        for (String tag : named.keySet()) {
            deliver(name, tag, event);
        }
    }

    public synchronized void clearEvents(String name) {
        pending.remove(name);
    }

    /**
     * Posts the event to the listener registered under the tag, if it is still registered then.
     */
    private void deliver(final String name, final String tag, final Event event) {
        // Always posted, even on the main thread, so the listener runs after the firing call
        // returns.
        main.post(new Runnable() {
            @Override
            public void run() {
                OnEventListener listener;
                // Looked up again when the post runs, so an unregistered tag gets nothing and a
                // replacing listener gets the event.
                synchronized (EventBus.this) {
                    Map<String, OnEventListener> named = listeners.get(name);
                    listener = named == null ? null : named.get(tag);
                }
                if (listener != null) {
                    // Called outside the lock, so other threads can use the bus while the listener
                    // runs.
                    listener.doInUI(event);
                }
            }
        });
    }
}
