package net.duohuo.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A field filled from the launching intent: the extra named {@link #name()} (the field's own name
 * when empty), else its underscore form; {@link #def()} replaces a missing or empty value.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Extra {
    /**
     * For example, "user_id" reads that key, and an empty name on field userName reads "userName".
     */
    String name() default "";

    /**
     * Also used when the extra is present but empty.
     */
    String def() default "";
}
