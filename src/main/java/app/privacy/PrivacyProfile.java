package app.privacy;

import androidx.annotation.NonNull;

import app.json.JsonMap;

import com.kochava.tracker.payload.internal.X8;

import java.util.List;

/**
 * A representation of a tuple of settings which define SDK privacy behavior.
 */
public interface PrivacyProfile {
    String getName();


    boolean isSleep();


    /**
     * The payload types which are denied.
     *
     * @return the payload deny list
     */
    @NonNull
    List<X8> getPayloadDenyList();


    /**
     * The datapoint keys which are denied.
     *
     * @return the key deny list
     */
    @NonNull
    List<String> getDatapointDenyList();


    /**
     * In PrivacyProfileData, a profile is valid when it has a non-empty name plus sleep or at
     * least one deny entry.
     */
    boolean isValid();


    @NonNull
    JsonMap toJson();
}
