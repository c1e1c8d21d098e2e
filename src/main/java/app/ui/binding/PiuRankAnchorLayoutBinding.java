/*
 * Gives typed access to a rank entry's anchor views: avatar, rank frame, nickname, level, sex icon
 * and an invite-rank Group. The inflate overloads build R.layout.piu_rank_anchor_layout and pass
 * the root to bind, which looks up all six children in field order and stores them in final
 * fields. A binding is built only when every child exists. Otherwise bind throws with the resource
 * name of the first absent one.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.SeeTagLevelLayout;

public final class PiuRankAnchorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PiuImageView mAvatar;

  /**
   * A ConstraintLayout Group is a helper view that applies its visibility to the views it
   * references, so changing this field's visibility can show or hide several views at once.
   */
  @NonNull
  public final Group mInviteRankGroup;

  @NonNull
  public final SeeTagLevelLayout mLevel;

  @NonNull
  public final AppCompatTextView mNickname;

  @NonNull
  public final PiuImageView mRankFrame;

  @NonNull
  public final AppCompatImageView mSex;

  private PiuRankAnchorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PiuImageView mAvatar, @NonNull Group mInviteRankGroup,
      @NonNull SeeTagLevelLayout mLevel, @NonNull AppCompatTextView mNickname,
      @NonNull PiuImageView mRankFrame, @NonNull AppCompatImageView mSex) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mInviteRankGroup = mInviteRankGroup;
    this.mLevel = mLevel;
    this.mNickname = mNickname;
    this.mRankFrame = mRankFrame;
    this.mSex = mSex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PiuRankAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PiuRankAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root rather than the parent.
    // A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.piu_rank_anchor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PiuRankAnchorLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mAvatar;
      PiuImageView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      // The Group is found like any other child. If mAvatar is present but the Group is missing,
      // the break leaves id at R.id.mInviteRankGroup.
      id = R.id.mInviteRankGroup;
      Group mInviteRankGroup = ViewBindings.findChildViewById(rootView, id);
      if (mInviteRankGroup == null) {
        break missingId;
      }

      id = R.id.mLevel;
      SeeTagLevelLayout mLevel = ViewBindings.findChildViewById(rootView, id);
      if (mLevel == null) {
        break missingId;
      }

      id = R.id.mNickname;
      AppCompatTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mRankFrame;
      PiuImageView mRankFrame = ViewBindings.findChildViewById(rootView, id);
      if (mRankFrame == null) {
        break missingId;
      }

      id = R.id.mSex;
      AppCompatImageView mSex = ViewBindings.findChildViewById(rootView, id);
      if (mSex == null) {
        break missingId;
      }

      // Reaching here means all six lookups succeeded. The root must still be a ConstraintLayout
      // for this cast.
      return new PiuRankAnchorLayoutBinding((ConstraintLayout) rootView, mAvatar, mInviteRankGroup,
          mLevel, mNickname, mRankFrame, mSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
