package net.duohuo.core.eventbus;

/**
 * Gets the events of the name it is registered under, on the main thread.
 */
public class OnEventListener {

    /**
     * @return whether the event was handled
     */
    public boolean doInUI(Event event) {
        // deliver ignores this value; a subclass overrides the method to handle events.
        return false;
    }
}
