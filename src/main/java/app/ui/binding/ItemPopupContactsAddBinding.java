/*
 * Exposes the views of the item_popup_contacts_add layout: a divider, an icon and a title inside a
 * BLConstraintLayout root. The inflate methods build the tree and delegate to bind, which requires
 * mDivider, mIcon and mTitle in that order and throws a NullPointerException naming the first
 * missing one. The root is exposed both by getRoot and as mLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;

public final class ItemPopupContactsAddBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View mDivider;

  @NonNull
  public final AppCompatImageView mIcon;

  @NonNull
  public final BLConstraintLayout mLayout;

  @NonNull
  public final AppCompatTextView mTitle;

  private ItemPopupContactsAddBinding(@NonNull BLConstraintLayout rootView, @NonNull View mDivider,
      @NonNull AppCompatImageView mIcon, @NonNull BLConstraintLayout mLayout,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mDivider = mDivider;
    this.mIcon = mIcon;
    this.mLayout = mLayout;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupContactsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupContactsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout root. Attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_popup_contacts_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupContactsAddBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.mDivider;
      View mDivider = ViewBindings.findChildViewById(rootView, id);
      if (mDivider == null) {
        break missingId;
      }

      id = R.id.mIcon;
      AppCompatImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      // mLayout is the root itself. It is cast rather than looked up, since findChildViewById
      // searches only beneath the root, so this step cannot fail over a missing id, only with
      // ClassCastException.
      BLConstraintLayout mLayout = (BLConstraintLayout) rootView;

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // rootView and mLayout receive the same object.
      return new ItemPopupContactsAddBinding((BLConstraintLayout) rootView, mDivider, mIcon, mLayout,
          mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
