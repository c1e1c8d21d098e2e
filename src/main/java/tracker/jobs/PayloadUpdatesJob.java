/*
 * Runs a persistent job that sends the profile's updateQueue through zi.sendPayload until that
 * queue is empty. initialize subscribes the job to changes on the queue, and only SJCDdv.Add
 * changes lead to updateAll. doPreAction sets attemptCount back to 1 before a run. doAction hands
 * the current count to each send and increments it when the returned pair's first value is true.
 */
package tracker.jobs;

import app.dispatch.JobEvent;
import app.dispatch.JobResult;
import app.dispatch.JobTimeout;
import app.dispatch.JobTimeoutSpec;
import app.dispatch.JobType;

import android.util.Pair;

import androidx.annotation.NonNull;

import app.logging.DefaultLogController;
import app.logging.Logger;
import loghub.LoggingHub;

import com.kochava.core.storage.queue.internal.SJCDdv;
import com.kochava.core.task.internal.EG7lqegz;
import com.kochava.tracker.payload.internal.D_2;
import com.kochava.tracker.payload.internal.Kgug;
import com.kochava.tracker.payload.internal.soG7D1;
import com.kochava.tracker.payload.internal.zi;
import com.kochava.tracker.profile.internal.H_2;

import job.JobApi;
import SYRADEX.JobBase;
import SYRADEX.JobContext;
import SYRADEX.JobNames;

import java.util.Arrays;

/**
 * The Control Job for sending payloads to the update endpoint.
 */
public final class PayloadUpdatesJob
        extends JobBase
        implements
        Kgug
{
    final static public String id = JobNames.JobPayloadQueueUpdates;
    private static final Logger logger = ((DefaultLogController) LoggingHub.getInstance()).buildClassLogger("Tracker", id);

    /**
     * Starts at 1 and is reset in doPreAction, and only doAction changes it within a run, e.g.
     * three true first results make it 4.
     */
    public int attemptCount = 1;

    private PayloadUpdatesJob()
    {
        // The same group, Persistent type and EG7lqegz.IO setting as the identity link job.
        super(id,
                Arrays.asList(JobNames.JobGroupPayloadQueueBase),
                JobType.Persistent,
                EG7lqegz.IO,
                logger);
    }

    static public JobApi build()
    {
        return new PayloadUpdatesJob();
    }

    /**
     * Triggers an update when a payload is added to the queue.
     */
    @Override
    public void onPayloadQueueChanged(final @NonNull D_2 source, final @NonNull SJCDdv changeType)
    {
        if (changeType != SJCDdv.Add) return;
        updateAll();
    }

    @Override
    public @NonNull JobResult doAction(final @NonNull JobContext context, final @NonNull JobEvent event)
    {
        // The pair's second value becomes this job's result as returned.
        final Pair<Boolean, JobResult> result = zi.sendPayload(logger, attemptCount, context,
                ((H_2) context.profile).updateQueue());
        if (result.first) ++attemptCount;
        return result.second;
    }

    @Override
    public void doPostAction(final @NonNull JobContext context, final Void result, final boolean success, final boolean actionRan)
    {
    }

    @Override
    public void doPreAction(final @NonNull JobContext context)
    {
        // Counts must not carry over between runs, so this runs before every doAction sequence.
        attemptCount = 1;
    }

    @Override
    public @NonNull JobTimeout initialize(final @NonNull JobContext context)
    {
        final soG7D1 updateQueue = (soG7D1) ((H_2) context.profile).updateQueue();
        // The cast to soG7D1 is needed to reach addQueueChangedListener, and without this call no
        // change events arrive.
        updateQueue.addQueueChangedListener(this);
        return JobTimeoutSpec.build();
    }

    @Override
    public boolean isActionComplete(final @NonNull JobContext context)
    {
        final soG7D1 updateQueue = (soG7D1) ((H_2) context.profile).updateQueue();
        // The run finishes once length is zero, including when the queue was already empty.
        return updateQueue.length() == 0;
    }
}
