/*
 * Firebase component factory that returns a8ir6r4.create() and never reads the container it is
 * given.
 */
package components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class StaticComponentFactory implements ComponentFactory {
  @Override
  public final Object create(ComponentContainer componentContainer) {
    return com.google.mlkit.common.sdkinternal.a8ir6r4.create();
  }
}
