/*
 * Gathers each remote configuration section into one immutable InitResponse. buildWithJson reads
 * each top-level key (attribution, config, deeplinks, general, huawei_referrer, install,
 * install_referrer, instant_apps, networking, privacy, push_notifications, samsung_referrer,
 * sessions, meta_referrer) and hands the nested map to that section's Impl.buildWithJson, while
 * build() asks each Impl for its defaults instead. toJson reverses the parse: it casts each field
 * back to its Impl class and writes it under the same key, so the key layout written matches the
 * one read. Getters return the section objects themselves.
 */
package app.config;

import app.json.JsonMap;
import app.json.JsonMapFactory;

public final class RemoteConfigImpl implements InitResponse {
    
    /**
     * Fourteen section fields, one per top-level JSON key. Field, key and class names do not
     * always line up: attribution is built by WaitConfigImpl, general by GeneralConfigImpl as an
     * OverrideConfig, and googleReferrer is stored under install_referrer.
     */
    private final AttributionConfig attribution;
    private final InitConfig config;
    private final DeeplinksConfig deeplinks;
    private final OverrideConfig general;
    private final HuaweiReferrerConfig huaweiReferrer;
    private final InstallConfig install;
    private final GoogleReferrerConfig googleReferrer;
    private final InstantAppsConfig instantApps;
    private final NetworkingConfig networking;
    private final PrivacyConfig privacy;
    private final PushNotificationsConfig pushNotifications;
    private final SamsungReferrerConfig samsungReferrer;
    private final SessionConfig sessions;
    private final MetaReferrerConfig metaReferrer;
    
    public static InitResponse build() {
        return new RemoteConfigImpl();
    }
    
    /**
     * Each top-level section is requested with the flag true, whereas optional nested objects
     * elsewhere in this package are requested with false and then null-checked.
     */
    public static InitResponse buildWithJson(JsonMap json) {
        AttributionConfig attribution = WaitConfigImpl.buildWithJson(json.getJsonObject("attribution", true));
        InitConfig config = InitConfigImpl.buildWithJson(json.getJsonObject("config", true));
        DeeplinksConfig deeplinks = DeeplinksConfigImpl.buildWithJson(json.getJsonObject("deeplinks", true));
        OverrideConfig general = GeneralConfigImpl.buildWithJson(json.getJsonObject("general", true));
        HuaweiReferrerConfig huaweiReferrer = HuaweiReferrerConfigImpl.buildWithJson(json.getJsonObject("huawei_referrer", true));
        InstallConfig install = InstallConfigImpl.buildWithJson(json.getJsonObject("install", true));
        // The Google referrer section lives under the key install_referrer, and toJson writes it
        // back under that same key.
        GoogleReferrerConfig googleReferrer = GoogleReferrerConfigImpl.buildWithJson(json.getJsonObject("install_referrer", true));
        InstantAppsConfig instantApps = InstantAppsConfigImpl.buildWithJson(json.getJsonObject("instant_apps", true));
        NetworkingConfig networking = NetworkingConfigImpl.buildWithJson(json.getJsonObject("networking", true));
        PrivacyConfig privacy = PrivacyConfigImpl.buildWithJson(json.getJsonObject("privacy", true));
        PushNotificationsConfig pushNotifications = PushNotificationsConfigImpl.buildWithJson(json.getJsonObject("push_notifications", true));
        SamsungReferrerConfig samsungReferrer = SamsungReferrerConfigImpl.buildWithJson(json.getJsonObject("samsung_referrer", true));
        SessionConfig sessions = SessionConfigImpl.buildWithJson(json.getJsonObject("sessions", true));
        MetaReferrerConfig metaReferrer = MetaReferrerConfigImpl.buildWithJson(json.getJsonObject("meta_referrer", true));
        
        // Argument order must follow the public constructor's parameter list exactly.
        return new RemoteConfigImpl(attribution, config, deeplinks, general, huaweiReferrer, install, googleReferrer, instantApps, networking, privacy, pushNotifications, samsungReferrer, sessions, metaReferrer);
    }
    
    /**
     * Default aggregate: each section comes from its Impl's no-arg build(), so no JSON is needed.
     */
    private RemoteConfigImpl() {
        this.attribution = WaitConfigImpl.build();
        this.config = InitConfigImpl.build();
        this.deeplinks = DeeplinksConfigImpl.build();
        this.general = GeneralConfigImpl.build();
        this.huaweiReferrer = HuaweiReferrerConfigImpl.build();
        this.install = InstallConfigImpl.build();
        this.googleReferrer = GoogleReferrerConfigImpl.build();
        this.instantApps = InstantAppsConfigImpl.build();
        this.networking = NetworkingConfigImpl.build();
        this.privacy = PrivacyConfigImpl.build();
        this.pushNotifications = PushNotificationsConfigImpl.build();
        this.samsungReferrer = SamsungReferrerConfigImpl.build();
        this.sessions = SessionConfigImpl.build();
        this.metaReferrer = MetaReferrerConfigImpl.build();
    }
    
