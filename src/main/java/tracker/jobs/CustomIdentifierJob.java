/*
 * Sets or removes one named custom device identifier in the install profile, then mirrors the
 * profile's identifiers into the data point identifiers. doAction returns at once when consent is
 * restricted. Otherwise a non-null value is stored under the name, replacing any earlier entry,
 * and a null value removes it. The map is read from the profile, edited, and written back.
 * doPostAction copies the profile's current map, so the data point copy reflects the stored state
 * even when doAction made no change.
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
import app.json.JsonElement;
import app.json.JsonMap;
import log.TrackerLog;
import app.logging.Logger;

import java.util.Arrays;

/**
 * Job that sets or clears a custom device identifier.
 */
public final class CustomIdentifierJob extends JobBase
{
    public static final String id = JobNames.JobRegisterCustomIdentifier;
    private static final Logger logger = TrackerLog.getInstance().buildClassLogger("Tracker", id);

    public final String name;
    /**
     * Null means the identifier under name is cleared instead of set.
     */
    public final JsonElement value;

    private CustomIdentifierJob(String name,
                                JsonElement value)
    {
        super(id, Arrays.asList(JobNames.JobGroupPublicApiPriority),
                JobType.OneShot, com.kochava.core.task.internal.EG7lqegz.Worker, logger);

        this.name = name;
        this.value = value;
    }

    public static Job2 build(String name,
                             JsonElement value)
    {
        return new CustomIdentifierJob(name, value);
    }

    @Override
    public void doPreAction(JobContext jobContext) { }

    @Override
    public boolean isActionComplete(JobContext jobContext)
    {
        return false;
    }

    @Override
    public JobResult doAction(JobContext jobContext,
                              JobEvent jobEvent)
    {
        // Restricted consent ends the job as complete with no change, so a set or clear requested
        // at that point is dropped.
        if (jobContext.profile.isConsentRestricted()) {
            logger.trace("Consent restricted, ignoring");
            return JobStepResult.buildComplete();
        }

        // Edited in place and then passed back to the profile below, so the setter receives the
        // updated map.
        final JsonMap identifiers = jobContext.profile.install().getCustomDeviceIdentifiers();

        if (value != null) {
            logger.trace("Set custom device identifier with name " + name);
            identifiers.setJsonElement(name, value);
        } else {
            logger.trace("Cleared custom device identifier with name " + name);
            identifiers.remove(name);
        }

        // The write-back runs for both set and clear, so either change reaches the profile.
        jobContext.profile.install().setCustomDeviceIdentifiers(identifiers);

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
        // Reads from the profile rather than the local map, so the data point copy matches what
        // the profile holds after doAction.
        jobContext.dataPointManager.getDataPointIdentifiers().setCustomDeviceIdentifiers(jobContext.profile.install().getCustomDeviceIdentifiers());
    }
}
