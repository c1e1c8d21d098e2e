package tracker.jobs;

import job.condition.Condition;
import job.condition.DefaultCondition;
import job.condition.SimpleCondition;
import job.condition.SimpleDefaultCondition;
import SYRADEX.AbstractJob;
import SYRADEX.JobContext;
import SYRADEX.JobNames;
import SYRADEX.JobTask;
import log.TrackerLog;
import app.logging.Logger;
import app.context.TimeUtils;

/**
 * Responsible for creating a delay between Identity Links and other traffic.
 */
public final class IdentityLinkWaitJob extends AbstractJob
{
    public static final String id = JobNames.DependencyIdentityLinkTrackingWait;
    private static final Logger logger = TrackerLog.getInstance().buildClassLogger("Tracker", id);

    /**
     * Instantiates a new identity link wait job object.
     */
    private IdentityLinkWaitJob()
    {
        super(id, logger);
    }

    public static JobTask build()
    {
        return new IdentityLinkWaitJob();
    }

    /**
     * Starts as met, so tracking is not held before the first update.
     */
    @Override
    public DefaultCondition initialize(final JobContext jobContext)
    {
        return SimpleDefaultCondition.buildDefaultMet();
    }

    @Override
    public Condition update(final JobContext jobContext)
    {
        // Checked first, so backgrounding overrides both a queued link and the wait time.
        if (jobContext.sessionManager.isStateBackgrounded()) {
            // Allow while the app is in the background.
            return SimpleCondition.buildMet();
        }
        // Any queued link blocks, however long ago the last one was removed.
        if (jobContext.profile.identityLinkQueue().length() > 0) {
            // There is an Identity Link currently in the queue, so hold off
            return SimpleCondition.buildNotMet();
        }
        // Get the last remove time, and add the IDL wait to it.
        final long trackingWaitTimeMillis = jobContext.profile.identityLinkQueue().getLastRemoveTimeMillis() + jobContext.profile.init().getResponse().getNetworking().getTrackingWaitMillis();

        // Strictly greater: at exactly the wait time this falls through to a zero delay. Example:
        // last remove at 10,000 ms with a 3,000 ms wait gives 13,000; at 12,000 the delay is
        // 1,000.
        if (TimeUtils.currentTimeMillis() > trackingWaitTimeMillis) {
            // It has been greater than the wait time, so start tracking.
            return SimpleCondition.buildMet();
        }
        // Hold off until that time.
        return SimpleCondition.buildNotMetWithDelay(trackingWaitTimeMillis - TimeUtils.currentTimeMillis());
    }
}
