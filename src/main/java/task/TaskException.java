package task;

import androidx.annotation.Nullable;

/**
 * Checked exception built from either a message or a cause; either one may be null.
 */
public final class TaskException
        extends Exception
{
    /**
     * Creates the exception with a detail message.
     *
     * @param detailMessage The detail message to pass to the exception.
     */
    public TaskException(@Nullable final String detailMessage)
    {
        super(detailMessage);
    }
    
    /**
     * Wraps a cause so it can be thrown.
     *
     * @param cause The cause exception.
     */
    public TaskException(@Nullable final Throwable cause)
    {
        super(cause);
    }
}
