/*
 * Tells dependent work when the tracking wait after the install has passed. initialize starts the
 * condition as met by default. update recomputes it on each call, returning a not-met result with
 * the remaining delay.
 */
package tracker.jobs;

import androidx.annotation.NonNull;

import app.log.LoggingHub;
import app.logging.Logger;
import app.context.TimeUtils;
import job.condition.Condition;
import job.condition.DefaultCondition;
import job.condition.SimpleCondition;
import job.condition.SimpleDefaultCondition;
import SYRADEX.AbstractJob;
import SYRADEX.JobContext;
import SYRADEX.JobNames;
import SYRADEX.JobTask;

/**
 * Dependency that is met once the tracking wait time has elapsed since the install was sent,
 * or while the session is backgrounded.
 */
public final class TrackingWaitJob
		extends AbstractJob<JobContext> {

	@NonNull
	public static final String id = JobNames.DependencyInstallTrackingWait;

	@NonNull private static final Logger logger = LoggingHub.getInstance().buildClassLogger("Tracker", id);

	private TrackingWaitJob() {
		super(id, logger);
	}

	@NonNull
	public static JobTask build() {
		return new TrackingWaitJob();
	}

	@NonNull
	@Override
	public DefaultCondition initialize(@NonNull final JobContext context) {
		return SimpleDefaultCondition.buildDefaultMet();
	}

	@NonNull
	@Override
	public Condition update(@NonNull final JobContext context) {
		// This check comes first, so a backgrounded session never reads install or init timing.
		if (context.sessionManager.isStateBackgrounded()) {
			return SimpleCondition.buildMet();
		}

		final long installTime = context.profile.install().getSentTimeMillis();
		// The deadline is the install sent time plus the networking wait from the init response:
		// sent at 10,000 ms with a 5,000 ms wait gives 15,000.
		final long trackingWaitTime = installTime + context.profile.init().getResponse().getNetworking()
				.getTrackingWaitMillis();

		// The comparison is strictly greater, so at exactly 15,000 the condition is still not met.
		if (TimeUtils.currentTimeMillis() > trackingWaitTime) {
			return SimpleCondition.buildMet();
		}

		// The current time is read again here: at 12,000 the delay is 3,000 ms.
		return SimpleCondition.buildNotMetWithDelay(trackingWaitTime - TimeUtils.currentTimeMillis());
	}
}
