/*
 * A Runnable that calls back into a static method of NobleException with the stored owner and job.
 * One class therefore posts both the run step and the update step, and caseIndex decides which one
 * a given instance performs.
 */
package app.dispatch;

import androidx.annotation.NonNull;

/** Runnable proxy that hands a job back to its executor. */
public final class JobRunnable
        implements Runnable
{
    public final int caseIndex;
    public final NobleException owner;
    public final com.kochava.core.job.internal.O_2 job;
    
    public JobRunnable(@NonNull final NobleException owner, @NonNull final com.kochava.core.job.internal.O_2 job, final int caseIndex)
    {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.job = job;
    }
    
    @Override
    public void run()
    {
        // Index 0 runs the job. Every other index, not only 1, updates it.
        switch (caseIndex) {
            case 0:
                NobleException.runJob(owner, job);
                return;
            default:
                NobleException.updateJob(owner, job);
                return;
        }
    }
}
