/*
 * Fills a target's annotated fields through its generated proxy class when one exists, or else by
 * reflection. The reflective path walks the target's class and its superclasses, handling each
 * declared field in a fixed order: @Inject, then @ClickAlpha, then @Extra. Views must already be
 * bound when it runs.
 */
package net.duohuo.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

import java.lang.reflect.Field;

/**
 * Fills a target's @Extra, @Inject and @ClickAlpha fields, after its views are bound. A class
 * with an X$$Proxy is filled by it; any other class by the same rules read from its annotations.
 */
public class ProxyTool {

    public static void inject(Activity target) {
        inject(target, target);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void inject(Context context, Object target) {
        try {
            // The proxy is looked up by the runtime class name plus "$$Proxy". Only a missing
            // class falls back to reflection; a failure to build the proxy, or an exception from
            // its inject, is rethrown as IllegalStateException.
            IProxy proxy = (IProxy) Class.forName(target.getClass().getName() + "$$Proxy").newInstance();
            proxy.inject(context, target);
            return;
        } catch (ClassNotFoundException e) {
            // no proxy: read the annotations below
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // The walk stops at the first class whose name is outside net.duohuo., which skips
        // framework superclasses. A target whose own class is outside that package gets no field
        // filled.
        for (Class<?> c = target.getClass(); c != null && c.getName().startsWith("net.duohuo."); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                try {
                    field.setAccessible(true);
                    if (field.isAnnotationPresent(Inject.class)) {
                        field.set(target, Ioc.get(context, field.getType()));
                    }
                    // This reads the field's current value, so view binding must already have run;
                    // a null or non-View value is skipped.
                    if (field.isAnnotationPresent(ClickAlpha.class) && field.get(target) instanceof View) {
                        IUtil.touchAlpha((View) field.get(target));
                    }
                    Extra extra = field.getAnnotation(Extra.class);
                    // Extras are read only for Activity targets, and the field must accept a
                    // String, or set throws.
                    if (extra != null && target instanceof Activity) {
                        field.set(target, extra((Activity) target, extra, field.getName()));
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private static String extra(Activity target, Extra extra, String fieldName) {
        String key = extra.name().length() == 0 ? fieldName : extra.name();
        Intent intent = target.getIntent();
        // The underscore form is tried only when the exact key is absent. An extra that is present
        // under the key but empty gives def, and the underscore form is not tried.
        String value = intent.hasExtra(key) ? intent.getStringExtra(key) : intent.getStringExtra(StrUtil.camel2Underline(key));
        return value == null || value.length() == 0 ? extra.def() : value;
    }
}
