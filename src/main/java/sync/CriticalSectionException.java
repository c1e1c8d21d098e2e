/*
 * An unchecked exception that carries a detail message and its wrapped cause.
 */
package sync;

public final class CriticalSectionException
        extends RuntimeException
{
    public CriticalSectionException(String detailMessage, Throwable throwable) { super(detailMessage, throwable); }
}
