/*
 * A persistent IO job in the payload-queue group that sends the payloads waiting in the profile's
 * token queue. doPreAction resets the attempt counter to 1 before a run. Each doAction hands the
 * counter and the queue to the sender, raises the counter when the returned flag is true, and
 * returns the sender's result. The job counts as complete once the queue length is zero.
 * initialize registers the job as a queue listener, so that each added payload calls updateAll.
 */
package app.push;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.LoggingHub;

import app.dispatch.JobEvent;
import app.dispatch.JobPersistence;
import app.dispatch.JobResult;
import app.dispatch.JobTimeout;
import app.dispatch.JobTimeoutSpec;

import app.job.Job;
import SYRADEX.JobBase;
import SYRADEX.JobContext;
import SYRADEX.JobNames;

import app.logging.DefaultLogController;
import app.logging.Logger;

import com.kochava.core.storage.queue.internal.SJCDdv;
import com.kochava.core.task.internal.EG7lqegz;
import com.kochava.tracker.payload.internal.D_2;
import com.kochava.tracker.payload.internal.Kgug;
import com.kochava.tracker.payload.internal.soG7D1;
import com.kochava.tracker.payload.internal.zi;
import com.kochava.tracker.profile.internal.H_2;

import java.util.Arrays;

/**
 * Sends the payloads of the token queue.
 */
public final class TokenPayloadJob
        extends JobBase<Void>
        implements Kgug
{
    @NonNull
    public static final String id = JobNames.JobPayloadQueueTokens;

    @NonNull
    private static final Logger logger =
            ((DefaultLogController) LoggingHub.getInstance()).buildClassLogger("Tracker", id);

    /**
     * This counter is passed to every send. It is raised only by doAction and reset only by
     * doPreAction.
     */
    public int attemptCount = 1;

    private TokenPayloadJob() {
        super(id, Arrays.asList(
                JobNames.JobGroupPayloadQueueBase
        ), JobPersistence.Persistent, EG7lqegz.IO, logger);
    }

    @Override
    @NonNull
    public JobResult doAction(@NonNull final JobContext env,
                              @NonNull final JobEvent event)
    {
        // The profile must be of the cast type or this throws. The pair's first value decides the
        // counter and its second value is returned.
        final @NonNull Pair<Boolean, JobResult> result =
                zi.sendPayload(logger, attemptCount, env, ((H_2) env.profile).tokenQueue());

        // For example, the counter starts at 1, and two sends that both return true make the third
        // send get 3.
        if (result.first) {
            attemptCount++;
        }
        return result.second;
    }

    @Override
    public void doPostAction(@NonNull final JobContext env,
                             @Nullable final Void data,
                             final boolean jobCompleted,
                             final boolean jobTimeout) { }

    @Override
    public void doPreAction(@NonNull final JobContext env) {
        // Each new run starts counting attempts at 1 again, no matter how many attempts earlier
        // runs made.
        attemptCount = 1;
    }

    @Override
    @NonNull
    public JobTimeout initialize(@NonNull final JobContext env) {
        ((soG7D1) ((H_2) env.profile).tokenQueue()).addQueueChangedListener(this);
        return JobTimeoutSpec.build();
    }

    @Override
    public boolean isActionComplete(@NonNull final JobContext env) {
        // A queue with any payload left keeps the job from reporting completion.
        return ((soG7D1) ((H_2) env.profile).tokenQueue()).length() == 0;
    }

    @Override
    public void onPayloadQueueChanged(@NonNull final D_2 payloadQueue,
                                      @NonNull final SJCDdv change)
    {
        // Only additions are handled, so removals or other changes, such as those made while
        // sending, do not call updateAll.
        if (change != SJCDdv.Add) {
            return;
        }
        updateAll();
    }

    /**
     * Creates the `Job`;
     */
    @NonNull
    public static Job build() {
        // The constructor is private, so this factory is the only way to create the job.
        return new TokenPayloadJob();
    }
}
