/*
 * One-shot worker job that applies a single privacy profile change to the job context's privacy
 * profile manager. The change either registers a user profile or turns a named profile on or off.
 * Each factory sets exactly one of the two fields and leaves the other null, and doPostAction uses
 * that to choose the branch. The action step does no work and reports completion at once, so the
 * change itself is made in doPostAction.
 */
package app.privacy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dispatch.JobEvent;
import app.dispatch.JobResult;
import app.dispatch.JobStepResult;
import app.dispatch.JobTimeout;
import app.dispatch.JobTimeoutSpec;
import app.dispatch.JobType;

import android.util.Pair;

import app.logging.DefaultLogController;
import app.logging.Logger;

import diagnostics.LoggingHub;

import com.kochava.core.task.internal.EG7lqegz;

import org.jetbrains.annotations.Contract;

import java.util.Arrays;

public final class UpdatePrivacyProfileJob
        extends SYRADEX.JobBase<SYRADEX.JobContext, Void> {

    @NonNull
    public static final String id = SYRADEX.JobNames.JobUpdatePrivacyProfile;

    @NonNull
    private static final Logger logger = ((DefaultLogController) LoggingHub.getInstance()).buildClassLogger("Tracker", id);


    @NonNull
    @Contract("_ -> new")
    public static jobs.JobApi buildRegisterProfile(@NonNull final PrivacyProfile privacyProfile) {
        // A null pair marks this as a registration job, so doPostAction takes the first branch.
        return new UpdatePrivacyProfileJob(privacyProfile, null);
    }


    @NonNull
    @Contract("_, _ -> new")
    public static jobs.JobApi buildSetProfileEnabled(@NonNull final String name, final boolean enabled) {
        // The name and flag travel together as a Pair; leaving privacyProfile null sends
        // doPostAction to the enable branch.
        return new UpdatePrivacyProfileJob(null, new Pair<>(name, enabled));
    }


    private UpdatePrivacyProfileJob(@Nullable final PrivacyProfile privacyProfile,
                                    @Nullable final Pair<String, Boolean> profileEnabled) {
        super(id,
                Arrays.asList(SYRADEX.JobNames.JobExecuteAdvancedInstruction),
                JobType.OneShot,
                EG7lqegz.Worker,
                logger);
        this.privacyProfile = privacyProfile;
        this.profileEnabled = profileEnabled;
    }


    @Override
    public void doPreAction(@NonNull final SYRADEX.JobContext jobContext) {
        // Intentionally left blank
    }


    @Override
    public boolean isActionComplete(@NonNull final SYRADEX.JobContext jobContext) {
        // Never reports the action as already done.
        return false;
    }


    @Override
    public void doPostAction(@NonNull final SYRADEX.JobContext jobContext,
                             @Nullable final Void result,
                             final boolean actionSuccess,
                             final boolean timedOut) {
        // The profile is checked first, and because each factory sets only one field, at most one
        // branch runs.
        if (privacyProfile != null) {
            jobContext.privacyProfileManager.registerUserProfile(privacyProfile);
        } else if (profileEnabled != null) {
            // For example, buildSetProfileEnabled("ads", false) arrives here with first "ads" and
            // second false, which is unboxed into the boolean argument.
            jobContext.privacyProfileManager.setProfileEnabled(profileEnabled.first, profileEnabled.second);
        }
    }


    @NonNull
    @Override
    public JobTimeout initialize(@NonNull final SYRADEX.JobContext jobContext) {
        // Uses the default timeout spec built without arguments.
        return JobTimeoutSpec.build();
    }


    @NonNull
    @Override
    public JobResult doAction(@NonNull final SYRADEX.JobContext jobContext,
                              @NonNull final JobEvent jobEvent) {
        // There is nothing to do in the action itself, so it reports completion immediately and
        // leaves the change to doPostAction.
        return JobStepResult.buildComplete();
    }


    @Nullable
    public final PrivacyProfile privacyProfile;


    @Nullable
    public final Pair<String, Boolean> profileEnabled;
}
