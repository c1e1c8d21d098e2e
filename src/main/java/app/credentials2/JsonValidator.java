package app.credentials2;

import androidx.annotation.Nullable;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

/**
 * Validates JSON strings.
 */
public final class JsonValidator {

    /**
     * Checks whether the given string is valid JSON.
     *
     * @param json The json string
     *
     * @return True if the json is correctly formatted or false if it is not
     */
    @JvmStatic
    public static final boolean isValidJSON(@Nullable final String json) {
        // Static entry point that forwards to the companion, so Java callers need not go through
        // Companion.
        return Companion.isValidJSON(json);
    }


    @NotNull
    public static final JsonValidatorCompanion Companion = new JsonValidatorCompanion(null);
}
