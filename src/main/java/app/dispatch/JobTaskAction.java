/*
 * Adapts a NobleException owner to TaskAction, so an owner step can be queued as a task. caseIndex
 * 0 calls doPrimaryAction, and every other value calls doSecondaryAction. Both receive the same
 * owner.
 */
package app.dispatch;

import task.TaskAction;

/**
 * Task action that forwards to its owner.
 */
public final class JobTaskAction
        implements TaskAction
{
    public final int caseIndex;
    public final NobleException owner;
    
    public JobTaskAction(final NobleException owner, final int caseIndex)
    {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }
    
    @Override
    public void onTaskDoAction()
    {
        switch (caseIndex) {
            case 0: {
                NobleException.doPrimaryAction(owner);
                break;
            }
            default: {
                NobleException.doSecondaryAction(owner);
                break;
            }
        }
    }
}
