/*
 * Turns the see_common_tab layout into a binding with typed references to mSeeCommonTabIcon,
 * mSeeCommonTabTitle and the root. Both inflate overloads create the view tree and pass its root
 * to bind. bind resolves the two child IDs and fails with a NullPointerException naming the first
 * one absent.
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

import com.noober.background.view.BLView;
import com.calmedor.live.R;

public final class SeeCommonTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLView mSeeCommonTabIcon;

  /**
   * Holds the root itself, the same instance getRoot returns, set by a cast in bind rather than by
   * an ID lookup.
   */
  @NonNull
  public final ConstraintLayout mSeeCommonTabLayout;

  @NonNull
  public final AppCompatTextView mSeeCommonTabTitle;

  private SeeCommonTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLView mSeeCommonTabIcon, @NonNull ConstraintLayout mSeeCommonTabLayout,
      @NonNull AppCompatTextView mSeeCommonTabTitle) {
    this.rootView = rootView;
    this.mSeeCommonTabIcon = mSeeCommonTabIcon;
    this.mSeeCommonTabLayout = mSeeCommonTabLayout;
    this.mSeeCommonTabTitle = mSeeCommonTabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeCommonTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeCommonTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The add happens through addView below, not in the inflater, so attachToParent true with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.see_common_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeCommonTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mSeeCommonTabIcon;
      BLView mSeeCommonTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (mSeeCommonTabIcon == null) {
        break missingId;
      }

      // The root is cast, not searched for, since findChildViewById skips the root. A root that is
      // not a ConstraintLayout throws ClassCastException here, before the title is checked.
      ConstraintLayout mSeeCommonTabLayout = (ConstraintLayout) rootView;

      id = R.id.mSeeCommonTabTitle;
      AppCompatTextView mSeeCommonTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (mSeeCommonTabTitle == null) {
        break missingId;
      }

      return new SeeCommonTabBinding((ConstraintLayout) rootView, mSeeCommonTabIcon,
          mSeeCommonTabLayout, mSeeCommonTabTitle);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
