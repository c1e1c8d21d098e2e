/*
 * Resolves a deferred deeplink on the first app launch and hands it to an optional listener on the
 * UI thread. doAction walks a fixed chain of gates: SDK disabled, Smartlink payload not allowed,
 * not the first start, and deferred deeplinks disabled. At the first gate that fails it completes
 * with an empty route plus a reason text. Past the gates it prefers a matched prefetch deeplink
 * from the init response, then stored install attribution. If attribution is not yet retrieved, it
 * queues RequestInstallAttributionJob with itself as callback and goes async until
 * onRetrievedInstallAttribution resumes it. doPostAction logs timing and source, and initialize
 * bounds the caller's timeout by remote config.
 */
package TorteLin;

import job.JobApi;
import SYRADEX.JobBase;
import SYRADEX.JobContext;
import SYRADEX.JobNames;

import attribution.InstallAttribution;
import attribution.InstallAttributionCallback;
import app.config.DeeplinksConfigImpl;
import app.config.DeferredPrefetchConfig;
import config.DeferredPrefetchConfigImpl;
import app.config.GeneralConfigImpl;
import app.config.RemoteConfigImpl;
import diagnostics.LoggingHub;
import app.dispatch.JobEvent;
import dispatch.JobLifetime;
import app.dispatch.JobResult;
import app.dispatch.JobStepResult;
import app.dispatch.JobTimeout;
import app.dispatch.JobTimeoutSpec;
import install.InstallAttributionData;
import install.RequestInstallAttributionJob;
import app.json.JsonMap;
import app.logging.ClassLogger;
import app.logging.DefaultLogController;
import app.logging.Logger;
import route.Route;
import route.RouteInfo;
import route.RouteMarker;
import task.dispatch.TaskDispatcher;
import util.NumberUtils;
import app.context.TimeUtils;

import com.kochava.tracker.payload.internal.X8;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * Requests deferred deeplink from init response or install attribution if available.
 * Only runs on the first launch of the app.
 */
