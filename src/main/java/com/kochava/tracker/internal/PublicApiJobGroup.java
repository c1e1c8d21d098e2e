/*
 * Defines a session job group for the public API priority id. It passes three job names (advanced
 * instruction, consent state and privacy profile update) and a class logger to the SessionJob
 * base. The private constructor leaves build as the only way to obtain one.
 */
package com.kochava.tracker.internal;

import androidx.annotation.NonNull;

import app.dispatch.Job2;
import SYRADEX.JobNames;
import SYRADEX.SessionJob;
import app.logging.DefaultLogController;
import app.logging.Logger;
import loghub.LoggerHubDefaultInternal;

import java.util.Arrays;

/**
 * Groups the public api priority jobs.
 */
public final class PublicApiJobGroup
        extends SessionJob
{
    @NonNull
    public static final String id = JobNames.JobGroupPublicApiPriority;

    /**
     * Must stay declared after id, since static fields initialize in order and this reads it.
     */
    @NonNull
    private static final Logger logger = ((DefaultLogController) LoggerHubDefaultInternal.getInstance()).buildClassLogger("Tracker", id);

    /**
     * Private constructor.
     */
    private PublicApiJobGroup()
    {
        super(id, Arrays.asList(
                JobNames.JobExecuteAdvancedInstruction,
                JobNames.JobSetConsentState,
                JobNames.JobUpdatePrivacyProfile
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
        return new PublicApiJobGroup();
    }
}
