package app.context2;

import android.content.Context;

public interface ContextAvailableListener extends androidx.activity.contextaware.OnContextAvailableListener {

    void onContextAvailable(Context context);
}
