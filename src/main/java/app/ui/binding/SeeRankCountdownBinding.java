/*
 * Inflates the see_rank_countdown_layout layout and binds its ConstraintLayout root plus twelve
 * children in four groups, Day, Hour, Minute and Second, each with a text view, an image view and
 * a tips text view. The inflate overloads pass the inflated root to bind, which checks the twelve
 * ids in group order. It returns a binding only when every id resolves; otherwise it throws with
 * the name of the first missing id. All fields are final and set once, so a binding always points
 * at the views from a single inflation.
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
import com.calmedor.live.R;

public final class SeeRankCountdownBinding implements RootProvider {
    /**
     * The view bind received, exposed only through getRoot; the public fields below are children
     * found under it by id.
     */
    @NonNull private final ConstraintLayout rootView;
    /**
     * The fields repeat the same three-view pattern per group (AppCompatTextView,
     * AppCompatImageView, AppCompatTextView), and bind looks them up in exactly this order.
     */
    @NonNull public final AppCompatTextView mSeeRankDay;
    @NonNull public final AppCompatImageView mSeeRankDayImage;
    @NonNull public final AppCompatTextView mSeeRankDayTips;
    @NonNull public final AppCompatTextView mSeeRankHour;
    @NonNull public final AppCompatImageView mSeeRankHourImage;
    @NonNull public final AppCompatTextView mSeeRankHourTips;
    @NonNull public final AppCompatTextView mSeeRankMinute;
    @NonNull public final AppCompatImageView mSeeRankMinuteImage;
    @NonNull public final AppCompatTextView mSeeRankMinuteTips;
    @NonNull public final AppCompatTextView mSeeRankSecond;
    @NonNull public final AppCompatImageView mSeeRankSecondImage;
    @NonNull public final AppCompatTextView mSeeRankSecondTips;

    /**
     * Private so that only bind, after every lookup has succeeded, can create an instance; the
     * twelve children are stored unchanged.
     */
    private SeeRankCountdownBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatTextView mSeeRankDay, @NonNull AppCompatImageView mSeeRankDayImage,
        @NonNull AppCompatTextView mSeeRankDayTips, @NonNull AppCompatTextView mSeeRankHour,
        @NonNull AppCompatImageView mSeeRankHourImage, @NonNull AppCompatTextView mSeeRankHourTips,
        @NonNull AppCompatTextView mSeeRankMinute, @NonNull AppCompatImageView mSeeRankMinuteImage,
        @NonNull AppCompatTextView mSeeRankMinuteTips, @NonNull AppCompatTextView mSeeRankSecond,
        @NonNull AppCompatImageView mSeeRankSecondImage,
        @NonNull AppCompatTextView mSeeRankSecondTips) {
      this.rootView = rootView;
      this.mSeeRankDay = mSeeRankDay;
      this.mSeeRankDayImage = mSeeRankDayImage;
      this.mSeeRankDayTips = mSeeRankDayTips;
      this.mSeeRankHour = mSeeRankHour;
      this.mSeeRankHourImage = mSeeRankHourImage;
      this.mSeeRankHourTips = mSeeRankHourTips;
      this.mSeeRankMinute = mSeeRankMinute;
      this.mSeeRankMinuteImage = mSeeRankMinuteImage;
      this.mSeeRankMinuteTips = mSeeRankMinuteTips;
      this.mSeeRankSecond = mSeeRankSecond;
      this.mSeeRankSecondImage = mSeeRankSecondImage;
      this.mSeeRankSecondTips = mSeeRankSecondTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static SeeRankCountdownBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static SeeRankCountdownBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is fixed at false so the layout's root is returned; parent, when present,
      // only shapes its layout params here.
      View root = inflater.inflate(R.layout.see_rank_countdown_layout, parent, false);
      // With attachToParent true, parent must be non-null, since addView is called on it without a
      // check.
      if (attachToParent) {
        parent.addView(root);
      }
      // The root is already added to parent before bind runs, so a missing child throws with the
      // root left attached.
      return bind(root);
    }

    @NonNull
    public static SeeRankCountdownBinding bind(@NonNull View rootView) {
      // Looks up each required child; the first missing one is reported by its resource name.
      int id;
      // id is overwritten before each of the twelve lookups; for example, if all three Day views
      // and mSeeRankHour are found but mSeeRankHourImage is not, id is R.id.mSeeRankHourImage at
      // the break.
      missingId: {
        id = R.id.mSeeRankDay;
        // A null result ends the block immediately, so the remaining groups are not searched once
        // one view is absent.
        AppCompatTextView mSeeRankDay = ViewBindings.findChildViewById(rootView, id);
        if (mSeeRankDay == null) {
          break missingId;
        }

        id = R.id.mSeeRankDayImage;
        AppCompatImageView mSeeRankDayImage = ViewBindings.findChildViewById(rootView, id);
        if (mSeeRankDayImage == null) {
          break missingId;
        }

        id = R.id.mSeeRankDayTips;
        AppCompatTextView mSeeRankDayTips = ViewBindings.findChildViewById(rootView, id);
        if (mSeeRankDayTips == null) {
          break missingId;
        }

        id = R.id.mSeeRankHour;
        AppCompatTextView mSeeRankHour = ViewBindings.findChildViewById(rootView, id);
        if (mSeeRankHour == null) {
          break missingId;
        }

        id = R.id.mSeeRankHourImage;
        AppCompatImageView mSeeRankHourImage = ViewBindings.findChildViewById(rootView, id);
        if (mSeeRankHourImage == null) {
          break missingId;
        }

        id = R.id.mSeeRankHourTips;
        AppCompatTextView mSeeRankHourTips = ViewBindings.findChildViewById(rootView, id);
        if (mSeeRankHourTips == null) {
          break missingId;
        }

        id = R.id.mSeeRankMinute;
        AppCompatTextView mSeeRankMinute = ViewBindings.findChildViewById(rootView, id);
        if (mSeeRankMinute == null) {
          break missingId;
        }

        id = R.id.mSeeRankMinuteImage;
        AppCompatImageView mSeeRankMinuteImage = ViewBindings.findChildViewById(rootView, id);
        if (mSeeRankMinuteImage == null) {
          break missingId;
        }

        id = R.id.mSeeRankMinuteTips;
        AppCompatTextView mSeeRankMinuteTips = ViewBindings.findChildViewById(rootView, id);
        if (mSeeRankMinuteTips == null) {
          break missingId;
        }

        id = R.id.mSeeRankSecond;
        AppCompatTextView mSeeRankSecond = ViewBindings.findChildViewById(rootView, id);
        if (mSeeRankSecond == null) {
          break missingId;
        }

        id = R.id.mSeeRankSecondImage;
        AppCompatImageView mSeeRankSecondImage = ViewBindings.findChildViewById(rootView, id);
        if (mSeeRankSecondImage == null) {
          break missingId;
        }

        id = R.id.mSeeRankSecondTips;
        AppCompatTextView mSeeRankSecondTips = ViewBindings.findChildViewById(rootView, id);
        if (mSeeRankSecondTips == null) {
          break missingId;
        }

        // Reached only after all twelve lookups return non-null; the cast throws
        // ClassCastException if the root is not a ConstraintLayout.
        return new SeeRankCountdownBinding((ConstraintLayout) rootView, mSeeRankDay,
            mSeeRankDayImage, mSeeRankDayTips, mSeeRankHour, mSeeRankHourImage, mSeeRankHourTips,
            mSeeRankMinute, mSeeRankMinuteImage, mSeeRankMinuteTips, mSeeRankSecond,
            mSeeRankSecondImage, mSeeRankSecondTips);
      }
      // Reached only through a break; getResourceName turns the failing id into its
      // package:type/entry name.
      String missingId = rootView.getResources().getResourceName(id);
      // Throws instead of returning null, so no caller receives a binding with missing views.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
