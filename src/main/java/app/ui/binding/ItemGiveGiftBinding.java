/*
 * Binds the item_give_gift layout to typed fields for an icon, an inner mLayout, a price, a title
 * and a gradient-stroked selection view. The root is a plain ConstraintLayout kept apart from
 * mLayout, which is a child found by id. The class implements RootProvider, for which it supplies
 * getRoot. The inflate overloads inflate the layout and pass it to bind. bind checks five children
 * in order and either constructs the binding or throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.SeeGradientStrokeTextView;

/**
 * The annotation silences unused-member warnings for the whole class.
 */
@SuppressWarnings("unused")
public final class ItemGiveGiftBinding implements RootProvider {

  /**
   * The root differs from mLayout, so getRoot and mLayout return different views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PiuImageView mIcon;

  @NonNull
  public final BLConstraintLayout mLayout;

  @NonNull
  public final AppCompatTextView mPrice;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final SeeGradientStrokeTextView mselectedLayout;

  private ItemGiveGiftBinding(@NonNull ConstraintLayout rootView, @NonNull PiuImageView mIcon,
      @NonNull BLConstraintLayout mLayout, @NonNull AppCompatTextView mPrice,
      @NonNull AppCompatTextView mTitle, @NonNull SeeGradientStrokeTextView mselectedLayout) {
    this.rootView = rootView;
    this.mIcon = mIcon;
    this.mLayout = mLayout;
    this.mPrice = mPrice;
    this.mTitle = mTitle;
    this.mselectedLayout = mselectedLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. When attachToParent is true it is attached
    // through addView, so it must be non-null.
    View root = inflater.inflate(R.layout.item_give_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiveGiftBinding bind(@NonNull View view) {
    // Required children are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.mIcon;
      PiuImageView mIcon = ViewBindings.findChildViewById(view, id);
      if (mIcon == null) {
        break missingId;
      }

      // mLayout is a required child that must be a BLConstraintLayout; the root itself is not used
      // for it.
      id = R.id.mLayout;
      BLConstraintLayout mLayout = ViewBindings.findChildViewById(view, id);
      if (mLayout == null) {
        break missingId;
      }

      id = R.id.mPrice;
      AppCompatTextView mPrice = ViewBindings.findChildViewById(view, id);
      if (mPrice == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(view, id);
      if (mTitle == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor means all five children were found.
      id = R.id.mselectedLayout;
      SeeGradientStrokeTextView mselectedLayout = ViewBindings.findChildViewById(view, id);
      if (mselectedLayout == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new ItemGiveGiftBinding((ConstraintLayout) view, mIcon, mLayout, mPrice, mTitle,
          mselectedLayout);
    }
    // The message uses the resource name of the id left from the failed lookup. For example, a
    // missing mPrice is reported after mIcon and mLayout were found.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
