/*
 * Runs a CriticalAction and returns its nullable result as the caller's T.
 */
package sync;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface CriticalSectionRunner
{
    @Nullable
    <T> T runCriticalSection(@NonNull CriticalAction criticalAction);
}
