/*
 * Holds typed references to the views of the dialog_red_packet_details layout, so callers can
 * reach them without repeated lookups. Callers get an instance from inflate, which builds the
 * layout and hands its top view to bind, or from bind called directly on a view tree that already
 * exists. bind resolves the nine child ids in a fixed order and stops at the first one it cannot
 * find, throwing with that id's resource name. Only when all nine are found does it build the
 * instance. Every view field is final and set once in the private constructor, so an instance
 * never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;
import com.calmedor.live.R;
import com.calmedor.live.widget.DiamondTextView;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuCircleImageView;

public final class DialogRedPacketDetailsBinding implements RootProvider {
  /**
   * Top view of the layout; it must be a ConstraintLayout, because bind casts the given root to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PiuCircleImageView mAvatar;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final ConstraintLayout mClose;

  @NonNull
  public final DiamondTextView mMoney;

  @NonNull
  public final MarqueeTextView mNumberTips;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView mTips;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final MarqueeTextView mTotalTips;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogRedPacketDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PiuCircleImageView mAvatar, @NonNull AppCompatImageView mBack,
      @NonNull ConstraintLayout mClose, @NonNull DiamondTextView mMoney,
      @NonNull MarqueeTextView mNumberTips, @NonNull RecyclerView mRecyclerView,
      @NonNull AppCompatTextView mTips, @NonNull AppCompatTextView mTitle,
      @NonNull MarqueeTextView mTotalTips) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mBack = mBack;
    this.mClose = mClose;
    this.mMoney = mMoney;
    this.mNumberTips = mNumberTips;
    this.mRecyclerView = mRecyclerView;
    this.mTips = mTips;
    this.mTitle = mTitle;
    this.mTotalTips = mTotalTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPacketDetailsBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still names the view that was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with a single
    // break.
    missingId: {
      id = R.id.mAvatar;
      PiuCircleImageView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mClose;
      ConstraintLayout mClose = ViewBindings.findChildViewById(rootView, id);
      if (mClose == null) {
        break missingId;
      }

      id = R.id.mMoney;
      DiamondTextView mMoney = ViewBindings.findChildViewById(rootView, id);
      if (mMoney == null) {
        break missingId;
      }

      id = R.id.mNumberTips;
      MarqueeTextView mNumberTips = ViewBindings.findChildViewById(rootView, id);
      if (mNumberTips == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTips;
      AppCompatTextView mTips = ViewBindings.findChildViewById(rootView, id);
      if (mTips == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mTotalTips;
      MarqueeTextView mTotalTips = ViewBindings.findChildViewById(rootView, id);
      if (mTotalTips == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new DialogRedPacketDetailsBinding((ConstraintLayout) rootView, mAvatar, mBack, mClose,
          mMoney, mNumberTips, mRecyclerView, mTips, mTitle, mTotalTips);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogRedPacketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so it gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPacketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here;
    // attaching is done below by hand.
    View root = inflater.inflate(R.layout.dialog_red_packet_details, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
