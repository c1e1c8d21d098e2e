/*
 * Holds typed references to the twenty child views of the see_live_music layout, including two
 * ConstraintLayout Group helpers, two nested BLConstraintLayouts, two RangeSeekBars and a
 * CircleProgressView. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each child by id in the same order as the fields and constructs the binding only
 * once all twenty are found. Every field is final and set once in the constructor, so callers read
 * the same view objects for as long as they keep the binding.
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
import androidx.viewbinding.ViewBindings;

import com.jaygoo.widget.RangeSeekBar;
import com.king.view.circleprogressview.CircleProgressView;
import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;

import app.viewbinding.RootProvider;

public final class SeeLiveMusicBinding implements RootProvider {
  /**
   * The layout root; it is private and reachable only through getRoot, which returns it as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleProgressView mCircleProgressView;

  @NonNull
  public final AppCompatImageView mCover;

  @NonNull
  public final MarqueeTextView mDesc;

  @NonNull
  public final AppCompatTextView mDurationText;

  @NonNull
  public final AppCompatImageView mMark;

  @NonNull
  public final AppCompatImageView mMinimize;

  @NonNull
  public final AppCompatImageView mMode;

  /**
   * A constraint Group is itself a view found by id like any other child, so a layout without it
   * fails bind just as a missing visible view would.
   */
  @NonNull
  public final Group mMusicGroup;

  @NonNull
  public final BLConstraintLayout mMusicLayout;

  @NonNull
  public final AppCompatImageView mMusicList;

  @NonNull
  public final Group mMusicMarkGroup;

  @NonNull
  public final AppCompatTextView mName;

  @NonNull
  public final AppCompatImageView mNext;

  @NonNull
  public final AppCompatImageView mPause;

  @NonNull
  public final AppCompatImageView mPlay;

  @NonNull
  public final AppCompatImageView mPrevious;

  @NonNull
  public final RangeSeekBar mSeekBar;

  @NonNull
  public final AppCompatImageView mSoundIcon;

  @NonNull
  public final BLConstraintLayout mSoundLayout;

  @NonNull
  public final RangeSeekBar mSoundSeekBar;

  /**
   * Takes twenty-one arguments, one per field, all non-null because only bind calls this, after
   * its checks. Adding a view to the layout means extending this parameter list, the fields and
   * bind together.
   */
  private SeeLiveMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgressView mCircleProgressView, @NonNull AppCompatImageView mCover,
      @NonNull MarqueeTextView mDesc, @NonNull AppCompatTextView mDurationText,
      @NonNull AppCompatImageView mMark, @NonNull AppCompatImageView mMinimize,
      @NonNull AppCompatImageView mMode, @NonNull Group mMusicGroup,
      @NonNull BLConstraintLayout mMusicLayout, @NonNull AppCompatImageView mMusicList,
      @NonNull Group mMusicMarkGroup, @NonNull AppCompatTextView mName,
      @NonNull AppCompatImageView mNext, @NonNull AppCompatImageView mPause,
      @NonNull AppCompatImageView mPlay, @NonNull AppCompatImageView mPrevious,
      @NonNull RangeSeekBar mSeekBar, @NonNull AppCompatImageView mSoundIcon,
      @NonNull BLConstraintLayout mSoundLayout, @NonNull RangeSeekBar mSoundSeekBar) {
    this.rootView = rootView;
    this.mCircleProgressView = mCircleProgressView;
    this.mCover = mCover;
    this.mDesc = mDesc;
    this.mDurationText = mDurationText;
    this.mMark = mMark;
    this.mMinimize = mMinimize;
    this.mMode = mMode;
    this.mMusicGroup = mMusicGroup;
    this.mMusicLayout = mMusicLayout;
    this.mMusicList = mMusicList;
    this.mMusicMarkGroup = mMusicMarkGroup;
    this.mName = mName;
    this.mNext = mNext;
    this.mPause = mPause;
    this.mPlay = mPlay;
    this.mPrevious = mPrevious;
    this.mSeekBar = mSeekBar;
    this.mSoundIcon = mSoundIcon;
    this.mSoundLayout = mSoundLayout;
    this.mSoundSeekBar = mSoundSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeLiveMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with a null parent the root has no layout params from a container, and
    // the caller must attach getRoot() where it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeLiveMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. If attachToParent is true, addView does it afterwards,
    // still before bind resolves the children.
    View root = inflater.inflate(R.layout.see_live_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeLiveMusicBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one ends the block and its id is reported.
    int id;
    // The labeled block gives all twenty failures one shared exit, so adding a lookup needs only
    // its own assign, find and break lines.
    missingId: {
      id = R.id.mCircleProgressView;
      CircleProgressView mCircleProgressView = ViewBindings.findChildViewById(rootView, id);
      if (mCircleProgressView == null) {
        break missingId;
      }

      id = R.id.mCover;
      AppCompatImageView mCover = ViewBindings.findChildViewById(rootView, id);
      if (mCover == null) {
        break missingId;
      }

      id = R.id.mDesc;
      MarqueeTextView mDesc = ViewBindings.findChildViewById(rootView, id);
      if (mDesc == null) {
        break missingId;
      }

      id = R.id.mDurationText;
      AppCompatTextView mDurationText = ViewBindings.findChildViewById(rootView, id);
      if (mDurationText == null) {
        break missingId;
      }

      id = R.id.mMark;
      AppCompatImageView mMark = ViewBindings.findChildViewById(rootView, id);
      if (mMark == null) {
        break missingId;
      }

      id = R.id.mMinimize;
      AppCompatImageView mMinimize = ViewBindings.findChildViewById(rootView, id);
      if (mMinimize == null) {
        break missingId;
      }

      id = R.id.mMode;
      AppCompatImageView mMode = ViewBindings.findChildViewById(rootView, id);
      if (mMode == null) {
        break missingId;
      }

      id = R.id.mMusicGroup;
      // ViewBindings.findChildViewById searches rootView's descendants. If the id belongs to a
      // view of another class, the assignment fails with ClassCastException instead of reaching
      // the null check.
      Group mMusicGroup = ViewBindings.findChildViewById(rootView, id);
      if (mMusicGroup == null) {
        break missingId;
      }

      id = R.id.mMusicLayout;
      // mMusicLayout and mSoundLayout are containers in their own right, and anything nested
      // inside them is still found from rootView because the search covers all descendants, not
      // only direct children.
      BLConstraintLayout mMusicLayout = ViewBindings.findChildViewById(rootView, id);
      if (mMusicLayout == null) {
        break missingId;
      }

      id = R.id.mMusicList;
      AppCompatImageView mMusicList = ViewBindings.findChildViewById(rootView, id);
      if (mMusicList == null) {
        break missingId;
      }

      id = R.id.mMusicMarkGroup;
      Group mMusicMarkGroup = ViewBindings.findChildViewById(rootView, id);
      if (mMusicMarkGroup == null) {
        break missingId;
      }

      id = R.id.mName;
      AppCompatTextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mNext;
      AppCompatImageView mNext = ViewBindings.findChildViewById(rootView, id);
      if (mNext == null) {
        break missingId;
      }

      id = R.id.mPause;
      AppCompatImageView mPause = ViewBindings.findChildViewById(rootView, id);
      if (mPause == null) {
        break missingId;
      }

      id = R.id.mPlay;
      AppCompatImageView mPlay = ViewBindings.findChildViewById(rootView, id);
      if (mPlay == null) {
        break missingId;
      }

      id = R.id.mPrevious;
      AppCompatImageView mPrevious = ViewBindings.findChildViewById(rootView, id);
      if (mPrevious == null) {
        break missingId;
      }

      id = R.id.mSeekBar;
      RangeSeekBar mSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (mSeekBar == null) {
        break missingId;
      }

      id = R.id.mSoundIcon;
      AppCompatImageView mSoundIcon = ViewBindings.findChildViewById(rootView, id);
      if (mSoundIcon == null) {
        break missingId;
      }

      id = R.id.mSoundLayout;
      BLConstraintLayout mSoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSoundLayout == null) {
        break missingId;
      }

      id = R.id.mSoundSeekBar;
      RangeSeekBar mSoundSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (mSoundSeekBar == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned views. The cast then requires the layout
      // root to be a ConstraintLayout or a subclass, and a different root type throws
      // ClassCastException here.
      return new SeeLiveMusicBinding((ConstraintLayout) rootView, mCircleProgressView, mCover,
          mDesc, mDurationText, mMark, mMinimize, mMode, mMusicGroup, mMusicLayout, mMusicList,
          mMusicMarkGroup, mName, mNext, mPause, mPlay, mPrevious, mSeekBar, mSoundIcon,
          mSoundLayout, mSoundSeekBar);
    }
    // id keeps the value set just before the failing lookup. If mPause is missing, id equals
    // R.id.mPause, the six lookups after it never run, and getResourceName expands the number into
    // a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
