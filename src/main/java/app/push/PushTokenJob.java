/*
 * Stores a push token and push-enabled flag in the profile and, when server settings, consent and
 * device state allow, builds a push-token add or remove payload. doAction compares the requested
 * values with the stored ones, writes any changed value to the profile engagement store (the token
 * also to the data point instance), then returns a completed result with or without that payload.
 * doPostAction adds a non-null payload to the profile token queue and stamps the sent time. The
 * job is one-shot, runs on Worker, and belongs to the public API setters group.
 */
package app.push;

import app.context.TimeUtils;
import app.dispatch.JobEvent;
import app.dispatch.JobResult;
import app.dispatch.JobStepResult;
import app.dispatch.JobTimeout;
import app.dispatch.JobTimeoutSpec;
import app.dispatch.JobType;
import app.job.JobApi;
import SYRADEX.JobBase;
import SYRADEX.JobContext;
import SYRADEX.JobNames;
import app.logging.Logger;
import app.loghub.LoggingHub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.task.internal.EG7lqegz;
import com.kochava.tracker.payload.internal.X8;
import com.kochava.tracker.payload.internal.iAXGuER;
import com.kochava.tracker.payload.internal.wSXP;

import java.util.Arrays;

@SuppressWarnings("WeakerAccess")
public final class PushTokenJob
        extends JobBase<iAXGuER> {
    public static final String id = JobNames.JobSetPushState;
    private static final Logger logger = LoggingHub.getInstance().buildClassLogger("Tracker", id);

    /**
     * Null means the caller leaves the stored token unchanged.
     */
    @Nullable
    public final String token;
    /**
     * Null means the caller leaves the stored enabled flag unchanged.
     */
    @Nullable
    public final Boolean enabled;

    private PushTokenJob(@Nullable final String token, @Nullable final Boolean enabled) {
        super(id, Arrays.asList(JobNames.JobGroupPublicApiSetters), JobType.OneShot, EG7lqegz.Worker, logger);

        this.token = token;
        this.enabled = enabled;
    }

    @NonNull
    public static JobApi build(@Nullable final String token, @Nullable final Boolean enabled) {
        return new PushTokenJob(token, enabled);
    }

    @Override
    public void doPreAction(@NonNull final JobContext jobContext) {
        // Do nothing.
    }

    @Override
    public boolean isActionComplete(@NonNull final JobContext jobContext) {
        // Do nothing.
        return false;
    }

    @NonNull
    @Override
    public JobResult doAction(@NonNull final JobContext jobContext, @NonNull final JobEvent event) {

        // Old values are read before any setter below, so the change checks compare against what
        // was stored before this job.
        final String oldPushToken = jobContext.profile.engagement().getPushToken();
        final boolean oldPushStatus = jobContext.profile.engagement().isPushEnabled();

        // Only a non-null token that differs counts, e.g. stored "a" and requested "a" gives
        // false.
        final boolean tokenChanged = this.token != null && !this.token.equals(oldPushToken);
        // The Boolean is unboxed for the comparison, which is safe because the null check runs
        // first.
        final boolean enableChanged = this.enabled != null && this.enabled != oldPushStatus;
        final boolean pushTokenSent = jobContext.profile.engagement().isPushTokenSent();

        // Ignore if value has not changed.
        if (!tokenChanged && !enableChanged) {
            logger.trace("Push duplicate value, ignoring");

            // Both values are unchanged, so the job completes without data.
            return JobStepResult.buildComplete();
        }

        // Update instance flag values.
        if (enableChanged) {
            jobContext.profile.engagement().setPushEnabled(this.enabled);
        }
        if (tokenChanged) {
            jobContext.profile.engagement().setPushToken(this.token);
            jobContext.dataPointManager.getDataPointInstance().setPushToken(this.token);
        }

        // If push is disabled by the server, do not trigger this event.
        // The OS or user value is still saved.
        if (!jobContext.profile.init().getResponse().getPushNotifications().isEnabled()) {
            // The sent time is reset to 0 even though the new values above are already saved.
            jobContext.profile.engagement().setPushTokenSentTimeMillis(0);

            logger.trace("Push disabled for the app, saving token until enabled");
            return JobStepResult.buildComplete();
        }

        // Not yet permitted to send metrics.
        if (jobContext.profile.isConsentRestricted()) {
            // Reset the token sent time.
            jobContext.profile.engagement().setPushTokenSentTimeMillis(0);

            logger.trace("Consent restricted, saving token until permitted");
            return JobStepResult.buildComplete();
        }

        // Push is disabled for this device and unchanged, and a token was already sent.
        if (!oldPushStatus && !enableChanged && pushTokenSent) {
            logger.trace("Push disabled for this device, saving token until enabled");
            return JobStepResult.buildComplete();
        }

        // The action is read after the update above, so enabling sends an add and disabling sends
        // a remove.
        final wSXP payload =
                (wSXP) wSXP.buildPost(
                        jobContext.profile.engagement().isPushEnabled()
                                ? X8.PushTokenAdd
                                : X8.PushTokenRemove,
                        jobContext.instanceState.getStartTimeMillis(),
                        jobContext.profile.main().getStartCount(),
                        TimeUtils.currentTimeMillis(),
                        jobContext.sessionManager.getUptimeMillis(),
                        jobContext.sessionManager.isStateActive(),
                        jobContext.sessionManager.getStateActiveCount());
        // Fills the payload from the app context and the data points, which already hold any new
        // token.
        payload.fill(jobContext.instanceState.getContext(), jobContext.dataPointManager);

        return JobStepResult.buildCompleteWithData(payload);
    }

    @Override
    public void doPostAction(@NonNull final JobContext jobContext, @Nullable final iAXGuER payload, final boolean actionSucceeded, final boolean retry) {
        // No payload was built, so nothing is queued and the sent time is left as is.
        if (payload == null) {
            return;
        }

        // Queued first, then the sent time is set to the current clock.
        jobContext.profile.tokenQueue().add(payload);
        jobContext.profile.engagement().setPushTokenSentTimeMillis(
                TimeUtils.currentTimeMillis());
    }

    @Override
    @NonNull
    public JobTimeout initialize(@NonNull final JobContext jobContext) {
        return JobTimeoutSpec.build();
    }
}
