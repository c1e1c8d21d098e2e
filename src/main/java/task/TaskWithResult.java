/*
 * Callback for a task step that returns a result, which may be null.
 */
package task;

import androidx.annotation.Nullable;

public interface TaskWithResult
{
    @Nullable
    Object onTaskDoActionWithResult();
}
