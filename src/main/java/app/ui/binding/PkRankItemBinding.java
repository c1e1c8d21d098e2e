/*
 * Wraps the item_voice_pk_rank layout and exposes its ConstraintLayout root with five child views
 * as non-null fields. inflate creates the view tree, and bind looks up each child under the root
 * by id. The binding is constructed only when all five are present; otherwise bind throws with the
 * name of the missing id.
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
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuGradientTextView;
import com.calmedor.live.widget.user.BaseUserAvatarView;

/**
 * ViewBinding implementation for R.layout.item_voice_pk_rank.
 */
public final class PkRankItemBinding implements RootProvider {
  /** The root view of this layout. */
  private final ConstraintLayout rootView;

  /** The view with ID mAvatar. */
  @NonNull
  public final BaseUserAvatarView mAvatar;

  /** The view with ID mDesc. */
  @NonNull
  public final AppCompatTextView mDesc;

  /** The view with ID mNickname. */
  @NonNull
  public final BLTextView mNickname;

  /** The view with ID mRank. */
  @NonNull
  public final PiuGradientTextView mRank;

  /** The view with ID mRankItemBg. */
  @NonNull
  public final AppCompatImageView mRankItemBg;

  private PkRankItemBinding(@NonNull ConstraintLayout rootView, @NonNull BaseUserAvatarView mAvatar,
      @NonNull AppCompatTextView mDesc, @NonNull BLTextView mNickname,
      @NonNull PiuGradientTextView mRank, @NonNull AppCompatImageView mRankItemBg) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mDesc = mDesc;
    this.mNickname = mNickname;
    this.mRank = mRank;
    this.mRankItemBg = mRankItemBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching, so the returned
    // root is not in any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_voice_pk_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkRankItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants rather than the root, so a root carrying
      // this id would not count as finding it.
      id = R.id.mAvatar;
      BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mDesc;
      AppCompatTextView mDesc = ViewBindings.findChildViewById(rootView, id);
      if (mDesc == null) {
        break missingId;
      }

      id = R.id.mNickname;
      BLTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mRank;
      PiuGradientTextView mRank = ViewBindings.findChildViewById(rootView, id);
      if (mRank == null) {
        break missingId;
      }

      id = R.id.mRankItemBg;
      AppCompatImageView mRankItemBg = ViewBindings.findChildViewById(rootView, id);
      if (mRankItemBg == null) {
        break missingId;
      }

      // The downcast relies on rootView being a ConstraintLayout; a root of another type fails
      // here with ClassCastException even if every child was found.
      return new PkRankItemBinding((ConstraintLayout) rootView, mAvatar, mDesc, mNickname, mRank,
          mRankItemBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so bind declares nothing; without mRank, for example, the message ends in the
    // resource name for mRank and mRankItemBg is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
