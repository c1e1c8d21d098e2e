/*
 * Inflates dialog_room_super_manager and exposes its eight required views: a back image, a confirm
 * button, a constraint Group, two RecyclerViews, and three text views for the title and tips.
 * inflate creates the tree and passes it to bind. bind looks up each id in turn and constructs the
 * binding only after all eight are present. The single root is a BLConstraintLayout, returned by
 * getRoot. Any absent child aborts with a NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class DialogRoomSuperManagerBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final PiuPrimaryButton mConfirm;

  /**
   * A Group is itself a View with an id, so it is found by the same lookup as the visible widgets
   * and must exist in the layout like them.
   */
  @NonNull
  public final Group mGroup;

  @NonNull
  public final RecyclerView mManageList;

  @NonNull
  public final RecyclerView mMenuList;

  @NonNull
  public final AppCompatTextView mRoomTips;

  @NonNull
  public final AppCompatTextView mSelectedTips;

  @NonNull
  public final AppCompatTextView mTitle;

  /**
   * Private; every argument has passed bind's null check before it reaches this constructor.
   */
  private DialogRoomSuperManagerBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView mBack, @NonNull PiuPrimaryButton mConfirm, @NonNull Group mGroup,
      @NonNull RecyclerView mManageList, @NonNull RecyclerView mMenuList,
      @NonNull AppCompatTextView mRoomTips, @NonNull AppCompatTextView mSelectedTips,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mConfirm = mConfirm;
    this.mGroup = mGroup;
    this.mManageList = mManageList;
    this.mMenuList = mMenuList;
    this.mRoomTips = mRoomTips;
    this.mSelectedTips = mSelectedTips;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomSuperManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes do not become LayoutParams. The code that
    // later adds the root must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomSuperManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled manually rather than by the inflater. Passing true requires a
    // non-null parent, otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_room_super_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomSuperManagerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id already set
    // to the failing value. The checks run in the order shown, so when several views are missing,
    // mBack is reported before mConfirm, and so on.
    missingId: {
      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mConfirm;
      PiuPrimaryButton mConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mConfirm == null) {
        break missingId;
      }

      id = R.id.mGroup;
      Group mGroup = ViewBindings.findChildViewById(rootView, id);
      if (mGroup == null) {
        break missingId;
      }

      id = R.id.mManageList;
      // The two RecyclerViews are matched by their distinct ids, so the mManageList and mMenuList
      // lookups cannot return the same view.
      RecyclerView mManageList = ViewBindings.findChildViewById(rootView, id);
      if (mManageList == null) {
        break missingId;
      }

      id = R.id.mMenuList;
      RecyclerView mMenuList = ViewBindings.findChildViewById(rootView, id);
      if (mMenuList == null) {
        break missingId;
      }

      id = R.id.mRoomTips;
      AppCompatTextView mRoomTips = ViewBindings.findChildViewById(rootView, id);
      if (mRoomTips == null) {
        break missingId;
      }

      id = R.id.mSelectedTips;
      AppCompatTextView mSelectedTips = ViewBindings.findChildViewById(rootView, id);
      if (mSelectedTips == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The root must be a BLConstraintLayout; if it is not, this cast throws ClassCastException
      // rather than the missing-view error.
      return new DialogRoomSuperManagerBinding((BLConstraintLayout) rootView, mBack, mConfirm,
          mGroup, mManageList, mMenuList, mRoomTips, mSelectedTips, mTitle);
    }
    // getResourceName renders the failed id as package:type/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
