/*
 * Inflates the item_account_bing layout and binds its ConstraintLayout root and five views: two
 * AppCompatImageView, two AppCompatTextView, and mLayout, which is the root itself. The inflate
 * overloads delegate to bind, which resolves each child by id, stops with a NullPointerException
 * naming the first one missing, and otherwise calls the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;

public final class ItemAccountBingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView mArrow;

  public final AppCompatTextView mDesc;

  public final AppCompatImageView mIcon;

  /**
   * Holds the same object as rootView, so mLayout and getRoot() return one view and changes
   * through either affect both.
   */
  public final ConstraintLayout mLayout;

  public final AppCompatTextView mTitle;

  private ItemAccountBingBinding(ConstraintLayout rootView, AppCompatImageView mArrow,
      AppCompatTextView mDesc, AppCompatImageView mIcon, ConstraintLayout mLayout,
      AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mArrow = mArrow;
    this.mDesc = mDesc;
    this.mIcon = mIcon;
    this.mLayout = mLayout;
    this.mTitle = mTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBingBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ItemAccountBingBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added to parent afterwards, which
    // then must not be null.
    View root = layoutInflater.inflate(R.layout.item_account_bing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBingBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error code below with id still set to
    // the view that was not found.
    missingId: {
      id = R.id.mArrow;
      AppCompatImageView mArrow = ViewBindings.findChildViewById(rootView, id);
      if (mArrow == null) {
        break missingId;
      }

      id = R.id.mDesc;
      AppCompatTextView mDesc = ViewBindings.findChildViewById(rootView, id);
      if (mDesc == null) {
        break missingId;
      }

      id = R.id.mIcon;
      AppCompatImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      // The root view itself is the mLayout view.
      ConstraintLayout mLayout = (ConstraintLayout) rootView;

      // mTitle is searched after mLayout is taken from the root, so a root that is not a
      // ConstraintLayout fails at that cast with ClassCastException before mTitle is checked.
      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      return new ItemAccountBingBinding((ConstraintLayout) rootView, mArrow, mDesc, mIcon, mLayout,
          mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
