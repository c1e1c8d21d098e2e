/*
 * Holds typed references to the views of the activity_cp_home layout so callers can skip repeated
 * lookups. Either inflate overload builds the layout and hands the new root to bind, while bind
 * alone wraps a view tree that already exists. Both paths end in the private constructor, which
 * only stores what bind found. bind resolves twenty view ids in a fixed order and stops at the
 * first one it cannot find, throwing with that id's resource name, so an instance exists only when
 * every view was found. All references are final and set once, so the binding reflects the tree as
 * it was at bind time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;
import com.calmedor.live.R;
import com.calmedor.live.modules.cp.widget.CpHouseIcon;
import com.calmedor.live.modules.user.widget.PiuAvatarBoxZoomLayout;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.SeeGradientProgressBar;

public final class CpHomeBinding implements RootProvider {
  /**
   * Root of the layout as passed to bind; it is kept private and reached only through getRoot,
   * which satisfies the RootProvider contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares its widget type with mTargetAvatar and differs only by id, so swapping the two ids in
   * bind would swap the avatars without any error.
   */
  @NonNull
  public final PiuAvatarBoxZoomLayout mAvatar;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final AppCompatTextView mCurrentLevel;

  @NonNull
  public final PiuImageView mHeaderBg;

  @NonNull
  public final AppCompatImageView mHelp;

  @NonNull
  public final PiuImageView mHouseImage;

  @NonNull
  public final AppCompatTextView mHouseName;

  @NonNull
  public final PiuImageView mIcon;

  @NonNull
  public final AppCompatTextView mNextLevel;

  @NonNull
  public final MarqueeTextView mNickname;

  @NonNull
  public final MarqueeTextView mPerTitle;

  @NonNull
  public final CpHouseIcon mRank;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final CpHouseIcon mReward;

  /**
   * A ConstraintLayout found by its own id inside the tree; getRoot returns rootView, not this
   * field.
   */
  @NonNull
  public final ConstraintLayout mRootLayout;

  @NonNull
  public final SeeGradientProgressBar mSeeGradientProgressBar;

  @NonNull
  public final PiuAvatarBoxZoomLayout mTargetAvatar;

  @NonNull
  public final MarqueeTextView mTargetNickname;

  @NonNull
  public final CpHouseIcon mTask;

  @NonNull
  public final AppCompatTextView mTitle;

  private CpHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PiuAvatarBoxZoomLayout mAvatar, @NonNull AppCompatImageView mBack,
      @NonNull AppCompatTextView mCurrentLevel, @NonNull PiuImageView mHeaderBg,
      @NonNull AppCompatImageView mHelp, @NonNull PiuImageView mHouseImage,
      @NonNull AppCompatTextView mHouseName, @NonNull PiuImageView mIcon,
      @NonNull AppCompatTextView mNextLevel, @NonNull MarqueeTextView mNickname,
      @NonNull MarqueeTextView mPerTitle, @NonNull CpHouseIcon mRank,
      @NonNull RecyclerView mRecyclerView, @NonNull CpHouseIcon mReward,
      @NonNull ConstraintLayout mRootLayout,
      @NonNull SeeGradientProgressBar mSeeGradientProgressBar,
      @NonNull PiuAvatarBoxZoomLayout mTargetAvatar, @NonNull MarqueeTextView mTargetNickname,
      @NonNull CpHouseIcon mTask, @NonNull AppCompatTextView mTitle) {
    // Plain stores with no checks; the non-null guarantee comes from bind, the only caller of this
    // private constructor.
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mBack = mBack;
    this.mCurrentLevel = mCurrentLevel;
    this.mHeaderBg = mHeaderBg;
    this.mHelp = mHelp;
    this.mHouseImage = mHouseImage;
    this.mHouseName = mHouseName;
    this.mIcon = mIcon;
    this.mNextLevel = mNextLevel;
    this.mNickname = mNickname;
    this.mPerTitle = mPerTitle;
    this.mRank = mRank;
    this.mRecyclerView = mRecyclerView;
    this.mReward = mReward;
    this.mRootLayout = mRootLayout;
    this.mSeeGradientProgressBar = mSeeGradientProgressBar;
    this.mTargetAvatar = mTargetAvatar;
    this.mTargetNickname = mTargetNickname;
    this.mTask = mTask;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, typed as ConstraintLayout because bind casts it to that
    // type.
    return rootView;
  }

  @NonNull
  public static CpHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no parent-derived layout params and
    // is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards; a non-null parent
    // still lets the inflater build layout params for the root. With attachToParent true the
    // parent must be non-null, otherwise addView is called on null.
    View root = inflater.inflate(R.layout.activity_cp_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a failed lookup throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static CpHomeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a failed lookup it still names the missing
    // view, and the code after the block uses it for the message.
    int id;
    // Each break leaves this labeled block and falls through to the throw; only a run in which
    // every lookup succeeds reaches the return.
    missingId: {
      id = R.id.mAvatar;
      // findChildViewById searches the views under rootView and returns null when none has the id;
      // assigning the result to a typed local casts it, so a view of another class under this id
      // throws ClassCastException instead of breaking.
      PiuAvatarBoxZoomLayout mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mCurrentLevel;
      AppCompatTextView mCurrentLevel = ViewBindings.findChildViewById(rootView, id);
      if (mCurrentLevel == null) {
        break missingId;
      }

      id = R.id.mHeaderBg;
      PiuImageView mHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderBg == null) {
        break missingId;
      }

      id = R.id.mHelp;
      AppCompatImageView mHelp = ViewBindings.findChildViewById(rootView, id);
      if (mHelp == null) {
        break missingId;
      }

      id = R.id.mHouseImage;
      PiuImageView mHouseImage = ViewBindings.findChildViewById(rootView, id);
      if (mHouseImage == null) {
        break missingId;
      }

      id = R.id.mHouseName;
      AppCompatTextView mHouseName = ViewBindings.findChildViewById(rootView, id);
      if (mHouseName == null) {
        break missingId;
      }

      id = R.id.mIcon;
      PiuImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mNextLevel;
      AppCompatTextView mNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (mNextLevel == null) {
        break missingId;
      }

      id = R.id.mNickname;
      MarqueeTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mPerTitle;
      MarqueeTextView mPerTitle = ViewBindings.findChildViewById(rootView, id);
      if (mPerTitle == null) {
        break missingId;
      }

      id = R.id.mRank;
      CpHouseIcon mRank = ViewBindings.findChildViewById(rootView, id);
      if (mRank == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mReward;
      CpHouseIcon mReward = ViewBindings.findChildViewById(rootView, id);
      if (mReward == null) {
        break missingId;
      }

      id = R.id.mRootLayout;
      ConstraintLayout mRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRootLayout == null) {
        break missingId;
      }

      id = R.id.mSeeGradientProgressBar;
      SeeGradientProgressBar mSeeGradientProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mSeeGradientProgressBar == null) {
        break missingId;
      }

      id = R.id.mTargetAvatar;
      PiuAvatarBoxZoomLayout mTargetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mTargetAvatar == null) {
        break missingId;
      }

      id = R.id.mTargetNickname;
      MarqueeTextView mTargetNickname = ViewBindings.findChildViewById(rootView, id);
      if (mTargetNickname == null) {
        break missingId;
      }

      id = R.id.mTask;
      CpHouseIcon mTask = ViewBindings.findChildViewById(rootView, id);
      if (mTask == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException here, after all twenty lookups have succeeded.
      return new CpHomeBinding((ConstraintLayout) rootView, mAvatar, mBack, mCurrentLevel,
          mHeaderBg, mHelp, mHouseImage, mHouseName, mIcon, mNextLevel, mNickname, mPerTitle, mRank,
          mRecyclerView, mReward, mRootLayout, mSeeGradientProgressBar, mTargetAvatar,
          mTargetNickname, mTask, mTitle);
    }
    // getResourceName gives the full package:type/entry name, so a missing mHelp yields a message
    // ending in id/mHelp; views after the first missing one are never checked, so each failure
    // reports only one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
