/*
 * Binds the item_gulid_other layout to thirteen typed child fields plus its root, which is a
 * BLConstraintLayout. The single-argument inflate delegates to the three-argument one, which
 * inflates without attaching, attaches on request, and hands the root to bind. bind resolves every
 * child by id in field order and builds the holder only when all thirteen are found. The first
 * absent id is turned into its resource name and thrown inside a NullPointerException. Unlike the
 * layouts that reuse their root as mLayout, this one finds mLayout as a separate view under the
 * root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCircleImageView;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.SeeGradientStrokeTextView;

/**
 * Created only by bind, so an instance always carries all thirteen children together with the root
 * they were found under.
 */
public final class ItemGulidOtherBinding implements ViewBinding {

  /**
   * Private and typed as BLConstraintLayout; callers reach it only through getRoot.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mArrow;

  @NonNull
  public final AppCompatTextView mGuildId;

  @NonNull
  public final PiuCircleImageView mGuildImage;

  @NonNull
  public final PiuImageView mGuildLevelImage;

  @NonNull
  public final AppCompatTextView mGuildMemberCount;

  @NonNull
  public final AppCompatImageView mGuildMemberCountIcon;

  @NonNull
  public final AppCompatTextView mGuildName;

  @NonNull
  public final PiuImageView mJoin;

  /**
   * Found by id beneath the root, so it is a descendant and not the root itself, because
   * findChildViewById never returns the view it searches from.
   */
  @NonNull
  public final BLConstraintLayout mLayout;

  @NonNull
  public final SeeGradientStrokeTextView mMine;

  @NonNull
  public final ConstraintLayout mOperateLayout;

  @NonNull
  public final AppCompatTextView mSort;

  @NonNull
  public final BLTextView mWait;

  private ItemGulidOtherBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView mArrow, @NonNull AppCompatTextView mGuildId,
      @NonNull PiuCircleImageView mGuildImage, @NonNull PiuImageView mGuildLevelImage,
      @NonNull AppCompatTextView mGuildMemberCount,
      @NonNull AppCompatImageView mGuildMemberCountIcon, @NonNull AppCompatTextView mGuildName,
      @NonNull PiuImageView mJoin, @NonNull BLConstraintLayout mLayout,
      @NonNull SeeGradientStrokeTextView mMine, @NonNull ConstraintLayout mOperateLayout,
      @NonNull AppCompatTextView mSort, @NonNull BLTextView mWait) {
    this.rootView = rootView;
    this.mArrow = mArrow;
    this.mGuildId = mGuildId;
    this.mGuildImage = mGuildImage;
    this.mGuildLevelImage = mGuildLevelImage;
    this.mGuildMemberCount = mGuildMemberCount;
    this.mGuildMemberCountIcon = mGuildMemberCountIcon;
    this.mGuildName = mGuildName;
    this.mJoin = mJoin;
    this.mLayout = mLayout;
    this.mMine = mMine;
    this.mOperateLayout = mOperateLayout;
    this.mSort = mSort;
    this.mWait = mWait;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when addToParent is false; with true it is dereferenced by addView.
   */
  public static ItemGulidOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean addToParent) {
    // Not attaching during inflation keeps the returned view as the layout root rather than the
    // parent, which is what bind casts. The parent, if any, only shapes the layout params.
    View root = inflater.inflate(R.layout.item_gulid_other, parent, false);
    if (addToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGulidOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the result is a detached row that a caller must add to a
    // container itself.
    return inflate(inflater, null, false);
  }

  /**
   * root must be the top view of item_gulid_other. The children are searched beneath it, and it is
   * cast to BLConstraintLayout once all of them are found.
   */
  public static ItemGulidOtherBinding bind(@NonNull View root) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Leaving this block by break is the only way to reach the error lines; a full set of lookups
    // returns from inside it.
    missingId: {
      id = R.id.mArrow;
      AppCompatImageView mArrow = ViewBindings.findChildViewById(root, id);
      if (mArrow == null) {
        break missingId;
      }

      id = R.id.mGuildId;
      AppCompatTextView mGuildId = ViewBindings.findChildViewById(root, id);
      if (mGuildId == null) {
        break missingId;
      }

      id = R.id.mGuildImage;
      PiuCircleImageView mGuildImage = ViewBindings.findChildViewById(root, id);
      if (mGuildImage == null) {
        break missingId;
      }

      id = R.id.mGuildLevelImage;
      PiuImageView mGuildLevelImage = ViewBindings.findChildViewById(root, id);
      if (mGuildLevelImage == null) {
        break missingId;
      }

      id = R.id.mGuildMemberCount;
      AppCompatTextView mGuildMemberCount = ViewBindings.findChildViewById(root, id);
      if (mGuildMemberCount == null) {
        break missingId;
      }

      id = R.id.mGuildMemberCountIcon;
      AppCompatImageView mGuildMemberCountIcon = ViewBindings.findChildViewById(root, id);
      if (mGuildMemberCountIcon == null) {
        break missingId;
      }

      id = R.id.mGuildName;
      AppCompatTextView mGuildName = ViewBindings.findChildViewById(root, id);
      if (mGuildName == null) {
        break missingId;
      }

      id = R.id.mJoin;
      PiuImageView mJoin = ViewBindings.findChildViewById(root, id);
      if (mJoin == null) {
        break missingId;
      }

      // Looked up like the other children, so a missing mLayout id is reported the same way
      // instead of falling back to the root.
      id = R.id.mLayout;
      BLConstraintLayout mLayout = ViewBindings.findChildViewById(root, id);
      if (mLayout == null) {
        break missingId;
      }

      id = R.id.mMine;
      SeeGradientStrokeTextView mMine = ViewBindings.findChildViewById(root, id);
      if (mMine == null) {
        break missingId;
      }

      id = R.id.mOperateLayout;
      ConstraintLayout mOperateLayout = ViewBindings.findChildViewById(root, id);
      if (mOperateLayout == null) {
        break missingId;
      }

      id = R.id.mSort;
      AppCompatTextView mSort = ViewBindings.findChildViewById(root, id);
      if (mSort == null) {
        break missingId;
      }

      id = R.id.mWait;
      BLTextView mWait = ViewBindings.findChildViewById(root, id);
      if (mWait == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds. A root of the wrong type therefore
      // shows up as ClassCastException, and only when no child is missing.
      return new ItemGulidOtherBinding((BLConstraintLayout) root, mArrow, mGuildId, mGuildImage,
          mGuildLevelImage, mGuildMemberCount, mGuildMemberCountIcon, mGuildName, mJoin, mLayout,
          mMine, mOperateLayout, mSort, mWait);
    }
    // For example, if the mSort view is absent, id holds R.id.mSort, so mWait is never tried and
    // the message names mSort's resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
