/*
 * Firebase component factory that builds a CommentInputDialog from the gXD instance the container
 * resolves each time create is called.
 */
package components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.gXD;

import common.CommentInputDialog;

public final class DependencyComponentFactory implements ComponentFactory {
  @Override
  public final Object create(ComponentContainer componentContainer) {
    return new CommentInputDialog (componentContainer.get(gXD.class));
  }
}
