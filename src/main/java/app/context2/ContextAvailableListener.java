package app.context2;

import android.content.Context;

public interface ContextAvailableListener {

    void onContextAvailable(Context context);
}
