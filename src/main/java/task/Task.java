package task;

import androidx.annotation.Nullable;

/**
 * getResult() may return null; ActionTask returns null before any non-null result and after
 * reset().
 */
public interface Task
{
    /**
     * Perform the task's action.
     */
    void doAction();
    
    @Nullable
    Object getResult();
    
    void reset();
}