public final class DeferredDeeplinkJob
	extends JobBase<Pair<Route, String>>
	implements InstallAttributionCallback
{
	public static final String id = JobNames.JobProcessDeferredDeeplink;

	@NonNull
	private static final Logger logger = ((DefaultLogController) LoggingHub.getInstance()).buildClassLogger("Tracker", id);

	/**
	 * Raw value from the caller; initialize clamps it, and only the clamped value becomes the job
	 * timeout.
	 */
	public final long inputTimeoutMillis;

	/**
	 * Public and mutable; applyDeeplink reads it when the UI thread runs, and a null value means
	 * the result is only logged.
	 */
	@Nullable
	public RouteMarker processedDeeplinkListener;

	@NonNull
	public static JobApi build(
		final long timeoutMillis,
		@Nullable final RouteMarker processedDeeplinkListener)
	{
		return new DeferredDeeplinkJob(
				timeoutMillis, processedDeeplinkListener);
	}

	private DeferredDeeplinkJob(
		final long timeoutMillis,
		@Nullable final RouteMarker processedDeeplinkListener)
	{
		super(
				id,
				Arrays.asList(
						JobNames.DependencyPostInstallReady,
						JobNames.JobGroupPublicApiSetters),
				JobLifetime.OneShot,
				com.kochava.core.task.internal.EG7lqegz.IO,
				logger);

		this.inputTimeoutMillis = timeoutMillis;
		this.processedDeeplinkListener = processedDeeplinkListener;
	}

	@Override
	public void doPreAction(@NonNull final JobContext context) {}

	@Override
	public boolean isActionComplete(@NonNull final JobContext context) { return false; }

	//region InstallAttributionCallback

	/**
	 * Received if waiting for an install attribution result from the RequestInstallAttributionJob
	 *
	 * @param installAttribution The result of the started install attribution request
	 * @see RequestInstallAttributionJob
	 */
	@Override
	public void onRetrievedInstallAttribution(@NonNull final InstallAttribution installAttribution)
	{
		// Once the job is no longer running, for instance after a cancel, a late attribution
		// response must not resume it, so the response is dropped.
		if (!isRunning()) {
			((ClassLogger) logger).trace("Already completed, ignoring install attribution response");
			return;
		}

		((ClassLogger) logger).trace("Retrieved install attribution, resuming");
		// Picks the job back up from the buildGoAsync step in doAction.
		resumeJobFromAsync();
	}

	//endregion InstallAttributionCallback

	@NonNull
	@Override
	public JobResult doAction(
		@NonNull final JobContext context,
		@NonNull final JobEvent actionEvent)
	{
		// Every gate returns an empty route, so the order only decides which reason text is
		// reported; a disabled SDK wins even if later gates would also fail.
		if (((GeneralConfigImpl) ((RemoteConfigImpl) ((com.kochava.tracker.profile.internal.O_2) ((com.kochava.tracker.profile.internal.H_2) context.profile)
					   .init())
					   .getResponse())
					   .getGeneral())
					   .isSdkDisabled())
		{
			((ClassLogger) logger).trace("SDK disabled, aborting");
			return JobStepResult.buildCompleteWithData(new Pair<>(RouteInfo.buildEmpty(), "ignored because the sdk is disabled"));
		}

		if (!((com.kochava.tracker.datapoint.internal.gXD) context.dataPointManager).isPayloadAllowed(X8.Smartlink)) {
			((ClassLogger) logger).trace("Payload disabled, aborting");
			return JobStepResult.buildCompleteWithData(new Pair<>(RouteInfo.buildEmpty(), "ignored because the feature is disabled"));
		}

		// Every launch after the first ends here, which is what limits deeplink resolution to the
		// first launch.
		if (!((com.kochava.tracker.profile.internal.gXD) ((com.kochava.tracker.profile.internal.H_2) context.profile).main()).isFirstStart()) {
			((ClassLogger) logger).trace("Not the first launch, aborting");
			return JobStepResult.buildCompleteWithData(new Pair<>(RouteInfo.buildEmpty(), "ignored because it's not the first launch"));
		}

		if (!((DeeplinksConfigImpl) ((RemoteConfigImpl) ((com.kochava.tracker.profile.internal.O_2) ((com.kochava.tracker.profile.internal.H_2) context.profile)
					   .init())
					   .getResponse())
					   .getDeeplinks())
					   .isAllowDeferred())
		{
			((ClassLogger) logger).trace("Deferred disabled, aborting");
			return JobStepResult.buildCompleteWithData(new Pair<>(RouteInfo.buildEmpty(), "ignored because the deferred feature is disabled"));
		}

		// Uses the deeplink from the prefetch service result if available.
		final DeferredPrefetchConfig deferredPrefetchConfig = ((DeeplinksConfigImpl) ((RemoteConfigImpl) ((com.kochava.tracker.profile.internal.O_2) ((com.kochava.tracker.profile.internal.H_2) context.profile)
																			 .init())
																			 .getResponse())
																			 .getDeeplinks())
																			 .getDeferredPrefetch();
		// A missing prefetch config, or one without a match, falls through to install attribution
		// instead of ending the job.
		if (deferredPrefetchConfig != null) {
			final DeferredPrefetchConfigImpl deferredPrefetch = (DeferredPrefetchConfigImpl) deferredPrefetchConfig;
			if (deferredPrefetch.isMatch()) {
				((ClassLogger) logger).trace("First launch, using init deeplink");
				final Route routeInfo = RouteInfo.build(deferredPrefetch.getDeeplink(), "");
				return JobStepResult.buildCompleteWithData(new Pair<>(routeInfo, "from the prefetch service"));
			}
		}

		final InstallAttributionData attribution = (InstallAttributionData) ((com.kochava.tracker.profile.internal.o39Hd) ((com.kochava.tracker.profile.internal.H_2) context.profile)
												   .install())
												   .getAttribution();

		// Going async keeps the job running until the callback resumes it or it is cancelled,
		// which doPostAction reports as a timeout.
		if (!attribution.isRetrieved()) {
			((ClassLogger) logger).trace("First launch, requesting install attribution");
			requestInstallAttribution();
			return JobStepResult.buildGoAsync();
		}

		// Install attribution is only used on a first install.
		if (!attribution.isFirstInstall()) {
			((ClassLogger) logger).trace("First launch, reinstall, not using install attribution");
			return JobStepResult.buildCompleteWithData(new Pair<>(RouteInfo.buildEmpty(), "ignored because it's not the first install"));
		}

		// Use a previously retrieved result from install attribution.
		((ClassLogger) logger).trace("First launch, using install attribution");
		// The route comes from the deferred_deeplink object in the raw attribution response, with
		// an empty second argument as in the prefetch branch.
		final JsonMap deferredDeeplinkData = attribution.getRaw().getJsonObject("deferred_deeplink", true);
		final Route routeInfo = RouteInfo.build(deferredDeeplinkData, "");

		return JobStepResult.buildCompleteWithData(new Pair<>(routeInfo, "from the attribution service"));
	}

	@Override
	public void doPostAction(
		@NonNull final JobContext context,
		@Nullable final Pair<Route, String> data,
		final boolean actionWasComplete,
		final boolean isDownstreamCancel)
	{
		// data is null when the action never completed with data, for instance on cancel; an empty
		// route and empty source are used then.
		final Route routeInfo = (data != null) ? data.first : RouteInfo.buildEmpty();
		String source = (data != null) ? data.second : "";

		// A cancel overrides any source text that came with the data.
		if (isDownstreamCancel) {
			((ClassLogger) logger).trace("Deeplink process timed out, aborting");
			source = "unavailable because the process request timed out";
		}

		// Seconds since start are logged as the duration, while the creation time in milliseconds
		// is converted to seconds and logged as the completion time.
		final double resultSourceSeconds = getSecondsDecimalSinceStart();
		final double resultTimeSeconds = TimeUtils.millisToSecondsDecimal(getCreatedTimeMillis());
		final RouteInfo resolvedRoute = (RouteInfo) routeInfo;
		// An empty destination is logged as the original destination; anything else counts as an
		// enhanced one.
		final boolean resultWasEmpty = "".equals(resolvedRoute.getDestination());
		LoggingHub.debugDiagnostic(logger, "Completed processing a deferred deeplink at " + resultTimeSeconds + " seconds with a duration of " + resultSourceSeconds + " seconds");
		LoggingHub.debugDiagnostic(logger, "Deeplink result was " + ((resultWasEmpty) ? "the original" : "an enhanced") + " destination");
		LoggingHub.debugDiagnostic(logger, "Deeplink result was " + source);

		((ClassLogger) logger).trace("Process deeplink completed, notifying listener");

		// Send the complete result to the developer facing processed listener.
		((TaskDispatcher) ((com.kochava.tracker.internal.wSXP) context.instanceState).getTaskManager())
							 .runOnUiThread(() -> applyDeeplink(resolvedRoute));
	}

	@NonNull
	@Override
	public JobTimeout initialize(@NonNull final JobContext context) {
		// Clamp the input timeout to the configured minimum and maximum.
		final long minimumMillis = ((DeeplinksConfigImpl) ((RemoteConfigImpl) ((com.kochava.tracker.profile.internal.O_2) ((com.kochava.tracker.profile.internal.H_2) context.profile)
												  .init())
												  .getResponse())
												  .getDeeplinks())
												  .getTimeoutMinimumMillis();

		final long maximumMillis = ((DeeplinksConfigImpl) ((RemoteConfigImpl) ((com.kochava.tracker.profile.internal.O_2) ((com.kochava.tracker.profile.internal.H_2) context.profile)
												  .init())
												  .getResponse())
												  .getDeeplinks())
												  .getTimeoutMaximumMillis();

		// For example, a caller timeout of 500 with bounds 3000 and 30000 yields 3000, and 60000
		// yields 30000.
		final long timeoutMillis = NumberUtils.clamp(inputTimeoutMillis, minimumMillis, maximumMillis);
		LoggingHub.debugDiagnostic(logger, "Processing a deferred deeplink with a timeout of " + TimeUtils.millisToSecondsDecimal(timeoutMillis) + " seconds");
		return JobTimeoutSpec.buildWithTimeout(timeoutMillis);
	}

	private void requestInstallAttribution() {
		// Passing this as the callback is what brings the result back into
		// onRetrievedInstallAttribution.
		queueJob(RequestInstallAttributionJob.build(this));
	}

	/**
	 * Hands the processed deeplink to the listener, if one is set.
	 */
	private void applyDeeplink(@NonNull final Route routeInfo)
	{
		// The field is read when the UI thread runs this, not when doPostAction posts it, so a
		// listener replaced in between is the one called.
		if (processedDeeplinkListener != null) {
			processedDeeplinkListener.route(routeInfo);
		}
	}
}
