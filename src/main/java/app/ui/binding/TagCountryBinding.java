/*
 * Binds the single required PiuImageView in see_tag_country_layout to a field. inflate builds the
 * layout without attaching it, optionally adds it to a parent, and then calls bind. bind finds the
 * child by id, fails if it is missing, and casts the root to ConstraintLayout for getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class TagCountryBinding implements RootProvider {
  private final ConstraintLayout rootView;

  public final PiuImageView mPiuCountry;

  private TagCountryBinding(ConstraintLayout rootView, PiuImageView mPiuCountry) {
    this.rootView = rootView;
    this.mPiuCountry = mPiuCountry;
  }

  @NonNull
  public static TagCountryBinding bind(@NonNull View view) {
    int id = R.id.mPiuCountry;
    PiuImageView mPiuCountry = ViewBindings.findChildViewById(view, id);
    if (mPiuCountry == null) {
      // The resource name of the id goes into the message so a layout that lacks mPiuCountry is
      // identified at once, instead of failing later on a null field.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    return new TagCountryBinding((ConstraintLayout) view, mPiuCountry);
  }

  @NonNull
  public static TagCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's own root. Passing that root, not the parent, to bind
    // is what makes the ConstraintLayout cast at the end of bind hold.
    View root = inflater.inflate(R.layout.see_tag_country_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
