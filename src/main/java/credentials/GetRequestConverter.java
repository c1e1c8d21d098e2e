/*
 * Converts a platform begin-get-credential request into the Jetpack provider request through the
 * companion object. The call is declared to throw the checked ConversionException, which callers
 * must handle.
 */
package credentials;

import android.service.credentials.BeginGetCredentialRequest;

import exceptions.ConversionException;

import kotlin.jvm.JvmStatic;

public final class GetRequestConverter {
    public static final GetRequestConverterCompanion Companion = new GetRequestConverterCompanion(null);

    @JvmStatic
    public static final androidx.credentials.provider.BeginGetCredentialRequest convertToJetpackRequest$credentials_release(BeginGetCredentialRequest request)
            throws ConversionException {
        return Companion.convertToJetpackRequest$credentials_release(request);
    }
}
