/*
 * Static entry point that hands create-credential bundle building to one shared companion
 * instance, so Java callers can use it without going through the companion object.
 */
package app.credentials2;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class CredentialDataHelper {
    @Nullable
    @JvmStatic
    public static final Bundle getFinalCreateCredentialData(@NonNull final androidx.credentials.wSXP request, @NonNull final Context appContext) {
        return Companion.getFinalCreateCredentialData(request, appContext);
    }


    /**
     * The single shared instance that the static method forwards to.
     */
    @NotNull
    public static final CredentialDataHelperCompanion Companion = new CredentialDataHelperCompanion(null);
}
