/*
 * Runtime-retained annotation holding a class in value and a nullSafe flag, true by default.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AdapterBinding {
    Class value();
    boolean nullSafe() default true;
}
