/*
 * Runtime-retained annotation with two independent flags, serialize and deserialize, each true
 * unless set otherwise.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerialOptions {
    boolean serialize() default true;
    boolean deserialize() default true;
}
