package net.duohuo.core;

import android.content.Context;

/**
 * Fills one class's annotated fields; ProxyTool uses the class's X$$Proxy when there is one.
 */
public interface IProxy<T> {
    /**
     * Called by ProxyTool.inject with the context it was given and the target.
     */
    void inject(Context context, T target);

    void injectEvent(T target);

    void unInjectEvent(T target);
}
