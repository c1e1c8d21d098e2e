/*
 * Wraps the inflated activity_room_live_finish layout and holds typed references to eleven named
 * views inside its root. Both inflate overloads create the view tree and pass it to bind. bind
 * looks up each child by resource id in a fixed order and calls the private constructor only when
 * all of them are found. At the first missing view it stops and throws an exception naming that
 * id, so a partly filled binding is never returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

/**
 * {@link ViewBindingRoot} for {@code activity_room_live_finish.xml}.
 */
public final class ActivityRoomLiveFinishBinding implements ViewBinding {
  /**
   * Top view of the layout; it is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null after construction, because bind builds the object only
   * after each lookup has returned a view.
   */
  @NonNull
  public final BLTextView mAnchorCenter;

  @NonNull
  public final PiuImageView mAvatar;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final RecyclerView mDataList;

  @NonNull
  public final AppCompatTextView mDynamicTips;

  @NonNull
  public final BLConstraintLayout mInfoLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Found by searching below the root, so this is a nested ConstraintLayout and a different object
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout mRootLayout;

  @NonNull
  public final AppCompatTextView mSubTitle;

  @NonNull
  public final AppCompatTextView mTime;

  @NonNull
  public final AppCompatTextView mTitle;

  private ActivityRoomLiveFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView mAnchorCenter, @NonNull PiuImageView mAvatar,
      @NonNull AppCompatImageView mBack, @NonNull RecyclerView mDataList,
      @NonNull AppCompatTextView mDynamicTips, @NonNull BLConstraintLayout mInfoLayout,
      @NonNull RecyclerView mRecyclerView, @NonNull ConstraintLayout mRootLayout,
      @NonNull AppCompatTextView mSubTitle, @NonNull AppCompatTextView mTime,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mAnchorCenter = mAnchorCenter;
    this.mAvatar = mAvatar;
    this.mBack = mBack;
    this.mDataList = mDataList;
    this.mDynamicTips = mDynamicTips;
    this.mInfoLayout = mInfoLayout;
    this.mRecyclerView = mRecyclerView;
    this.mRootLayout = mRootLayout;
    this.mSubTitle = mSubTitle;
    this.mTime = mTime;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomLiveFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so a non-null parent still supplies layout params for the root,
   * then adds the root by hand; attachToParent true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityRoomLiveFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_room_live_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomLiveFinishBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id still holding the failed lookup and skips the return;
    // for example, if mAnchorCenter is found but mAvatar is not, id equals R.id.mAvatar when
    // control reaches the throw.
    missingId: {
      // The id is assigned before each lookup so the exit path below always reports the view that
      // was actually missing.
      id = R.id.mAnchorCenter;
      BLTextView mAnchorCenter = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (mAnchorCenter == null) {
        break missingId;
      }

      id = R.id.mAvatar;
      PiuImageView mAvatar = (PiuImageView) ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mBack;
      AppCompatImageView mBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mDataList;
      RecyclerView mDataList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mDataList == null) {
        break missingId;
      }

      id = R.id.mDynamicTips;
      AppCompatTextView mDynamicTips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mDynamicTips == null) {
        break missingId;
      }

      id = R.id.mInfoLayout;
      BLConstraintLayout mInfoLayout = (BLConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mInfoLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRootLayout;
      ConstraintLayout mRootLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mRootLayout == null) {
        break missingId;
      }

      id = R.id.mSubTitle;
      AppCompatTextView mSubTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mSubTitle == null) {
        break missingId;
      }

      id = R.id.mTime;
      AppCompatTextView mTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other view type fails here with a
      // ClassCastException, and only after all eleven lookups have passed.
      return new ActivityRoomLiveFinishBinding((ConstraintLayout) rootView, mAnchorCenter, mAvatar,
          mBack, mDataList, mDynamicTips, mInfoLayout, mRecyclerView, mRootLayout, mSubTitle, mTime,
          mTitle);
    }
    // Reached only through a break, so id names the first missing view in lookup order; the
    // resource name turns the numeric id into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
