package app.privacy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.tracker.payload.internal.X8;

import java.util.List;

/**
 * Listeners added here receive the sleep and deny-list change callbacks.
 */
public interface PrivacyProfileManager {
    void addChangedListener(@NonNull final PrivacyProfileListener listener);


    void removeChangedListener(@NonNull final PrivacyProfileListener listener);


    /**
     * Accepts a null profile list.
     */
    void registerInitProfiles(@Nullable final List<PrivacyProfile> privacyProfiles);


    void registerUserProfile(@NonNull final PrivacyProfile privacyProfile);


    /**
     * Profiles are addressed by name when they are toggled.
     */
    void setProfileEnabled(@NonNull final String profileName, final boolean enabled);


    /**
     * Indicates whether the SDK is sleeping.
     *
     * @return True if SDK is sleeping. False if the SDK is not sleeping.
     */
    boolean isSleep();


    /**
     * The datapoint keys which are denied.
     *
     * @return the deny list
     */
    @NonNull
    List<String> getDatapointDenyList();


    /**
     * The payload types which are denied.
     *
     * @return the deny list
     */
    @NonNull
    List<X8> getPayloadDenyList();


    void shutdown();
}
