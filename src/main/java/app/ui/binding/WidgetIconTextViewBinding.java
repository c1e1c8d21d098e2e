/*
 * Inflates the widget_icon_text_view layout's views into an existing parent and exposes that
 * parent as the root, with typed icon and text children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class WidgetIconTextViewBinding implements RootProvider {
  private final View rootView;

  public final PiuImageView icon;

  public final AppCompatTextView text;

  private WidgetIconTextViewBinding(View rootView, PiuImageView icon, AppCompatTextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated straight into parent, which must be non-null, and the binding wraps
   * parent itself rather than a new root. getRoot therefore returns the parent passed in.
   */
  public static WidgetIconTextViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_icon_text_view, parent);
    return bind(parent);
  }

  /**
   * Expects a view whose subtree already contains the icon and text children. If either is absent,
   * it throws with that missing name.
   */
  public static WidgetIconTextViewBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.icon;
      PiuImageView icon = (PiuImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new WidgetIconTextViewBinding(rootView, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
