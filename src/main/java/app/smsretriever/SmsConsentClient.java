package app.smsretriever;

import com.google.android.gms.tasks.Task;

public interface SmsConsentClient {
    Task startSmsRetriever();

    Task startSmsUserConsent(String sender);
}
