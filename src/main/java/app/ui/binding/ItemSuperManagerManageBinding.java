/*
 * Binds the item_super_manager_manage layout's icon, title and SwitchButton toggle, and also
 * exposes the root as mLayout. Both inflate overloads inflate detached, optionally attach to the
 * parent, and hand the root to bind. bind checks three children in order and throws a
 * NullPointerException naming the first missing id.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.calmedor.live.R;

public final class ItemSuperManagerManageBinding implements ViewBinding {
  /**
   * Same object as mLayout; both come from the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mIcon;

  @NonNull
  public final ConstraintLayout mLayout;

  /**
   * Toggle widget from the switchbutton library; bind only requires that it exists.
   */
  @NonNull
  public final SwitchButton mSwitchButton;

  @NonNull
  public final AppCompatTextView mTitle;

  private ItemSuperManagerManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mIcon, @NonNull ConstraintLayout mLayout,
      @NonNull SwitchButton mSwitchButton, @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mIcon = mIcon;
    this.mLayout = mLayout;
    this.mSwitchButton = mSwitchButton;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperManagerManageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuperManagerManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the item root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_super_manager_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperManagerManageBinding bind(@NonNull View rootView) {
    // Set before every lookup so a break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.mIcon;
      AppCompatImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      // The root view itself is the mLayout view
      ConstraintLayout mLayout = (ConstraintLayout) rootView;

      // id still holds R.id.mIcon after the mLayout step and is replaced here before the search.
      id = R.id.mSwitchButton;
      SwitchButton mSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchButton == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // Only reached when all three children were found; the root must be a ConstraintLayout.
      return new ItemSuperManagerManageBinding((ConstraintLayout) rootView, mIcon, mLayout,
          mSwitchButton, mTitle);
    }
    // For example, a tree missing mSwitchButton reports that id, and mTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
