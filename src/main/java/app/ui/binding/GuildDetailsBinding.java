/*
 * Binds the activity_guild_details layout, exposing sixteen required child views as final fields
 * next to the root. inflate produces the view tree and passes it to bind. bind resolves every
 * child by id in a fixed order, then builds the binding through the private constructor. If any
 * child is absent, bind stops at that child and throws naming its resource, so a binding never
 * holds a null field. Callers read the fields directly and nothing here changes after
 * construction.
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

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuCircleImageView;
import com.calmedor.live.widget.SeeTagCountryLayout;

public final class GuildDetailsBinding implements ViewBinding {
  /**
   * Root of the layout, cast from the view given to bind only after all sixteen lookups succeed.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageView mBack;

  public final AppCompatTextView mCode;

  public final AppCompatTextView mCount;

  public final SeeTagCountryLayout mCountry;

  public final AppCompatImageView mEditIcon;

  public final AppCompatTextView mGuildRank;

  public final AppCompatImageView mGuildRankArrow;

  public final AppCompatImageView mGuildRankIcon;

  public final PiuCircleImageView mImage;

  /**
   * Required like every other field. Nothing in this class links an editable field to its count
   * view; each one is looked up on its own.
   */
  public final BLEditText mIntroduction;

  public final AppCompatTextView mIntroductionCount;

  public final MarqueeTextView mName;

  public final BLEditText mNotification;

  public final AppCompatTextView mNotificationCount;

  public final BLView mRank;

  public final AppCompatTextView mTitle;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only with non-null
   * views.
   */
  private GuildDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView mBack,
      @NonNull AppCompatTextView mCode, @NonNull AppCompatTextView mCount,
      @NonNull SeeTagCountryLayout mCountry, @NonNull AppCompatImageView mEditIcon,
      @NonNull AppCompatTextView mGuildRank, @NonNull AppCompatImageView mGuildRankArrow,
      @NonNull AppCompatImageView mGuildRankIcon, @NonNull PiuCircleImageView mImage,
      @NonNull BLEditText mIntroduction, @NonNull AppCompatTextView mIntroductionCount,
      @NonNull MarqueeTextView mName, @NonNull BLEditText mNotification,
      @NonNull AppCompatTextView mNotificationCount, @NonNull BLView mRank,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mCode = mCode;
    this.mCount = mCount;
    this.mCountry = mCountry;
    this.mEditIcon = mEditIcon;
    this.mGuildRank = mGuildRank;
    this.mGuildRankArrow = mGuildRankArrow;
    this.mGuildRankIcon = mGuildRankIcon;
    this.mImage = mImage;
    this.mIntroduction = mIntroduction;
    this.mIntroductionCount = mIntroductionCount;
    this.mName = mName;
    this.mNotification = mNotification;
    this.mNotificationCount = mNotificationCount;
    this.mRank = mRank;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuildDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuildDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root itself. addView below
    // attaches it only on request, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_guild_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuildDetailsBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    // id is updated before each lookup and breaking leaves it unchanged. For example, a layout
    // lacking mGuildRankIcon and mTitle reports mGuildRankIcon, the first of the two in this
    // order.
    missingId: {
      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mCode;
      AppCompatTextView mCode = ViewBindings.findChildViewById(rootView, id);
      if (mCode == null) {
        break missingId;
      }

      id = R.id.mCount;
      AppCompatTextView mCount = ViewBindings.findChildViewById(rootView, id);
      if (mCount == null) {
        break missingId;
      }

      id = R.id.mCountry;
      SeeTagCountryLayout mCountry = ViewBindings.findChildViewById(rootView, id);
      if (mCountry == null) {
        break missingId;
      }

      id = R.id.mEditIcon;
      AppCompatImageView mEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (mEditIcon == null) {
        break missingId;
      }

      id = R.id.mGuildRank;
      AppCompatTextView mGuildRank = ViewBindings.findChildViewById(rootView, id);
      if (mGuildRank == null) {
        break missingId;
      }

      id = R.id.mGuildRankArrow;
      AppCompatImageView mGuildRankArrow = ViewBindings.findChildViewById(rootView, id);
      if (mGuildRankArrow == null) {
        break missingId;
      }

      id = R.id.mGuildRankIcon;
      AppCompatImageView mGuildRankIcon = ViewBindings.findChildViewById(rootView, id);
      if (mGuildRankIcon == null) {
        break missingId;
      }

      id = R.id.mImage;
      PiuCircleImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mIntroduction;
      BLEditText mIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (mIntroduction == null) {
        break missingId;
      }

      id = R.id.mIntroductionCount;
      AppCompatTextView mIntroductionCount = ViewBindings.findChildViewById(rootView, id);
      if (mIntroductionCount == null) {
        break missingId;
      }

      id = R.id.mName;
      MarqueeTextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mNotification;
      BLEditText mNotification = ViewBindings.findChildViewById(rootView, id);
      if (mNotification == null) {
        break missingId;
      }

      id = R.id.mNotificationCount;
      AppCompatTextView mNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (mNotificationCount == null) {
        break missingId;
      }

      id = R.id.mRank;
      BLView mRank = ViewBindings.findChildViewById(rootView, id);
      if (mRank == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; many share a type, so swapping two of
      // the same type would still compile but bind the wrong views.
      return new GuildDetailsBinding((ConstraintLayout) rootView, mBack, mCode, mCount, mCountry,
          mEditIcon, mGuildRank, mGuildRankArrow, mGuildRankIcon, mImage, mIntroduction,
          mIntroductionCount, mName, mNotification, mNotificationCount, mRank, mTitle);
    }
    // Only reached by a break. getResourceName gives the full package:type/entry name of the
    // missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
