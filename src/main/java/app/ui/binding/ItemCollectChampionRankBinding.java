/*
 * Holds typed references to the views of an item_collect_champion_rank row. These are an avatar
 * with an animated frame inside an avatar layout, a country tag, an exp label, a nickname, a sort
 * label over a sort background, and a user code, all under a BLConstraintLayout root. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up the nine children by id in
 * a fixed order and builds the binding only when every one is found. Otherwise it throws naming
 * the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.IconTextView;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.SeeTagCountryLayout;
import com.calmedor.live.widget.UnifiedSVGAImageView;
import com.calmedor.live.widget.user.BaseUserAvatarView;

import app.viewbinding.RootProvider;

/**
 * Instances come only from bind, through inflate or a direct call, so every public field is
 * non-null.
 */
public final class ItemCollectChampionRankBinding implements RootProvider {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BaseUserAvatarView mAvatar;

  /**
   * Sits alongside mAvatar; bind finds it by id like the other children, not through
   * mAvatarLayout.
   */
  @NonNull
  public final UnifiedSVGAImageView mAvatarFrame;

  /**
   * A child container found by id, distinct from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout mAvatarLayout;

  @NonNull
  public final SeeTagCountryLayout mCountry;

  @NonNull
  public final IconTextView mExp;

  @NonNull
  public final MarqueeTextView mNickname;

  /**
   * Paired with mSortBg; both are separate children that bind must find.
   */
  @NonNull
  public final BLTextView mSort;

  @NonNull
  public final BLView mSortBg;

  @NonNull
  public final BLTextView mUserCode;

  /**
   * Arguments are positional and several share a type (mSort and mUserCode are both BLTextView),
   * so a swap at the call site still compiles.
   */
  private ItemCollectChampionRankBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BaseUserAvatarView mAvatar, @NonNull UnifiedSVGAImageView mAvatarFrame,
      @NonNull ConstraintLayout mAvatarLayout, @NonNull SeeTagCountryLayout mCountry,
      @NonNull IconTextView mExp, @NonNull MarqueeTextView mNickname, @NonNull BLTextView mSort,
      @NonNull BLView mSortBg, @NonNull BLTextView mUserCode) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mAvatarFrame = mAvatarFrame;
    this.mAvatarLayout = mAvatarLayout;
    this.mCountry = mCountry;
    this.mExp = mExp;
    this.mNickname = mNickname;
    this.mSort = mSort;
    this.mSortBg = mSortBg;
    this.mUserCode = mUserCode;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectChampionRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row whose root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectChampionRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides layout params; attaching happens below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_collect_champion_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectChampionRankBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so the first absent id in this order is the one reported.
      id = R.id.mAvatar;
      BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mAvatarFrame;
      UnifiedSVGAImageView mAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarFrame == null) {
        break missingId;
      }

      // Found by id like the other children; if the avatar layout is absent while mAvatar and
      // mAvatarFrame exist, the error names mAvatarLayout.
      id = R.id.mAvatarLayout;
      ConstraintLayout mAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarLayout == null) {
        break missingId;
      }

      id = R.id.mCountry;
      SeeTagCountryLayout mCountry = ViewBindings.findChildViewById(rootView, id);
      if (mCountry == null) {
        break missingId;
      }

      id = R.id.mExp;
      IconTextView mExp = ViewBindings.findChildViewById(rootView, id);
      if (mExp == null) {
        break missingId;
      }

      id = R.id.mNickname;
      MarqueeTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mSort;
      BLTextView mSort = ViewBindings.findChildViewById(rootView, id);
      if (mSort == null) {
        break missingId;
      }

      // If mSort exists but mSortBg does not, the lookup fails here even though the text view was
      // found.
      id = R.id.mSortBg;
      BLView mSortBg = ViewBindings.findChildViewById(rootView, id);
      if (mSortBg == null) {
        break missingId;
      }

      id = R.id.mUserCode;
      BLTextView mUserCode = ViewBindings.findChildViewById(rootView, id);
      if (mUserCode == null) {
        break missingId;
      }

      // The cast requires a BLConstraintLayout root, or a ClassCastException is thrown; the
      // argument order must match the constructor.
      return new ItemCollectChampionRankBinding((BLConstraintLayout) rootView, mAvatar, mAvatarFrame,
          mAvatarLayout, mCountry, mExp, mNickname, mSort, mSortBg, mUserCode);
    }
    // Example: if mExp and mUserCode are both absent, the lookup stops at mExp (fifth), so the
    // message names mExp and mUserCode is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
