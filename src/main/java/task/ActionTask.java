/*
 * A Task that wraps one callback: either a TaskAction that returns nothing, or a TaskWithResult
 * whose return value is kept for getResult. The static build methods choose a private constructor,
 * and no constructor sets both action and resultAction. doAction runs the callback without holding
 * a lock and takes the object lock only to store a non-null result. getResult and reset lock on
 * the same object, so another thread sees the stored value. Callers are expected to read the
 * result after doAction and clear it with reset.
 */
package task;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActionTask
        implements Task
{
    @Nullable
    private final TaskAction action;
    @Nullable
    private final Object argument;
    @Nullable
    private TaskTarget target;
    @Nullable
    private TaskType type;
    @Nullable
    private final TaskWithResult resultAction;
    @Nullable
    private Object result = null;
    
    @Override
    public void doAction()
    {
        // Run it don't synchronize it.
        Object tmpResult = null;
        // action is checked first, so a TaskWithResult runs only when no TaskAction was given.
        if (action != null) {
            action.onTaskDoAction();
        } else if (resultAction != null) {
            tmpResult = resultAction.onTaskDoActionWithResult();
        }
        
        // A null return leaves any earlier result in place. For example, a first run returning "a"
        // and a second returning null still leave getResult giving "a" until reset is called.
        if (tmpResult != null) {
            synchronized (this) {
                result = tmpResult;
            }
        }
    }
    
    @Nullable
    @Override
    public synchronized Object getResult() { return result; }
    
    @Override
    public synchronized void reset() { result = null; }
    
    @NonNull
    public static Task build(@NonNull TaskAction action)
    {
        return new ActionTask(action);
    }
    
    @NonNull
    public static <Result> Task buildWithResult(@NonNull TaskWithResult action)
    {
        return new ActionTask(action);
    }
    
    @NonNull
    public static <Argument> Task buildWithArgument(@NonNull TaskTarget target,
                                                    @Nullable Argument argument)
    {
        return new ActionTask(target, argument);
    }
    
    @NonNull
    public static <Argument, Result> Task buildWithArgumentAndResult(@NonNull TaskType type,
                                                                     @Nullable Argument argument)
    {
        return new ActionTask(type, argument);
    }
    
    private ActionTask(@NonNull final TaskAction action) { this.action = action; resultAction = null; argument = null; }
    private ActionTask(@NonNull final TaskWithResult action) { this.action = null; resultAction = action; argument = null; }
    private ActionTask(@NonNull final TaskTarget target, @Nullable final Object argument) { this.action = null; resultAction = null; this.argument = argument; }
    private ActionTask(@NonNull final TaskType type, @Nullable final Object argument) { this.action = null; resultAction = null; this.argument = argument; }
}
