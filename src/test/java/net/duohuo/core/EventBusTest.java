/*
 * Covers EventBus delivery in two tests. Each listener records "who:name=param" in got and asserts
 * that it runs on the main looper. Delivery is checked only after the main looper is idled, so
 * events queued for the main thread have run by then. The first test checks delivery by name and
 * that unregistering stops it. The second checks that an event fired with no listener is held for
 * the next one to register, unless clearEvents drops it.
 */
package net.duohuo.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventBusTest {
    private final List<String> got = new ArrayList<>();

    /**
     * The looper assert fails the test if an event is delivered on the firing thread instead of
     * the main thread.
     */
    private OnEventListener listener(final String who) {
        return new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                assertEquals(Looper.getMainLooper(), Looper.myLooper());
                got.add(who + ":" + event.name + (event.params.length > 0 ? "=" + event.params[0] : ""));
                return true;
            }
        };
    }

    /**
     * The join makes sure the event has been fired before the main looper is run to deliver it.
     */
    private void fireFromAnotherThread(final EventBus bus, final String name, final Object param) throws Exception {
        Thread thread = new Thread(() -> bus.fireEvent(name, param));
        thread.start();
        thread.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deliversByNameOnTheMainThreadUntilUnregistered() throws Exception {
        EventBus bus = new EventBus();
        // Two listeners under different event names, so only A should hear loginSuccess.
        bus.registerListener("loginSuccess", "A", listener("A"));
        bus.registerListener("loginOut", "B", listener("B"));
        fireFromAnotherThread(bus, "loginSuccess", 1);
        assertEquals(List.of("A:loginSuccess=1"), got);

        // After A is gone, the second loginSuccess finds no listener, so got still holds one entry
        // after idling.
        bus.unregisterListener("loginSuccess", "A");
        bus.fireEvent("loginSuccess", 2);
        bus.unregisterListener("loginOut", "B");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, got.size());
    }

    @Test
    public void anEventNobodyHeardWaitsForTheNextListenerUnlessCleared() {
        EventBus bus = new EventBus();
        // Fired before anyone listens, the event is delivered when A registers and the looper
        // runs.
        bus.fireEvent("send_card_success", "old");
        bus.registerListener("send_card_success", "A", listener("A"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("A:send_card_success=old"), got);

        bus.unregisterListener("send_card_success", "A");
        bus.fireEvent("send_card_success", "stale");
        // Without this clear, the "stale" event fired after A left would be held and reach A on
        // re-registering; with it, got stays at one entry.
        bus.clearEvents("send_card_success");
        bus.registerListener("send_card_success", "A", listener("A"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, got.size());
    }
}
