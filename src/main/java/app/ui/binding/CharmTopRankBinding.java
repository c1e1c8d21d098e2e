/*
 * Inflates the item_collect_charm_top_rank layout, or wraps a view already built from it, and
 * gives callers typed, non-null references to its views: three avatar frames, plus the same set of
 * avatar, avatar layout, country, hot, hot icon, nickname, sort and user-code views for each of
 * the slots numbered 1 to 3. Both inflate overloads end in bind. bind looks up every view under
 * the root and calls the private constructor only after all lookups succeed, so an instance never
 * exists with a view missing. getRoot returns the root for the caller to place on screen. The
 * layout's root element must be a LinearLayoutCompat, because bind casts it to that type.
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
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.SeeTagCountryLayout;
import com.calmedor.live.widget.UnifiedSVGAImageView;
import com.calmedor.live.widget.user.BaseUserAvatarView;

/**
 * Implements RootProvider through getRoot. Every field is final and set once in the constructor,
 * so a binding stays tied to the one view tree that was passed to bind.
 */
public final class CharmTopRankBinding implements RootProvider {
  /**
   * Private and reachable only through getRoot, which returns it typed as LinearLayoutCompat
   * rather than as a plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * One avatar frame per slot number, 1 to 3. Like every public view field here, it is non-null
   * once bind succeeds and keeps pointing at the same view for the life of this binding.
   */
  @NonNull
  public final UnifiedSVGAImageView mAvatarFrame1;

  @NonNull
  public final UnifiedSVGAImageView mAvatarFrame2;

  @NonNull
  public final UnifiedSVGAImageView mAvatarFrame3;

  /**
   * The fields from here to mTop1UserCode belong to slot 1, and slots 2 and 3 repeat the same
   * eight types in the same order. A change to one slot's views usually has to be mirrored in the
   * layout ids, the fields, the constructor and bind for all three slots.
   */
  @NonNull
  public final BaseUserAvatarView mTop1Avatar;

  @NonNull
  public final ConstraintLayout mTop1AvatarLayout;

  @NonNull
  public final SeeTagCountryLayout mTop1Country;

  @NonNull
  public final AppCompatTextView mTop1Hot;

  @NonNull
  public final AppCompatImageView mTop1HotIcon;

  @NonNull
  public final AppCompatTextView mTop1Nickname;

  @NonNull
  public final BLTextView mTop1Sort;

  @NonNull
  public final AppCompatTextView mTop1UserCode;

  @NonNull
  public final BaseUserAvatarView mTop2Avatar;

  @NonNull
  public final ConstraintLayout mTop2AvatarLayout;

  @NonNull
  public final SeeTagCountryLayout mTop2Country;

  @NonNull
  public final AppCompatTextView mTop2Hot;

  @NonNull
  public final AppCompatImageView mTop2HotIcon;

  @NonNull
  public final AppCompatTextView mTop2Nickname;

  @NonNull
  public final BLTextView mTop2Sort;

  @NonNull
  public final AppCompatTextView mTop2UserCode;

  @NonNull
  public final BaseUserAvatarView mTop3Avatar;

  @NonNull
  public final ConstraintLayout mTop3AvatarLayout;

  @NonNull
  public final SeeTagCountryLayout mTop3Country;

  @NonNull
  public final AppCompatTextView mTop3Hot;

  @NonNull
  public final AppCompatImageView mTop3HotIcon;

  @NonNull
  public final AppCompatTextView mTop3Nickname;

  @NonNull
  public final BLTextView mTop3Sort;

  @NonNull
  public final AppCompatTextView mTop3UserCode;

