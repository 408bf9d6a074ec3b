package net.duohuo.core.eventbus;

/**
 * One fired event: its name and the values it was fired with.
 */
public class Event {
    public final String name;
    /**
     * The varargs array from fireEvent, shared by every listener; it is empty when no values were
     * given.
     */
    public final Object[] params;

    public Event(String name, Object[] params) {
        this.name = name;
        this.params = params;
    }
}
