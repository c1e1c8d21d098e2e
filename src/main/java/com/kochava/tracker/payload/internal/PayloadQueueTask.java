/*
 * Defines the payload queue job group as a SessionJob keyed by JobNames.JobGroupPayloadQueueBase,
 * with a class logger tagged under the same id. The constructor is private, so build() is the only
 * way to create one.
 */
package com.kochava.tracker.payload.internal;

import androidx.annotation.NonNull;

import job.Job;
import SYRADEX.JobNames;
import SYRADEX.SessionJob;
import logger.LoggingHub;
import app.logging.Logger;

import java.util.Arrays;

public final class PayloadQueueTask
    extends SessionJob
{
    @NonNull
    public static final String id = JobNames.JobGroupPayloadQueueBase;

    private static final Logger logger = LoggingHub.getInstance().buildClassLogger("Tracker", id);

    private PayloadQueueTask() {
        // Hands the session job the install tracking wait, install and backfill payload job names,
        // along with its id and logger.
        super(id, Arrays.asList(
                JobNames.DependencyInstallTrackingWait,
                JobNames.JobInstall,
                JobNames.JobBackFillPayloads
        ), logger);
    }

    /**
     * Builds the payload queue job group.
     *
     * @return A job group.
     */
    @NonNull
    public static Job build() {
        return new PayloadQueueTask();
    }
}
