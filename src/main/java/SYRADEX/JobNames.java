/*
 * Collects the string constants that name jobs, job groups, an ordering id and dependencies, so
 * that a job and the dependency lists that point at it use the same text. The class is abstract
 * and has only static fields, so it is read without creating an instance. PersistentJobs gathers
 * most of the job names declared before it into one list. The fields are not final: reassigning
 * one at runtime changes what later readers see, but it does not change the strings already copied
 * into PersistentJobs.
 */
package SYRADEX;

import java.util.Arrays;
import java.util.List;

public abstract class JobNames {

    /**
     * Each value is spelled exactly like its field name, so a search for either finds both.
     */
    public static String JobInit = "JobInit";
    public static String JobInitCompleted = "JobInitCompleted";
    public static String JobBackFillPayloads = "JobBackFillPayloads";
    public static String JobRetrieveInstallAttribution = "JobRetrieveInstallAttribution";
    public static String JobGoogleReferrer = "JobGoogleReferrer";
    public static String JobGoogleAdvertisingId = "JobGoogleAdvertisingId";
    public static String JobSamsungCloudAdvertisingId = "JobSamsungCloudAdvertisingId";
    public static String JobGoogleAppSetId = "JobGoogleAppSetId";
    public static String JobAmazonAdvertisingId = "JobAmazonAdvertisingId";
    public static String JobHuaweiReferrer = "JobHuaweiReferrer";
    public static String JobHuaweiAdvertisingId = "JobHuaweiAdvertisingId";
    public static String JobSamsungReferrer = "JobSamsungReferrer";
    public static String JobMetaAttributionId = "JobMetaAttributionId";
    public static String JobMetaReferrer = "JobMetaReferrer";
    public static String JobInstall = "JobInstall";
    public static String JobUpdateInstall = "JobUpdateInstall";
    public static String JobUpdatePush = "JobUpdatePush";
    public static String JobPayloadQueueClicks = "JobPayloadQueueClicks";
    public static String JobPayloadQueueUpdates = "JobPayloadQueueUpdates";
    public static String JobPayloadQueueTokens = "JobPayloadQueueTokens";
    public static String JobPayloadQueueIdentityLinks = "JobPayloadQueueIdentityLinks";
    public static String JobPayloadQueueSessions = "JobPayloadQueueSessions";
    public static String JobPayloadQueueEvents = "JobPayloadQueueEvents";
    /**
     * Built from the field values when the class is initialized. Arrays.asList returns a
     * fixed-size list, so add or remove throws UnsupportedOperationException, while set replaces
     * an entry in place. Of the twenty-three job names declared above, only
     * JobRetrieveInstallAttribution is left out, so the list holds twenty-two.
     */
    public static List<String> PersistentJobs = Arrays.asList(
            JobInit,
            JobInitCompleted,
            JobBackFillPayloads,
            JobGoogleReferrer,
            JobGoogleAdvertisingId,
            JobSamsungCloudAdvertisingId,
            JobGoogleAppSetId,
            JobAmazonAdvertisingId,
            JobHuaweiReferrer,
            JobHuaweiAdvertisingId,
            JobSamsungReferrer,
            JobMetaAttributionId,
            JobMetaReferrer,
            JobInstall,
            JobUpdateInstall,
            JobUpdatePush,
            JobPayloadQueueClicks,
            JobPayloadQueueUpdates,
            JobPayloadQueueTokens,
            JobPayloadQueueIdentityLinks,
            JobPayloadQueueSessions,
            JobPayloadQueueEvents);

    // Group
    public static String JobGroupSleep = "JobGroupSleep";
    /**
     * Group names share the Job prefix with single jobs, so the text alone does not show whether a
     * name is a group or a single job.
     */
    public static String JobGroupAsyncDatapointsGathered = "JobGroupAsyncDatapointsGathered";
    public static String JobGroupPublicApiPriority = "JobGroupPublicApiPriority";
    public static String JobGroupPublicApiSetters = "JobGroupPublicApiSetters";
    public static String JobGroupPayloadQueueBase = "JobGroupPayloadQueueBase";

    /**
     * This name and the ones up to JobRegisterDefaultEventParameter are declared after
     * PersistentJobs and are not part of that list.
     */
    public static String JobExecuteAdvancedInstruction = "JobExecuteAdvancedInstruction";
    public static String JobRegisterDeeplinksAugmentation = "JobRegisterDeeplinksAugmentation";
    public static String JobRegisterDeeplinkWrapperDomain = "JobRegisterDeeplinkWrapperDomain";
    public static String JobRegisterCustomIdentifier = "JobRegisterCustomIdentifier";
    public static String JobRegisterCustomValue = "JobRegisterCustomValue";
    public static String JobRegisterIdentityLink = "JobRegisterIdentityLink";
    public static String JobSetAppLimitAdTracking = "JobSetAppLimitAdTracking";
    public static String JobSetConsentState = "JobSetConsentState";
    public static String JobUpdatePrivacyProfile = "JobUpdatePrivacyProfile";

    public static String JobRetrieveDeviceId = "JobRetrieveDeviceId";
    public static String JobProcessDeferredDeeplink = "JobProcessDeferredDeeplink";
    public static String JobProcessStandardDeeplink = "JobProcessStandardDeeplink";
    public static String JobProcessPushOpen = "JobProcessPushOpen";
    public static String JobSetPushState = "JobSetPushState";
    public static String JobBuildEvent = "JobBuildEvent";
    public static String JobRegisterDefaultEventParameter = "JobRegisterDefaultEventParameter";

    /**
     * The only constant here that starts with neither Job nor Dependency.
     */
    public static String OrderIdEvents = "OrderIdEvents";

    // Dependencies
    public static String DependencyHostSleep = "DependencyHostSleep";
    /**
     * These names and DependencyHostSleep all start with Dependency, while every job and group
     * name starts with Job, so a dependency name can never equal a job name.
     */
    public static String DependencyPrivacyProfileSleep = "DependencyPrivacyProfileSleep";
    public static String DependencyAttributionWait = "DependencyAttributionWait";
    public static String DependencyPostInstallReady = "DependencyPostInstallReady";
    public static String DependencyInstantAppDeeplinkProcessed = "DependencyInstantAppDeeplinkProcessed";
    public static String DependencyRateLimit = "DependencyRateLimit";
    public static String DependencyInstallTrackingWait = "DependencyInstallTrackingWait";
    public static String DependencyClickTrackingWait = "DependencyClickTrackingWait";
    public static String DependencyIdentityLinkTrackingWait = "DependencyIdentityLinkTrackingWait";
}
