/*
 * Enables push, registers the token, handles launch intents and turns data maps into messages and
 * their types.
 */
package push;

import app.push.PushMessage;
import message.PushMessageType;

import android.content.Intent;

import java.util.Map;

public interface PushService {
    void setPushEnabled(boolean enabled);

    boolean processLaunchIntent(Intent intent);

    void registerPushToken(String token);

    PushMessage getPushMessage(Map<String, String> data);

    PushMessageType getPushMessageType(Map<String, String> data);
}
