/*
 * Binds an item layout for the room live admin list: an add control, an avatar, a level view and a
 * nickname inside a BLConstraintLayout root that is also exposed as mLayout. inflate builds the
 * tree, optionally attached to a parent, and bind fetches the four children by id, reporting the
 * first missing one by resource name. The private constructor sets every field once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.SeeTagLevelLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

import app.viewbinding.RootProvider;

@SuppressWarnings("unused")
public final class RoomLiveManageAdminItemBinding implements RootProvider {

  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final MarqueeTextView mAdd;

  @NonNull
  public final BaseUserAvatarView mAvatar;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final BLConstraintLayout mLayout;

  @NonNull
  public final SeeTagLevelLayout mLevel;

  @NonNull
  public final BLTextView mNickname;

  private RoomLiveManageAdminItemBinding(@NonNull BLConstraintLayout rootView,
      @NonNull MarqueeTextView mAdd, @NonNull BaseUserAvatarView mAvatar,
      @NonNull BLConstraintLayout mLayout, @NonNull SeeTagLevelLayout mLevel,
      @NonNull BLTextView mNickname) {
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
  public static RoomLiveManageAdminItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomLiveManageAdminItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the item layout params from the container, while attachToRoot false
    // keeps the returned view equal to the item itself. With attachToParent true the item is added
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_room_live_manage_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomLiveManageAdminItemBinding bind(@NonNull View view) {
    // Required children are looked up in turn; the id of the first missing one is reported.
    // The root view itself serves as mLayout.
    int id;
    missingId: {
      id = R.id.mAdd;
      MarqueeTextView mAdd = ViewBindings.findChildViewById(view, id);
      if (mAdd == null) {
        break missingId;
      }

      id = R.id.mAvatar;
      BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(view, id);
      if (mAvatar == null) {
        break missingId;
      }

      // Assigned between lookups without updating id, so a later failure still reports the child
      // that was missing, not mLayout. A root of another type throws ClassCastException here,
      // before mLevel is checked.
      BLConstraintLayout mLayout = (BLConstraintLayout) view;

      id = R.id.mLevel;
      SeeTagLevelLayout mLevel = ViewBindings.findChildViewById(view, id);
      if (mLevel == null) {
        break missingId;
      }

      id = R.id.mNickname;
      BLTextView mNickname = ViewBindings.findChildViewById(view, id);
      if (mNickname == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, giving the same reference as mLayout.
      return new RoomLiveManageAdminItemBinding((BLConstraintLayout) view, mAdd, mAvatar, mLayout,
          mLevel, mNickname);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
