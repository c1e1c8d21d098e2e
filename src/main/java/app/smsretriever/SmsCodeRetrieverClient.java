package app.smsretriever;

import com.google.android.gms.common.api.HasApiKey;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.Task;

public interface SmsCodeRetrieverClient extends HasApiKey {
    Task startSmsCodeRetriever();

    @Override
    ApiKey getApiKey();
}
