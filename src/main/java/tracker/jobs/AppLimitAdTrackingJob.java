/*
 * Runs a one-shot job that records a new app limit ad tracking flag. build captures the flag.
 * doAction compares it to the value stored in the install profile and, only when they differ,
 * writes it to the data point identifiers and the profile, then stamps the update time. An
 * unchanged value completes without touching any state. Pre and post actions do nothing, and the
 * job never reports itself as already complete.
 */
package tracker.jobs;

import app.dispatch.JobEvent;
import app.dispatch.JobResult;
import app.dispatch.JobStepResult;
import app.dispatch.JobTimeout;
import app.dispatch.JobTimeoutSpec;
import app.dispatch.JobType;
import app.dispatch.Job2;
import SYRADEX.JobBase;
import SYRADEX.JobContext;
import SYRADEX.JobNames;
import log.TrackerLog;
import app.logging.Logger;
import app.context.TimeUtils;

import java.util.Arrays;

/**
 * Job that updates the app limit ad tracking setting.
 */
public final class AppLimitAdTrackingJob extends JobBase
{
    public static final String id = JobNames.JobSetAppLimitAdTracking;
    private static final Logger logger = TrackerLog.getInstance().buildClassLogger("Tracker", id);

    /**
     * Target value captured at build time; it is final, so a queued job applies exactly what the
     * caller passed.
     */
    public final boolean appLimitAdTracking;

    /**
     * Private, so instances come only through build.
     */
    private AppLimitAdTrackingJob(boolean appLimitAdTracking)
    {
        super(id, Arrays.asList(JobNames.JobGroupPublicApiPriority),
                JobType.OneShot, com.kochava.core.task.internal.EG7lqegz.Worker, logger);

        this.appLimitAdTracking = appLimitAdTracking;
    }

    public static Job2 build(boolean appLimitAdTracking)
    {
        return new AppLimitAdTrackingJob(appLimitAdTracking);
    }

    @Override
    public void doPreAction(JobContext jobContext) { }

    @Override
    public boolean isActionComplete(JobContext jobContext)
    {
        // Always false, so this check never lets the job skip doAction.
        return false;
    }

    @Override
    public JobResult doAction(JobContext jobContext,
                              JobEvent jobEvent)
    {
        // Skips over the process if it hasn't changed.
        if (jobContext.profile.install().isAppLimitAdTracking() == appLimitAdTracking) {
            logger.trace("App Limit Ad Tracking value did not change, ignoring");
            return JobStepResult.buildComplete();
        }

        // Updates the data point container.
        jobContext.dataPointManager.getDataPointIdentifiers().setAppLimitAdTracking(appLimitAdTracking);

        // Updates the profile.
        jobContext.profile.install().setAppLimitAdTracking(appLimitAdTracking);

        // Updates the ALAT updated time.
        final long now = TimeUtils.currentTimeMillis();
        // Stamped only on a real change, because the early return above skips this step when the
        // values are equal.
        jobContext.profile.install().setAppLimitAdTrackingUpdatedTimeMillis(now);

        return JobStepResult.buildComplete();
    }

    @Override
    public JobTimeout initialize(JobContext jobContext)
    {
        return JobTimeoutSpec.build();
    }

    @Override
    public void doPostAction(JobContext jobContext,
                             Void value,
                             boolean isComplete,
                             boolean isSuccessful)
    {
    }
}
