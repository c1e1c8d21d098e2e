/*
 * Job dependency that follows the privacy sleep state. It is met while the privacy profile manager
 * reports no sleep and not met while the manager reports sleep. In initialize it registers itself
 * as a change listener and starts out met. Each sleep change calls updateAll from the base job
 * class, and update reads isSleep to pick the condition. When the dependency is reported as met, a
 * sleep-disabled timing action is recorded.
 */
package app.privacy;

import androidx.annotation.NonNull;

import job.condition.Condition;
import job.condition.DefaultCondition;
import job.condition.SimpleCondition;
import job.condition.SimpleDefaultCondition;

import diagnostics.LoggingHub;

import app.logging.DefaultLogController;
import app.logging.Logger;

import com.kochava.tracker.datapoint.internal.dygFfig;

import org.jetbrains.annotations.Contract;

public final class PrivacySleepDependency
        extends SYRADEX.AbstractJob<SYRADEX.JobContext>
        implements PrivacyProfileListener {

    @NonNull
    public static final String id = SYRADEX.JobNames.DependencyPrivacyProfileSleep;

    @NonNull
    private static final Logger logger = ((DefaultLogController) LoggingHub.getInstance()).buildClassLogger("Tracker", id);


    @NonNull
    @Contract(" -> new")
    public static SYRADEX.JobTask build() {
        return new PrivacySleepDependency();
    }


    private PrivacySleepDependency() {
        super(id, logger);
    }


    // region Privacy Profile Listener
    @Override
    public void onPrivacySleepChanged() {
        updateAll();
    }


    /**
     * Deny-list changes do not alter the sleep state, so the condition needs no refresh here.
     */
    @Override
    public void onPrivacyDenyListChanged() {
        // Intentionally left blank
    }
    // endregion Privacy Profile Listener


    // region Dependency
    @NonNull
    @Override
    public DefaultCondition initialize(@NonNull final SYRADEX.JobContext jobContext) {
        // Registration happens here because the manager is only reachable through the job context,
        // which the constructor does not have.
        jobContext.privacyProfileManager.addChangedListener(this);
        return SimpleDefaultCondition.buildDefaultMet();
    }


    @Override
    public void onIsMetUpdated(@NonNull final SYRADEX.JobContext jobContext,
                               final boolean isMet) {
        // Add to Timing Action Capture
        if (isMet) {
            // Only a met value records a timing action; an update to not met leaves timing data
            // untouched.
            jobContext.dataPointManager.appendSdkTimingAction(dygFfig.PrivacySleepDisabled);
        }
    }


    @NonNull
    @Override
    public Condition update(@NonNull final SYRADEX.JobContext jobContext) {
        return jobContext.privacyProfileManager.isSleep() ? SimpleCondition.buildNotMet() : SimpleCondition.buildMet();
    }
    // endregion Dependency
}
