/*
 * A unit of work that returns a result, which may be null.
 */
package sync;

import androidx.annotation.Nullable;

public interface CriticalAction
{
    @Nullable
    public Object execute();
}
