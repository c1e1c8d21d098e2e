/*
 * Binds the dialog_room_red_envelope_info layout to nine typed child views and a ConstraintLayout
 * root. inflate builds the tree and defers to bind. bind resolves the children one after another
 * and either returns a fully populated instance or throws at the first absent id. No field can be
 * null or reassigned after construction, so callers never need null checks on them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuCircleImageView;

public final class DialogRoomRedEnvelopeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PiuCircleImageView mAvatar;

  @NonNull
  public final AppCompatImageView mBack;

  /**
   * Although it shares its type with rootView, this is a child found by id in bind, so it is a
   * separate view from the root.
   */
  @NonNull
  public final ConstraintLayout mClose;

  @NonNull
  public final AppCompatTextView mMoney;

  @NonNull
  public final MarqueeTextView mNumberTips;

  /**
   * Bound here only as a view; nothing in this class configures it.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView mTips;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final MarqueeTextView mTotalTips;

  private DialogRoomRedEnvelopeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PiuCircleImageView mAvatar, @NonNull AppCompatImageView mBack,
      @NonNull ConstraintLayout mClose, @NonNull AppCompatTextView mMoney,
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
  public static DialogRoomRedEnvelopeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no container, the root's layout
    // parameters from the XML are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomRedEnvelopeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false together with a real parent builds layout parameters for that parent without
    // attaching. The following branch attaches only on request, and a null parent there throws.
    View root = inflater.inflate(R.layout.dialog_room_red_envelope_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomRedEnvelopeInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out to report its resource name.
    int id;
    // The nine lookups follow the field order, starting with mAvatar, and the first null ends the
    // block. If mAvatar itself is absent, none of the other eight are searched, and the message
    // names mAvatar. If only mTotalTips is absent, eight succeed before it is reported.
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
      AppCompatTextView mMoney = ViewBindings.findChildViewById(rootView, id);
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

      // A root of any type other than ConstraintLayout, including a subclass mismatch, fails this
      // cast with a ClassCastException instead of the missing-view message.
      return new DialogRoomRedEnvelopeInfoBinding((ConstraintLayout) rootView, mAvatar, mBack,
          mClose, mMoney, mNumberTips, mRecyclerView, mTips, mTitle, mTotalTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
