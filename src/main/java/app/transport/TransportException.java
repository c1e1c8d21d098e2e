/*
 * Checked exception carrying only a message, caught by TransportCreator when it reads a Transport.
 */
package app.transport;

public final class TransportException extends Exception {
    public TransportException(String str) {
        super(str);
    }
}
