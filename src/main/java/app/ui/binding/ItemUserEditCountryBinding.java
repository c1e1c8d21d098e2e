/*
 * Binds a country row layout by keeping the root twice, as rootView and as mLayout, plus one title
 * view found below it. inflate builds the tree and passes it to bind, and bind throws if the title
 * cannot be found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.calmedor.live.R;

public final class ItemUserEditCountryBinding implements RootProvider {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the root here instead of looking it up.
   */
  public final ConstraintLayout mLayout;

  public final AppCompatTextView mTitle;

  private ItemUserEditCountryBinding(ConstraintLayout rootView, ConstraintLayout mLayout,
      AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mLayout = mLayout;
    this.mTitle = mTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemUserEditCountryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemUserEditCountryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The explicit addView below handles attachment, so inflate always returns the row's own root.
    View root = inflater.inflate(R.layout.item_user_edit_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUserEditCountryBinding bind(View rootView) {
    // The required child is looked up; if missing, its ID is reported.
    int id;
    // Only one lookup can fail, so any exception from this method names mTitle.
    missingId: {
      // The cast runs before the title lookup, so a root of the wrong type fails with
      // ClassCastException even if the title is present.
      ConstraintLayout mLayout = (ConstraintLayout) rootView;

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // Reached only when the title was found; both ConstraintLayout arguments are the root.
      return new ItemUserEditCountryBinding((ConstraintLayout) rootView, mLayout, mTitle);
    }
    // Resolves the title's numeric ID to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
