/*
 * Binds the item_live_manage_record layout, which has a BLConstraintLayout root, to six typed
 * fields. bind resolves five of them by child lookup and sets mLayout to the root itself, so
 * mLayout and getRoot return the same object. A missing child stops bind with an exception naming
 * the first absent id. The inflate overloads create the tree and end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.SeeTagLevelLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class ItemLiveManageRecordBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BaseUserAvatarView mAvatar;

  @NonNull
  public final AppCompatTextView mCreateAt;

  @NonNull
  public final AppCompatTextView mDesc;

  /**
   * The same object as rootView, assigned by a cast in bind rather than found by lookup.
   */
  @NonNull
  public final BLConstraintLayout mLayout;

  @NonNull
  public final SeeTagLevelLayout mLevel;

  @NonNull
  public final BLTextView mNickname;

  private ItemLiveManageRecordBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BaseUserAvatarView mAvatar, @NonNull AppCompatTextView mCreateAt,
      @NonNull AppCompatTextView mDesc, @NonNull BLConstraintLayout mLayout,
      @NonNull SeeTagLevelLayout mLevel, @NonNull BLTextView mNickname) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mCreateAt = mCreateAt;
    this.mDesc = mDesc;
    this.mLayout = mLayout;
    this.mLevel = mLevel;
    this.mNickname = mNickname;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveManageRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveManageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is this layout's root; parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.item_live_manage_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveManageRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every lookup writes id first, so at a break id identifies the view that was not found. For
    // example, a missing mLevel gives R.id.mLevel.
    missingId: {
      id = R.id.mAvatar;
      BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mCreateAt;
      AppCompatTextView mCreateAt = ViewBindings.findChildViewById(rootView, id);
      if (mCreateAt == null) {
        break missingId;
      }

      id = R.id.mDesc;
      AppCompatTextView mDesc = ViewBindings.findChildViewById(rootView, id);
      if (mDesc == null) {
        break missingId;
      }

      // The id for mLayout belongs to the root, which the child search in findChildViewById does
      // not return, so the root is cast instead. No null check is needed, and id is not updated at
      // this step.
      BLConstraintLayout mLayout = (BLConstraintLayout) rootView;

      id = R.id.mLevel;
      SeeTagLevelLayout mLevel = ViewBindings.findChildViewById(rootView, id);
      if (mLevel == null) {
        break missingId;
      }

      id = R.id.mNickname;
      BLTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and mLayout end up as one view.
      return new ItemLiveManageRecordBinding((BLConstraintLayout) rootView, mAvatar, mCreateAt,
          mDesc, mLayout, mLevel, mNickname);
    }
    // Only lookups break out of the block, so the reported id is never mLayout's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
