/*
 * Binds the activity_user_more layout's fourteen child views to typed final fields, so callers can
 * reach them without their own lookups. Either inflate overload inflates the layout and hands its
 * root to bind. bind finds every child by id and passes them, with the root, to the private
 * constructor only when all are present. A missing view stops binding with a NullPointerException
 * naming the first absent id in lookup order, so no instance is ever partly bound.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCellLayout;
import com.calmedor.live.widget.PiuCellSwitchLayout;
import com.calmedor.live.widget.PiuCircleImageView;
import com.calmedor.live.widget.SeeTagCountryLayout;
import com.calmedor.live.widget.SeeTagLevelLayout;

public final class ActivityUserMoreBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and non-null once an instance exists, because bind returns
   * only after every lookup has succeeded.
   */
  @NonNull
  public final PiuCircleImageView mAvatar;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final SeeTagCountryLayout mCountry;

  @NonNull
  public final SeeTagLevelLayout mLevel;

  @NonNull
  public final AppCompatTextView mNickname;

  @NonNull
  public final BLTextView mOperate;

  @NonNull
  public final LinearLayoutCompat mOperateLayout;

  @NonNull
  public final PiuCellSwitchLayout mPullBlack;

  @NonNull
  public final PiuCellLayout mRemark;

  @NonNull
  public final PiuCellLayout mReport;

  @NonNull
  public final PiuCellSwitchLayout mSeeMy;

  @NonNull
  public final PiuCellSwitchLayout mSeeTa;

  @NonNull
  public final AppCompatImageView mSex;

  @NonNull
  public final AppCompatTextView mTitle;

  /**
   * Private, so bind is the only way to build an instance. Arguments are positional and several
   * share a type (three PiuCellSwitchLayout, two PiuCellLayout, two AppCompatImageView, two
   * AppCompatTextView), so swapping two of them still compiles but points fields at the wrong
   * views.
   */
  private ActivityUserMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull PiuCircleImageView mAvatar, @NonNull AppCompatImageView mBack,
      @NonNull SeeTagCountryLayout mCountry, @NonNull SeeTagLevelLayout mLevel,
      @NonNull AppCompatTextView mNickname, @NonNull BLTextView mOperate,
      @NonNull LinearLayoutCompat mOperateLayout, @NonNull PiuCellSwitchLayout mPullBlack,
      @NonNull PiuCellLayout mRemark, @NonNull PiuCellLayout mReport,
      @NonNull PiuCellSwitchLayout mSeeMy, @NonNull PiuCellSwitchLayout mSeeTa,
      @NonNull AppCompatImageView mSex, @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mBack = mBack;
    this.mCountry = mCountry;
    this.mLevel = mLevel;
    this.mNickname = mNickname;
    this.mOperate = mOperate;
    this.mOperateLayout = mOperateLayout;
    this.mPullBlack = mPullBlack;
    this.mRemark = mRemark;
    this.mReport = mReport;
    this.mSeeMy = mSeeMy;
    this.mSeeTa = mSeeTa;
    this.mSex = mSex;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent,
    // while the parent still supplies layout params. Attaching by hand afterwards keeps bind
    // working on the right view. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_user_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each result is assigned to a local of its declared widget type, so a view found under an id
   * but of another class fails with ClassCastException at that assignment rather than being
   * reported as missing.
   */
  @NonNull
  public static ActivityUserMoreBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break skips the return and lands on the error path. For example, if mCountry is absent, id
    // equals R.id.mCountry and mLevel and the later views are never looked up.
    missingId: {
      id = R.id.mAvatar;
      PiuCircleImageView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mCountry;
      SeeTagCountryLayout mCountry = ViewBindings.findChildViewById(rootView, id);
      if (mCountry == null) {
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

      id = R.id.mOperate;
      BLTextView mOperate = ViewBindings.findChildViewById(rootView, id);
      if (mOperate == null) {
        break missingId;
      }

      id = R.id.mOperateLayout;
      LinearLayoutCompat mOperateLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOperateLayout == null) {
        break missingId;
      }

      id = R.id.mPullBlack;
      PiuCellSwitchLayout mPullBlack = ViewBindings.findChildViewById(rootView, id);
      if (mPullBlack == null) {
        break missingId;
      }

      id = R.id.mRemark;
      PiuCellLayout mRemark = ViewBindings.findChildViewById(rootView, id);
      if (mRemark == null) {
        break missingId;
      }

      id = R.id.mReport;
      PiuCellLayout mReport = ViewBindings.findChildViewById(rootView, id);
      if (mReport == null) {
        break missingId;
      }

      id = R.id.mSeeMy;
      PiuCellSwitchLayout mSeeMy = ViewBindings.findChildViewById(rootView, id);
      if (mSeeMy == null) {
        break missingId;
      }

      id = R.id.mSeeTa;
      PiuCellSwitchLayout mSeeTa = ViewBindings.findChildViewById(rootView, id);
      if (mSeeTa == null) {
        break missingId;
      }

      id = R.id.mSex;
      AppCompatImageView mSex = ViewBindings.findChildViewById(rootView, id);
      if (mSex == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The root cast runs only after all fourteen lookups succeed, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException, not as a missing-view error.
      return new ActivityUserMoreBinding((ConstraintLayout) rootView, mAvatar, mBack, mCountry,
          mLevel, mNickname, mOperate, mOperateLayout, mPullBlack, mRemark, mReport, mSeeMy, mSeeTa,
          mSex, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
