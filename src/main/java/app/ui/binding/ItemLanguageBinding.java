/*
 * Binds the item_language layout. inflate builds the view tree and hands its root to bind, which
 * finds the icon and title children and wraps them together with the root. mLayout is the root
 * cast, not a looked-up child, so it is always the same object getRoot returns. A missing child
 * aborts the whole bind with a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

public final class ItemLanguageBinding implements ViewBinding {
  private final BLConstraintLayout rootView;

  public final AppCompatImageView mIcon;

  public final BLConstraintLayout mLayout;

  public final BLTextView mTitle;

  private ItemLanguageBinding(BLConstraintLayout rootView, AppCompatImageView mIcon,
      BLConstraintLayout mLayout, BLTextView mTitle) {
    this.rootView = rootView;
    this.mIcon = mIcon;
    this.mLayout = mLayout;
    this.mTitle = mTitle;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemLanguageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and a null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLanguageBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mIcon;
      AppCompatImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a BLConstraintLayout, otherwise bind throws
      // ClassCastException before mTitle is checked.
      BLConstraintLayout mLayout = (BLConstraintLayout) rootView;

      id = R.id.mTitle;
      BLTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      return new ItemLanguageBinding((BLConstraintLayout) rootView, mIcon, mLayout, mTitle);
    }
    // Reached only through a break, so id names the first absent view: mIcon if the icon is
    // missing, otherwise mTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
