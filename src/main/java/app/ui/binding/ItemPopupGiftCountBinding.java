/*
 * Binds the item_popup_gift_count layout, a ConstraintLayout root holding a count text and a
 * divider, to typed fields. Both inflate overloads create the tree and pass it to bind. bind
 * requires mCount and then mDivider, and reports the first missing one by resource name in a
 * NullPointerException.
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

/**
 * ViewBinding for layout/item_popup_gift_count
 */
public final class ItemPopupGiftCountBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mCount;

  @NonNull
  public final View mDivider;

  private ItemPopupGiftCountBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatTextView mCount, @NonNull final View mDivider) {
    this.rootView = rootView;
    this.mCount = mCount;
    this.mDivider = mDivider;
  }

  @NonNull
  public static ItemPopupGiftCountBinding bind(@NonNull View rootView) {
    // viewId tracks the current lookup so that the code after the block can name the view that was
    // not found.
    int viewId;
    AppCompatTextView _mCount;
    View _mDivider;
    noViewFound: {
      viewId = R.id.mCount;
      _mCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
      if (_mCount == null) {
        break noViewFound;
      }

      viewId = R.id.mDivider;
      // No cast is needed because the field is a plain View.
      _mDivider = ViewBindings.findChildViewById(rootView, viewId);
      if (_mDivider == null) {
        break noViewFound;
      }

      return new ItemPopupGiftCountBinding((ConstraintLayout) rootView, _mCount, _mDivider);
    }

    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemPopupGiftCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupGiftCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout root is returned, then added to parent by hand.
    // parent must be non-null when attachToParent is true.
    View view = inflater.inflate(R.layout.item_popup_gift_count, parent, false);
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
