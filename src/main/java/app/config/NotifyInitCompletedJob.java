/*
 * Defines a persistent job that depends on the init job and, after a successful run, records when
 * it last handled an init response. doAction finishes at once; the work happens in doPostAction.
 * On success, doPostAction reads the init response through the job context, passes it to
 * processInitResponse and stamps the current time. isActionComplete compares that stamp with the
 * time init was last received, so the job counts as done until a newer init arrives.
 * lastCompletedTimeMillis is the only state those two methods share.
 */
package app.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.context.TimeUtils;
import app.dispatch.JobEvent;
import app.dispatch.JobResult;
import app.dispatch.JobStepResult;
import app.dispatch.JobTimeout;
import app.dispatch.JobTimeoutSpec;
import app.dispatch.JobType;
import app.init.CompletedInitListener;
import app.init.InitResult;
import app.dispatch.Job2;
import SYRADEX.JobBase;
import SYRADEX.JobContext;
import SYRADEX.JobNames;
import app.logging.DefaultLogController;
import app.logging.Logger;
import app.trackerlog.TrackerLog;
import com.kochava.core.task.internal.EG7lqegz;
import com.kochava.tracker.internal.wSXP;
import com.kochava.tracker.profile.internal.H_2;
import com.kochava.tracker.profile.internal.O_2;
import java.util.Arrays;
import task.dispatch.TaskDispatcher;

// Persistent job that runs after the init job completes.
public final class NotifyInitCompletedJob
        extends JobBase
{
    public static final String id = JobNames.JobInitCompleted;

    private static final @NonNull Logger logger =
            ((DefaultLogController) TrackerLog.getInstance()).buildClassLogger("Tracker", id);

    public CompletedInitListener completedInitListener;

    // Time at which the init completion was last processed.
    private long lastCompletedTimeMillis = 0;

    public static @NonNull Job2 build(@NonNull final
                                      CompletedInitListener completedInitListener)
    {
        return new NotifyInitCompletedJob(completedInitListener);
    }

    private NotifyInitCompletedJob(@NonNull final
                                           CompletedInitListener completedInitListener) {
        // Listing JobNames.JobInit as the dependency is what orders this job after init.
        super(id,
              // Run after the init job completes.
              Arrays.asList(JobNames.JobInit),
              JobType.Persistent,
              EG7lqegz.IO,
              logger);
        this.completedInitListener = completedInitListener;
    }

    @Override
    public @NonNull JobTimeout initialize(@NonNull final JobContext jobAction) {
        return JobTimeoutSpec.build();
    }

    @Override
    public void doPreAction(@NonNull final JobContext jobAction)
    {
        // Nothing
    }

    @Override
    public @NonNull JobResult doAction(@NonNull final JobContext jobAction,
                                       @NonNull final JobEvent event)
    {
        // Nothing
        return JobStepResult.buildComplete();
    }

    @Override
    public void doPostAction(@NonNull final JobContext jobAction,
                             @Nullable final Void actionResponse,
                             final boolean isSuccess,
                             final boolean isShuttingDown) {
        // A failed run leaves the stamp untouched, so isActionComplete keeps reporting the job as
        // not done.
        if (!isSuccess) {
            return;
        }

        // When the init job completes, extract its results and process them.
        final @NonNull wSXP instanceState =
                (wSXP)jobAction.instanceState;
        final @NonNull TaskDispatcher psh =
                instanceState.getTaskManager();

        // Each cast throws ClassCastException if the context carries a different type, so this
        // method relies on the framework supplying these exact types.
        final @NonNull H_2 profile =
                (H_2)jobAction.profile;

        final @NonNull O_2 init =
                (O_2)profile.init();

        final @NonNull InitResponse initResponse =
                init.getResponse();

        processInitResponse(psh, initResponse);

        // Stamped after processing, so a response counts as handled only once processInitResponse
        // has returned.
        lastCompletedTimeMillis = TimeUtils.currentTimeMillis();
    }

    @Override
    public boolean isActionComplete(@NonNull final JobContext jobAction)
    {
        final @NonNull H_2 profile =
                (H_2)jobAction.profile;

        // Example: with the stamp at its initial 0 and init received at 5000, 0 > 5000 is false
        // and the job runs; after a run at 6000 it stays complete until init is received again
        // after 6000. Equal times count as not done.
        final @NonNull O_2 init =
                (O_2)profile.init();

        // This is when init was last received.
        final long initReceivedTimeMillis = init.getReceivedTimeMillis();

        // If the completion time is after init received time, we know we've already handled it
        return lastCompletedTimeMillis > initReceivedTimeMillis;
    }

    private void processInitResponse(@NonNull final TaskDispatcher psh,
                                     @NonNull final InitResponse initResponse)
    {
        // No processing is done on the init response here.
    }

    private void notifyInitCompleted(@Nullable final InitResult initResult)
    {
        logger.trace("Notifying the init completed listener");
        throw null;
    }
}
