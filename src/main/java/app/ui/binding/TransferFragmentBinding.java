/*
 * Wraps the inflated fragment_transfer layout, whose root is a NestedScrollView, and holds typed
 * references to its 13 named child views. Inflation and binding follow one path: inflate builds
 * the tree, and bind resolves each child by id in a fixed sequence. Only after all lookups succeed
 * does the private constructor store the views. The references are final and set once, so nothing
 * changes after construction. A missing child makes bind throw, so a partly filled binding is
 * never returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCircleImageView;
import com.calmedor.live.widget.SeeTagCountryLayout;

import app.viewbinding.RootProvider;

public final class TransferFragmentBinding implements RootProvider {
  /**
   * Scrolling root of the layout, reachable only through getRoot; because bind casts to
   * NestedScrollView, changing the layout's root element to another class breaks binding.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView mAmountList;

  @NonNull
  public final BLImageView mArrow;

  @NonNull
  public final PiuCircleImageView mAvatar;

  @NonNull
  public final SeeTagCountryLayout mCountry;

  @NonNull
  public final ConstraintLayout mEmptyLayout;

  @NonNull
  public final RecyclerView mMethodList;

  @NonNull
  public final BLTextView mNickname;

  @NonNull
  public final AppCompatTextView mSubTips;

  @NonNull
  public final AppCompatTextView mSubTitle;

  @NonNull
  public final BLTextView mTips;

  @NonNull
  public final AppCompatTextView mTransferTips;

  @NonNull
  public final ConstraintLayout mUserLayout;

  @NonNull
  public final AppCompatTextView mWithdrawMethods;

  /**
   * Private, so bind is the only way in; every argument has already been checked for null there.
   */
  private TransferFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView mAmountList, @NonNull BLImageView mArrow,
      @NonNull PiuCircleImageView mAvatar, @NonNull SeeTagCountryLayout mCountry,
      @NonNull ConstraintLayout mEmptyLayout, @NonNull RecyclerView mMethodList,
      @NonNull BLTextView mNickname, @NonNull AppCompatTextView mSubTips,
      @NonNull AppCompatTextView mSubTitle, @NonNull BLTextView mTips,
      @NonNull AppCompatTextView mTransferTips, @NonNull ConstraintLayout mUserLayout,
      @NonNull AppCompatTextView mWithdrawMethods) {
    this.rootView = rootView;
    this.mAmountList = mAmountList;
    this.mArrow = mArrow;
    this.mAvatar = mAvatar;
    this.mCountry = mCountry;
    this.mEmptyLayout = mEmptyLayout;
    this.mMethodList = mMethodList;
    this.mNickname = mNickname;
    this.mSubTips = mSubTips;
    this.mSubTitle = mSubTitle;
    this.mTips = mTips;
    this.mTransferTips = mTransferTips;
    this.mUserLayout = mUserLayout;
    this.mWithdrawMethods = mWithdrawMethods;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching, so layout_ attributes on the root are
   * ignored because no container supplies layout params.
   */
  @NonNull
  public static TransferFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, because attaching there would make inflate return
    // parent, while bind needs the scroll view itself; parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_transfer, parent, false);
    // When attachToParent is true, the root is added as the last child of parent after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups run in field order, and the first failure leaves id set to that view's id and skips
    // the rest. For example, if only mTips is absent, nine lookups succeed, the tenth breaks out,
    // and the error names mTips.
    missingId: {
      id = R.id.mAmountList;
      RecyclerView mAmountList = ViewBindings.findChildViewById(rootView, id);
      if (mAmountList == null) {
        break missingId;
      }

      id = R.id.mArrow;
      BLImageView mArrow = ViewBindings.findChildViewById(rootView, id);
      if (mArrow == null) {
        break missingId;
      }

      id = R.id.mAvatar;
      PiuCircleImageView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mCountry;
      SeeTagCountryLayout mCountry = ViewBindings.findChildViewById(rootView, id);
      if (mCountry == null) {
        break missingId;
      }

      id = R.id.mEmptyLayout;
      ConstraintLayout mEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyLayout == null) {
        break missingId;
      }

      id = R.id.mMethodList;
      RecyclerView mMethodList = ViewBindings.findChildViewById(rootView, id);
      if (mMethodList == null) {
        break missingId;
      }

      id = R.id.mNickname;
      BLTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mSubTips;
      AppCompatTextView mSubTips = ViewBindings.findChildViewById(rootView, id);
      if (mSubTips == null) {
        break missingId;
      }

      id = R.id.mSubTitle;
      AppCompatTextView mSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (mSubTitle == null) {
        break missingId;
      }

      id = R.id.mTips;
      BLTextView mTips = ViewBindings.findChildViewById(rootView, id);
      if (mTips == null) {
        break missingId;
      }

      id = R.id.mTransferTips;
      AppCompatTextView mTransferTips = ViewBindings.findChildViewById(rootView, id);
      if (mTransferTips == null) {
        break missingId;
      }

      id = R.id.mUserLayout;
      ConstraintLayout mUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (mUserLayout == null) {
        break missingId;
      }

      id = R.id.mWithdrawMethods;
      AppCompatTextView mWithdrawMethods = ViewBindings.findChildViewById(rootView, id);
      if (mWithdrawMethods == null) {
        break missingId;
      }

      // Reached only after all 13 views resolved; a root that is not a NestedScrollView fails here
      // with ClassCastException.
      return new TransferFragmentBinding((NestedScrollView) rootView, mAmountList, mArrow, mAvatar,
          mCountry, mEmptyLayout, mMethodList, mNickname, mSubTips, mSubTitle, mTips,
          mTransferTips, mUserLayout, mWithdrawMethods);
    }
    // Converts the failing id into its full resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, which keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
