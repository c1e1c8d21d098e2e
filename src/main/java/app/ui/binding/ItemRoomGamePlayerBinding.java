/*
 * Gives typed access to the item_room_game_player layout. Under a BLConstraintLayout root it holds
 * an avatar, level and sex layouts, a nickname, a noble background view and images, and a
 * ConstraintLayout Group. inflate loads the layout and passes the root to bind, which looks up
 * eight children by id and reuses the root as mLayout. The binding is created only when every
 * lookup succeeds; otherwise the first missing id's resource name is thrown in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCircleImageView;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.PiuSexLayout;
import com.calmedor.live.widget.SeeTagLevelLayout;

public final class ItemRoomGamePlayerBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final PiuCircleImageView mAvatar;

  /**
   * Same object as rootView; bind casts the root rather than finding a child for it.
   */
  @NonNull
  public final BLConstraintLayout mLayout;

  @NonNull
  public final SeeTagLevelLayout mLevel;

  @NonNull
  public final BLTextView mNickname;

  @NonNull
  public final BLView mNobleBg;

  @NonNull
  public final PiuImageView mNobleBgImage;

  /**
   * A ConstraintLayout helper, yet still a View, so bind finds and null-checks it like the other
   * children.
   */
  @NonNull
  public final Group mNobleGroup;

  @NonNull
  public final PiuImageView mNobleImage;

  @NonNull
  public final PiuSexLayout mSex;

  private ItemRoomGamePlayerBinding(@NonNull BLConstraintLayout rootView,
      @NonNull PiuCircleImageView mAvatar, @NonNull BLConstraintLayout mLayout,
      @NonNull SeeTagLevelLayout mLevel, @NonNull BLTextView mNickname, @NonNull BLView mNobleBg,
      @NonNull PiuImageView mNobleBgImage, @NonNull Group mNobleGroup,
      @NonNull PiuImageView mNobleImage, @NonNull PiuSexLayout mSex) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mLayout = mLayout;
    this.mLevel = mLevel;
    this.mNickname = mNickname;
    this.mNobleBg = mNobleBg;
    this.mNobleBgImage = mNobleBgImage;
    this.mNobleGroup = mNobleGroup;
    this.mNobleImage = mNobleImage;
    this.mSex = mSex;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomGamePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomGamePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params here. The explicit addView below requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_game_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomGamePlayerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.mAvatar;
      PiuCircleImageView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      // Cast, not looked up, so there is no null check and id is unchanged. A root of another type
      // throws ClassCastException.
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

      id = R.id.mNobleBg;
      BLView mNobleBg = ViewBindings.findChildViewById(rootView, id);
      if (mNobleBg == null) {
        break missingId;
      }

      id = R.id.mNobleBgImage;
      PiuImageView mNobleBgImage = ViewBindings.findChildViewById(rootView, id);
      if (mNobleBgImage == null) {
        break missingId;
      }

      // If mNobleBg and mNobleGroup were both missing, the block would already have left at
      // mNobleBg, so the error names that id.
      id = R.id.mNobleGroup;
      Group mNobleGroup = ViewBindings.findChildViewById(rootView, id);
      if (mNobleGroup == null) {
        break missingId;
      }

      id = R.id.mNobleImage;
      PiuImageView mNobleImage = ViewBindings.findChildViewById(rootView, id);
      if (mNobleImage == null) {
        break missingId;
      }

      id = R.id.mSex;
      PiuSexLayout mSex = ViewBindings.findChildViewById(rootView, id);
      if (mSex == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed.
      return new ItemRoomGamePlayerBinding((BLConstraintLayout) rootView, mAvatar, mLayout, mLevel,
          mNickname, mNobleBg, mNobleBgImage, mNobleGroup, mNobleImage, mSex);
    }
    // id holds whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
