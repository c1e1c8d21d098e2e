/*
 * Applies one change to the profile's default event parameters as a one-shot job. build captures a
 * name and an optional value. doAction reads the current parameters through wSXP, sets or removes
 * that one entry on the copy, then stores the whole map back. The job is ordered under the events
 * order id, depends on the public API setters group and runs on EG7lqegz.Worker.
 */
package app.tracker.jobs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dispatch.JobEvent;
import app.dispatch.JobResult;
import app.dispatch.JobStepResult;
import app.dispatch.JobTimeout;
import app.dispatch.JobTimeoutSpec;
import app.dispatch.JobType;
import app.json.JsonElement;
import app.json.JsonMap;
import app.logging.ClassLogger;
import app.logging.DefaultLogController;
import app.logging.Logger;
import app.loghub.LoggingHub;

import SYRADEX.JobBase;
import SYRADEX.JobContext;
import SYRADEX.JobNames;
import SYRADEX.TrackerJob;

import com.kochava.core.task.internal.EG7lqegz;
import com.kochava.tracker.profile.internal.H_2;
import com.kochava.tracker.profile.internal.wSXP;

import java.util.Arrays;

public final class SetDefaultParameterJob  extends JobBase {

    @NonNull public static final String id = JobNames.JobRegisterDefaultEventParameter;
    @NonNull public static final String orderId = JobNames.OrderIdEvents;

    @NonNull private static final Logger logger = ((DefaultLogController) LoggingHub.getInstance())
            .buildClassLogger("Tracker", id);


    /**
     * A null value is accepted and selects removal of the parameter called name, rather than
     * storing a null entry.
     */
    public static TrackerJob build(@NonNull final String name, @Nullable final JsonElement value) {
        return new SetDefaultParameterJob(name, value);
    }

    private SetDefaultParameterJob(@NonNull final String name, @Nullable final JsonElement value) {
        super(
                id,
                orderId,
                Arrays.asList(
                        JobNames.JobGroupPublicApiSetters
                ),
                JobType.OneShot,
                EG7lqegz.Worker,
                logger);

        this.name = name;
        this.value = value;
    }

    /**
     * Both are fixed at construction; a null value is what picks the clear branch in doAction.
     */
    public final String name;
    public final JsonElement value;

    @Override
    public void doPreAction(@NonNull JobContext jobContext) {

    }

    @NonNull
    @Override
    public JobResult doAction(@NonNull final JobContext jobContext,
                                 @NonNull final JobEvent jobAction) {
        // Edits the result of copy() and writes the full map back afterwards, so the stored
        // parameters change only through setDefaultParameters. For example, with name "level" and
        // value 3, the written map holds level set to 3 alongside the existing entries.
        final JsonMap current = ((wSXP) ((H_2) jobContext.profile).event()).getDefaultParameters().copy();
        final String fixedKey = name;

        // A null value removes the parameter
        if (value != null) {
            ((ClassLogger) logger).trace("Set default event parameter with name " + name);
            current.setJsonElement(fixedKey, value);
        } else {
            ((ClassLogger) logger).trace("Cleared default event parameter with name " + name);
            current.remove(fixedKey);
        }

        ((wSXP) ((H_2) jobContext.profile).event()).setDefaultParameters(current);

        // Completes after a single pass, whichever branch ran.
        return JobStepResult.buildComplete();
    }

    @Override
    public void doPostAction(@NonNull JobContext jobContext, @NonNull Void input, boolean didSucceedNow, boolean didSucceedPreviously) {

    }

    @NonNull
    @Override
    public JobTimeout initialize(@NonNull final JobContext jobContext) {
        return JobTimeoutSpec.build();
    }

    @Override
    public boolean isActionComplete(@NonNull JobContext jobContext) {
        // Returns false unconditionally, so completion is signalled only by the complete result
        // from doAction.
        return false;
    }
}
