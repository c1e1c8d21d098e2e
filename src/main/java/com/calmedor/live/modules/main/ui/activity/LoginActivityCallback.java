/*
 * Wraps two LoginActivity sign-in callbacks as a one-argument Kotlin function: a Facebook token
 * string and a Google sign-in Result.
 */
package com.calmedor.live.modules.main.ui.activity;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

public final class LoginActivityCallback implements Function1 {
    public final int caseIndex;
    public final LoginActivity activity;

    public LoginActivityCallback(LoginActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object params) {
        // Index 0 treats the argument as a String token, and every other index treats it as a
        // kotlin Result.
        switch (caseIndex) {
            case 0:
                return LoginActivity.access$handleFacebookToken(activity, (String) params);
            default:
                return LoginActivity.access$onGoogleSignInResult(activity, (Result) params);
        }
    }
}
