/*
 * Firebase component factory that hands iAXGuER a Provider of soG7D1 instead of an instance. The
 * soG7D1 is therefore resolved only when the provider's get is called.
 */
package components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.soG7D1;

public final class ProviderComponentFactory implements ComponentFactory {
  @Override
  public final Object create(ComponentContainer componentContainer) {
    return new com.google.mlkit.common.sdkinternal.iAXGuER(componentContainer.getProvider(soG7D1.class));
  }
}
