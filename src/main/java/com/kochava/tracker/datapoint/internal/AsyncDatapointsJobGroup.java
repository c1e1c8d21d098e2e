/*
 * Defines a session job group that gathers ten job names under one group id. The names cover
 * advertising ids, app set id, referrers and attribution id. The id, the names and a class logger
 * are passed to the SessionJob base, and build is the only way to get an instance.
 */
package com.kochava.tracker.datapoint.internal;

import androidx.annotation.NonNull;

import app.dispatch.Job2;
import SYRADEX.JobNames;
import SYRADEX.SessionJob;
import app.logging.DefaultLogController;
import app.logging.Logger;
import loghub.LoggerHubDefaultInternal;

import java.util.Arrays;

/**
 * Ensures all async datapoints are fully gathered.
 */
public final class AsyncDatapointsJobGroup
		extends SessionJob
{
	/**
	 * Declared before logger because static fields initialize in textual order and logger reads
	 * id.
	 */
	@NonNull
	public static final String id = JobNames.JobGroupAsyncDatapointsGathered;

	@NonNull
	private static final Logger logger = ((DefaultLogController) LoggerHubDefaultInternal.getInstance()).buildClassLogger("Tracker", id);

	/**
	 * Private constructor.
	 */
	private AsyncDatapointsJobGroup()
	{
		// Arrays.asList gives a fixed-size list, and the names reach the base class in this order.
		super(id, Arrays.asList(
				JobNames.JobAmazonAdvertisingId,
				JobNames.JobGoogleAdvertisingId,
				JobNames.JobSamsungCloudAdvertisingId,
				JobNames.JobGoogleAppSetId,
				JobNames.JobGoogleReferrer,
				JobNames.JobHuaweiAdvertisingId,
				JobNames.JobHuaweiReferrer,
				JobNames.JobSamsungReferrer,
				JobNames.JobMetaAttributionId,
				JobNames.JobMetaReferrer
		), logger);
	}
	
	/**
	 * Builds the job.
	 *
	 * @return The built job.
	 */
	@NonNull
	public static Job2 build()
	{
		return new AsyncDatapointsJobGroup();
	}
}
