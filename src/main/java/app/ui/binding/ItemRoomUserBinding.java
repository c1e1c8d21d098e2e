/*
 * Gives typed access to the views of the item_room_user layout: avatar, nickname, sex, level,
 * diamond text, and the noble background and image views with their group. Both inflate overloads
 * inflate the layout detached, optionally add it to a parent, and hand the root to bind. bind
 * searches below the root for nine children in declaration order and takes mLayout from the root
 * itself. It throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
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

public final class ItemRoomUserBinding implements ViewBinding {
  /**
   * The same object as mLayout; both come from the view passed to bind.
   */
  private final BLConstraintLayout rootView;

  public final PiuCircleImageView mAvatar;

  public final AppCompatTextView mDiamond;

  public final BLConstraintLayout mLayout;

  public final SeeTagLevelLayout mLevel;

  public final BLTextView mNickname;

  public final BLView mNobleBg;

  public final PiuImageView mNobleBgImage;

  /**
   * ConstraintLayout Group over noble views, so one visibility change on it applies to every view
   * it references.
   */
  public final Group mNobleGroup;

  public final PiuImageView mNobleImage;

  public final PiuSexLayout mSex;

  private ItemRoomUserBinding(@NonNull BLConstraintLayout rootView,
      @NonNull PiuCircleImageView mAvatar, @NonNull AppCompatTextView mDiamond,
      @NonNull BLConstraintLayout mLayout, @NonNull SeeTagLevelLayout mLevel,
      @NonNull BLTextView mNickname, @NonNull BLView mNobleBg,
      @NonNull PiuImageView mNobleBgImage, @NonNull Group mNobleGroup,
      @NonNull PiuImageView mNobleImage, @NonNull PiuSexLayout mSex) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mDiamond = mDiamond;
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
  public static ItemRoomUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root, which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.item_room_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomUserBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so the exception can name it.
    int id;
    missingId: {
      id = R.id.mAvatar;
      PiuCircleImageView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mDiamond;
      AppCompatTextView mDiamond = ViewBindings.findChildViewById(rootView, id);
      if (mDiamond == null) {
        break missingId;
      }

      // mLayout is the root view itself
      BLConstraintLayout mLayout = (BLConstraintLayout) rootView;

      // Since mLayout needs no lookup, id still holds R.id.mDiamond here; it is reassigned before
      // this search so a failure names the right view.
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

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a BLConstraintLayout.
      return new ItemRoomUserBinding((BLConstraintLayout) rootView, mAvatar, mDiamond, mLayout,
          mLevel, mNickname, mNobleBg, mNobleBgImage, mNobleGroup, mNobleImage, mSex);
    }
    // For example, a tree lacking mNobleImage, with all earlier views present, ends here with id
    // set to R.id.mNobleImage, and mSex is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
