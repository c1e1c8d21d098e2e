/*
 * Firebase component factory that gathers every BaseModel component registered in the container
 * through setOf. It wraps that set in a new BaseModelRegistry.
 */
package components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.Set;

import registration.BaseModel;
import registration.BaseModelRegistry;

public final class SetComponentFactory implements ComponentFactory {
  @Override
  public final Object create(ComponentContainer componentContainer) {
    Set set = componentContainer.setOf(BaseModel.class);
    return new BaseModelRegistry(set);
  }
}
