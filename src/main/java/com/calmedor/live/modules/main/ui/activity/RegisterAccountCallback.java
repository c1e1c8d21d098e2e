/*
 * Builds request-parameter callbacks for RegisterAccountActivity. It captures the login name and
 * password once, then applies them to a BodyRequest using either register or login parameters.
 */
package com.calmedor.live.modules.main.ui.activity;

import com.drake.net.request.BodyRequest;

import kotlin.jvm.functions.Function1;

public final class RegisterAccountCallback implements Function1 {
    public final int caseIndex;
    public final String loginName;
    public final RegisterAccountActivity activity;
    public final String password;

    public RegisterAccountCallback(String loginName, RegisterAccountActivity activity, String password, int caseIndex) {
        this.caseIndex = caseIndex;
        this.loginName = loginName;
        this.activity = activity;
        this.password = password;
    }

    @Override
    public final Object invoke(Object arg) {
        // Both branches receive the same captured credentials and activity. Index 0 uses the
        // register parameters, and any other index uses the login parameters.
        switch (caseIndex) {
            case 0:
                return RegisterRequestParams.configure(loginName, activity, password, (BodyRequest) arg);
            default:
                return LoginRequestParams.configure(loginName, activity, password, (BodyRequest) arg);
        }
    }
}
