/*
 * Static pass-throughs over the platform credential-service classes, used to build begin-create
 * responses and requests, create and remote entries, calling-app info and get-response actions.
 * Each method either calls one constructor and returns the new object, or calls one setter or
 * adder on a builder it is given. The caller keeps ownership of each builder and must make these
 * calls before building it. The class is abstract and keeps no state.
 */
package credentials;

import android.app.slice.Slice;
import android.content.pm.SigningInfo;
import android.os.Bundle;
import android.service.credentials.Action;
import android.service.credentials.BeginCreateCredentialRequest;
import android.service.credentials.BeginCreateCredentialResponse;
import android.service.credentials.BeginGetCredentialRequest;
import android.service.credentials.BeginGetCredentialResponse;
import android.service.credentials.CallingAppInfo;
import android.service.credentials.CreateEntry;
import android.service.credentials.RemoteEntry;

public abstract class CreateCredentialBridge {

    public static BeginCreateCredentialResponse.Builder createResponseBuilder() {
        return new BeginCreateCredentialResponse.Builder();
    }

    /**
     * Takes a get-credential response builder, not a create one, and appends the action to it.
     */
    public static void addAction(
            BeginGetCredentialResponse.Builder builder,
            Action action
    ) {
        builder.addAction(action);
    }

    public static RemoteEntry createRemoteEntry(Slice slice) {
        return new RemoteEntry(slice);
    }

    public static void setRemoteCreateEntry(
            BeginCreateCredentialResponse.Builder builder,
            RemoteEntry remoteEntry
    ) {
        builder.setRemoteCreateEntry(remoteEntry);
    }

    public static CreateEntry createCreateEntry(Slice slice) {
        return new CreateEntry(slice);
    }

    public static void addCreateEntry(
            BeginCreateCredentialResponse.Builder builder,
            CreateEntry createEntry
    ) {
        builder.addCreateEntry(createEntry);
    }

    public static CallingAppInfo newCallingAppInfo(
            String packageName, SigningInfo signingInfo, String origin
    ) {
        return new CallingAppInfo(packageName, signingInfo, origin);
    }

    /**
     * The string is passed to the request constructor as the credential type and the bundle as its
     * data.
     */
    public static BeginCreateCredentialRequest newCreateRequest(String string, Bundle bundle, CallingAppInfo callingAppInfo) {
        return new BeginCreateCredentialRequest(string, bundle, callingAppInfo);
    }

    public static void callingAppInfo(BeginGetCredentialRequest.Builder builder, CallingAppInfo appInfo) {
        builder.setCallingAppInfo(appInfo);
    }

    /**
     * ignore, pass and skip have empty bodies and have no effect when called.
     */
    public static void ignore() {
    }

    public static void pass() {
    }

    public static void skip() {
    }

}
