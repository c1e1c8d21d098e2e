/*
 * Resolves a standard deeplink path to a route in a one-shot job. The job's timeout is held within
 * bounds from the init response. The action follows wrapper links with redirect requests, stores
 * the result for instant apps, then asks the smartlink service for the route and a click URL to
 * queue. Whatever the outcome, doPostAction logs the result and hands a route to the listener on
 * the UI thread. The instant-app deeplink stored here is what InstantAppDeeplinkDependency waits
 * for.
 */
package TorteLin;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.task.internal.EG7lqegz;
import com.kochava.tracker.payload.internal.X8;
import com.kochava.tracker.payload.internal.iAXGuER;
import com.kochava.tracker.payload.internal.wSXP;

import java.util.Arrays;

import app.dispatch.JobEvent;
import app.dispatch.JobResult;
import jobcore.JobRunType;
import app.dispatch.JobStepResult;
import app.dispatch.JobTimeout;
import app.dispatch.JobTimeoutSpec;
import SYRADEX.JobBase;
import SYRADEX.JobContext;
import SYRADEX.JobNames;
import SYRADEX.TrackerJob;
import app.json.JsonMap;
import logcontrol.LoggingHub;
import app.logging.Logger;
import app.net.HttpRequest;
import app.net.HttpResponse;
import app.net.RetryingHttpRequest;
import app.net.ValidationResultImpl;
import route.Route;
import route.RouteInfo;
import route.RouteMarker;
import util.GuidUtils;
import util.MathUtils;
import app.context.StringUtils;
import app.context.TimeUtils;

