/*
 * Binds the include_red_envelope_rain_base layout, a ConstraintLayout root holding rule and prize
 * views, into one object of typed references. Both inflate overloads inflate the layout
 * unattached, optionally add it to parent, then call bind, which looks up each required child by
 * id and throws naming the first one absent. Unlike the other bindings here, no public field
 * refers to the root itself; it is reachable only through getRoot().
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

import app.viewbinding.RootProvider;

public final class RedEnvelopeRainBaseBinding implements RootProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mExpand;

  @NonNull
  public final AppCompatTextView mExpandMyPrizes;

  /**
   * A ConstraintLayout Group helper rather than a drawn view: it holds no children, and visibility
   * set on it is applied to the views it references in the layout.
   */
  @NonNull
  public final Group mMyPrizesGroup;

  @NonNull
  public final BLConstraintLayout mMyPrizesLayout;

  @NonNull
  public final AppCompatImageView mMyPrizesLineLeft;

  @NonNull
  public final AppCompatImageView mMyPrizesLineRight;

  @NonNull
  public final RecyclerView mMyPrizesList;

  @NonNull
  public final AppCompatTextView mMyPrizesTips;

  @NonNull
  public final BLTextView mRule;

  @NonNull
  public final BLConstraintLayout mRuleLayout;

  /**
   * Private, and bind is its only caller, passing references already checked non-null. Several
   * parameters share AppCompatTextView or AppCompatImageView, so their order must match the call
   * in bind.
   */
  private RedEnvelopeRainBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mExpand, @NonNull AppCompatTextView mExpandMyPrizes,
      @NonNull Group mMyPrizesGroup, @NonNull BLConstraintLayout mMyPrizesLayout,
      @NonNull AppCompatImageView mMyPrizesLineLeft, @NonNull AppCompatImageView mMyPrizesLineRight,
      @NonNull RecyclerView mMyPrizesList, @NonNull AppCompatTextView mMyPrizesTips,
      @NonNull BLTextView mRule, @NonNull BLConstraintLayout mRuleLayout) {
    this.rootView = rootView;
    this.mExpand = mExpand;
    this.mExpandMyPrizes = mExpandMyPrizes;
    this.mMyPrizesGroup = mMyPrizesGroup;
    this.mMyPrizesLayout = mMyPrizesLayout;
    this.mMyPrizesLineLeft = mMyPrizesLineLeft;
    this.mMyPrizesLineRight = mMyPrizesLineRight;
    this.mMyPrizesList = mMyPrizesList;
    this.mMyPrizesTips = mMyPrizesTips;
    this.mRule = mRule;
    this.mRuleLayout = mRuleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root's layout_ attributes get no LayoutParams until the caller
   * adds it to a container.
   */
  @NonNull
  public static RedEnvelopeRainBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedEnvelopeRainBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind needs; parent
    // only guides LayoutParams.
    View root = inflater.inflate(R.layout.include_red_envelope_rain_base, parent, false);
    // Attaching needs a non-null parent; with null, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedEnvelopeRainBaseBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    // Every lookup sets id first; a null result breaks here with that id, so the message names the
    // first absent view in this order.
    missingId: {
      id = R.id.mExpand;
      AppCompatTextView mExpand = ViewBindings.findChildViewById(rootView, id);
      if (mExpand == null) {
        break missingId;
      }

      id = R.id.mExpandMyPrizes;
      AppCompatTextView mExpandMyPrizes = ViewBindings.findChildViewById(rootView, id);
      if (mExpandMyPrizes == null) {
        break missingId;
      }

      id = R.id.mMyPrizesGroup;
      // A Group is found like any other id, so it must exist under rootView with this id, and a
      // view of another class under it makes the assignment throw ClassCastException.
      Group mMyPrizesGroup = ViewBindings.findChildViewById(rootView, id);
      if (mMyPrizesGroup == null) {
        break missingId;
      }

      id = R.id.mMyPrizesLayout;
      BLConstraintLayout mMyPrizesLayout = ViewBindings.findChildViewById(rootView, id);
      if (mMyPrizesLayout == null) {
        break missingId;
      }

      id = R.id.mMyPrizesLineLeft;
      AppCompatImageView mMyPrizesLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (mMyPrizesLineLeft == null) {
        break missingId;
      }

      id = R.id.mMyPrizesLineRight;
      AppCompatImageView mMyPrizesLineRight = ViewBindings.findChildViewById(rootView, id);
      if (mMyPrizesLineRight == null) {
        break missingId;
      }

      id = R.id.mMyPrizesList;
      RecyclerView mMyPrizesList = ViewBindings.findChildViewById(rootView, id);
      if (mMyPrizesList == null) {
        break missingId;
      }

      id = R.id.mMyPrizesTips;
      AppCompatTextView mMyPrizesTips = ViewBindings.findChildViewById(rootView, id);
      if (mMyPrizesTips == null) {
        break missingId;
      }

      id = R.id.mRule;
      BLTextView mRule = ViewBindings.findChildViewById(rootView, id);
      if (mRule == null) {
        break missingId;
      }

      id = R.id.mRuleLayout;
      BLConstraintLayout mRuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRuleLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a root of another
      // class passes every check and then fails with ClassCastException.
      return new RedEnvelopeRainBaseBinding((ConstraintLayout) rootView, mExpand, mExpandMyPrizes,
          mMyPrizesGroup, mMyPrizesLayout, mMyPrizesLineLeft, mMyPrizesLineRight, mMyPrizesList,
          mMyPrizesTips, mRule, mRuleLayout);
    }
    // Resource name of the failing id, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
