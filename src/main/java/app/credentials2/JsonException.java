/*
 * Checked exception type that adds nothing to what Exception provides.
 */
package app.credentials2;

public final class JsonException extends Exception {

}
