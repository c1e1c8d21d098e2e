/*
 * Holds typed references to one inflated search-bar layout: its root, a text field and an icon.
 * Both inflate methods end in bind, which is also the entry point for a view inflated elsewhere;
 * bind finds each child by id, throws on the first one absent, and passes the views to the private
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;

public final class CommonSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * Same object as rootView: bind passes the cast root for both, because the root is this layout
   * and is not searched for among its own children.
   */
  @NonNull
  public final BLConstraintLayout mCommonSearchLayout;

  @NonNull
  public final AppCompatEditText mSearch;

  @NonNull
  public final AppCompatImageView mSearchIcon;

  private CommonSearchLayoutBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout mCommonSearchLayout, @NonNull AppCompatEditText mSearch,
      @NonNull AppCompatImageView mSearchIcon) {
    this.rootView = rootView;
    this.mCommonSearchLayout = mCommonSearchLayout;
    this.mSearch = mSearch;
    this.mSearchIcon = mSearchIcon;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters; addView below
    // then attaches it, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.piu_common_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSearchLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with this id is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // even when both children exist.
      BLConstraintLayout rootView_ = (BLConstraintLayout) rootView;

      id = R.id.mSearch;
      AppCompatEditText mSearch = ViewBindings.findChildViewById(rootView, id);
      if (mSearch == null) {
        break missingId;
      }

      id = R.id.mSearchIcon;
      AppCompatImageView mSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (mSearchIcon == null) {
        break missingId;
      }

      return new CommonSearchLayoutBinding(rootView_, rootView_, mSearch, mSearchIcon);
    }
    // id still holds the last id tried, so the message names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
