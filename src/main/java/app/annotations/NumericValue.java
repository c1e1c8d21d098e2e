/*
 * Runtime-retained annotation holding a single double, readable through reflection at run time.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NumericValue {
    double value();
}
