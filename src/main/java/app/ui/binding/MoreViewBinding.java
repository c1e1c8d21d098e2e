/*
 * Binds the see_room_more_view layout: a BLConstraintLayout root with a required icon and a
 * required text view. inflate builds the tree and calls bind. bind looks up both children by id
 * and returns the binding, or throws naming whichever is missing first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

public final class MoreViewBinding implements ViewBinding {
  private final BLConstraintLayout rootView;

  public final AppCompatImageView mMoreIcon;

  public final BLTextView mMoreTips;

  private MoreViewBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView mMoreIcon, @NonNull BLTextView mMoreTips) {
    this.rootView = rootView;
    this.mMoreIcon = mMoreIcon;
    this.mMoreTips = mMoreTips;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate: no parent supplies layout params and the caller must attach getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by inflate itself; addView below does it on request and needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.see_room_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreViewBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    // mMoreIcon is checked before mMoreTips, so when both are absent the error names mMoreIcon.
    missingId: {
      id = R.id.mMoreIcon;
      AppCompatImageView mMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (mMoreIcon == null) {
        break missingId;
      }

      id = R.id.mMoreTips;
      BLTextView mMoreTips = ViewBindings.findChildViewById(rootView, id);
      if (mMoreTips == null) {
        break missingId;
      }

      // The root cast happens only after both lookups, so a wrong root type surfaces as
      // ClassCastException, not as a missing-view error.
      return new MoreViewBinding((BLConstraintLayout) rootView, mMoreIcon, mMoreTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
