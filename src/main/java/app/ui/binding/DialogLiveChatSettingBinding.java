/*
 * Gives typed, final references to the twenty child views of the dialog_live_chat_setting layout
 * and to its BLConstraintLayout root. The inflate overloads create the layout and hand the root to
 * bind, which looks up every child in a fixed order and passes them to the private constructor in
 * one call. Nothing is built unless all twenty are found; the first missing id is turned into its
 * resource name and thrown as a NullPointerException. The fields are final, so a binding keeps
 * referring to the views of the one inflation it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCellLayout;
import com.calmedor.live.widget.PiuCellSwitchLayout;

public final class DialogLiveChatSettingBinding implements ViewBinding {
  /**
   * Typed as BLConstraintLayout rather than a plain ConstraintLayout, and getRoot returns it with
   * that type, so callers can use it without casting.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * The only editable view among the amount fields; mAmount1 to mAmount3 below are BLTextView
   * instances that bind looks up separately.
   */
  @NonNull
  public final BLEditText mAmount;

  @NonNull
  public final BLTextView mAmount1;

  @NonNull
  public final BLTextView mAmount2;

  @NonNull
  public final BLTextView mAmount3;

  @NonNull
  public final BLConstraintLayout mAmountLayout;

  @NonNull
  public final AppCompatTextView mAmountTips;

  @NonNull
  public final PiuCellLayout mConnectionRequest;

  /**
   * mFloatLayout, mHeaderLayout and mPaidQueueLayout are plain ConstraintLayout, while
   * mAmountLayout and mGridLayout are BLConstraintLayout; each field type must match the view
   * class in the layout or the assignment in bind fails at run time.
   */
  @NonNull
  public final ConstraintLayout mFloatLayout;

  /**
   * bind finds mFloatLayoutSelected and mGridLayoutSelected by searching from the dialog root, so
   * they do not need to be children of mFloatLayout or mGridLayout.
   */
  @NonNull
  public final BLView mFloatLayoutSelected;

  /**
   * mGiftGiving, mPaidQueue and mShowEmptyMic are PiuCellSwitchLayout, whereas mConnectionRequest
   * and mVoiceVideo are PiuCellLayout; each must match the class used in the layout.
   */
  @NonNull
  public final PiuCellSwitchLayout mGiftGiving;

  @NonNull
  public final BLConstraintLayout mGridLayout;

  @NonNull
  public final BLView mGridLayoutSelected;

  @NonNull
  public final ConstraintLayout mHeaderLayout;

  @NonNull
  public final AppCompatTextView mHeaderTitle;

  @NonNull
  public final PiuCellSwitchLayout mPaidQueue;

  @NonNull
  public final ConstraintLayout mPaidQueueLayout;

  @NonNull
  public final AppCompatTextView mPerTitle;

  @NonNull
  public final PiuCellSwitchLayout mShowEmptyMic;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final PiuCellLayout mVoiceVideo;

  /**
   * Several parameters share a type, such as the three BLTextView amounts and the four
   * AppCompatTextView titles. Arguments given in the wrong order would still compile but bind the
   * wrong views, so the call in bind follows this order exactly.
   */
  private DialogLiveChatSettingBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLEditText mAmount, @NonNull BLTextView mAmount1, @NonNull BLTextView mAmount2,
      @NonNull BLTextView mAmount3, @NonNull BLConstraintLayout mAmountLayout,
      @NonNull AppCompatTextView mAmountTips, @NonNull PiuCellLayout mConnectionRequest,
      @NonNull ConstraintLayout mFloatLayout, @NonNull BLView mFloatLayoutSelected,
      @NonNull PiuCellSwitchLayout mGiftGiving, @NonNull BLConstraintLayout mGridLayout,
      @NonNull BLView mGridLayoutSelected, @NonNull ConstraintLayout mHeaderLayout,
      @NonNull AppCompatTextView mHeaderTitle, @NonNull PiuCellSwitchLayout mPaidQueue,
      @NonNull ConstraintLayout mPaidQueueLayout, @NonNull AppCompatTextView mPerTitle,
      @NonNull PiuCellSwitchLayout mShowEmptyMic, @NonNull AppCompatTextView mTitle,
      @NonNull PiuCellLayout mVoiceVideo) {
    this.rootView = rootView;
    this.mAmount = mAmount;
    this.mAmount1 = mAmount1;
    this.mAmount2 = mAmount2;
    this.mAmount3 = mAmount3;
    this.mAmountLayout = mAmountLayout;
    this.mAmountTips = mAmountTips;
    this.mConnectionRequest = mConnectionRequest;
    this.mFloatLayout = mFloatLayout;
    this.mFloatLayoutSelected = mFloatLayoutSelected;
    this.mGiftGiving = mGiftGiving;
    this.mGridLayout = mGridLayout;
    this.mGridLayoutSelected = mGridLayoutSelected;
    this.mHeaderLayout = mHeaderLayout;
    this.mHeaderTitle = mHeaderTitle;
    this.mPaidQueue = mPaidQueue;
    this.mPaidQueueLayout = mPaidQueueLayout;
    this.mPerTitle = mPerTitle;
    this.mShowEmptyMic = mShowEmptyMic;
    this.mTitle = mTitle;
    this.mVoiceVideo = mVoiceVideo;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true the view is
    // added explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_chat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveChatSettingBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path after the block can name the view that was
    // not found.
    int id;
    // Checks run top to bottom and stop at the first null. With both mGiftGiving and mTitle
    // absent, only mGiftGiving is reported because it is checked first, and the later lookups
    // never run.
    missingId: {
      id = R.id.mAmount;
      BLEditText mAmount = ViewBindings.findChildViewById(rootView, id);
      if (mAmount == null) {
        break missingId;
      }

      id = R.id.mAmount1;
      BLTextView mAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (mAmount1 == null) {
        break missingId;
      }

      id = R.id.mAmount2;
      BLTextView mAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (mAmount2 == null) {
        break missingId;
      }

      id = R.id.mAmount3;
      BLTextView mAmount3 = ViewBindings.findChildViewById(rootView, id);
      if (mAmount3 == null) {
        break missingId;
      }

      id = R.id.mAmountLayout;
      BLConstraintLayout mAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAmountLayout == null) {
        break missingId;
      }

      id = R.id.mAmountTips;
      AppCompatTextView mAmountTips = ViewBindings.findChildViewById(rootView, id);
      if (mAmountTips == null) {
        break missingId;
      }

      id = R.id.mConnectionRequest;
      PiuCellLayout mConnectionRequest = ViewBindings.findChildViewById(rootView, id);
      if (mConnectionRequest == null) {
        break missingId;
      }

      id = R.id.mFloatLayout;
      ConstraintLayout mFloatLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFloatLayout == null) {
        break missingId;
      }

      id = R.id.mFloatLayoutSelected;
      BLView mFloatLayoutSelected = ViewBindings.findChildViewById(rootView, id);
      if (mFloatLayoutSelected == null) {
        break missingId;
      }

      id = R.id.mGiftGiving;
      PiuCellSwitchLayout mGiftGiving = ViewBindings.findChildViewById(rootView, id);
      if (mGiftGiving == null) {
        break missingId;
      }

      id = R.id.mGridLayout;
      BLConstraintLayout mGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (mGridLayout == null) {
        break missingId;
      }

      id = R.id.mGridLayoutSelected;
      BLView mGridLayoutSelected = ViewBindings.findChildViewById(rootView, id);
      if (mGridLayoutSelected == null) {
        break missingId;
      }

      id = R.id.mHeaderLayout;
      ConstraintLayout mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderLayout == null) {
        break missingId;
      }

      id = R.id.mHeaderTitle;
      AppCompatTextView mHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderTitle == null) {
        break missingId;
      }

      id = R.id.mPaidQueue;
      PiuCellSwitchLayout mPaidQueue = ViewBindings.findChildViewById(rootView, id);
      if (mPaidQueue == null) {
        break missingId;
      }

      id = R.id.mPaidQueueLayout;
      ConstraintLayout mPaidQueueLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPaidQueueLayout == null) {
        break missingId;
      }

      id = R.id.mPerTitle;
      AppCompatTextView mPerTitle = ViewBindings.findChildViewById(rootView, id);
      if (mPerTitle == null) {
        break missingId;
      }

      id = R.id.mShowEmptyMic;
      PiuCellSwitchLayout mShowEmptyMic = ViewBindings.findChildViewById(rootView, id);
      if (mShowEmptyMic == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mVoiceVideo;
      PiuCellLayout mVoiceVideo = ViewBindings.findChildViewById(rootView, id);
      if (mVoiceVideo == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast requires the layout root to be a
      // BLConstraintLayout, otherwise ClassCastException is thrown instead of the
      // NullPointerException below.
      return new DialogLiveChatSettingBinding((BLConstraintLayout) rootView, mAmount, mAmount1,
          mAmount2, mAmount3, mAmountLayout, mAmountTips, mConnectionRequest, mFloatLayout,
          mFloatLayoutSelected, mGiftGiving, mGridLayout, mGridLayoutSelected, mHeaderLayout,
          mHeaderTitle, mPaidQueue, mPaidQueueLayout, mPerTitle, mShowEmptyMic, mTitle, mVoiceVideo);
    }
    // getResourceName gives the full package:type/entry form, for example ending in id/mVoiceVideo
    // when the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
