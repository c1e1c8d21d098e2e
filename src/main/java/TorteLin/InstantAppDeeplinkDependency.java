/*
 * Gates on an instant app deeplink being ready. Outside instant-app mode the condition is met at
 * once. In instant-app mode it waits until this launch's init response has arrived. After that it
 * is met once a deeplink is stored in the install profile or the configured wait since start has
 * passed. Each time the condition turns met in instant-app mode, a timing action is appended to
 * the data points.
 */
package TorteLin;

import androidx.annotation.NonNull;

import com.kochava.tracker.datapoint.internal.dygFfig;

import job.condition.Condition;
import job.condition.DefaultCondition;
import job.condition.SimpleCondition;
import job.condition.SimpleDefaultCondition;
import SYRADEX.AbstractJob;
import SYRADEX.JobContext;
import SYRADEX.JobNames;
import SYRADEX.JobTask;
import logcontrol.LoggingHub;
import app.logging.Logger;
import app.context.TimeUtils;

@androidx.annotation.VisibleForTesting
public final class InstantAppDeeplinkDependency
		extends AbstractJob
{
	@NonNull public static final  String  id     = JobNames.DependencyInstantAppDeeplinkProcessed;
	@NonNull private static final Logger  logger = LoggingHub.getInstance().buildClassLogger("Tracker", id);
	
	@SuppressWarnings("WeakerAccess")
	private InstantAppDeeplinkDependency() {
		super(id, logger);
	}
	
	@NonNull
	public static JobTask build() {
		return new InstantAppDeeplinkDependency();
	}
	
	@NonNull
	@Override
	public DefaultCondition initialize(@NonNull final JobContext context) {
		// Starts as met; update supplies the real state on each evaluation.
		return SimpleDefaultCondition.buildDefaultMet();
	}
	
	@Override
	public void onIsMetUpdated(@NonNull final JobContext context, final boolean isMet) {
		if (!isMet) {
			return;
		}
		
		// Only a transition to met while running as an enabled instant app records the readiness
		// timing action; a transition to not met does nothing.
		if (context.instanceState.isInstantAppsEnabled() &&
		    context.instanceState.isInstantApp()) {
			context.dataPointManager.appendSdkTimingAction(dygFfig.InstantAppDeeplinkReady);
		}
	}
	
	@NonNull
	@Override
	public Condition update(@NonNull final JobContext context) {
		if (!context.instanceState.isInstantAppsEnabled() ||
		    !context.instanceState.isInstantApp()) {
			return SimpleCondition.buildMet();
		}
		
		// The wait length comes from the init response, so until it arrives this launch the
		// condition stays not met, with no delay.
		if (!context.profile.init().isReceivedThisLaunch()) {
			return SimpleCondition.buildNotMet();
		}
		
		// A deeplink stored by ProcessStandardDeeplinkJob.persistInstantAppDeeplink ends the wait
		// early.
		if (context.profile.install().getInstantAppDeeplink() != null) {
			return SimpleCondition.buildMet();
		}
		
		final long maximumWaitMillis = context.profile.init().getResponse().getInstantApps().getInstallDeeplinkWaitMillis();
		// Example: start 1000 ms plus a 5000 ms wait gives a deadline of 6000; at 6001 the
		// condition is met.
		final long maximumWaitInstant = context.instanceState.getStartTimeMillis() + maximumWaitMillis;
		if (TimeUtils.currentTimeMillis() > maximumWaitInstant) {
			return SimpleCondition.buildMet();
		}
		
		// Rechecks after the remaining time, e.g. 2000 ms when the clock reads 4000 against a 6000
		// deadline.
		return SimpleCondition.buildNotMetWithDelay(maximumWaitInstant - TimeUtils.currentTimeMillis());
	}
}
