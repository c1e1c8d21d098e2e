/*
 * Returns the companion's isValidJSON result for the given string, exposed as a static call.
 */
package credentials;

import kotlin.jvm.JvmStatic;

public final class JsonValidator {
    public static final JsonValidatorCompanion Companion = new JsonValidatorCompanion(null);

    @JvmStatic
    public static final boolean isValidJSON(String json) {
        return Companion.isValidJSON(json);
    }
}
