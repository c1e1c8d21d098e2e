package app.cache;

import com.drake.net.interfaces.iAXGuER;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class PermissionRegistry extends ConcurrentLinkedQueue<iAXGuER> {
  public boolean contains(iAXGuER p1) {
    return super.contains(p1);
  }

  public boolean remove(iAXGuER p1) {
    return super.remove(p1);
  }

  @Override
  public final boolean contains(Object p1) {
    // Null reaches the typed overload while other types return false. The cast is what stops this
    // method calling itself.
    return p1 != null && !(p1 instanceof iAXGuER) ? false : this.contains((iAXGuER) p1);
  }

  @Override
  public final boolean remove(Object p1) {
    return p1 != null && !(p1 instanceof iAXGuER) ? false : this.remove((iAXGuER) p1);
  }

  public int getSize() {
    return super.size();
  }

  @Override
  public final int size() {
    return this.getSize();
  }
}
