/*
 * Binds the item_agent_exchange layout: a BLConstraintLayout root and five named child views. Both
 * inflate overloads end in bind on the inflated root. bind searches below that root for each id in
 * turn and builds the binding only when all five are found; otherwise it throws
 * NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

import app.viewbinding.RootProvider;

public final class ItemAgentExchangeBinding implements RootProvider {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mDiamond;

  @NonNull
  public final PiuImageView mIcon;

  /**
   * mLayout has the root's class but must be a separate view inside it, since the id search starts
   * at the root's children.
   */
  @NonNull
  public final BLConstraintLayout mLayout;

  @NonNull
  public final BLTextView mPrice;

  @NonNull
  public final BLLinearLayout mPriceLayout;

  /**
   * Only bind calls this constructor, passing views in the same order as the fields.
   */
  private ItemAgentExchangeBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatTextView mDiamond, @NonNull PiuImageView mIcon,
      @NonNull BLConstraintLayout mLayout, @NonNull BLTextView mPrice,
      @NonNull BLLinearLayout mPriceLayout) {
    this.rootView = rootView;
    this.mDiamond = mDiamond;
    this.mIcon = mIcon;
    this.mLayout = mLayout;
    this.mPrice = mPrice;
    this.mPriceLayout = mPriceLayout;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root returned this way has no parent and no LayoutParams from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned and handed to bind.
    View root = inflater.inflate(R.layout.item_agent_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentExchangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of checks decides which id the exception names. For example, with both mIcon and
    // mPrice absent, mIcon is reported, because it is checked first.
    missingId: {
      id = R.id.mDiamond;
      // A view found under this id but of another class fails the assignment with
      // ClassCastException rather than taking the missing-id path.
      AppCompatTextView mDiamond = ViewBindings.findChildViewById(rootView, id);
      if (mDiamond == null) {
        break missingId;
      }

      id = R.id.mIcon;
      PiuImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mLayout;
      BLConstraintLayout mLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLayout == null) {
        break missingId;
      }

      id = R.id.mPrice;
      BLTextView mPrice = ViewBindings.findChildViewById(rootView, id);
      if (mPrice == null) {
        break missingId;
      }

      id = R.id.mPriceLayout;
      BLLinearLayout mPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPriceLayout == null) {
        break missingId;
      }

      // The layout root must be a BLConstraintLayout for this cast.
      return new ItemAgentExchangeBinding((BLConstraintLayout) rootView, mDiamond, mIcon, mLayout,
          mPrice, mPriceLayout);
    }
    // id here is the value written by the last attempted step, which is the one that found
    // nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
