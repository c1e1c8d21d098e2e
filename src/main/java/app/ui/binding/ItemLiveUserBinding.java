/*
 * Wraps the item_live_user layout: bind finds the add button, avatar, level and nickname views by
 * id beneath a BLConstraintLayout root, and stores them with the root in final fields. The inflate
 * methods create the tree and pass it to bind, so both entry points share the same checks. A
 * missing child aborts binding with an exception naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.SeeTagLevelLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class ItemLiveUserBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLTextView mAdd;

  @NonNull
  public final BaseUserAvatarView mAvatar;

  /**
   * The same object as the root returned by getRoot(), not a separate child view.
   */
  @NonNull
  public final BLConstraintLayout mLayout;

  @NonNull
  public final SeeTagLevelLayout mLevel;

  @NonNull
  public final BLTextView mNickname;

  private ItemLiveUserBinding(@NonNull BLConstraintLayout rootView, @NonNull BLTextView mAdd,
      @NonNull BaseUserAvatarView mAvatar, @NonNull BLConstraintLayout mLayout,
      @NonNull SeeTagLevelLayout mLevel, @NonNull BLTextView mNickname) {
    this.rootView = rootView;
    this.mAdd = mAdd;
    this.mAvatar = mAvatar;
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
  public static ItemLiveUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_user, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; the first null ends the block, and later views are not
      // searched.
      id = R.id.mAdd;
      BLTextView mAdd = ViewBindings.findChildViewById(rootView, id);
      if (mAdd == null) {
        break missingId;
      }

      id = R.id.mAvatar;
      BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      // There is no lookup for mLayout: the root view itself is used, and id is left unchanged
      // because this step cannot break, only fail with a ClassCastException.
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

      return new ItemLiveUserBinding((BLConstraintLayout) rootView, mAdd, mAvatar, mLayout, mLevel,
          mNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
