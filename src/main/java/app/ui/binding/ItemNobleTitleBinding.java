/*
 * Binds the item_noble_title layout to typed fields for its two icons and its title text. Both
 * inflate overloads lead into bind, which resolves the three children in order and stops at the
 * first missing one, reporting its resource name in a NullPointerException. On success the root is
 * cast to ConstraintLayout and kept for getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

/**
 * ViewBinding for layout/item_noble_title
 */
public final class ItemNobleTitleBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PiuImageView mLeftIcon;

  @NonNull
  public final PiuImageView mRightIcon;

  @NonNull
  public final AppCompatTextView mTitle;

  private ItemNobleTitleBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final PiuImageView mLeftIcon, @NonNull final PiuImageView mRightIcon,
      @NonNull final AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mLeftIcon = mLeftIcon;
    this.mRightIcon = mRightIcon;
    this.mTitle = mTitle;
  }

  @NonNull
  public static ItemNobleTitleBinding bind(@NonNull View rootView) {
    // viewId is reassigned before each lookup, so when the block is left early it holds the id
    // that failed. It is read only after the block.
    int viewId;
    PiuImageView _mLeftIcon;
    PiuImageView _mRightIcon;
    AppCompatTextView _mTitle;
    noViewFound: {
      viewId = R.id.mLeftIcon;
      _mLeftIcon = (PiuImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (_mLeftIcon == null) {
        break noViewFound;
      }

      viewId = R.id.mRightIcon;
      _mRightIcon = (PiuImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (_mRightIcon == null) {
        break noViewFound;
      }

      viewId = R.id.mTitle;
      _mTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
      if (_mTitle == null) {
        break noViewFound;
      }

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ItemNobleTitleBinding((ConstraintLayout) rootView, _mLeftIcon, _mRightIcon, _mTitle);
    }

    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemNobleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so root-level layout attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNobleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and handled below, so inflate returns the layout root
    // instead of parent. parent must be non-null when attachToParent is true.
    View view = inflater.inflate(R.layout.item_noble_title, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
