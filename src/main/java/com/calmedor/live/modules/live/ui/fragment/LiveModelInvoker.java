/*
 * Function1 that hands a BodyRequest, together with the stored text and LiveModel, to one of two
 * request-parameter builders selected by caseIndex.
 */
package com.calmedor.live.modules.live.ui.fragment;

import com.calmedor.live.modules.live.model.LiveModel;

import com.drake.net.request.BodyRequest;

import kotlin.jvm.functions.Function1;

public final class LiveModelInvoker implements Function1 {
    public final int caseIndex;
    public final LiveModel model;
    public final String text;

    public LiveModelInvoker(String str, LiveModel liveModel, int i) {
        this.caseIndex = i;
        this.text = str;
        this.model = liveModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 goes to UpMicRetryCoroutine.putRequestParams. Every other index, not only 1,
        // goes to MicInfoLoader.addUserParams. A non-BodyRequest argument fails the cast.
        switch (this.caseIndex) {
            case 0:
                return UpMicRetryCoroutine.putRequestParams(this.text, this.model, (BodyRequest) obj);
            default:
                return MicInfoLoader.addUserParams(this.text, this.model, (BodyRequest) obj);
        }
    }
}
