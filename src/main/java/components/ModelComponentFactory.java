/*
 * Firebase component factory that builds a model.a8ir6r4 around the gXD instance the container
 * resolves on every create call.
 */
package components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.gXD;

public final class ModelComponentFactory implements ComponentFactory {
  @Override
  public final Object create(ComponentContainer componentContainer) {
    return new com.google.mlkit.common.sdkinternal.model.a8ir6r4(componentContainer.get(gXD.class));
  }
}
