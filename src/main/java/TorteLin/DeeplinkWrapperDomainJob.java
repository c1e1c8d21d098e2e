/*
 * A one-shot job, created only through build because the constructor is private, that passes a
 * possibly null domain string to the data point manager's appendDeeplinkWrapperDomain when it
 * runs. isActionComplete answers false every time, so the action is never skipped, and doAction
 * finishes in a single step while the pre and post hooks do nothing.
 */
package TorteLin;

import job.JobApi;
import SYRADEX.JobBase;
import SYRADEX.JobContext;
import SYRADEX.JobNames;

import diagnostics.LoggingHub;
import app.dispatch.JobEvent;
import dispatch.JobLifetime;
import app.dispatch.JobResult;
import app.dispatch.JobStepResult;
import app.dispatch.JobTimeout;
import app.dispatch.JobTimeoutSpec;
import app.logging.DefaultLogController;
import app.logging.Logger;

import com.kochava.tracker.datapoint.internal.gXD;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * Appends a deeplink wrapper domain to the data point manager.
 */
public final class DeeplinkWrapperDomainJob
	extends JobBase<Void>
{
	public static final String id = JobNames.JobRegisterDeeplinkWrapperDomain;

	@NonNull
	private static final Logger logger = ((DefaultLogController) LoggingHub.getInstance()).buildClassLogger("Tracker", id);

	/**
	 * Stored exactly as given, null included; nothing checks or trims it before doAction passes it
	 * to the data point manager.
	 */
	public final String domain;

	@NonNull
	public static JobApi build(@Nullable final String potentialUrl)
	{
		return new DeeplinkWrapperDomainJob(potentialUrl);
	}

	private DeeplinkWrapperDomainJob(@Nullable final String potentialUrl)
	{
		// Placed in the public API priority group and run on the Worker executor of EG7lqegz.
		super(
				id,
				Arrays.asList(
						JobNames.JobGroupPublicApiPriority),
				JobLifetime.OneShot,
				com.kochava.core.task.internal.EG7lqegz.Worker,
				logger);

		this.domain = potentialUrl;
	}

	@Override
	public void doPreAction(@NonNull final JobContext context) {}

	@Override
	public boolean isActionComplete(@NonNull final JobContext context) { return false; }

	@NonNull
	@Override
	public JobResult doAction(
		@NonNull final JobContext context,
		@NonNull final JobEvent actionEvent)
	{
		((gXD) context.dataPointManager).appendDeeplinkWrapperDomain(this.domain);
		// Completes with no data attached, so doPostAction has nothing to receive.
		return JobStepResult.buildComplete();
	}

	@Override
	public void doPostAction(
		@NonNull final JobContext context,
		@Nullable final Void data,
		final boolean actionWasComplete,
		final boolean isDownstreamCancel) {}

	@NonNull
	@Override
	public JobTimeout initialize(@NonNull final JobContext context) {
		return JobTimeoutSpec.build();
	}

}
