/*
 * Holds the six required views of the item_noble_goods layout under a BLConstraintLayout root.
 * inflate creates the root and delegates to bind. bind finds each child by id and either builds
 * the holder or throws, naming the first id it did not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

/**
 * <p>ViewBinding for {@code item_noble_goods.xml}.</p>
 */
public final class ItemNobleGoodsBinding implements RootProvider {
  private final BLConstraintLayout rootView;

  public final PiuImageView mBackImage;

  public final BLView mBackView;

  public final AppCompatTextView mDiamond;

  public final AppCompatImageView mIcon;

  /**
   * Has the same class as the root but is a different view, found by id beneath it. getRoot, not
   * mLayout, returns the view bind was given.
   */
  public final BLConstraintLayout mLayout;

  public final AppCompatTextView mTitle;

  private ItemNobleGoodsBinding(BLConstraintLayout rootView,
      PiuImageView mBackImage, BLView mBackView,
      AppCompatTextView mDiamond, AppCompatImageView mIcon,
      BLConstraintLayout mLayout, AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mBackImage = mBackImage;
    this.mBackView = mBackView;
    this.mDiamond = mDiamond;
    this.mIcon = mIcon;
    this.mLayout = mLayout;
    this.mTitle = mTitle;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemNobleGoodsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNobleGoodsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the root gets layout params for that parent but is
    // not added. Passing true adds it here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_noble_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNobleGoodsBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Only the first missing id in lookup order is reported. For example, with both mIcon and
    // mTitle absent, the message names mIcon, because mIcon is checked first.
    missingId: {
      id = R.id.mBackImage;
      PiuImageView mBackImage = ViewBindings.findChildViewById(rootView, id);
      if (mBackImage == null) {
        break missingId;
      }

      id = R.id.mBackView;
      BLView mBackView = ViewBindings.findChildViewById(rootView, id);
      if (mBackView == null) {
        break missingId;
      }

      id = R.id.mDiamond;
      AppCompatTextView mDiamond = ViewBindings.findChildViewById(rootView, id);
      if (mDiamond == null) {
        break missingId;
      }

      id = R.id.mIcon;
      AppCompatImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mLayout;
      BLConstraintLayout mLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLayout == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      return new ItemNobleGoodsBinding((BLConstraintLayout) rootView, mBackImage, mBackView,
          mDiamond, mIcon, mLayout, mTitle);
    }
    // getResourceName gives the full package:type/entry name, so a missing mBackView produces a
    // message ending in id/mBackView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