  /**
   * Private, so the only way to create an instance is bind, which has already checked every
   * argument for null. The parameter order must match the call at the end of bind exactly. Many
   * parameters share a type, so a swapped pair would still compile and would wire the wrong view
   * into a field.
   */
  private CharmTopRankBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull UnifiedSVGAImageView mAvatarFrame1, @NonNull UnifiedSVGAImageView mAvatarFrame2,
      @NonNull UnifiedSVGAImageView mAvatarFrame3, @NonNull BaseUserAvatarView mTop1Avatar,
      @NonNull ConstraintLayout mTop1AvatarLayout, @NonNull SeeTagCountryLayout mTop1Country,
      @NonNull AppCompatTextView mTop1Hot, @NonNull AppCompatImageView mTop1HotIcon,
      @NonNull AppCompatTextView mTop1Nickname, @NonNull BLTextView mTop1Sort,
      @NonNull AppCompatTextView mTop1UserCode, @NonNull BaseUserAvatarView mTop2Avatar,
      @NonNull ConstraintLayout mTop2AvatarLayout, @NonNull SeeTagCountryLayout mTop2Country,
      @NonNull AppCompatTextView mTop2Hot, @NonNull AppCompatImageView mTop2HotIcon,
      @NonNull AppCompatTextView mTop2Nickname, @NonNull BLTextView mTop2Sort,
      @NonNull AppCompatTextView mTop2UserCode, @NonNull BaseUserAvatarView mTop3Avatar,
      @NonNull ConstraintLayout mTop3AvatarLayout, @NonNull SeeTagCountryLayout mTop3Country,
      @NonNull AppCompatTextView mTop3Hot, @NonNull AppCompatImageView mTop3HotIcon,
      @NonNull AppCompatTextView mTop3Nickname, @NonNull BLTextView mTop3Sort,
      @NonNull AppCompatTextView mTop3UserCode) {
    this.rootView = rootView;
    this.mAvatarFrame1 = mAvatarFrame1;
    this.mAvatarFrame2 = mAvatarFrame2;
    this.mAvatarFrame3 = mAvatarFrame3;
    this.mTop1Avatar = mTop1Avatar;
    this.mTop1AvatarLayout = mTop1AvatarLayout;
    this.mTop1Country = mTop1Country;
    this.mTop1Hot = mTop1Hot;
    this.mTop1HotIcon = mTop1HotIcon;
    this.mTop1Nickname = mTop1Nickname;
    this.mTop1Sort = mTop1Sort;
    this.mTop1UserCode = mTop1UserCode;
    this.mTop2Avatar = mTop2Avatar;
    this.mTop2AvatarLayout = mTop2AvatarLayout;
    this.mTop2Country = mTop2Country;
    this.mTop2Hot = mTop2Hot;
    this.mTop2HotIcon = mTop2HotIcon;
    this.mTop2Nickname = mTop2Nickname;
    this.mTop2Sort = mTop2Sort;
    this.mTop2UserCode = mTop2UserCode;
    this.mTop3Avatar = mTop3Avatar;
    this.mTop3AvatarLayout = mTop3AvatarLayout;
    this.mTop3Country = mTop3Country;
    this.mTop3Hot = mTop3Hot;
    this.mTop3HotIcon = mTop3HotIcon;
    this.mTop3Nickname = mTop3Nickname;
    this.mTop3Sort = mTop3Sort;
    this.mTop3UserCode = mTop3UserCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until the caller
   * adds it to one.
   */
  @NonNull
  public static CharmTopRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharmTopRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // attachToRoot is false so that inflate returns the layout root itself rather than the parent,
    // because bind needs that root to cast and search.
    View root = inflater.inflate(R.layout.item_collect_charm_top_rank, parent, false);
    // Attaching by hand keeps the result of inflate as the layout root. If attachToParent is true
    // and parent is null, this call fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on any view whose tree came from this layout, for example an item view being
   * reused. The lookups run in a fixed order and the first null one stops the search, so only that
   * one missing id is reported even when others are absent too.
   */
  @NonNull
  public static CharmTopRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Breaking out of the block skips the return and falls through to the exception. Control
    // cannot reach the end of the block normally, because its last step returns.
    missingId: {
      id = R.id.mAvatarFrame1;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so an id placed on the layout's root element would never be found by these
      // lookups.
      UnifiedSVGAImageView mAvatarFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarFrame1 == null) {
        break missingId;
      }

      id = R.id.mAvatarFrame2;
      UnifiedSVGAImageView mAvatarFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarFrame2 == null) {
        break missingId;
      }

      id = R.id.mAvatarFrame3;
      UnifiedSVGAImageView mAvatarFrame3 = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarFrame3 == null) {
        break missingId;
      }

      id = R.id.mTop1Avatar;
      BaseUserAvatarView mTop1Avatar = ViewBindings.findChildViewById(rootView, id);
      if (mTop1Avatar == null) {
        break missingId;
      }

      id = R.id.mTop1AvatarLayout;
      ConstraintLayout mTop1AvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTop1AvatarLayout == null) {
        break missingId;
      }

      id = R.id.mTop1Country;
      SeeTagCountryLayout mTop1Country = ViewBindings.findChildViewById(rootView, id);
      if (mTop1Country == null) {
        break missingId;
      }

      id = R.id.mTop1Hot;
      AppCompatTextView mTop1Hot = ViewBindings.findChildViewById(rootView, id);
      if (mTop1Hot == null) {
        break missingId;
      }

      id = R.id.mTop1HotIcon;
      AppCompatImageView mTop1HotIcon = ViewBindings.findChildViewById(rootView, id);
      if (mTop1HotIcon == null) {
        break missingId;
      }

      id = R.id.mTop1Nickname;
      AppCompatTextView mTop1Nickname = ViewBindings.findChildViewById(rootView, id);
      if (mTop1Nickname == null) {
        break missingId;
      }

      id = R.id.mTop1Sort;
      BLTextView mTop1Sort = ViewBindings.findChildViewById(rootView, id);
      if (mTop1Sort == null) {
        break missingId;
      }

      id = R.id.mTop1UserCode;
      AppCompatTextView mTop1UserCode = ViewBindings.findChildViewById(rootView, id);
      if (mTop1UserCode == null) {
        break missingId;
      }

      id = R.id.mTop2Avatar;
      BaseUserAvatarView mTop2Avatar = ViewBindings.findChildViewById(rootView, id);
      if (mTop2Avatar == null) {
        break missingId;
      }

      id = R.id.mTop2AvatarLayout;
      ConstraintLayout mTop2AvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTop2AvatarLayout == null) {
        break missingId;
      }

      id = R.id.mTop2Country;
      SeeTagCountryLayout mTop2Country = ViewBindings.findChildViewById(rootView, id);
      if (mTop2Country == null) {
        break missingId;
      }

      id = R.id.mTop2Hot;
      AppCompatTextView mTop2Hot = ViewBindings.findChildViewById(rootView, id);
      if (mTop2Hot == null) {
        break missingId;
      }

      id = R.id.mTop2HotIcon;
      AppCompatImageView mTop2HotIcon = ViewBindings.findChildViewById(rootView, id);
      if (mTop2HotIcon == null) {
        break missingId;
      }

      id = R.id.mTop2Nickname;
      AppCompatTextView mTop2Nickname = ViewBindings.findChildViewById(rootView, id);
      if (mTop2Nickname == null) {
        break missingId;
      }

      id = R.id.mTop2Sort;
      BLTextView mTop2Sort = ViewBindings.findChildViewById(rootView, id);
      if (mTop2Sort == null) {
        break missingId;
      }

      id = R.id.mTop2UserCode;
      AppCompatTextView mTop2UserCode = ViewBindings.findChildViewById(rootView, id);
      if (mTop2UserCode == null) {
        break missingId;
      }

      id = R.id.mTop3Avatar;
      BaseUserAvatarView mTop3Avatar = ViewBindings.findChildViewById(rootView, id);
      if (mTop3Avatar == null) {
        break missingId;
      }

      id = R.id.mTop3AvatarLayout;
      ConstraintLayout mTop3AvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTop3AvatarLayout == null) {
        break missingId;
      }

      id = R.id.mTop3Country;
      SeeTagCountryLayout mTop3Country = ViewBindings.findChildViewById(rootView, id);
      if (mTop3Country == null) {
        break missingId;
      }

      id = R.id.mTop3Hot;
      AppCompatTextView mTop3Hot = ViewBindings.findChildViewById(rootView, id);
      if (mTop3Hot == null) {
        break missingId;
      }

      id = R.id.mTop3HotIcon;
      AppCompatImageView mTop3HotIcon = ViewBindings.findChildViewById(rootView, id);
      if (mTop3HotIcon == null) {
        break missingId;
      }

      id = R.id.mTop3Nickname;
      AppCompatTextView mTop3Nickname = ViewBindings.findChildViewById(rootView, id);
      if (mTop3Nickname == null) {
        break missingId;
      }

      id = R.id.mTop3Sort;
      BLTextView mTop3Sort = ViewBindings.findChildViewById(rootView, id);
      if (mTop3Sort == null) {
        break missingId;
      }

      id = R.id.mTop3UserCode;
      AppCompatTextView mTop3UserCode = ViewBindings.findChildViewById(rootView, id);
      if (mTop3UserCode == null) {
        break missingId;
      }

      // The cast runs only after all 27 lookups have passed. If the layout's root element is not a
      // LinearLayoutCompat, it throws ClassCastException rather than the missing-view error.
      return new CharmTopRankBinding((LinearLayoutCompat) rootView, mAvatarFrame1, mAvatarFrame2,
          mAvatarFrame3, mTop1Avatar, mTop1AvatarLayout, mTop1Country, mTop1Hot, mTop1HotIcon,
          mTop1Nickname, mTop1Sort, mTop1UserCode, mTop2Avatar, mTop2AvatarLayout, mTop2Country,
          mTop2Hot, mTop2HotIcon, mTop2Nickname, mTop2Sort, mTop2UserCode, mTop3Avatar,
          mTop3AvatarLayout, mTop3Country, mTop3Hot, mTop3HotIcon, mTop3Nickname, mTop3Sort,
          mTop3UserCode);
    }
    // id still holds the value assigned just before the failed lookup. For example, if mTop2Hot is
    // absent, the message ends with that id's full resource name from getResourceName, not its raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is an unchecked NullPointerException, so callers of inflate or bind are not forced
    // to handle a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
