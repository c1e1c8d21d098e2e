package app.privacy;

/**
 * Both callbacks take no arguments, so listeners must read the new state themselves.
 */
public interface PrivacyProfileListener {
    void onPrivacySleepChanged();


    void onPrivacyDenyListChanged();
}
