/*
 * Persistent job that sends payloads from the profile's click queue. initialize registers it as
 * that queue's change listener, and only an Add reported to onPayloadQueueChanged triggers
 * updateAll. The action counts as complete whenever the click queue is empty. Otherwise doAction
 * hands the attempt counter, context and queue to zi.sendPayload and returns that call's result.
 * It raises the counter when the result's first value is true, and doPreAction sets the counter
 * back to 1.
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
import app.dispatch.JobTimeout;
import app.dispatch.JobTimeoutSpec;
import app.logging.DefaultLogController;
import app.logging.Logger;

import com.kochava.core.storage.queue.internal.SJCDdv;
import com.kochava.tracker.payload.internal.D_2;
import com.kochava.tracker.payload.internal.Kgug;
import com.kochava.tracker.payload.internal.soG7D1;
import com.kochava.tracker.payload.internal.zi;
import com.kochava.tracker.profile.internal.H_2;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * Sends the payloads queued in the click queue.
 */
public final class PayloadQueueClicksJob
	extends JobBase<Void>
	implements Kgug
{
	public static final String id = JobNames.JobPayloadQueueClicks;

	@NonNull
	private static final Logger logger = ((DefaultLogController) LoggingHub.getInstance()).buildClassLogger("Tracker", id);

	/**
	 * Only ever grows inside doAction, and only when sendPayload reports true in the pair's first
	 * value.
	 */
	public int attemptCount = 1;

	@NonNull
	public static JobApi build() {
		return new PayloadQueueClicksJob();
	}

	private PayloadQueueClicksJob()
	{
		// Depends on JobProcessStandardDeeplink and the payload queue base group, with a
		// persistent lifetime on the IO executor.
		super(
			id,
			Arrays.asList(
					JobNames.JobProcessStandardDeeplink,
					JobNames.JobGroupPayloadQueueBase),
			JobLifetime.Persistent,
			com.kochava.core.task.internal.EG7lqegz.IO,
			logger);
	}

	@Override
	public void doPreAction(@NonNull final JobContext context) {
		this.attemptCount = 1;
	}

	@Override
	public boolean isActionComplete(@NonNull final JobContext context) {
		return ((soG7D1) ((H_2) context.profile).clickQueue()).length() == 0;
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

		// Setup to listen for click queue changes.
		((soG7D1) ((H_2) context.profile).clickQueue()).addQueueChangedListener(this);

		return JobTimeoutSpec.build();
	}

	//region Payload queue listener

	@Override
	public void onPayloadQueueChanged(@NonNull final D_2 payloadQueue, @NonNull final SJCDdv action)
	{
		// If a queue item was just added, update all.
		if (action != SJCDdv.Add) {
			return;
		}

		updateAll();
	}

	//endregion Payload queue listener

	@NonNull
	@Override
	public JobResult doAction(
		@NonNull final JobContext context,
		@NonNull final JobEvent actionEvent)
	{
		final Pair<Boolean, JobResult> pair = zi.sendPayload(logger, this.attemptCount, context, ((H_2) context.profile).clickQueue());

		// Example: with attemptCount at 1, a true first value makes the next doAction pass 2,
		// while a false one leaves it at 1.
		if (pair.first) { this.attemptCount++; }

		return pair.second;
	}
}
