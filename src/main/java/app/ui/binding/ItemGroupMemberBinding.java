/*
 * Binds the view from R.layout.item_group_member and exposes nine child widgets plus the root
 * through final @NonNull fields. Callers get an instance from inflate, which inflates the layout,
 * optionally attaches it to a parent and then calls bind. They can also call bind on an existing
 * root. bind resolves every child by id before the private constructor runs, so a constructed
 * binding has every field set. If a child is missing, bind throws a NullPointerException that
 * carries the resource name of the first id it failed to find.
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
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.SeeTagCountryLayout;
import com.calmedor.live.widget.SeeTagLevelLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class ItemGroupMemberBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BaseUserAvatarView mAvatar;

  @NonNull
  public final SeeTagCountryLayout mCountry;

  /**
   * Not looked up by id: bind casts the root into this field, so mLayout and getRoot() return the
   * same view.
   */
  @NonNull
  public final BLConstraintLayout mLayout;

  @NonNull
  public final SeeTagLevelLayout mLevel;

  @NonNull
  public final BLTextView mNickname;

  /**
   * A separate child found by R.id.mRole, distinct from mLayout even though both are
   * BLConstraintLayout.
   */
  @NonNull
  public final BLConstraintLayout mRole;

  @NonNull
  public final BLView mRoleBg;

  @NonNull
  public final BLTextView mRoleTips;

  @NonNull
  public final AppCompatTextView mUserCode;

  private ItemGroupMemberBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BaseUserAvatarView mAvatar, @NonNull SeeTagCountryLayout mCountry,
      @NonNull BLConstraintLayout mLayout, @NonNull SeeTagLevelLayout mLevel,
      @NonNull BLTextView mNickname, @NonNull BLConstraintLayout mRole, @NonNull BLView mRoleBg,
      @NonNull BLTextView mRoleTips, @NonNull AppCompatTextView mUserCode) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mCountry = mCountry;
    this.mLayout = mLayout;
    this.mLevel = mLevel;
    this.mNickname = mNickname;
    this.mRole = mRole;
    this.mRoleBg = mRoleBg;
    this.mRoleTips = mRoleTips;
    this.mUserCode = mUserCode;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the return value is the inflated root, not the parent;
    // the parent, if any, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_group_member, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mAvatar;
      BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mCountry;
      SeeTagCountryLayout mCountry = ViewBindings.findChildViewById(rootView, id);
      if (mCountry == null) {
        break missingId;
      }

      // Needs the root to be a BLConstraintLayout; otherwise this cast throws ClassCastException,
      // and id still holds R.id.mCountry.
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

      id = R.id.mRole;
      BLConstraintLayout mRole = ViewBindings.findChildViewById(rootView, id);
      if (mRole == null) {
        break missingId;
      }

      id = R.id.mRoleBg;
      BLView mRoleBg = ViewBindings.findChildViewById(rootView, id);
      if (mRoleBg == null) {
        break missingId;
      }

      id = R.id.mRoleTips;
      BLTextView mRoleTips = ViewBindings.findChildViewById(rootView, id);
      if (mRoleTips == null) {
        break missingId;
      }

      id = R.id.mUserCode;
      AppCompatTextView mUserCode = ViewBindings.findChildViewById(rootView, id);
      if (mUserCode == null) {
        break missingId;
      }

      return new ItemGroupMemberBinding((BLConstraintLayout) rootView, mAvatar, mCountry, mLayout,
          mLevel, mNickname, mRole, mRoleBg, mRoleTips, mUserCode);
    }
    // Only the id of the failed lookup gets here; for instance, a missing mRoleBg after mRole was
    // found yields a message naming R.id.mRoleBg's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
