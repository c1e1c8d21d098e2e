/*
 * Binds the token merchant screen layout: back, filter and record icons, a header image, a search
 * layout, a tab strip with pager, a title, an inner root layout, and an included payment info card
 * exposed as its own nested binding. inflate builds the tree, and bind finds ten children by id in
 * order, building the nested card binding as soon as its container view is found. Any absent child
 * ends the lookup with a NullPointerException naming that id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCommonSearchLayout;
import com.calmedor.live.widget.PiuImageView;

import app.viewbinding.RootProvider;

/**
 * @noinspection unused
 */
@SuppressWarnings("unused")
public final class TokenMerchantBinding implements RootProvider {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mBack;

  /**
   * A nested binding rather than a view: callers reach the card's children through it. It is built
   * from the view with id mBaseInfoLayout.
   */
  @NonNull
  public final AgentPaymentInfoCardBinding mBaseInfoLayout;

  @NonNull
  public final PiuCommonSearchLayout mCommonSearch;

  @NonNull
  public final AppCompatImageView mFilter;

  @NonNull
  public final PiuImageView mHeaderBg;

  @NonNull
  public final AppCompatImageView mRecord;

  /**
   * A descendant found by id and distinct from rootView, which is the view passed to bind; both
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout mRootLayout;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final ViewPager2 mViewPager2;

  private TokenMerchantBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView mBack,
      @NonNull AgentPaymentInfoCardBinding mBaseInfoLayout,
      @NonNull PiuCommonSearchLayout mCommonSearch, @NonNull AppCompatImageView mFilter,
      @NonNull PiuImageView mHeaderBg, @NonNull AppCompatImageView mRecord,
      @NonNull ConstraintLayout mRootLayout, @NonNull TabLayout mTabLayout,
      @NonNull AppCompatTextView mTitle, @NonNull ViewPager2 mViewPager2) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mBaseInfoLayout = mBaseInfoLayout;
    this.mCommonSearch = mCommonSearch;
    this.mFilter = mFilter;
    this.mHeaderBg = mHeaderBg;
    this.mRecord = mRecord;
    this.mRootLayout = mRootLayout;
    this.mTabLayout = mTabLayout;
    this.mTitle = mTitle;
    this.mViewPager2 = mViewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TokenMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TokenMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root that bind casts. Attaching, when
    // requested, happens afterwards through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_token_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TokenMerchantBinding bind(@NonNull View view) {
    // Required children are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(view, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mBaseInfoLayout;
      // Looked up as a plain View because its children are found by the nested binding, not here.
      View mBaseInfoLayout = ViewBindings.findChildViewById(view, id);
      if (mBaseInfoLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the card is bound even if a later child such as
      // mFilter is missing. An exception thrown by the card's bind propagates from this line
      // before those lookups run.
      AgentPaymentInfoCardBinding binding_mBaseInfoLayout = AgentPaymentInfoCardBinding.bind(mBaseInfoLayout);

      id = R.id.mCommonSearch;
      PiuCommonSearchLayout mCommonSearch = ViewBindings.findChildViewById(view, id);
      if (mCommonSearch == null) {
        break missingId;
      }

      id = R.id.mFilter;
      AppCompatImageView mFilter = ViewBindings.findChildViewById(view, id);
      if (mFilter == null) {
        break missingId;
      }

      id = R.id.mHeaderBg;
      PiuImageView mHeaderBg = ViewBindings.findChildViewById(view, id);
      if (mHeaderBg == null) {
        break missingId;
      }

      id = R.id.mRecord;
      AppCompatImageView mRecord = ViewBindings.findChildViewById(view, id);
      if (mRecord == null) {
        break missingId;
      }

      id = R.id.mRootLayout;
      // Found among the root's descendants; the root itself would not match here even if it
      // carried this id.
      ConstraintLayout mRootLayout = ViewBindings.findChildViewById(view, id);
      if (mRootLayout == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(view, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(view, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mViewPager2;
      ViewPager2 mViewPager2 = ViewBindings.findChildViewById(view, id);
      if (mViewPager2 == null) {
        break missingId;
      }

      return new TokenMerchantBinding((ConstraintLayout) view, mBack, binding_mBaseInfoLayout,
          mCommonSearch, mFilter, mHeaderBg, mRecord, mRootLayout, mTabLayout, mTitle,
          mViewPager2);
    }
    // id names the first failed lookup; for example, with mHeaderBg absent, the block exits after
    // mBack, the card, mCommonSearch and mFilter succeeded, and id is R.id.mHeaderBg.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
