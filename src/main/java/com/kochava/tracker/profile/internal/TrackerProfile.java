/*
 * Keeps the tracker's persisted state: seven sub-profiles that all wrap one shared preference
 * store, plus six persistent payload queues, each built with a maximum length of 100. loadProfile
 * creates and loads everything, and each accessor calls waitUntilLoaded(5000) and then returns its
 * field under a static lock. applySettings copies stored state and init-response settings into the
 * datapoint, the rate limiter and the privacy profile manager. resetInstall clears install-related
 * state so the install is sent again, and resetDevice goes further before it re-runs
 * applySettings. shutdownProfile passes the warm-restart flag to every store and queue.
 */
package com.kochava.tracker.profile.internal;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.config.DeeplinksConfigImpl;
import app.config.GdprConfig;
import config.GeneralConfigImpl;
import app.config.InitResponse;
import config.InitResponseImpl;
import app.config.InstallConfigImpl;
import app.config.NetworkingConfigImpl;
import app.config.PrivacyConfigImpl;
import app.config.PushNotificationsConfigImpl;
import app.config.SessionConfigImpl;
import app.config.WaitConfigImpl;

/**
 * The context, taskManager and waitUntilLoaded used throughout are inherited rather than declared
 * here, so their behaviour comes from the base class.
 */
