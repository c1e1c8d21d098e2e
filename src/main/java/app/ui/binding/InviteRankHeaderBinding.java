/*
 * Inflates include_invite_rank_header, or binds a copy already inflated, and gives typed access to
 * a tips text view, a header background image and three rank views numbered 1 to 3. Both inflate
 * overloads end in bind. bind looks up all five children in turn and builds the instance only if
 * none is missing; getRoot returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.calmedor.live.R;
import com.calmedor.live.modules.room.widget.PiuRankAnchor;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuImageView;

public final class InviteRankHeaderBinding implements RootProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MarqueeTextView mDataTips;

  @NonNull
  public final PiuImageView mHeaderBg;

  /**
   * Three views of the same type for ranks 1 to 3, told apart only by their ids. Swapping two of
   * them in the constructor call would still compile and would attach each field to the wrong
   * view.
   */
  @NonNull
  public final PiuRankAnchor mRankTop1;

  @NonNull
  public final PiuRankAnchor mRankTop2;

  @NonNull
  public final PiuRankAnchor mRankTop3;

  private InviteRankHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MarqueeTextView mDataTips, @NonNull PiuImageView mHeaderBg,
      @NonNull PiuRankAnchor mRankTop1, @NonNull PiuRankAnchor mRankTop2,
      @NonNull PiuRankAnchor mRankTop3) {
    this.rootView = rootView;
    this.mDataTips = mDataTips;
    this.mHeaderBg = mHeaderBg;
    this.mRankTop1 = mRankTop1;
    this.mRankTop2 = mRankTop2;
    this.mRankTop3 = mRankTop3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteRankHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteRankHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's own root for bind to cast.
    // Passing a parent here only supplies layout params. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.include_invite_rank_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteRankHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // The lookup order decides which id is reported when several are absent: mDataTips is checked
    // first and mRankTop3 last.
    missingId: {
      id = R.id.mDataTips;
      MarqueeTextView mDataTips = ViewBindings.findChildViewById(rootView, id);
      if (mDataTips == null) {
        break missingId;
      }

      id = R.id.mHeaderBg;
      PiuImageView mHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderBg == null) {
        break missingId;
      }

      id = R.id.mRankTop1;
      PiuRankAnchor mRankTop1 = ViewBindings.findChildViewById(rootView, id);
      if (mRankTop1 == null) {
        break missingId;
      }

      id = R.id.mRankTop2;
      PiuRankAnchor mRankTop2 = ViewBindings.findChildViewById(rootView, id);
      if (mRankTop2 == null) {
        break missingId;
      }

      id = R.id.mRankTop3;
      PiuRankAnchor mRankTop3 = ViewBindings.findChildViewById(rootView, id);
      if (mRankTop3 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups pass. A root of a
      // different type throws ClassCastException instead of the missing-view error.
      return new InviteRankHeaderBinding((ConstraintLayout) rootView, mDataTips, mHeaderBg,
          mRankTop1, mRankTop2, mRankTop3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
