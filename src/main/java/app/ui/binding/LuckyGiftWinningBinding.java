/*
 * Inflates the piu_lucky_gift_winning_view layout and binds its BLConstraintLayout root together
 * with a UnifiedSVGAImageView and a Guideline. Both inflate overloads call bind, which requires
 * both children and only then builds the instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.UnifiedSVGAImageView;

public final class LuckyGiftWinningBinding implements ViewBinding {
  private final BLConstraintLayout rootView;

  public final UnifiedSVGAImageView mPiuLuckyGiftWinning;

  /**
   * A Guideline is an ordinary child view of the ConstraintLayout, so it is looked up by id and
   * required just like the image view.
   */
  public final Guideline mPiuLuckyGiftWinningGuideline;

  private LuckyGiftWinningBinding(BLConstraintLayout rootView,
      UnifiedSVGAImageView mPiuLuckyGiftWinning, Guideline mPiuLuckyGiftWinningGuideline) {
    this.rootView = rootView;
    this.mPiuLuckyGiftWinning = mPiuLuckyGiftWinning;
    this.mPiuLuckyGiftWinningGuideline = mPiuLuckyGiftWinningGuideline;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckyGiftWinningBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static LuckyGiftWinningBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, provides layout params only; attaching is done by addView, which needs a
    // non-null parent.
    View root = layoutInflater.inflate(R.layout.piu_lucky_gift_winning_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckyGiftWinningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mPiuLuckyGiftWinning;
      UnifiedSVGAImageView mPiuLuckyGiftWinning = ViewBindings.findChildViewById(rootView, id);
      if (mPiuLuckyGiftWinning == null) {
        break missingId;
      }

      // Reached only after mPiuLuckyGiftWinning was found; id now points at the Guideline so a
      // failure here reports its name.
      id = R.id.mPiuLuckyGiftWinningGuideline;
      Guideline mPiuLuckyGiftWinningGuideline = ViewBindings.findChildViewById(rootView, id);
      if (mPiuLuckyGiftWinningGuideline == null) {
        break missingId;
      }

      // The root must be a BLConstraintLayout, matching getRoot's return type; any other type
      // fails this cast with ClassCastException.
      return new LuckyGiftWinningBinding((BLConstraintLayout) rootView, mPiuLuckyGiftWinning,
          mPiuLuckyGiftWinningGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
