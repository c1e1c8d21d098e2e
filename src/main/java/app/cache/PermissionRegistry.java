/*
 * Holds a thread-safe queue of ProgressListener values on top of ConcurrentLinkedQueue.
 * Object-typed contains and remove return false for other types; size goes through getSize to the
 * superclass.
 */
package app.cache;

import com.drake.net.interfaces.ProgressListener;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class PermissionRegistry extends ConcurrentLinkedQueue<ProgressListener> {
  public boolean contains(ProgressListener p1) {
    return super.contains(p1);
  }

  public boolean remove(ProgressListener p1) {
    return super.remove(p1);
  }

  @Override
  public final boolean contains(Object p1) {
    // A null argument gets past the type test, and the superclass then returns false for it.
    return p1 != null && !(p1 instanceof ProgressListener) ? false : this.contains((ProgressListener) p1);
  }

  @Override
  public final boolean remove(Object p1) {
    return p1 != null && !(p1 instanceof ProgressListener) ? false : this.remove((ProgressListener) p1);
  }

  public int getSize() {
    return super.size();
  }

  @Override
  public final int size() {
    return this.getSize();
  }
}
