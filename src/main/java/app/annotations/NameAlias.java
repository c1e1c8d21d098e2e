/*
 * Runtime-retained annotation holding one required string plus optional alternate strings, empty
 * unless given.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NameAlias {
    String value();
    String[] alternate() default {};
}
