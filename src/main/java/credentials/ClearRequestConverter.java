/*
 * Converts a platform clear-credential-state request into the Jetpack provider request type by
 * delegating to the companion object held in Companion.
 */
package credentials;

import android.service.credentials.ClearCredentialStateRequest;

import androidx.credentials.provider.ProviderClearCredentialStateRequest;

import kotlin.jvm.JvmStatic;

public final class ClearRequestConverter {
    public static final ClearRequestConverterCompanion Companion = new ClearRequestConverterCompanion(null);

    @JvmStatic
    public static final ProviderClearCredentialStateRequest convertToJetpackRequest$credentials_release(ClearCredentialStateRequest request) {
        return Companion.convertToJetpackRequest$credentials_release(request);
    }
}
