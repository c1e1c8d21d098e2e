/*
 * Holds direct references to the eighteen required views of the activity_guild_master layout, one
 * of which is itself wrapped in a nested GuildDistBinding. bind looks the views up by id in a
 * fixed order under the given root, stops at the first one that is absent and throws with that
 * view's resource name. The inflate overloads inflate the layout and hand the result to bind, so
 * every instance, however obtained, has all references set. The references are final and getRoot
 * returns the root the instance was bound to.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuCircleImageView;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.SeeTagCountryLayout;

public final class GuildMasterBinding implements RootProvider {
  /**
   * Kept as BLConstraintLayout so getRoot returns the root with its concrete type; bind casts the
   * supplied view to this type.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final AppCompatTextView mCode;

  @NonNull
  public final CollapsingToolbarLayout mCollapsingToolbarLayout;

  @NonNull
  public final AppCompatTextView mCount;

  @NonNull
  public final AppCompatImageView mCountIcon;

  @NonNull
  public final SeeTagCountryLayout mCountry;

  @NonNull
  public final AppCompatImageView mEdit;

  @NonNull
  public final AppCompatTextView mGuildIntroduction;

  /**
   * Not a view but a binding over an included layout, built in bind from the view found under this
   * id, so its own child views are reached through it.
   */
  @NonNull
  public final GuildDistBinding mGuildLayout;

  @NonNull
  public final PiuImageView mGuildLevelImage;

  @NonNull
  public final MarqueeTextView mGuildRank;

  @NonNull
  public final AppCompatImageView mGuildRankArrow;

  @NonNull
  public final AppCompatImageView mGuildRankIcon;

  @NonNull
  public final PiuCircleImageView mImage;

  @NonNull
  public final MarqueeTextView mName;

  @NonNull
  public final BLView mRank;

  /**
   * A ConstraintLayout found among the root's descendants; it is not the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mRootLayout;

  /**
   * Private so instances come only from bind, after all eighteen lookups and the nested binding
   * have succeeded.
   */
  private GuildMasterBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppBarLayout mAppBarLayout, @NonNull AppCompatImageView mBack,
      @NonNull AppCompatTextView mCode, @NonNull CollapsingToolbarLayout mCollapsingToolbarLayout,
      @NonNull AppCompatTextView mCount, @NonNull AppCompatImageView mCountIcon,
      @NonNull SeeTagCountryLayout mCountry, @NonNull AppCompatImageView mEdit,
      @NonNull AppCompatTextView mGuildIntroduction, @NonNull GuildDistBinding mGuildLayout,
      @NonNull PiuImageView mGuildLevelImage, @NonNull MarqueeTextView mGuildRank,
      @NonNull AppCompatImageView mGuildRankArrow, @NonNull AppCompatImageView mGuildRankIcon,
      @NonNull PiuCircleImageView mImage, @NonNull MarqueeTextView mName, @NonNull BLView mRank,
      @NonNull ConstraintLayout mRootLayout) {
    this.rootView = rootView;
    this.mAppBarLayout = mAppBarLayout;
    this.mBack = mBack;
    this.mCode = mCode;
    this.mCollapsingToolbarLayout = mCollapsingToolbarLayout;
    this.mCount = mCount;
    this.mCountIcon = mCountIcon;
    this.mCountry = mCountry;
    this.mEdit = mEdit;
    this.mGuildIntroduction = mGuildIntroduction;
    this.mGuildLayout = mGuildLayout;
    this.mGuildLevelImage = mGuildLevelImage;
    this.mGuildRank = mGuildRank;
    this.mGuildRankArrow = mGuildRankArrow;
    this.mGuildRankIcon = mGuildRankIcon;
    this.mImage = mImage;
    this.mName = mName;
    this.mRank = mRank;
    this.mRootLayout = mRootLayout;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuildMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout parameters are not applied and the caller must
    // place the view in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuildMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout root instead of the parent;
    // attaching is done by addView afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_guild_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuildMasterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error code,
    // with id holding the id of the first view that was not found.
    missingId: {
      id = R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAppBarLayout == null) {
        break missingId;
      }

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

      id = R.id.mCollapsingToolbarLayout;
      CollapsingToolbarLayout mCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.mCount;
      AppCompatTextView mCount = ViewBindings.findChildViewById(rootView, id);
      if (mCount == null) {
        break missingId;
      }

      id = R.id.mCountIcon;
      AppCompatImageView mCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (mCountIcon == null) {
        break missingId;
      }

      id = R.id.mCountry;
      SeeTagCountryLayout mCountry = ViewBindings.findChildViewById(rootView, id);
      if (mCountry == null) {
        break missingId;
      }

      id = R.id.mEdit;
      AppCompatImageView mEdit = ViewBindings.findChildViewById(rootView, id);
      if (mEdit == null) {
        break missingId;
      }

      id = R.id.mGuildIntroduction;
      AppCompatTextView mGuildIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (mGuildIntroduction == null) {
        break missingId;
      }

      id = R.id.mGuildLayout;
      // Looked up as a plain View because only its own children matter here; they are bound
      // through GuildDistBinding next.
      View mGuildLayout = ViewBindings.findChildViewById(rootView, id);
      if (mGuildLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything it throws surfaces before mGuildLevelImage
      // and later views are checked, and id is not used for that failure.
      GuildDistBinding binding_mGuildLayout = GuildDistBinding.bind(mGuildLayout);

      id = R.id.mGuildLevelImage;
      PiuImageView mGuildLevelImage = ViewBindings.findChildViewById(rootView, id);
      if (mGuildLevelImage == null) {
        break missingId;
      }

      id = R.id.mGuildRank;
      MarqueeTextView mGuildRank = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.mName;
      MarqueeTextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mRank;
      BLView mRank = ViewBindings.findChildViewById(rootView, id);
      if (mRank == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all eighteen ids were found.
      id = R.id.mRootLayout;
      ConstraintLayout mRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRootLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a BLConstraintLayout, for instance
      // when bind is given the root of a different layout.
      return new GuildMasterBinding((BLConstraintLayout) rootView, mAppBarLayout, mBack, mCode,
          mCollapsingToolbarLayout, mCount, mCountIcon, mCountry, mEdit, mGuildIntroduction,
          binding_mGuildLayout, mGuildLevelImage, mGuildRank, mGuildRankArrow, mGuildRankIcon,
          mImage, mName, mRank, mRootLayout);
    }
    // Only the first missing id is reported: if both mBack and mName are absent, the message names
    // mBack, because mBack is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
