package app.smsretriever;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Zp2oge0;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth_api_phone.bN8dbB;

public final class SmsRetrieverClientBuilder extends com.google.android.gms.common.api.Api.AbstractClientBuilder {
    @Override
    public final Zp2oge0 buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        return new bN8dbB(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
