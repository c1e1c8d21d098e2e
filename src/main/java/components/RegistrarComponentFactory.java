/*
 * Firebase component factory that builds a BaseModel pairing the IndexedClickListener class with a
 * Provider of CommentInputDialog. This postpones building the dialog until something asks the
 * provider for it.
 */
package components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import common.CommentInputDialog;
import registration.BaseModel;
import app.skin.SkinType.IndexedClickListener;

public final class RegistrarComponentFactory implements ComponentFactory {
  @Override
  public final Object create(ComponentContainer componentContainer) {
    return new BaseModel (IndexedClickListener.class, componentContainer.getProvider(CommentInputDialog.class));
  }
}
