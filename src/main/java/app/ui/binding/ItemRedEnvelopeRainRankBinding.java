/*
 * Binds the item_red_envelope_rain_rank layout to six typed children and a ConstraintLayout root.
 * inflate builds the tree and passes it to bind. bind searches the children in field order and
 * either throws, naming the first absent id, or builds an instance holding all six. The fields are
 * final and non-null, so later code can use them without checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.SeeTagCountryLayout;

public final class ItemRedEnvelopeRainRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as SeeTagCountryLayout, so the view found under this id must be of that class or a
   * subclass.
   */
  @NonNull
  public final SeeTagCountryLayout mCountry;

  @NonNull
  public final AppCompatTextView mExp;

  /**
   * mIcon and mRankIcon are separate children with separate ids, and each must exist on its own.
   */
  @NonNull
  public final AppCompatImageView mIcon;

  @NonNull
  public final AppCompatTextView mNickname;

  @NonNull
  public final AppCompatTextView mRank;

  @NonNull
  public final PiuImageView mRankIcon;

  private ItemRedEnvelopeRainRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeeTagCountryLayout mCountry, @NonNull AppCompatTextView mExp,
      @NonNull AppCompatImageView mIcon, @NonNull AppCompatTextView mNickname,
      @NonNull AppCompatTextView mRank, @NonNull PiuImageView mRankIcon) {
    this.rootView = rootView;
    this.mCountry = mCountry;
    this.mExp = mExp;
    this.mIcon = mIcon;
    this.mNickname = mNickname;
    this.mRank = mRank;
    this.mRankIcon = mRankIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedEnvelopeRainRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached item; without a parent, the root's layout attributes from the XML are not
    // applied as layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedEnvelopeRainRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation, then attaching by addView only when asked, keeps one code
    // path for both cases. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_red_envelope_rain_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedEnvelopeRainRankBinding bind(@NonNull View rootView) {
    // A missing view breaks out to report its resource name.
    int id;
    // Six lookups in order: mCountry, mExp, mIcon, mNickname, mRank, mRankIcon. If mNickname is
    // absent, the first three are found, id becomes R.id.mNickname, and mRank and mRankIcon are
    // not searched.
    missingId: {
      id = R.id.mCountry;
      SeeTagCountryLayout mCountry = ViewBindings.findChildViewById(rootView, id);
      if (mCountry == null) {
        break missingId;
      }

      id = R.id.mExp;
      AppCompatTextView mExp = ViewBindings.findChildViewById(rootView, id);
      if (mExp == null) {
        break missingId;
      }

      id = R.id.mIcon;
      AppCompatImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mNickname;
      AppCompatTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mRank;
      AppCompatTextView mRank = ViewBindings.findChildViewById(rootView, id);
      if (mRank == null) {
        break missingId;
      }

      id = R.id.mRankIcon;
      PiuImageView mRankIcon = ViewBindings.findChildViewById(rootView, id);
      if (mRankIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast with a
      // ClassCastException.
      return new ItemRedEnvelopeRainRankBinding((ConstraintLayout) rootView, mCountry, mExp, mIcon,
          mNickname, mRank, mRankIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
