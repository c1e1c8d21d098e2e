/*
 * Static pass-throughs for building the get side of a credential provider exchange: response and
 * request builders, begin-get options, credential entries and actions. Constructor wrappers return
 * the new platform object. Builder wrappers call one method on the caller's builder and return
 * nothing, so they must run before the caller builds. The abstract class keeps no state.
 */
package credentials;

import android.app.slice.Slice;
import android.os.Bundle;
import android.service.credentials.Action;
import android.service.credentials.BeginGetCredentialOption;
import android.service.credentials.BeginGetCredentialRequest;
import android.service.credentials.BeginGetCredentialResponse;
import android.service.credentials.CredentialEntry;
import android.service.credentials.RemoteEntry;

public abstract class GetCredentialBridge {

    public static BeginGetCredentialResponse.Builder newGetResponseBuilder() {
        return new BeginGetCredentialResponse.Builder();
    }

    public static void addAuthenticationAction(BeginGetCredentialResponse.Builder builder, Action action) {
        builder.addAuthenticationAction(action);
    }

    public static void setRemoteCredentialEntry(BeginGetCredentialResponse.Builder builder, RemoteEntry remoteEntry) {
        builder.setRemoteCredentialEntry(remoteEntry);
    }

    /**
     * Ties the new entry to the option it answers, passed together with the slice that carries its
     * content.
     */
    public static CredentialEntry newCredentialEntry(BeginGetCredentialOption option, Slice slice) {
        return new CredentialEntry(option, slice);
    }

    public static void addCredentialEntry(BeginGetCredentialResponse.Builder builder, CredentialEntry entry) {
        builder.addCredentialEntry(entry);
    }

    public static BeginGetCredentialOption newGetOption(
            String id,
            String requestType,
            Bundle credentialsRetrievalData
    ) {
        return new BeginGetCredentialOption(
                id, requestType, credentialsRetrievalData
        );
    }

    public static BeginGetCredentialRequest.Builder newGetRequestBuilder() {
        return new BeginGetCredentialRequest.Builder();
    }

    public static Action newAction(Slice slice) {
        return new Action(slice);
    }

    /**
     * ignore, skip and pass have empty bodies and have no effect when called.
     */
    public static void ignore() {
    }

    public static void skip() {
    }

    public static void pass() {
    }
}
