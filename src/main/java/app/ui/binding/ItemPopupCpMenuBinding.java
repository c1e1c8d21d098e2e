/*
 * Binds item_popup_cp_menu: a divider View, the root exposed again as mLayout, and a
 * MarqueeTextView title. bind searches for mDivider and then mTitle. mLayout comes from casting
 * the root and needs no search, so a missing view can only be reported as mDivider or mTitle.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;

public final class ItemPopupCpMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View mDivider;

  @NonNull
  public final ConstraintLayout mLayout;

  @NonNull
  public final MarqueeTextView mTitle;

  private ItemPopupCpMenuBinding(@NonNull ConstraintLayout rootView, @NonNull View mDivider,
      @NonNull ConstraintLayout mLayout, @NonNull MarqueeTextView mTitle) {
    this.rootView = rootView;
    this.mDivider = mDivider;
    this.mLayout = mLayout;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupCpMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupCpMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind always receives the layout root; attaching,
    // if requested, is the following addView.
    View root = inflater.inflate(R.layout.item_popup_cp_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupCpMenuBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.mDivider;
      View mDivider = ViewBindings.findChildViewById(rootView, id);
      if (mDivider == null) {
        break missingId;
      }

      // The root is reused as mLayout. id still holds R.id.mDivider here, but no break can follow
      // this step.
      ConstraintLayout mLayout = (ConstraintLayout) rootView;

      id = R.id.mTitle;
      MarqueeTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through mLayout, as a field, so both name one
      // object.
      return new ItemPopupCpMenuBinding((ConstraintLayout) rootView, mDivider, mLayout, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
