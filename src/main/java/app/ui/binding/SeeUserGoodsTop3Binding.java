/*
 * Builds and holds the views of the see_user_goods_top3 layout. The inflate methods create the
 * view tree and pass its root to bind, which looks up five child views by id: an arrow image, a
 * linear child container, two text views and a styled constraint layout. bind passes them to the
 * private constructor only when all five are present; otherwise it throws an exception naming the
 * first id that was missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.calmedor.live.R;

public final class SeeUserGoodsTop3Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BLImageView mSeeUserGoodsArrow;

  public final LinearLayoutCompat mSeeUserGoodsChildLayout;

  public final AppCompatTextView mSeeUserGoodsCount;

  /**
   * This is a child layout found under the root by id, distinct from rootView, even though both
   * are constraint layouts.
   */
  public final BLConstraintLayout mSeeUserGoodsLayout;

  public final AppCompatTextView mSeeUserGoodsTips;

  /**
   * Only bind calls this, after it has checked each argument for null.
   */
  private SeeUserGoodsTop3Binding(ConstraintLayout rootView, BLImageView mSeeUserGoodsArrow,
      LinearLayoutCompat mSeeUserGoodsChildLayout, AppCompatTextView mSeeUserGoodsCount,
      BLConstraintLayout mSeeUserGoodsLayout, AppCompatTextView mSeeUserGoodsTips) {
    this.rootView = rootView;
    this.mSeeUserGoodsArrow = mSeeUserGoodsArrow;
    this.mSeeUserGoodsChildLayout = mSeeUserGoodsChildLayout;
    this.mSeeUserGoodsCount = mSeeUserGoodsCount;
    this.mSeeUserGoodsLayout = mSeeUserGoodsLayout;
    this.mSeeUserGoodsTips = mSeeUserGoodsTips;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is returned detached and has no layout params from a container.
   */
  public static SeeUserGoodsTop3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SeeUserGoodsTop3Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params while false defers attaching to the addView below;
    // attachToParent set to true with a null parent fails there.
    View root = inflater.inflate(R.layout.see_user_goods_top3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a ConstraintLayout holding all five ids. Lookups stop at the first
   * null, so if mSeeUserGoodsCount is absent, mSeeUserGoodsLayout and mSeeUserGoodsTips are never
   * searched.
   */
  public static SeeUserGoodsTop3Binding bind(View rootView) {
    // id keeps the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.mSeeUserGoodsArrow;
      BLImageView mSeeUserGoodsArrow = ViewBindings.findChildViewById(rootView, id);
      if (mSeeUserGoodsArrow == null) {
        break missingId;
      }

      id = R.id.mSeeUserGoodsChildLayout;
      LinearLayoutCompat mSeeUserGoodsChildLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSeeUserGoodsChildLayout == null) {
        break missingId;
      }

      id = R.id.mSeeUserGoodsCount;
      AppCompatTextView mSeeUserGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (mSeeUserGoodsCount == null) {
        break missingId;
      }

      id = R.id.mSeeUserGoodsLayout;
      BLConstraintLayout mSeeUserGoodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSeeUserGoodsLayout == null) {
        break missingId;
      }

      id = R.id.mSeeUserGoodsTips;
      AppCompatTextView mSeeUserGoodsTips = ViewBindings.findChildViewById(rootView, id);
      if (mSeeUserGoodsTips == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. The cast throws a ClassCastException if the root is
      // not a ConstraintLayout.
      return new SeeUserGoodsTop3Binding((ConstraintLayout) rootView, mSeeUserGoodsArrow,
          mSeeUserGoodsChildLayout, mSeeUserGoodsCount, mSeeUserGoodsLayout, mSeeUserGoodsTips);
    }
    // Converts the last id tried into its full resource name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