public final class TrackerProfile
        extends com.kochava.core.profile.internal.BaseProfile
        implements Profile
{
    /**
     * Static, so every TrackerProfile in the process shares this one monitor, even when the
     * instance ids differ. Each accessor, reset, apply and shutdown method takes it.
     */
    private static final Object lock = new Object();
    /**
     * Built once per class load. In the code shown it is used only for the debug messages in the
     * two reset methods.
     */
    private static final app.logging.Logger logger = ((app.logging.DefaultLogController) hub.LoggingHub.getInstance()).buildClassLogger("Tracker", "Profile");
    /**
     * Passed to the device identity, init and privacy sub-profiles and to the migrator. The other
     * sub-profiles receive only the storage.
     */
    private final long instanceId;

    /**
     * All sub-profile references stay null until loadProfile assigns them, so any read before
     * loading would see null. Each accessor waits first for that reason.
     */
    private DeviceIdentity            mainStore;
    private InitProfile               initState;
    private ProfileState               installStore;
    private SessionProfile            sessionStore;
    private PushProfile              engagementStore;
    private PrivacyProfile            privacyStore;
    private DefaultParametersProfile eventStore;
    /**
     * The single backing store shared by every sub-profile. shutdownProfile shuts it down only
     * after those sub-profiles have been shut down.
     */
    private ixvaDex.PreferenceStore storage;
    /**
     * Each queue has its own preference name, set in loadProfile. resetInstall and resetDevice
     * clear some of these queues but not others.
     */
    private com.kochava.tracker.payload.internal.PayloadQueue                  eventQueue;
    private com.kochava.tracker.payload.internal.PayloadQueue                  updateQueue;
    private com.kochava.tracker.payload.internal.PayloadQueue                  identityLinkQueue;
    private com.kochava.tracker.payload.internal.PayloadQueue                  tokenQueue;
    private com.kochava.tracker.payload.internal.PayloadQueue                  sessionQueue;
    private com.kochava.tracker.payload.internal.PayloadQueue                  clickQueue;

    /**
     * Construction does no I/O. The stores and queues are created later in loadProfile.
     */
    private TrackerProfile(
            final Context context,
            final task.dispatch.TaskDispatcher taskManager,
            final long instanceId)
    {
        super(context, taskManager);
        this.instanceId = instanceId;
    }

    /**
     * Turns disabled init features into payload types that must not be sent. The list is built
     * fresh on each call, is empty when everything is enabled, and is never null. For example,
     * sessions off and updates off gives [SessionBegin, SessionEnd, Update], in the order the
     * checks run.
     */
    private List buildPayloadDenyList(final InitResponse initResponse) {
        final List<com.kochava.tracker.payload.internal.PayloadType> privacyDeny = new ArrayList<>();

        if (!((SessionConfigImpl) ((InitResponseImpl) initResponse).getSessions()).isEnabled()) {
            privacyDeny.add(com.kochava.tracker.payload.internal.PayloadType.SessionBegin);
            privacyDeny.add(com.kochava.tracker.payload.internal.PayloadType.SessionEnd);
        }

        if (!((PushNotificationsConfigImpl) ((InitResponseImpl) initResponse).getPushNotifications()).isEnabled()) {
            privacyDeny.add(com.kochava.tracker.payload.internal.PayloadType.PushTokenAdd);
            privacyDeny.add(com.kochava.tracker.payload.internal.PayloadType.PushTokenRemove);
        }

        if (!((InstallConfigImpl) ((InitResponseImpl) initResponse).getInstall()).isUpdatesEnabled()) {
            privacyDeny.add(com.kochava.tracker.payload.internal.PayloadType.Update);
        }

        if (!((WaitConfigImpl) ((InitResponseImpl) initResponse).getAttribution()).isEnabled()) {
            privacyDeny.add(com.kochava.tracker.payload.internal.PayloadType.GetAttribution);
        }

        return privacyDeny;
    }

    /**
     * The only way to create an instance, because the constructor is private. It hands back the
     * Profile interface.
     */
    public static Profile build(
            final Context context,
            final task.dispatch.TaskDispatcher taskManager,
            final long instanceId)
    {
        return new TrackerProfile(context, taskManager, instanceId);
    }

    @Override
    public void applySettings(
            final com.kochava.tracker.internal.TrackerInput inputData,
            final com.kochava.tracker.datapoint.internal.Datapoint datapoint,
            final app.privacy.PrivacyProfileManager privacyProfileManager,
            final app.ratelimit.RateLimiter rateLimiter)
    {
        // Waits before reading initState, mainStore, installStore, engagementStore and
        // privacyStore, since those fields are unset until loadProfile runs.
        waitUntilLoaded(5000);
        synchronized (lock) {
            // The response is captured once for most settings below. The deferred-prefetch branch
            // further down reads it again from initState.
            final InitResponseImpl initResponse = (InitResponseImpl) ((InitProfileImpl) initState).getResponse();

            // The stored override is passed first and the input GUID second, so the override takes
            // precedence whenever it is present.
            final String appGuid = app.context.JsonArrayUtils.getFirstNotNull(((DeviceIdentityImpl) mainStore).getAppGuidOverride(),
                    ((com.kochava.tracker.internal.TrackerInputImpl) inputData).getInputAppGuid());
            ((com.kochava.tracker.datapoint.internal.DataPointInstanceImpl) ((com.kochava.tracker.datapoint.internal.DatapointImpl) datapoint).getDataPointInstance()).setAppGuid( appGuid );
            ((com.kochava.tracker.datapoint.internal.DataPointInstanceImpl) ((com.kochava.tracker.datapoint.internal.DatapointImpl) datapoint).getDataPointInstance()).setDeviceId( ((DeviceIdentityImpl) mainStore).getResolvedDeviceId() );
            ((com.kochava.tracker.datapoint.internal.DataPointInstanceImpl) ((com.kochava.tracker.datapoint.internal.DatapointImpl) datapoint).getDataPointInstance()).setInitToken( app.context.JsonArrayUtils.takeIfNotNullOrBlank( ((GeneralConfigImpl) initResponse.getConfig()).getInitToken(), null) );
            ((com.kochava.tracker.datapoint.internal.DataPointInstanceImpl) ((com.kochava.tracker.datapoint.internal.DatapointImpl) datapoint).getDataPointInstance()).setLastInstall( ((InstallProfileState) installStore).getLastInstallInfo() );

            ((com.kochava.tracker.datapoint.internal.DatapointImpl) datapoint).setDatapointDenyList(((PrivacyConfigImpl) initResponse.getPrivacy()).getDenyDatapoints());
            ((com.kochava.tracker.datapoint.internal.DatapointImpl) datapoint).setCustomIdAllowList(((PrivacyConfigImpl) initResponse.getPrivacy()).getAllowCustomIds());
            ((com.kochava.tracker.datapoint.internal.DatapointImpl) datapoint).setPayloadDenyList(buildPayloadDenyList(initResponse));
            ((com.kochava.tracker.datapoint.internal.DatapointImpl) datapoint).setEventNameDenyList(((PrivacyConfigImpl) initResponse.getPrivacy()).getDenyEventNames());
            ((com.kochava.tracker.datapoint.internal.DatapointImpl) datapoint).setEventNameAllowList(((PrivacyConfigImpl) initResponse.getPrivacy()).getAllowEventNames(),
                    ((PrivacyConfigImpl) initResponse.getPrivacy()).isAllowEventNamesEnabled());
            ((com.kochava.tracker.datapoint.internal.DatapointImpl) datapoint).setIdentityLinkDenyList(((PrivacyConfigImpl) initResponse.getPrivacy()).getDenyIdentityLinks());

            ((com.kochava.tracker.datapoint.internal.DataPointInstanceImpl) ((com.kochava.tracker.datapoint.internal.DatapointImpl) datapoint).getDataPointInstance()).setStartCount( ((DeviceIdentityImpl) mainStore).getStartCount() );

            // Incorporate push and the stored install state.
            ((com.kochava.tracker.datapoint.internal.DataPointInstanceImpl) ((com.kochava.tracker.datapoint.internal.DatapointImpl) datapoint).getDataPointInstance()).setPushToken( ((PushProfileImpl) engagementStore).getPushToken() );
            ((com.kochava.tracker.datapoint.internal.DataPointInstanceImpl) ((com.kochava.tracker.datapoint.internal.DatapointImpl) datapoint).getDataPointInstance()).setIdentityLink( ((InstallProfileState) installStore).getIdentityLink() );
            ((com.kochava.tracker.datapoint.internal.DataPointInstanceImpl) ((com.kochava.tracker.datapoint.internal.DatapointImpl) datapoint).getDataPointInstance()).setInstantAppDeeplinks( ((InstallProfileState) installStore).getInstantAppDeeplink() );
            ((com.kochava.tracker.datapoint.internal.DataPointIdentifiersImpl) ((com.kochava.tracker.datapoint.internal.DatapointImpl) datapoint).getDataPointIdentifiers()).setGoogleReferrer( ((InstallProfileState) installStore).getGoogleReferrer() );
            ((com.kochava.tracker.datapoint.internal.DataPointIdentifiersImpl) ((com.kochava.tracker.datapoint.internal.DatapointImpl) datapoint).getDataPointIdentifiers()).setHuaweiReferrer( ((InstallProfileState) installStore).getHuaweiReferrer() );
            ((com.kochava.tracker.datapoint.internal.DataPointIdentifiersImpl) ((com.kochava.tracker.datapoint.internal.DatapointImpl) datapoint).getDataPointIdentifiers()).setSamsungReferrer( ((InstallProfileState) installStore).getSamsungReferrer() );
            ((com.kochava.tracker.datapoint.internal.DataPointIdentifiersImpl) ((com.kochava.tracker.datapoint.internal.DatapointImpl) datapoint).getDataPointIdentifiers()).setMetaReferrer( ((InstallProfileState) installStore).getMetaReferrer() );
            ((com.kochava.tracker.datapoint.internal.DataPointIdentifiersImpl) ((com.kochava.tracker.datapoint.internal.DatapointImpl) datapoint).getDataPointIdentifiers()).setCustomDeviceIdentifiers( ((InstallProfileState) installStore).getCustomDeviceIdentifiers() );
            ((com.kochava.tracker.datapoint.internal.DataPointInstanceImpl) ((com.kochava.tracker.datapoint.internal.DatapointImpl) datapoint).getDataPointInstance()).setCustomValues( ((InstallProfileState) installStore).getCustomValues() );
            ((com.kochava.tracker.datapoint.internal.DataPointIdentifiersImpl) ((com.kochava.tracker.datapoint.internal.DatapointImpl) datapoint).getDataPointIdentifiers()).setAppLimitAdTracking( ((InstallProfileState) installStore).isAppLimitAdTracking() );

            // Apply Network configuration.
            ((app.ratelimit.WindowRateLimiter) rateLimiter)
                    .setWindowLengthMillis(((NetworkingConfigImpl) initResponse.getNetworking()).getMillisPerRequest());
            // Called on the PayloadType class rather than on this datapoint, so the override URLs
            // are process-wide state that affects every payload type.
            com.kochava.tracker.payload.internal.PayloadType.setInitOverrideUrls(((NetworkingConfigImpl) initResponse.getNetworking()).getUrls());

            // Register Privacy Profiles.
            final List<privacy.PrivacyProfile> profiles = ((PrivacyConfigImpl) initResponse.getPrivacy()).getProfiles();
            // The cast requires callers to pass this implementation. Any other
            // PrivacyProfileManager fails here with a ClassCastException while the lock is held.
            final privacy.PrivacyProfileManagerImpl privacyManagerImpl = (privacy.PrivacyProfileManagerImpl) privacyProfileManager;
            // Init profiles are registered before the "_alat", "_dlat" and "_gdpr" toggles and
            // before the privacy deny lists are read. The lists copied into the datapoint
            // therefore include these profiles.
            privacyManagerImpl.registerInitProfiles(profiles);

            // Update the app and device limit ad tracking profiles.
            privacyManagerImpl.setProfileEnabled( "_alat", ((InstallProfileState) installStore).isAppLimitAdTracking() );
            // "_dlat" follows the device-level flag read from the datapoint's identifiers. "_alat"
            // on the line above follows the app-level flag kept in the install store.
            privacyManagerImpl.setProfileEnabled( "_dlat", ((com.kochava.tracker.datapoint.internal.DataPointIdentifiersImpl) ((com.kochava.tracker.datapoint.internal.DatapointImpl) datapoint).getDataPointIdentifiers()).isDeviceLimitAdTracking() );

            // Apply the privacy profile deny lists to the datapoint.
            ((com.kochava.tracker.datapoint.internal.DatapointImpl) datapoint).setPrivacyProfileDatapointDenyList(privacyManagerImpl.getDatapointDenyList());
            ((com.kochava.tracker.datapoint.internal.DatapointImpl) datapoint).setPrivacyProfilePayloadDenyList(privacyManagerImpl.getPayloadDenyList());

            // Apply GDPR state to the datapoint.
            ((com.kochava.tracker.datapoint.internal.DatapointImpl) datapoint).setConsentEnabled( ((GdprConfig) ((PrivacyConfigImpl) initResponse.getPrivacy()).getIntelligentConsent()).isGdprEnabled() );
            ((com.kochava.tracker.datapoint.internal.DatapointImpl) datapoint).setPayloadConsent( com.kochava.tracker.payload.internal.PayloadConsent.build(
                    ((GdprConfig) ((PrivacyConfigImpl) initResponse.getPrivacy()).getIntelligentConsent()).isGdprEnabled(),
                    ((GdprConfig) ((PrivacyConfigImpl) initResponse.getPrivacy()).getIntelligentConsent()).isGdprApplies(),
                    ((PrivacyProfileImpl) privacyStore).getConsentState(),
                    ((PrivacyProfileImpl) privacyStore).getConsentStateTimeMillis() ) );
            // isConsentSleep waits again and re-enters the same static lock; this works because
            // Java monitors are reentrant for the owning thread. The profile is on when GDPR is
            // enabled, applies, and consent is declined or not yet answered.
            privacyManagerImpl.setProfileEnabled( "_gdpr", isConsentSleep() );

            // Apply the deferred prefetch deeplink only when init was received during this launch.
            if (((InitProfileImpl) initState).isReceivedThisLaunch()) {
                ((com.kochava.tracker.datapoint.internal.DataPointInstanceImpl) ((com.kochava.tracker.datapoint.internal.DatapointImpl) datapoint).getDataPointInstance())
                        .setDeeplinksDeferredPrefetch(((DeeplinksConfigImpl) ((InitResponseImpl) ((InitProfileImpl) initState).getResponse()).getDeeplinks()).getDeferredPrefetch());
            } else {
                ((com.kochava.tracker.datapoint.internal.DataPointInstanceImpl) ((com.kochava.tracker.datapoint.internal.DatapointImpl) datapoint).getDataPointInstance())
                        .setDeeplinksDeferredPrefetch(null);
            }

            // Gather allowed once the init state is ready.
            ((com.kochava.tracker.datapoint.internal.DatapointImpl) datapoint).setGatherAllowed(((InitProfileImpl) initState).isReady());
        }
    }

    /**
     * Like every accessor below, it returns the same live queue object that loadProfile created.
     * Callers share it rather than getting a copy.
     */
    @Override
    public com.kochava.tracker.payload.internal.PayloadQueue clickQueue()
    {
        waitUntilLoaded(5000);
        synchronized (lock) {
            return clickQueue;
        }
    }

    /**
     * Returns the push sub-profile whose token applySettings copies into the datapoint and whose
     * watchlist resetDevice clears.
     */
    @Override
    public PushProfile engagement()
    {
        waitUntilLoaded(5000);
        synchronized (lock) {
            return engagementStore;
        }
    }

    /**
     * Returns the default-parameters sub-profile. No method in this class reads it or resets it
     * apart from load and shutdown.
     */
    @Override
    public DefaultParametersProfile event()
    {
        waitUntilLoaded(5000);
        synchronized (lock) {
            return eventStore;
        }
    }

    /**
     * This queue is emptied by resetDevice only, not by resetInstall.
     */
    @Override
    public com.kochava.tracker.payload.internal.PayloadQueue eventQueue()
    {
        waitUntilLoaded(5000);
        synchronized (lock) {
            return eventQueue;
        }
    }

    /**
     * This queue is emptied by resetInstall, and therefore also by resetDevice, which calls it.
     */
    @Override
    public com.kochava.tracker.payload.internal.PayloadQueue identityLinkQueue()
    {
        waitUntilLoaded(5000);
        synchronized (lock) {
            return identityLinkQueue;
        }
    }

    /**
     * Returns the init state whose response drives applySettings and both consent checks.
     * resetDevice zeroes its sent and received times and marks it not ready.
     */
    @Override
    public InitProfile init()
    {
        waitUntilLoaded(5000);
        synchronized (lock) {
            return initState;
        }
    }

    /**
     * Returns the install sub-profile through its interface. Callers that need the setters used
     * here must cast, as this class does.
     */
    @Override
    public ProfileState install()
    {
        waitUntilLoaded(5000);
        synchronized (lock) {
            return installStore;
        }
    }

    /**
     * True only when all three conditions hold: GDPR enabled, GDPR applies, and consent DECLINED.
     * For example, enabled and applies with NOT_ANSWERED gives false here but true in
     * isConsentSleep.
     */
    @Override
    public boolean isConsentRestricted()
    {
        waitUntilLoaded(5000);
        synchronized (lock) {
            // The response is read from initState on every call. These lines assume getResponse
            // and its privacy and consent sections are non-null.
            final boolean gdprEnabled = ((GdprConfig) ((PrivacyConfigImpl) ((InitResponseImpl) ((InitProfileImpl) initState).getResponse()).getPrivacy()).getIntelligentConsent()).isGdprEnabled();
            final boolean gdprApplies = ((GdprConfig) ((PrivacyConfigImpl) ((InitResponseImpl) ((InitProfileImpl) initState).getResponse()).getPrivacy()).getIntelligentConsent()).isGdprApplies();
            final boolean isDeclined = ((PrivacyProfileImpl) privacyStore).getConsentState() == app.consent.ConsentState.DECLINED;

            return gdprEnabled && gdprApplies && isDeclined;
        }
    }

    /**
     * A superset of isConsentRestricted: it also accepts NOT_ANSWERED, so consent that has not yet
     * been given already counts as sleep.
     */
    @Override
    public boolean isConsentSleep()
    {
        waitUntilLoaded(5000);
        synchronized (lock) {
            final boolean gdprEnabled = ((GdprConfig) ((PrivacyConfigImpl) ((InitResponseImpl) ((InitProfileImpl) initState).getResponse()).getPrivacy()).getIntelligentConsent()).isGdprEnabled();
            final boolean gdprApplies = ((GdprConfig) ((PrivacyConfigImpl) ((InitResponseImpl) ((InitProfileImpl) initState).getResponse()).getPrivacy()).getIntelligentConsent()).isGdprApplies();
            final boolean diSleep = ((PrivacyProfileImpl) privacyStore).getConsentState() == app.consent.ConsentState.DECLINED ||
                    ((PrivacyProfileImpl) privacyStore).getConsentState() == app.consent.ConsentState.NOT_ANSWERED;

            return gdprEnabled && gdprApplies && diSleep;
        }
    }

    /**
     * Builds every store and queue before taking the lock, then assigns the queues and loads the
     * sub-profiles inside it. The sub-profile fields themselves are assigned before the lock is
     * entered.
     */
    @Override
    public void loadProfile() {
        // Create the stores and queues.
        final ixvaDex.PreferenceStore                   storage      = ixvaDex.SharedPreferencesStore.build(context, taskManager, "com.kochava.tracker.tracker.profile");
        // Each queue gets a distinct preference name with a maximum length of 100. The queue class
        // decides what happens past that limit.
        final com.kochava.tracker.payload.internal.PayloadQueue eventQueue    = com.kochava.tracker.payload.internal.PersistentPayloadQueue.buildWithMaxLength(context, taskManager,
                "com.kochava.tracker.tracker.profile.events_queue", 100);
        final com.kochava.tracker.payload.internal.PayloadQueue updateQueue   = com.kochava.tracker.payload.internal.PersistentPayloadQueue.buildWithMaxLength(context, taskManager,
                "com.kochava.tracker.tracker.profile.updates_queue", 100);
        final com.kochava.tracker.payload.internal.PayloadQueue identityQueue = com.kochava.tracker.payload.internal.PersistentPayloadQueue.buildWithMaxLength(context, taskManager,
                "com.kochava.tracker.tracker.profile.identitylink_queue", 100);
        final com.kochava.tracker.payload.internal.PayloadQueue tokenQueue    = com.kochava.tracker.payload.internal.PersistentPayloadQueue.buildWithMaxLength(context, taskManager,
                "com.kochava.tracker.tracker.profile.token_queue", 100);
        final com.kochava.tracker.payload.internal.PayloadQueue sessionQueue  = com.kochava.tracker.payload.internal.PersistentPayloadQueue.buildWithMaxLength(context, taskManager,
                "com.kochava.tracker.tracker.profile.session_queue", 100);
        final com.kochava.tracker.payload.internal.PayloadQueue clickQueue    = com.kochava.tracker.payload.internal.PersistentPayloadQueue.buildWithMaxLength(context, taskManager,
                "com.kochava.tracker.tracker.profile.clicks_queue", 100);
        // Constructing a sub-profile only wraps the storage. The persisted values are read by the
        // load() calls below.
        mainStore = new DeviceIdentityImpl(storage, instanceId);
        initState = new InitProfileImpl(storage, instanceId);
        installStore = new InstallProfileState(storage);
        sessionStore = new SessionProfileImpl(storage);
        engagementStore = new PushProfileImpl(storage);
        privacyStore = new PrivacyProfileImpl(storage, instanceId);
        eventStore = new DefaultParametersProfileImpl(storage);

        // Assign objects to variables.
        synchronized (lock) {
            // Queue and storage fields are published together under the lock, so a reader holding
            // the lock sees either none of them or all of them.
            this.storage = storage;
            this.eventQueue = eventQueue;
            this.updateQueue = updateQueue;
            this.identityLinkQueue = identityQueue;
            this.tokenQueue = tokenQueue;
            this.sessionQueue = sessionQueue;
            this.clickQueue = clickQueue;

            // Load.
            ((AbstractProfile) mainStore).load();
            ((AbstractProfile) initState).load();
            ((AbstractProfile) installStore).load();
            ((AbstractProfile) sessionStore).load();
            ((AbstractProfile) engagementStore).load();
            ((AbstractProfile) privacyStore).load();
            ((AbstractProfile) eventStore).load();

            // Attempt a migration of older stored data on the first start.
            if (((DeviceIdentityImpl) mainStore).isFirstStart()) {
                // Runs only on first start and only after all seven loads. The migrator therefore
                // works on loaded state and may overwrite the main, install and push sub-profiles.
                ProfileMigrator.attemptMigration(context, instanceId, mainStore, installStore, engagementStore);
            }
        }
    }

    /**
     * Returns the device identity that supplies the resolved device id, the app GUID override and
     * the start count to applySettings.
     */
    @Override
    public DeviceIdentity main()
    {
        waitUntilLoaded(5000);
        synchronized (lock) {
            return mainStore;
        }
    }

    /**
     * Returns the privacy sub-profile whose consent state and consent time feed the consent checks
     * and the payload consent.
     */
    @Override
    public PrivacyProfile privacy()
    {
        waitUntilLoaded(5000);
        synchronized (lock) {
            return privacyStore;
        }
    }

    @Override
    public void resetDevice(
            final com.kochava.tracker.internal.TrackerInput inputData,
            final com.kochava.tracker.datapoint.internal.Datapoint datapoint,
            final app.privacy.PrivacyProfileManager privacyProfileManager,
            final app.ratelimit.RateLimiter rateLimiter)
    {
        // Waits for loading before touching any field. The nested calls to resetInstall and
        // applySettings wait and lock again, which is harmless because the monitor is reentrant.
        waitUntilLoaded(5000);
        synchronized (lock) {
            ((app.logging.ClassLogger) logger).debug("Resetting the Kochava Device ID such that this will look like a new device");
            ((DeviceIdentityImpl) mainStore).generateDeviceId(false);
            ((DeviceIdentityImpl) mainStore).setDeviceIdOverride(null);

            ((InitProfileImpl) initState).setSentTimeMillis(0);
            ((InitProfileImpl) initState).setReceivedTimeMillis(0);
            ((InitProfileImpl) initState).setReady(false);

            ((com.kochava.tracker.datapoint.internal.DataPointInstanceImpl) ((com.kochava.tracker.datapoint.internal.DatapointImpl) datapoint).getDataPointInstance()).clearDeeplinksAugmentation();

            // Called first so the install-level clearing, the update and identity-link queue
            // purge, and the referrer pruning all happen. The lines after it then reset the state
            // that is specific to the device.
            resetInstall();
            ((InstallProfileState) installStore).setSentCount(0);
            ((InstallProfileState) installStore).setLastInstallInfo(installinfo.DeviceInfoFactory.build());
            ((InstallProfileState) installStore).setIdentityLink(app.json.JsonMapFactory.build());
            ((InstallProfileState) installStore).setCustomDeviceIdentifiers(app.json.JsonMapFactory.build());

            ((com.kochava.tracker.payload.internal.PersistentPayloadQueue) tokenQueue).removeAll();

            // Clear the cached push watchlist.
            ((PushProfileImpl) engagementStore).setPushWatchlist(app.json.JsonMapFactory.build());
            ((PushProfileImpl) engagementStore).setPushWatchlistInitialized(false);
            ((PushProfileImpl) engagementStore).setPushTokenSentTimeMillis(0);

            ((com.kochava.tracker.payload.internal.PersistentPayloadQueue) eventQueue).removeAll();
            ((com.kochava.tracker.payload.internal.PersistentPayloadQueue) sessionQueue).removeAll();
            ((com.kochava.tracker.payload.internal.PersistentPayloadQueue) clickQueue).removeAll();

            // Re-applied last so the datapoint picks up the regenerated device id. Because the
            // init state was just marked not ready, isReady is false and gathering is disallowed
            // until init is ready again.
            applySettings(
                    inputData,
                    datapoint,
                    privacyProfileManager,
                    rateLimiter);
        }
    }

    /**
     * Clears the install's sent time, payload, local-sent flag and attribution, the update
     * watchlist, and the update and identity-link queues. Sent count, identity link and custom
     * identifiers are left alone; only resetDevice clears those.
     */
    @Override
    public void resetInstall()
    {
        waitUntilLoaded(5000);
        synchronized (lock) {
            ((app.logging.ClassLogger) logger).debug("Resetting the install such that it will be sent again");
            // The app's install time is the cutoff for the referrer pruning below. A referrer
            // gathered before the current install time belongs to an earlier install.
            final long installTimeMillis = util.CapabilityChecks.getInstallTime( context );

            ((InstallProfileState) installStore).setSentTimeMillis(0);
            ((InstallProfileState) installStore).setPayload(null);
            ((InstallProfileState) installStore).setSentLocally(false);
            ((InstallProfileState) installStore).setAttribution(attribution.InstallAttribution.buildNotReady());

            ((com.kochava.tracker.payload.internal.PersistentPayloadQueue) updateQueue).removeAll();
            ((InstallProfileState) installStore).setUpdateWatchlist(app.json.JsonMapFactory.build());
            ((InstallProfileState) installStore).setUpdateWatchlistInitialized(false);

            ((com.kochava.tracker.payload.internal.PersistentPayloadQueue) identityLinkQueue).removeAll();

            // A referrer is dropped when it is invalid, or when it has a positive gather time
            // earlier than the install time. For example, install at 1,000,000 and gather at
            // 900,000 drops it; gather time 0 on a valid referrer keeps it.
            final com.kochava.tracker.store.google.referrer.internal.GoogleReferrerData referrerGoogle = ((InstallProfileState) installStore).getGoogleReferrer();
            // A null referrer is skipped, so nothing is set when none was stored.
            if (referrerGoogle != null) {
                if( !((com.kochava.tracker.store.google.referrer.internal.GoogleReferrerDataImpl) referrerGoogle).isValid() ||
                        (((com.kochava.tracker.store.google.referrer.internal.GoogleReferrerDataImpl) referrerGoogle).getGatherTimeMillis() > 0 &&
                         ((com.kochava.tracker.store.google.referrer.internal.GoogleReferrerDataImpl) referrerGoogle).getGatherTimeMillis() < installTimeMillis)) {
                    ((InstallProfileState) installStore).setGoogleReferrer(null);
                }
            }

            // The same pruning rule applied to the second kind of stored referrer.
            final com.kochava.tracker.store.huawei.referrer.internal.HuaweiReferrerData referrerHuawei = ((InstallProfileState) installStore).getHuaweiReferrer();
            if (referrerHuawei != null) {
                if( !((com.kochava.tracker.store.huawei.referrer.internal.HuaweiReferrerDataImpl) referrerHuawei).isValid() ||
                        (((com.kochava.tracker.store.huawei.referrer.internal.HuaweiReferrerDataImpl) referrerHuawei).getGatherTimeMillis() > 0 &&
                         ((com.kochava.tracker.store.huawei.referrer.internal.HuaweiReferrerDataImpl) referrerHuawei).getGatherTimeMillis() < installTimeMillis)) {
                    ((InstallProfileState) installStore).setHuaweiReferrer(null);
                }
            }

            // The same pruning rule applied to the third kind of stored referrer.
            final com.kochava.tracker.store.samsung.referrer.internal.SamsungReferrerData referrerSamsung = ((InstallProfileState) installStore).getSamsungReferrer();
            if (referrerSamsung != null) {
                if( !((com.kochava.tracker.store.samsung.referrer.internal.SamsungReferrerDataImpl) referrerSamsung).isValid() ||
                        (((com.kochava.tracker.store.samsung.referrer.internal.SamsungReferrerDataImpl) referrerSamsung).getGatherTimeMillis() > 0 &&
                         ((com.kochava.tracker.store.samsung.referrer.internal.SamsungReferrerDataImpl) referrerSamsung).getGatherTimeMillis() < installTimeMillis)) {
                    ((InstallProfileState) installStore).setSamsungReferrer(null);
                }
            }

            // The same pruning rule applied to the last kind of referrer, which uses its own
            // MetaReferrerImpl cast for the validity and gather-time checks.
            final meta.MetaReferrer referrerMeta = ((InstallProfileState) installStore).getMetaReferrer();
            if (referrerMeta != null) {
                if( !((meta.MetaReferrerImpl) referrerMeta).isValid() ||
                        (((meta.MetaReferrerImpl) referrerMeta).getGatherTimeMillis() > 0 &&
                         ((meta.MetaReferrerImpl) referrerMeta).getGatherTimeMillis() < installTimeMillis)) {
                    ((InstallProfileState) installStore).setMetaReferrer(null);
                }
            }
        }
    }

    /**
     * Returns the session sub-profile. Resets leave it untouched; only load and shutdown reach it
     * here.
     */
    @Override
    public SessionProfile session()
    {
        waitUntilLoaded(5000);
        synchronized (lock) {
            return sessionStore;
        }
    }

    /**
     * This queue is emptied by resetDevice only.
     */
    @Override
    public com.kochava.tracker.payload.internal.PayloadQueue sessionQueue()
    {
        waitUntilLoaded(5000);
        synchronized (lock) {
            return sessionQueue;
        }
    }

    /**
     * Waits so that no field is still null, then shuts down the sub-profiles before their shared
     * storage and the queues after it. The warm-restart flag is passed through unchanged to each.
     */
    @Override
    public void shutdownProfile(final boolean isWarmRestart)
    {
        waitUntilLoaded(5000);
        synchronized (lock) {
            // Shutdown.
            ((AbstractProfile) mainStore).shutdown(isWarmRestart);
            ((AbstractProfile) initState).shutdown(isWarmRestart);
            ((AbstractProfile) installStore).shutdown(isWarmRestart);
            ((AbstractProfile) sessionStore).shutdown(isWarmRestart);
            ((AbstractProfile) engagementStore).shutdown(isWarmRestart);
            ((AbstractProfile) privacyStore).shutdown(isWarmRestart);
            ((AbstractProfile) eventStore).shutdown(isWarmRestart);
            ((ixvaDex.SharedPreferencesStore) storage).shutdown(isWarmRestart);
            ((com.kochava.tracker.payload.internal.PersistentPayloadQueue) eventQueue).shutdown(isWarmRestart);
            ((com.kochava.tracker.payload.internal.PersistentPayloadQueue) updateQueue).shutdown(isWarmRestart);
            ((com.kochava.tracker.payload.internal.PersistentPayloadQueue) identityLinkQueue).shutdown(isWarmRestart);
            ((com.kochava.tracker.payload.internal.PersistentPayloadQueue) tokenQueue).shutdown(isWarmRestart);
            ((com.kochava.tracker.payload.internal.PersistentPayloadQueue) sessionQueue).shutdown(isWarmRestart);
            ((com.kochava.tracker.payload.internal.PersistentPayloadQueue) clickQueue).shutdown(isWarmRestart);
        }
    }

    /**
     * The token queue, emptied by resetDevice only.
     */
    @Override
    public com.kochava.tracker.payload.internal.PayloadQueue tokenQueue()
    {
        waitUntilLoaded(5000);
        synchronized (lock) {
            return tokenQueue;
        }
    }

    /**
     * The update queue, emptied by resetInstall and therefore also by resetDevice.
     */
    @Override
    public com.kochava.tracker.payload.internal.PayloadQueue updateQueue()
    {
        waitUntilLoaded(5000);
        synchronized (lock) {
            return updateQueue;
        }
    }
}
