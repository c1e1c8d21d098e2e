package app.smsretriever;

import com.google.android.gms.common.api.HasApiKey;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.Task;

public interface SmsRetrieverClient extends HasApiKey {
    Task checkPermissionState();

    Task hasOngoingSmsRequest(String packageName);

    Task startSmsCodeRetriever();

    @Override
    ApiKey getApiKey();
}
