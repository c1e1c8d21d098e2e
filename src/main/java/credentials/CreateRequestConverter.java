/*
 * Converts a platform begin-create-credential request into the Jetpack provider type through the
 * companion object; @JvmStatic exposes it as a static call.
 */
package credentials;

import android.service.credentials.BeginCreateCredentialRequest;

import kotlin.jvm.JvmStatic;

public final class CreateRequestConverter {
    public static final CreateRequestConverterCompanion Companion = new CreateRequestConverterCompanion(null);

    @JvmStatic
    public static final androidx.credentials.provider.BeginCreateCredentialRequest convertToJetpackRequest$credentials_release(BeginCreateCredentialRequest request) {
        return Companion.convertToJetpackRequest$credentials_release(request);
    }
}
