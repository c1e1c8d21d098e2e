/*
 * Lazily creates one shared TaskDispatcher through TaskManager.build, using double-checked locking
 * on a volatile field so that concurrent first callers build it only once and each caller sees the
 * finished object.
 */
package app.instance;

import task.dispatch.TaskDispatcher;
import task.dispatch.TaskManager;

public final class AppInstanceHolder {
    
    private static volatile TaskDispatcher instance;
    
    private static final Object LOCK = new Object();
    
    public static TaskDispatcher getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = TaskManager.build();
                }
            }
        }
        
        return instance;
    }
}
