/*
 * Callback for a task step that produces no result.
 */
package task;

public interface TaskAction
{
    void onTaskDoAction();
}
