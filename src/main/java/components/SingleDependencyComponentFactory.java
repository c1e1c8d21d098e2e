/*
 * Firebase component factory that builds a zi around the sdkinternal a8ir6r4 instance the
 * container resolves for each create call.
 */
package components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class SingleDependencyComponentFactory implements ComponentFactory {
  @Override
  public final Object create(ComponentContainer componentContainer) {
    return new com.google.mlkit.common.sdkinternal.zi(componentContainer.get(com.google.mlkit.common.sdkinternal.a8ir6r4.class));
  }
}