    /**
     * Public, unlike the other constructors, so callers can assemble sections directly. toJson
     * still casts each section to its Impl class, so only those concrete classes may be passed
     * here, or serialization throws ClassCastException.
     */
    public RemoteConfigImpl(AttributionConfig attribution, InitConfig config, DeeplinksConfig deeplinks, OverrideConfig general, HuaweiReferrerConfig huaweiReferrer, InstallConfig install, GoogleReferrerConfig googleReferrer, InstantAppsConfig instantApps, NetworkingConfig networking, PrivacyConfig privacy, PushNotificationsConfig pushNotifications, SamsungReferrerConfig samsungReferrer, SessionConfig sessions, MetaReferrerConfig metaReferrer) {
        this.attribution = attribution;
        this.config = config;
        this.deeplinks = deeplinks;
        this.general = general;
        this.huaweiReferrer = huaweiReferrer;
        this.install = install;
        this.googleReferrer = googleReferrer;
        this.instantApps = instantApps;
        this.networking = networking;
        this.privacy = privacy;
        this.pushNotifications = pushNotifications;
        this.samsungReferrer = samsungReferrer;
        this.sessions = sessions;
        this.metaReferrer = metaReferrer;
    }
    
    @Override
    public AttributionConfig getAttribution() {
        return this.attribution;
    }
    
    @Override
    public InitConfig getConfig() {
        return this.config;
    }
    
    @Override
    public DeeplinksConfig getDeeplinks() {
        return this.deeplinks;
    }
    
    @Override
    public OverrideConfig getGeneral() {
        return this.general;
    }
    
    @Override
    public GoogleReferrerConfig getGoogleReferrer() {
        return this.googleReferrer;
    }
    
    @Override
    public HuaweiReferrerConfig getHuaweiReferrer() {
        return this.huaweiReferrer;
    }
    
    @Override
    public InstallConfig getInstall() {
        return this.install;
    }
    
    @Override
    public InstantAppsConfig getInstantApps() {
        return this.instantApps;
    }
    
    @Override
    public MetaReferrerConfig getMetaReferrer() {
        return this.metaReferrer;
    }
    
    @Override
    public NetworkingConfig getNetworking() {
        return this.networking;
    }
    
    @Override
    public PrivacyConfig getPrivacy() {
        return this.privacy;
    }
    
    @Override
    public PushNotificationsConfig getPushNotifications() {
        return this.pushNotifications;
    }
    
    @Override
    public SamsungReferrerConfig getSamsungReferrer() {
        return this.samsungReferrer;
    }
    
    @Override
    public SessionConfig getSessions() {
        return this.sessions;
    }
    
    @Override
    public JsonMap toJson() {
        // Sections are written under the same keys buildWithJson reads, so renaming a key means
        // changing both methods.
        JsonMap json = JsonMapFactory.build();
        
        json.setJsonObject("attribution", ((WaitConfigImpl) this.attribution).toJson());
        json.setJsonObject("config", ((InitConfigImpl) this.config).toJson());
        json.setJsonObject("deeplinks", ((DeeplinksConfigImpl) this.deeplinks).toJson());
        json.setJsonObject("general", ((GeneralConfigImpl) this.general).toJson());
        json.setJsonObject("huawei_referrer", ((HuaweiReferrerConfigImpl) this.huaweiReferrer).toJson());
        json.setJsonObject("install", ((InstallConfigImpl) this.install).toJson());
        // install_referrer is the key for the Google referrer section, matching buildWithJson.
        json.setJsonObject("install_referrer", ((GoogleReferrerConfigImpl) this.googleReferrer).toJson());
        json.setJsonObject("instant_apps", ((InstantAppsConfigImpl) this.instantApps).toJson());
        json.setJsonObject("networking", ((NetworkingConfigImpl) this.networking).toJson());
        json.setJsonObject("privacy", ((PrivacyConfigImpl) this.privacy).toJson());
        json.setJsonObject("push_notifications", ((PushNotificationsConfigImpl) this.pushNotifications).toJson());
        json.setJsonObject("samsung_referrer", ((SamsungReferrerConfigImpl) this.samsungReferrer).toJson());
        json.setJsonObject("sessions", ((SessionConfigImpl) this.sessions).toJson());
        json.setJsonObject("meta_referrer", ((MetaReferrerConfigImpl) this.metaReferrer).toJson());
        
        return json;
    }
}
