/*
 * Adapts a Looper to the Executor interface: each task given to execute is posted through a
 * Handler built by X8 on that looper.
 */
package concurrent;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.common.X8;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    private final Handler handler;

    public HandlerExecutor(Looper looper) {
        this.handler = new X8(looper);
    }

    @Override
    public final void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
