/*
 * Ties a persistent job to the profile's event queue. initialize registers the job as the queue's
 * change listener, and isActionComplete treats an empty queue as done. doAction passes the queue,
 * the job context and the current attempt number to zi.sendPayload. The attempt number is reset in
 * doPreAction and advanced in doAction, so numbering restarts on every run. Only additions to the
 * queue lead to updateAll; other change types are ignored.
 */
package app.tracker.jobs;

import androidx.annotation.NonNull;

import app.dispatch.JobEvent;
import app.dispatch.JobResult;
import app.dispatch.JobTimeout;
import app.dispatch.JobTimeoutSpec;
import app.dispatch.JobType;
import app.logging.DefaultLogController;
import app.logging.Logger;
import app.loghub.LoggingHub;

import SYRADEX.JobBase;
import SYRADEX.JobContext;
import SYRADEX.JobNames;
import SYRADEX.TrackerJob;

import android.util.Pair;

import com.kochava.core.storage.queue.internal.SJCDdv;
import com.kochava.core.task.internal.EG7lqegz;
import com.kochava.tracker.payload.internal.D_2;
import com.kochava.tracker.payload.internal.Kgug;
import com.kochava.tracker.payload.internal.soG7D1;
import com.kochava.tracker.payload.internal.zi;
import com.kochava.tracker.profile.internal.H_2;

import java.util.Arrays;

/*
 * Sends the queued event payloads and runs again whenever a payload is added to the event queue.
 * The job is complete once the event queue is empty.
 */
public final class PayloadQueueSendJob
        extends JobBase
        implements Kgug {
    /**
     * The same id names both the base job and the class logger below, so log lines carry the job's
     * own name.
     */
    @NonNull public static final String id = JobNames.JobPayloadQueueEvents;

    @NonNull private static final Logger logger = ((DefaultLogController) LoggingHub.getInstance())
            .buildClassLogger("Tracker", id);

    @NonNull
    public static TrackerJob build() {
        return new PayloadQueueSendJob();
    }

    /**
     * Send attempt counter, reset before each run of the action.
     */
    public int attemptCount = 1;

    private PayloadQueueSendJob() {
        // The dependency list names four jobs and groups, among them the click payload queue job,
        // and the job is declared Persistent on EG7lqegz.IO.
        super(id,
                Arrays.asList(
                        JobNames.DependencyClickTrackingWait,
                        JobNames.DependencyIdentityLinkTrackingWait,
                        JobNames.JobPayloadQueueClicks,
                        JobNames.JobGroupPayloadQueueBase),
                JobType.Persistent,
                EG7lqegz.IO,
                logger);
    }

    /**
     * Registers this job as the event queue's listener before returning the default timeout, so
     * later changes to the queue reach onPayloadQueueChanged.
     */
    @NonNull
    @Override
    public JobTimeout initialize(@NonNull final JobContext jobContext) {
        ((soG7D1)((H_2)jobContext.profile).eventQueue()).addQueueChangedListener(this);

        return JobTimeoutSpec.build();
    }

    @Override
    public boolean isActionComplete(@NonNull final JobContext jobContext) {
        // A length of 0 counts as complete; any queued payload keeps the action pending.
        final boolean isQueueEmpty = ((soG7D1)((H_2)jobContext.profile).eventQueue()).length() == 0;
        return isQueueEmpty;
    }

    @Override
    public void doPreAction(@NonNull final JobContext jobContext) {
        attemptCount = 1;
    }

    @Override
    public @NonNull
    JobResult doAction(@NonNull final JobContext jobContext, @NonNull final JobEvent jobAction) {
        // The Pair's first flag decides whether attemptCount moves on, and its second is the
        // result handed back. For example, if two calls in one run both return true, they pass
        // attempt numbers 1 and 2, and the third call passes 3.
        final Pair<Boolean, JobResult> result = zi.sendPayload(logger, attemptCount, jobContext, ((H_2)jobContext.profile).eventQueue());
        if (result.first) {
            attemptCount++;
        }

        return result.second;
    }

    @Override
    public void doPostAction(@NonNull final JobContext jobContext, @NonNull final Void input, final boolean didSucceedNow, final boolean didSucceedPreviously) {

    }

    @Override
    public void onPayloadQueueChanged(@NonNull D_2 queue, @NonNull SJCDdv changeType) {
        // Only SJCDdv.Add gets past this check, since completion means an empty queue and only an
        // addition can make the queue non-empty again.
        if (changeType != SJCDdv.Add) {
            return;
        }

        updateAll();
    }
}
