package app.push;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.LoggingHub;

import app.dispatch.JobEvent;
import app.dispatch.JobPersistence;
import app.dispatch.JobResult;
import app.dispatch.JobStepResult;
import app.dispatch.JobTimeout;
import app.dispatch.JobTimeoutSpec;

import app.job.Job;
import SYRADEX.JobBase;
import SYRADEX.JobContext;
import SYRADEX.JobNames;

import app.json.JsonArrayImpl;
import app.json.JsonMap;
import app.json.JsonMapFactory;

import app.logging.ClassLogger;
import app.logging.DefaultLogController;
import app.logging.Logger;

import app.tracker.jobs.TrackEventJob;

import app.context.StringUtils;

import com.kochava.core.task.internal.EG7lqegz;
import com.kochava.tracker.profile.internal.H_2;
import com.kochava.tracker.profile.internal.zi;

import java.util.Arrays;

/**
 * Handles push opens and queues a tracking event for them.
 */
public final class PushOpenJob extends JobBase<Job> {
    @NonNull
    public static final String id = JobNames.JobProcessPushOpen;

    @NonNull
    private static final Logger logger =
            ((DefaultLogController) LoggingHub.getInstance()).buildClassLogger("Tracker", id);

    @NonNull
    public final String campaignInfo;

    @NonNull
    public final String messageId;

    private PushOpenJob(
            @NonNull final String campaignInfo,
            @NonNull final String messageId)
    {
        super(id, Arrays.asList(
                JobNames.JobGroupPublicApiSetters
        ), JobPersistence.OneShot, EG7lqegz.Worker, logger);

        this.campaignInfo = campaignInfo;
        this.messageId = messageId;
    }

    @NonNull
    @Override
    public JobResult doAction(@NonNull final JobContext env,
                              @NonNull final JobEvent event)
    {
        // Consent is checked first. While consent is restricted, nothing is validated, tracked or
        // written to history. The job completes without data, so doPostAction returns early.
        if (((H_2) env.profile).isConsentRestricted()) {
            ((ClassLogger) logger).trace("Consent restricted, ignoring");
            return JobStepResult.buildComplete();
        }

        // Validate
        if (StringUtils.isNullOrBlank(campaignInfo) ||
                campaignInfo.equals("{}") ||
                StringUtils.isNullOrBlank(messageId))
        {
            // Fail silently
            ((ClassLogger) logger).trace("Invalid or test push campaign, ignoring.");
            // A blank campaign, an empty "{}" campaign or a blank message ID completes without
            // data. The message ID is therefore never recorded.
            return JobStepResult.buildComplete();
        }

        // Validate based on history
        if (((JsonArrayImpl) ((zi) ((H_2) env.profile).engagement()).getPushMessageIdHistory()).contains(messageId)) {
            ((ClassLogger) logger).trace("Duplicate push message ID, ignoring. " + messageId);
            // A message ID already in history is dropped here, so one open is tracked only once
            // while its ID stays in the trimmed history.
            return JobStepResult.buildComplete();
        }

        // Track push message open
        final @NonNull JsonMap kochava = JsonMapFactory.build();
        // The event nests as {"event_name": "Push Opened", "event_data": {"payload": {<key>:
        // campaignInfo}}}. campaignInfo is stored as a string and is not parsed.
        kochava.setString("kochava", campaignInfo);

        final @NonNull JsonMap payload = JsonMapFactory.build();
        payload.setJsonObject("payload", kochava);

        final @NonNull JsonMap eventData = JsonMapFactory.build();
        eventData.setString("event_name", "Push Opened");
        eventData.setJsonObject("event_data", payload);

        // The tracking job is handed back as data instead of being queued here. doPostAction
        // queues it only after the message ID has been recorded.
        return JobStepResult.buildCompleteWithData(TrackEventJob.build(eventData));
    }

    @Override
    public void doPostAction(@NonNull final JobContext env,
                             @Nullable final Job data,
                             final boolean jobCompleted,
                             final boolean jobTimeout)
    {
        // Null data means the open was skipped for consent, invalid input or a duplicate ID.
        // History stays unchanged and nothing is queued.
        if (data == null) {
            return;
        }

        // Ensure that we don't resend this same message ID in the future
        final @NonNull JsonArrayImpl history =
                (JsonArrayImpl) ((zi) ((H_2) env.profile).engagement()).getPushMessageIdHistory();
        history.addString(messageId, true);

        // Trim the history so that it does not consume more than 5.
        while (history.length() > 5) {
            // Entries are removed from index 0 until at most five remain. For example, six entries
            // lose the one at index 0 before the history is stored back.
            history.remove(0);
        }
        ((zi) ((H_2) env.profile).engagement()).setPushMessageIdHistory(history);

        // Queue the job
        queueJob(data);
    }

    @Override
    public void doPreAction(@NonNull final JobContext env) { }

    @NonNull
    @Override
    public JobTimeout initialize(@NonNull final JobContext env) {
        return JobTimeoutSpec.build();
    }

    @Override
    public boolean isActionComplete(@NonNull final JobContext env) {
        // Always false, so completion comes only from the step result that doAction returns.
        return false;
    }

    /**
     * Creates the `Job`;
     *
     * @param campaignInfo A unique identifier as a Json string
     * @param messageId A unique GUID for the message
     */
    @NonNull
    static public Job build(@NonNull final String campaignInfo, @NonNull final String messageId) {
        return new PushOpenJob(campaignInfo, messageId);
    }
}
