package net.duohuo.core.ioc;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the application context and one shared instance per class. An instance is made on first
 * use, by its (Context) constructor when it has one, else by its no-argument constructor.
 */
public class Ioc {
    private static Context context;
    private static final Map<Class<?>, Object> instances = new HashMap<>();

    /**
     * Re-initializing also drops every instance made or bound before, including bindings.
     */
    public static synchronized void init(Context c) {
        // Keeps the application context rather than the one passed in, so no activity is held for
        // the life of the process.
        context = c.getApplicationContext();
        instances.clear();
    }

    /**
     * Makes the instance the one handed out for the type, such as an interface's implementation.
     */
    public static synchronized <T> void bind(Class<T> type, T instance) {
        instances.put(type, instance);
    }

    public static Context getApplicationContext() {
        return context;
    }

    /**
     * The activity opened last that is still open.
     */
    public static android.app.Activity getCurrentActivity() {
        return get(ActivityManager.class).current();
    }

    public static <T> T get(Class<T> clazz) {
        return get(context, clazz);
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T get(Context c, Class<T> clazz) {
        Object instance = instances.get(clazz);
        // A type bound to null counts as unbound, so an instance is made for it.
        if (instance == null) {
            instance = create(clazz);
            instances.put(clazz, instance);
        }
        return (T) instance;
    }

    private static Object create(Class<?> clazz) {
        try {
            try {
                // Only public constructors are found; the (Context) one wins over the no-argument
                // one.
                return clazz.getConstructor(Context.class).newInstance(context);
            } catch (NoSuchMethodException e) {
                return clazz.getConstructor().newInstance();
            }
        } catch (Exception e) {
            // Any failure, including a constructor that throws, surfaces as an unchecked exception
            // that carries the cause.
            throw new IllegalStateException("Ioc can't make " + clazz.getName(), e);
        }
    }
}
