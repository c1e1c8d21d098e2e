/*
 * Supplies a job whose lifecycle does no real work. The constructor fixes the job as persistent on
 * the IO queue. Each lifecycle override takes the generic context, casts it to JobContext and
 * forwards to a final overload, so subclasses cannot change these steps. Initialization returns a
 * built timeout spec, the action reports complete at once, and the pre and post actions do
 * nothing.
 */
package SYRADEX;

import app.dispatch.JobEvent;
import app.dispatch.JobPersistence;
import app.dispatch.JobResult;
import app.dispatch.JobStepResult;
import app.dispatch.JobTimeout;
import app.dispatch.JobTimeoutSpec;
import app.logging.Logger;

import com.kochava.core.task.internal.EG7lqegz;

import java.util.List;

/**
 * A persistent job on the IO queue whose action completes at once.
 */
public abstract class BaseModel extends RankSpanSizeLookup {
    public BaseModel(
            final String id,
            final List<String> dependencies,
            final Logger logger) {
        // The three-argument form leaves the order id empty, because RankSpanSizeLookup's shorter
        // constructor passes "" to NobleException.
        super(id, dependencies, JobPersistence.Persistent, EG7lqegz.IO, logger);
    }

    @Override
    public JobTimeout initialize(
            final com.kochava.core.job.internal.H_2 context) {
        // The cast throws ClassCastException if the framework hands over a context that is not a
        // JobContext; the other overrides below share this rule.
        return initialize((JobContext) context);
    }

    /**
     * Final, so every subclass keeps the timeout produced by JobTimeoutSpec.build().
     */
    public final JobTimeout initialize(
            final JobContext context) {
        return JobTimeoutSpec.build();
    }

    @Override
    public boolean isActionComplete(
            final com.kochava.core.job.internal.H_2 context) {
        return isActionComplete((JobContext) context);
    }

    /**
     * Always reports the action as complete.
     */
    public final boolean isActionComplete(
            final JobContext context) {
        return true;
    }

    @Override
    public void doPreAction(
            final com.kochava.core.job.internal.H_2 context) {
        doPreAction((JobContext) context);
    }

    public final void doPreAction(
            final JobContext context) {
        // Do nothing.
    }

    @Override
    public JobResult doAction(
            final com.kochava.core.job.internal.H_2 context,
            final JobEvent event) {
        return doAction((JobContext) context, event);
    }

    /**
     * Completes the job right away.
     */
    public final JobResult doAction(
            final JobContext context,
            final JobEvent event) {
        return JobStepResult.buildComplete();
    }

    @Override
    public void doPostAction(
            final com.kochava.core.job.internal.H_2 context,
            final Object payload,
            final boolean isActionComplete,
            final boolean timedOut) {
        // The payload is cast to Void, so a null payload passes and any non-null payload throws
        // ClassCastException before the empty overload runs.
        doPostAction((JobContext) context, (Void) payload, isActionComplete, timedOut);
    }

    public final void doPostAction(
            final JobContext context,
            final Void payload,
            final boolean isActionComplete,
            final boolean timedOut) {
        // Do nothing.
    }
}
