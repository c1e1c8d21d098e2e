/*
 * Persistent job, run on the IO executor, that sends payloads from the profile's session queue and
 * is declared with four dependency names. initialize registers the job as a listener on that
 * queue, doAction sends one batch through zi.sendPayload and advances the attempt counter, and
 * isActionComplete reports done once the queue is empty. Additions to the queue call updateAll so
 * newly queued payloads get processed.
 */
package app.tracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dispatch.JobEvent;
import app.dispatch.JobResult;
import app.dispatch.JobStorage;
import app.dispatch.JobTimeout;
import app.dispatch.JobTimeoutSpec;
import app.logging.DefaultLogController;
import app.logging.Logger;

import SYRADEX.JobBase;
import SYRADEX.JobContext;
import SYRADEX.JobNames;
import app.dispatch.Job2;

import android.util.Pair;

import com.kochava.core.storage.queue.internal.SJCDdv;
import com.kochava.core.task.internal.EG7lqegz;
import com.kochava.tracker.payload.internal.D_2;
import com.kochava.tracker.payload.internal.Kgug;
import com.kochava.tracker.payload.internal.zi;
import com.kochava.tracker.profile.internal.H_2;

import app.loghub.LoggingHub;

import java.util.Arrays;

public final class SendPayloadJob extends JobBase<Void> implements Kgug {
    @NonNull
    public static final String id = JobNames.JobPayloadQueueSessions;
    @NonNull
    private static final Logger logger = ((DefaultLogController) LoggingHub.getInstance()).buildClassLogger("Tracker", id);
    /**
     * Attempt number passed to the send call; reset to 1 in doPreAction and incremented whenever
     * the send result's first flag is true.
     */
    public int attemptCount = 1;

    /**
     * Private so instances come only from build.
     */
    private SendPayloadJob() {
        super(id,
                Arrays.asList(
                        JobNames.DependencyClickTrackingWait,
                        JobNames.DependencyIdentityLinkTrackingWait,
                        JobNames.JobPayloadQueueClicks,
                        JobNames.JobGroupPayloadQueueBase),
                JobStorage.Persistent,
                EG7lqegz.IO,
                logger);
    }

    @NonNull
    public static Job2 build() {
        return new SendPayloadJob();
    }

    @Override
    public void doPreAction(@NonNull final JobContext context) {
        // Each new run starts counting attempts from 1 again rather than continuing the previous
        // run's count.
        attemptCount = 1;
    }

    @NonNull
    @Override
    public JobTimeout initialize(@NonNull final JobContext context) {
        ((H_2) context.profile).sessionQueue().addQueueChangedListener(this);
        return JobTimeoutSpec.build();
    }

    @Override
    public boolean isActionComplete(@NonNull final JobContext context) {
        // The job counts as complete only when the session queue holds no entries.
        return ((H_2) context.profile).sessionQueue().length() == 0;
    }

    @NonNull
    @Override
    public JobResult doAction(@NonNull final JobContext context, @NonNull final JobEvent event) {
        // The pair's first flag says whether to count another attempt; its second is the job
        // result returned unchanged.
        final Pair<Boolean, JobResult> localResult = zi.sendPayload(logger, attemptCount, context, ((H_2) context.profile).sessionQueue());
        if (localResult.first) {
            attemptCount++;
        }
        return localResult.second;
    }

    @Override
    public void onPayloadQueueChanged(@NonNull final D_2 queue, @NonNull final SJCDdv changeType) {
        // Only additions trigger updateAll; every other change type is ignored.
        if (changeType != SJCDdv.Add) {
            return;
        }
        updateAll();
    }

    /**
     * Nothing to clean up; the queue listener added in initialize is not removed here.
     */
    @Override
    public void doPostAction(@NonNull final JobContext context, @Nullable final Void state, final boolean isComplete, final boolean didTimeout) {
    }
}
