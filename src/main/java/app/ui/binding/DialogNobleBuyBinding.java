/*
 * Gives typed access to the root and six child views of the dialog_noble_buy layout. Both inflate
 * overloads create the view tree and hand its root to bind. bind resolves each child by id and
 * builds the instance. bind can also take a root that other code has already inflated. The
 * resolved views are held in final fields, so they stay fixed for the life of the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

import app.viewbinding.RootProvider;

public final class DialogNobleBuyBinding implements RootProvider {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final PiuImageView mBackImage;

  @NonNull
  public final BLTextView mBuy;

  @NonNull
  public final PiuImageView mBuyImage;

  @NonNull
  public final RecyclerView mGoodsList;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final AppCompatTextView mTitle;

  private DialogNobleBuyBinding(@NonNull BLConstraintLayout rootView,
      @NonNull PiuImageView mBackImage, @NonNull BLTextView mBuy, @NonNull PiuImageView mBuyImage,
      @NonNull RecyclerView mGoodsList, @NonNull TabLayout mTabLayout,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mBackImage = mBackImage;
    this.mBuy = mBuy;
    this.mBuyImage = mBuyImage;
    this.mGoodsList = mGoodsList;
    this.mTabLayout = mTabLayout;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNobleBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a container, and
    // the caller must add getRoot() to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNobleBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent only shapes the root's layout params, and
    // attaching is done through addView so that it finishes before bind runs.
    View root = inflater.inflate(R.layout.dialog_noble_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNobleBuyBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one ends the block and its id is reported.
    int id;
    missingId: {
      id = R.id.mBackImage;
      PiuImageView mBackImage = ViewBindings.findChildViewById(rootView, id);
      if (mBackImage == null) {
        break missingId;
      }

      id = R.id.mBuy;
      BLTextView mBuy = ViewBindings.findChildViewById(rootView, id);
      if (mBuy == null) {
        break missingId;
      }

      id = R.id.mBuyImage;
      PiuImageView mBuyImage = ViewBindings.findChildViewById(rootView, id);
      if (mBuyImage == null) {
        break missingId;
      }

      id = R.id.mGoodsList;
      RecyclerView mGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (mGoodsList == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a BLConstraintLayout. A root of another type makes
      // this line throw ClassCastException, and only after all six lookups have passed.
      return new DialogNobleBuyBinding((BLConstraintLayout) rootView, mBackImage, mBuy, mBuyImage,
          mGoodsList, mTabLayout, mTitle);
    }
    // Because id is reassigned before each lookup, it names the one that failed. If mBuy is
    // absent, the break leaves id at R.id.mBuy, mBuyImage and the later ids are never looked up,
    // and the message carries the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
