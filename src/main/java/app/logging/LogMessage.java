/*
 * An immutable log entry whose message object is turned into text once, when it is built, and
 * which can print itself to the Android log. JSON maps and arrays are pretty-printed, including
 * strings that parse as JSON. A Throwable becomes its stack trace, and null becomes "null". print
 * splits the text on newlines and emits one Log.println call per line.
 */
package app.logging;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.context.JsonArrayUtils;
import app.json.JsonArray;
import app.json.JsonMap;

public final class LogMessage {
    /**
     * Used both as the Android log priority in print and as the key for the short name in
     * toString.
     */
    public final int level;
    public final String companyTag;
    public final String moduleTag;
    public final String classTag;
    public final String msgString;

    private LogMessage(final int level,
                       final String companyTag,
                       final String moduleTag,
                       final String classTag,
                       final String msgString) {
        this.level = level;
        this.companyTag = companyTag;
        this.moduleTag = moduleTag;
        this.classTag = classTag;
        this.msgString = msgString;
    }
    
    /* Conversion
    ******************************************************************************************/

    
    private static String messageToString(final Object message) {
        try {
            if (message instanceof String) {
                // A String is tried first as a JSON object and then as a JSON array. Only when
                // both return null is it kept unchanged.
                final JsonMap messageJson = JsonArrayUtils.optJsonObject(message);
                if (messageJson != null) {
                    return messageJson.prettyPrint();
                }
                else {
                    final JsonArray messageJsonArray =
                        JsonArrayUtils.optJsonArray(message);
                    if (messageJsonArray != null) {
                        return messageJsonArray.prettyPrint();
                    }
                    else {
                        return (String)message;
                    }
                }
            } else {
                if (message instanceof JsonMap) {
                    return ((JsonMap)message).prettyPrint();
                } else {
                    if (message instanceof JsonArray) {
                        return ((JsonArray)message).prettyPrint();
                    } else {
                        if (message instanceof Throwable) {
                            // Throwables are rendered as full stack-trace text, which print later
                            // splits into separate lines.
                            return Log.getStackTraceString((Throwable)message);
                        } else {
                            if (message == null) {
                                return "null";
                            }
                            else {
                                return message.toString();
                            }
                        }
                    }
                }
            }
        }
        catch (Throwable ignore) { }
        
        // Any exception thrown during conversion is swallowed, and the entry is logged with an
        // empty message instead.
        return "";
    }

    /* Classes
    ******************************************************************************************/

    @NonNull
    public static LogMessage build(final int level,
                                   @NonNull final String company,
                                   @NonNull final String module,
                                   @NonNull final String clazz,
                                   @Nullable final Object message) {
        final String msgString = messageToString(message);

        return new LogMessage(
            level,
            company,
            module,
            clazz,
            msgString
        );
    }

    /* Classes : Helpers
     ******************************************************************************************/

    public void print() {
        // The tag is "<company>/<module>", and the class name starts only the first printed line.
        final String tag = companyTag + "/" + moduleTag;
        final String message = classTag + ": " + msgString;
        // For example, "Cls: a\nb" prints as two entries, "Cls: a" and "b", under the same tag and
        // level. String.split drops trailing empty pieces, so a final newline adds no blank entry.
        final String[] messageList = message.split("\n");

        for (final String line : messageList) {
            android.util.Log.println(level, tag, line);
        }
    }

    @NonNull
    @Override
    public String toString() {
        // Level 5 with company "C", module "M", class "K" and message "x" gives "W/C/M: K: x".
        final String levelString = DefaultLogController.fromLevel(level, false);
        final String tag = companyTag + "/" + moduleTag;
        final String message = classTag + ": " + msgString;

        return levelString + "/" + tag + ": " + message;
    }
}
