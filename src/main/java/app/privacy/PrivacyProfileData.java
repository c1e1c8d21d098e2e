/*
 * Value type for a privacy profile: a name, a sleep flag, and raw string deny lists for payload
 * types and datapoint keys, all held in final fields. Instances come only from the factories:
 * empty, from explicit arrays, or parsed from a JSON map. The JSON keys "name", "sleep",
 * "payloads" and "keys" are the same ones toJson writes, so a profile can round-trip through JSON.
 * Payload keys stay as strings and become payload types only when getPayloadDenyList is read.
 */
package app.privacy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.context.JsonArrayUtils;

import app.json.JsonMap;
import app.json.JsonMapFactory;

import com.kochava.tracker.payload.internal.X8;

import org.jetbrains.annotations.Contract;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Privacy profile data: a name, a sleep flag and payload and datapoint deny lists.
 */
public final class PrivacyProfileData
        implements PrivacyProfile {

    @NonNull
    @Contract(" -> new")
    public static PrivacyProfile build() {
        // Gives an empty profile, which isValid rejects because its name is empty.
        return new PrivacyProfileData();
    }


    @NonNull
    @Contract("_, _, _, _ -> new")
    public static PrivacyProfile build(@NonNull final String name,
                                       final boolean sleep,
                                       @NonNull final String[] payloadDenyList,
                                       @NonNull final String[] keyDenyList) {
        return new PrivacyProfileData(name,
                sleep,
                payloadDenyList,
                keyDenyList);
    }


    @NonNull
    @Contract("_ -> new")
    public static PrivacyProfile buildWithJson(@NonNull final JsonMap data) {
        // A missing name falls back to an empty string, so a map without "name" yields a profile
        // that isValid rejects whatever its other fields hold.
        final String name = data.getString("name", "");
        final boolean sleep = data.getBoolean("sleep", Boolean.FALSE);
        final String[] payloadDenyList = JsonArrayUtils.jsonArrayToStringArray(data.getJsonArray("payloads", true));
        final String[] keyDenyList = JsonArrayUtils.jsonArrayToStringArray(data.getJsonArray("keys", true));
        return new PrivacyProfileData(name, sleep, payloadDenyList, keyDenyList);
    }


    private PrivacyProfileData() {
        this.name = "";
        this.sleep = false;
        this.payloadDenyList = new String[0];
        this.datapointDenyList = new String[0];
    }


    private PrivacyProfileData(@NonNull final String name,
                               final boolean sleep,
                               @NonNull final String[] payloadDenyList,
                               @NonNull final String[] datapointDenyList) {
        this.name = name;
        this.sleep = sleep;
        this.payloadDenyList = payloadDenyList;
        this.datapointDenyList = datapointDenyList;
    }


    // region Equals
    @Override
    public synchronized boolean equals(@Nullable final Object obj) {
        if (this == obj) {
            return true;
        }

        // Compares the exact class rather than using instanceof, so only another
        // PrivacyProfileData can be equal.
        if (obj == null || PrivacyProfileData.class != obj.getClass()) {
            return false;
        }

        final PrivacyProfileData other = (PrivacyProfileData)obj;

        // Arrays.equals checks element by element in order, so the same keys listed in a different
        // order make two profiles unequal.
        return sleep == other.sleep &&
                name.equals(other.name) &&
                Arrays.equals(payloadDenyList, other.payloadDenyList) &&
                Arrays.equals(datapointDenyList, other.datapointDenyList);
    }


    @Override
    public synchronized int hashCode() {
        // The hash comes from the JSON form, which is built from the same four fields that equals
        // compares.
        return toJson().toString().hashCode();
    }
    // endregion Equals


    // region PrivacyProfile
    @NonNull
    @Override
    public String getName() {
        return name;
    }


    @Override
    public boolean isSleep() {
        return sleep;
    }


    @NonNull
    @Override
    public List<X8> getPayloadDenyList() {
        // Returns a new list on each call, so callers cannot change the stored deny list through
        // it.
        final ArrayList<X8> toReturn = new ArrayList<>();
        // Keys without a matching payload type are skipped
        for (final String value : payloadDenyList) {
            final X8 payload = X8.fromKeyNullable(value);
            if (payload != null) {
                toReturn.add(payload);
            }
        }
        return toReturn;
    }


    @NonNull
    @Override
    public List<String> getDatapointDenyList() {
        // Copies into a new ArrayList, because the list from Arrays.asList would write through to
        // the stored array.
        return new ArrayList<>(Arrays.asList(datapointDenyList));
    }


    @Override
    public boolean isValid() {
        // A profile needs a name plus at least one effect; for example, name "gdpr" with both
        // lists empty and sleep false is invalid, while the same profile with sleep true is valid.
        return name.length() > 0 && (payloadDenyList.length > 0 || datapointDenyList.length > 0 || sleep);
    }


    @NonNull
    @Override
    public JsonMap toJson() {
        final JsonMap toReturn = JsonMapFactory.build();
        toReturn.setString("name", name);
        toReturn.setBoolean("sleep", sleep);
        toReturn.setJsonArray("payloads", JsonArrayUtils.stringArrayToJsonArray(payloadDenyList));
        toReturn.setJsonArray("keys", JsonArrayUtils.stringArrayToJsonArray(datapointDenyList));
        return toReturn;
    }
    // endregion PrivacyProfile


    @NonNull
    private final String name;

    private final boolean sleep;

    @NonNull
    private final String[] payloadDenyList;

    @NonNull
    private final String[] datapointDenyList;
}