@androidx.annotation.VisibleForTesting
public final class ProcessStandardDeeplinkJob
		extends JobBase<Pair<Route, String>>
{
	@NonNull public static final  String                id     = JobNames.JobProcessStandardDeeplink;
	@NonNull private static final Logger                 logger = LoggingHub.getInstance().buildClassLogger("Tracker", id);
	/**
	 * Called with the final route from deliverResult, which doPostAction posts to the UI thread.
	 */
	public                        RouteMarker           processedDeeplinkListener;
	/**
	 * Attempt count given to the smartlink transmit; doPreAction resets it to 1 before each action
	 * run.
	 */
	private                       int                   retryCount = 1;
	@NonNull public final         String                inputPath;
	public final                  long                  inputTimeoutMillis;
	
	private ProcessStandardDeeplinkJob(final @NonNull String inputPath, final long inputTimeoutMillis, final @NonNull RouteMarker listener) {
		// Runs once, in the public API setters job group.
		super(id, Arrays.asList(JobNames.JobGroupPublicApiSetters), JobRunType.OneShot, EG7lqegz.IO, logger);
		this.inputPath = inputPath;
		this.processedDeeplinkListener = listener;
		this.inputTimeoutMillis = inputTimeoutMillis;
	}
	
	@NonNull
	public static TrackerJob build(final @NonNull String inputPath, final long inputTimeoutMillis, final @NonNull RouteMarker listener) {
		return new ProcessStandardDeeplinkJob(inputPath, inputTimeoutMillis, listener);
	}
	
	@NonNull
	@SuppressLint("VisibleForTests")
	@Override
	public JobTimeout initialize(@NonNull final JobContext context) {
		// Example: a requested 30000 ms held within bounds of 3000 and 15000 becomes 15000.
		final long jobTimeoutMillis = MathUtils.clamp(
				inputTimeoutMillis,
				context.profile.init().getResponse().getDeeplinks().getTimeoutMinimumMillis(),
				context.profile.init().getResponse().getDeeplinks().getTimeoutMaximumMillis());
		LoggingHub.debugDiagnostic(logger, "Processing a standard deeplink with a timeout of " + TimeUtils.millisToSecondsDecimal(jobTimeoutMillis) + " seconds");
		return JobTimeoutSpec.buildWithTimeout(jobTimeoutMillis);
	}
	
	@Override
	@androidx.annotation.VisibleForTesting
	public boolean isActionComplete(@NonNull final JobContext context) {
		// Never reports the action as already done, so the job goes on to run doAction.
		return false;
	}
	
	@Override
	public void doPreAction(@NonNull final JobContext context) {
		this.retryCount = 1;
	}
	
	@NonNull
	@Override
	public JobResult doAction(@NonNull final JobContext context, @NonNull final JobEvent lastEvent) {
		// Both early exits complete with a route built from the untouched input path and a reason
		// string that doPostAction logs.
		if (context.profile.init().getResponse().getGeneral().isSdkDisabled()) {
			logger.trace("SDK disabled, aborting");
			return JobStepResult.buildCompleteWithData(new Pair<Route, String>(RouteInfo.build(null, inputPath), "ignored because the sdk is disabled"));
		}
		
		if (!context.dataPointManager.isPayloadAllowed(X8.Smartlink)) {
			logger.trace("Payload disabled, aborting");
			return JobStepResult.buildCompleteWithData(new Pair<Route, String>(RouteInfo.build(null, inputPath), "ignored because the feature is disabled"));
		}
		
		// Check to see if URL is a wrapped path which needs to reveal the underlying location
		String currentPath = inputPath;
		String unwrappedPath = null;
		// Follows at most five wrapper hops and stops at the first path that does not unwrap.
		// Example: a redirects to b, b to c, and c is not a wrapper; that takes three calls and
		// leaves currentPath as c.
		for (int i = 0; i < 5; ++i) {
			final Pair<Boolean, String> result = unwrapPath(context, currentPath);
			// Unwrapping blocks on the network, so the job is checked again afterwards; if it has
			// stopped, it completes with no data.
			if (!isRunning()) {
				return JobStepResult.buildComplete();
			}
			
			if (!result.first) {
				break;
			}
			
			logger.debugDiagnostic("Deeplink " + currentPath + " unwrapped successfully to " + result.second);
			// Records the original input rather than the previous hop, and stays null when no hop
			// succeeded, so original_path is then left out of the query.
			unwrappedPath = inputPath;
			currentPath = result.second;
		}
		
		// Stored before the smartlink query, so the instant-app dependency can be met even if that
		// request fails.
		persistInstantAppDeeplink(context, currentPath, unwrappedPath);
		
		logger.trace("Has path, querying deeplinks API");
		
		final Uri smartlinkUrl = buildSmartlinkUri(currentPath, unwrappedPath);
		final iAXGuER payload = wSXP.buildGetWithUrl(
				X8.Smartlink,
				context.instanceState.getStartTimeMillis(),
				context.profile.main().getStartCount(),
				System.currentTimeMillis(),
				smartlinkUrl);
		
		// Uses the retry waterfall from the init response with the current retryCount.
		final HttpResponse httpResponse = payload.transmit(
				context.instanceState.getContext(),
				retryCount,
				context.profile.init().getResponse().getNetworking().getRetryWaterfallMillisAsArray());
		if (!isRunning()) {
			return JobStepResult.buildComplete();
		}
		
		// If no connection, or in general error
		if (!httpResponse.isSuccess()) {
			logger.trace("Process deeplink network request failed or timed out, not retrying");
			return JobStepResult.buildCompleteWithData(new Pair<Route, String>(RouteInfo.build(null, currentPath), "unavailable because the network request failed"));
		}
		
		final JsonMap data = httpResponse.getData().asJsonObject();
		final String instantAppClickUrl = extractClickUrl(data.getJsonObject("instant_app_app_link", true));
		final String appLinkClickUrl = extractClickUrl(data.getJsonObject("app_link", true));
		// The instant-app click URL is used only in instant-app mode and only when it is not
		// blank. Otherwise app_link's URL is used, and if that is empty, queueClickUrl skips it.
		if (context.instanceState.isInstantAppsEnabled() &&
		    context.instanceState.isInstantApp() &&
		    !StringUtils.isNullOrBlank(instantAppClickUrl)) {
			queueClickUrl(context, instantAppClickUrl);
		} else {
			queueClickUrl(context, appLinkClickUrl);
		}
		
		final Route route = RouteInfo.build(data.getJsonObject("deeplink", true), currentPath);
		return JobStepResult.buildCompleteWithData(new Pair<Route, String>(route, "from the smartlink service"));
	}
	
	@Override
	public void doPostAction(@NonNull final JobContext context, @Nullable final Pair<Route, String> actionResult, final boolean isSuccess, final boolean didTimeout) {
		// A null result falls back to a route for the input path with an empty reason.
		Route destinationRoute = actionResult != null ? actionResult.first : RouteInfo.build(null, inputPath);
		String smartlinkResultReason = actionResult != null ? actionResult.second : "";
		
		// A timeout replaces whatever reason the action produced.
		if (didTimeout) {
			logger.trace("Deeplink process timed out, aborting");
			smartlinkResultReason = "unavailable because the process request timed out";
		}
		
		final double jobDurationSeconds = getSecondsDecimalSinceStart();
		final double createdDateTimeAsUnixSeconds = TimeUtils.millisToSecondsDecimal(getCreatedTimeMillis());
		final String deeplinkSource = inputPath;
		// The result counts as the original destination when it equals the input or is empty.
		final boolean isDeeplinkDestinationOriginal = deeplinkSource.equals(((RouteInfo) destinationRoute).getDestination()) || ((RouteInfo) destinationRoute).getDestination().isEmpty();
		
		LoggingHub.debugDiagnostic(logger, "Completed processing a standard deeplink at " + createdDateTimeAsUnixSeconds + " seconds with a duration of " + jobDurationSeconds + " seconds");
		LoggingHub.debugDiagnostic(logger, "Deeplink result was " + (isDeeplinkDestinationOriginal ? "the original" : "an enhanced") + " destination");
		LoggingHub.debugDiagnostic(logger, "Deeplink result was " + smartlinkResultReason);
		
		logger.trace("Process deeplink completed, notifying listener");
		// The listener is invoked on the UI thread, not on the job's worker.
		context.instanceState.getTaskManager().runOnUiThread(() -> deliverResult(destinationRoute));
	}
	
	private void deliverResult(@NonNull final Route destinationRoute) {
		processedDeeplinkListener.processedDeeplink(destinationRoute);
	}
	
	/**
	 * Resolve a wrapper deeplink path
	 *
	 * @param context Runtime context
	 * @param path    The path to unwrap
	 * @return a pair denoting the unwrapped path, or original input path, and a bool indicating if successful.
	 */
	@NonNull
	private Pair<Boolean, String> unwrapPath(@NonNull final JobContext context, @NonNull final String path) {
		// Each failure returns false with the path unchanged, which ends the unwrap loop in
		// doAction.
		if (StringUtils.isNullOrBlank(path)) {
			logger.trace("Unwrap invalid path");
			return new Pair<>(false, path);
		}
		
		if (!shouldUnwrap(context, path)) {
			return new Pair<>(false, path);
		}
		
		// Build and fire the request.
		final HttpRequest httpRequest = RetryingHttpRequest.buildGet(context.instanceState.getContext(), Uri.parse(path));
		// Redirects are not followed, so the Location header of the wrapper's own response can be
		// read.
		httpRequest.setFollowRedirects(false);
		// The response is accepted whenever the request itself succeeded
		final HttpResponse httpResponse = httpRequest.transmit(1, (statusCode, isSuccess, response) -> isSuccess ? ValidationResultImpl.buildSuccess() : ValidationResultImpl.buildFailure());
		logger.debug(httpResponse.getLog());
		if (!httpResponse.isSuccess()) {
			logger.trace("Unwrap network request failed");
			logger.debugDiagnostic("Deeplink " + path + " unwrap did not succeed");
			return new Pair<>(false, path);
		}
		
		// A missing or blank Location header counts as a failed unwrap.
		final String resolvedPath = httpResponse.getHeaders().getString("location", "");
		if (StringUtils.isNullOrBlank(resolvedPath)) {
			logger.trace("Unwrap unable to resolve path location from response");
			logger.debugDiagnostic("Deeplink " + path + " unwrap did not succeed");
			return new Pair<>(false, path);
		}
		
		return new Pair<>(true, resolvedPath);
	}
	
	/**
	 * Determine if a given path should be unwrapped.
	 *
	 * @param context Runtime context.
	 * @param path    The path to check.
	 * @return true if the path should be unwrapped, otherwise false.
	 */
	private boolean shouldUnwrap(@NonNull final JobContext context, @NonNull final String path) {
		final Uri deeplinkUri = Uri.parse(path);
		// When kva_unwrap yields a boolean, it overrides the domain check either way; for example,
		// kva_unwrap=false skips even a known wrapper domain.
		final Boolean shouldUnwrapStringQueryOverride = GuidUtils.optBoolean(deeplinkUri.getQueryParameter("kva_unwrap"));
		if (shouldUnwrapStringQueryOverride != null) {
			logger.trace("Unwrap override " + (shouldUnwrapStringQueryOverride ? "enabled" : "disabled"));
			return shouldUnwrapStringQueryOverride;
		}
		
		// Relative or hostless paths have no host and are never unwrapped unless the override says
		// so.
		final String domain = deeplinkUri.getHost();
		if (StringUtils.isNullOrBlank(domain)) {
			logger.trace("Unwrap unable to determine domain");
			return false;
		}
		
		final boolean isDeeplinkWrapperDomain = context.dataPointManager.isDeeplinkWrapperDomain(domain);
		logger.trace("Unwrap domain " + (isDeeplinkWrapperDomain ? "enabled" : "disabled"));
		return isDeeplinkWrapperDomain;
	}
	
	private String extractClickUrl(final JsonMap installDeeplinkData) {
		// Returns "" when click_url is absent, which queueClickUrl then skips.
		return installDeeplinkData.getString("click_url", "");
	}
	
	private Uri buildSmartlinkUri(@NonNull final String currentPath, @Nullable final String unwrappedPath) {
		final Uri.Builder uriBuilder = X8.Smartlink.getUrl().buildUpon();
		uriBuilder.appendQueryParameter("path", currentPath);
		if (unwrappedPath != null) {
			uriBuilder.appendQueryParameter("original_path", unwrappedPath);
		}
		return uriBuilder.build();
	}
	
	private void queueClickUrl(@NonNull final JobContext context, @NonNull final String url) {
		logger.trace("Queuing the click url");
		
		// Nothing is queued under restricted consent, even when a URL is present.
		if (context.profile.isConsentRestricted()) {
			logger.trace("Consent restricted, skipping");
			return;
		}
		
		if (url.isEmpty()) {
			logger.trace("No click url, skipping");
			return;
		}
		
		// {device_id} takes the override when set, or else the device id; {type} takes a fixed
		// string. An unparseable result becomes Uri.EMPTY.
		final Uri formattedUrl = GuidUtils.optUri(
				url
						.replace("{device_id}", GuidUtils.getFirstNotNull(context.profile.main().getDeviceIdOverride(), context.profile.main().getDeviceId()))
						.replace("{type}", "kochava_device_id"), Uri.EMPTY);
		
		final iAXGuER payload = wSXP.buildGetWithUrl(
				X8.Click,
				context.instanceState.getStartTimeMillis(),
				context.profile.main().getStartCount(),
				TimeUtils.currentTimeMillis(),
				formattedUrl);
		
		// The payload is only added to the profile's click queue; it is not transmitted here.
		context.profile.clickQueue().add(payload);
	}
	
	private void persistInstantAppDeeplink(final @NonNull JobContext context, final @NonNull String currentPath, final @Nullable String unwrappedPath) {
		if (context.instanceState.isInstantAppsEnabled() &&
		    context.instanceState.isInstantApp()) {
			// The app GUID override wins over the input GUID; if neither is set, an empty string
			// is used.
			final String appGuid = GuidUtils.optString(GuidUtils.getFirstNotNull(context.profile.main().getAppGuidOverride(), context.instanceState.getInputAppGuid()), "");
			final InstantAppDeeplink deeplink = InstantAppDeeplinkImpl.build(
					appGuid,
					currentPath,
					TimeUtils.millisToSeconds(getCreatedTimeMillis()),
					unwrappedPath);
			// Stored in the install profile, where InstantAppDeeplinkDependency.update checks for
			// it, and also in the data point instance.
			context.profile.install().setInstantAppDeeplink(deeplink);
			
			context.dataPointManager.getDataPointInstance().setInstantAppDeeplinks(deeplink);
			updateAll();
			logger.trace("Persisted instant app deeplink");
		}
	}
}
