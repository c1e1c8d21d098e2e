/*
 * Firebase component factory that makes a new soG7D1 on each create call without reading anything
 * from the container.
 */
package components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.soG7D1;

public final class SimpleComponentFactory implements ComponentFactory {
  @Override
  public final Object create(ComponentContainer componentContainer) {
    return new soG7D1 ();
  }
}
