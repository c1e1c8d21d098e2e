/*
 * A one-shot job that records a new consent state, with all of its work done in the post-action
 * step. The main action completes at once. doPostAction then compares the requested state with the
 * one stored in the profile and does nothing if they match. Otherwise it stores the state and a
 * timestamp and reapplies the profile settings. When the init response says GDPR applies, the
 * old-to-new transition decides whether the device is reset and the persistent jobs are cancelled,
 * and whether a consent timing datapoint is appended.
 */
package app.consent;

import app.context.TimeUtils;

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

import app.logcontrol.LoggingHub;

import app.logging.Logger;

import com.kochava.core.task.internal.EG7lqegz;
import com.kochava.tracker.datapoint.internal.dygFfig;

import java.util.Arrays;

public final class SetConsentStateJob extends JobBase {
    public static final String id = JobNames.JobSetConsentState;

    private static final Logger logger = LoggingHub.getInstance().buildClassLogger("Tracker", id);

    /**
     * The target state is fixed when the job is built; doPostAction compares it with the profile's
     * current state.
     */
    public final ConsentState consentState;

    private SetConsentStateJob(ConsentState consentState)
    {
        // The base constructor receives the id, a list holding JobExecuteAdvancedInstruction,
        // OneShot, EG7lqegz.Worker and this class's logger.
        super(id,
                Arrays.asList(JobNames.JobExecuteAdvancedInstruction),
                JobType.OneShot,
                EG7lqegz.Worker,
                logger);
        this.consentState = consentState;
    }

    /**
     * The constructor is private, so this factory is the only way to create the job, and it
     * returns it typed as Job2.
     */
    public static Job2 build(ConsentState consentState)
    {
        return new SetConsentStateJob(consentState);
    }

    // Adapters from the base job's parameter types to the typed methods below.
    @Override
    public JobResult doAction(com.kochava.core.job.internal.H_2 context, JobEvent event)
    {
        // Each of these casts throws ClassCastException if the base passes a context that is not a
        // JobContext.
        return doAction((JobContext) context, event);
    }

    @Override
    public void doPostAction(com.kochava.core.job.internal.H_2 context,
                             Object state,
                             boolean mainActionRun,
                             boolean jobTimedOut)
    {
        // Void has no instances, so state must be null here; any other object makes the cast
        // throw.
        doPostAction((JobContext) context, (Void) state, mainActionRun, jobTimedOut);
    }

    @Override
    public void doPreAction(com.kochava.core.job.internal.H_2 context)
    {
        doPreAction((JobContext) context);
    }

    @Override
    public JobTimeout initialize(com.kochava.core.job.internal.H_2 context)
    {
        return initialize((JobContext) context);
    }

    @Override
    public boolean isActionComplete(com.kochava.core.job.internal.H_2 context)
    {
        return isActionComplete((JobContext) context);
    }

    public void doPreAction(JobContext context) { /* nothing done here */ }

    /**
     * Never reports the action as already complete.
     */
    public boolean isActionComplete(JobContext context) { return false; }

    public JobResult doAction(JobContext context, JobEvent event)
    {
        // Nothing happens in the main step; every state change is made in doPostAction.
        return JobStepResult.buildComplete();
    }

    public void doPostAction(JobContext context,
                             Void state,
                             boolean mainActionRun,
                             boolean jobTimedOut)
    {
        // If the consent state is unchanged, stop.
        if (context.profile.privacy().getConsentState() == consentState) {
            // Returning here also skips the timestamp and applySettings, so setting the same state
            // twice changes nothing.
            return;
        }

        logger.trace("Setting new consent state " + consentState);

        // Get old state and related info.
        final ConsentState oldState = context.profile.privacy().getConsentState();
        final boolean gdprApplies = context.profile
                .init()
                .getResponse()
                .getPrivacy()
                .getIntelligentConsent()
                .isGdprApplies();

        // Set new state.
        context.profile.privacy().setConsentState(consentState);
        // The timestamp is written only when the state actually changes, because of the early
        // return above.
        context.profile.privacy().setConsentStateTimeMillis(TimeUtils.currentTimeMillis());

        // Settings are reapplied to the instance state, datapoints, privacy profile and rate limit
        // before the GDPR check, so this runs even when GDPR does not apply.
        context.profile.applySettings(context.instanceState,
                context.dataPointManager,
                context.privacyProfileManager,
                context.rateLimit);

        // If the GDPR rules aren't applied, stop here.
        if (!gdprApplies) {
            return;
        }

        // Determine transition.
        final boolean declinedToGranted = oldState == ConsentState.DECLINED && consentState == ConsentState.GRANTED;
        final boolean grantedToDeclined = oldState == ConsentState.GRANTED && consentState == ConsentState.DECLINED;
        final boolean notAnsweredToDeclined = oldState == ConsentState.NOT_ANSWERED && consentState == ConsentState.DECLINED;
        final boolean notAnsweredToGranted = oldState == ConsentState.NOT_ANSWERED && consentState == ConsentState.GRANTED;

        // On these transitions, reset the device and cancel the persistent jobs.
        if (declinedToGranted || grantedToDeclined || notAnsweredToDeclined) {
            // The device is reset before the jobs are cancelled. NOT_ANSWERED to GRANTED is the
            // only change to GRANTED that skips this block.
            context.profile.resetDevice(context.instanceState, context.dataPointManager, context.privacyProfileManager, context.rateLimit);
            // Each id in JobNames.PersistentJobs is cancelled through the inherited cancelJobById.
            for (final String instanceJobId : JobNames.PersistentJobs) {
                cancelJobById(instanceJobId);
            }
        }

        // When consent becomes granted, append the consent-unrestricted timing datapoint.
        if (declinedToGranted || notAnsweredToGranted) {
            context.dataPointManager.appendSdkTimingAction(dygFfig.ConsentUnrestricted);
        }
    }

    /**
     * Returns a timeout built by JobTimeoutSpec.build with no arguments.
     */
    public JobTimeout initialize(JobContext context) {
        return JobTimeoutSpec.build();
    }
}
