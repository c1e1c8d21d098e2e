/*
 * Gives typed access to the ten views of the fragment_live_data_day layout, and instances are
 * built only through inflate or bind, which feed the private constructor. inflate creates the tree
 * from that layout and passes its root to bind, while bind alone wraps a tree made elsewhere. bind
 * checks each id in turn and throws naming the first one it cannot find, so a returned binding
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
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;

public final class LiveDataDayBinding implements RootProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mDataList;

  @NonNull
  public final AppCompatImageView mIcon;

  @NonNull
  public final MarqueeTextView mIncome;

  /**
   * Typed as plain View, so the lookup for this id accepts a view of any class and cannot fail on
   * the cast.
   */
  @NonNull
  public final View mLine;

  @NonNull
  public final AppCompatTextView mLiveIncome;

  @NonNull
  public final AppCompatTextView mPartyIncome;

  @NonNull
  public final AppCompatTextView mPartyPersonalFlow;

  @NonNull
  public final AppCompatTextView mPartyRoomFlow;

  @NonNull
  public final BLTextView mTime;

  @NonNull
  public final AppCompatTextView mUserCode;

  private LiveDataDayBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView mDataList,
      @NonNull AppCompatImageView mIcon, @NonNull MarqueeTextView mIncome, @NonNull View mLine,
      @NonNull AppCompatTextView mLiveIncome, @NonNull AppCompatTextView mPartyIncome,
      @NonNull AppCompatTextView mPartyPersonalFlow, @NonNull AppCompatTextView mPartyRoomFlow,
      @NonNull BLTextView mTime, @NonNull AppCompatTextView mUserCode) {
    // Only bind calls this constructor, and it passes views that were already checked for null.
    this.rootView = rootView;
    this.mDataList = mDataList;
    this.mIcon = mIcon;
    this.mIncome = mIncome;
    this.mLine = mLine;
    this.mLiveIncome = mLiveIncome;
    this.mPartyIncome = mPartyIncome;
    this.mPartyPersonalFlow = mPartyPersonalFlow;
    this.mPartyRoomFlow = mPartyRoomFlow;
    this.mTime = mTime;
    this.mUserCode = mUserCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDataDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDataDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater give the root layout params
    // from parent without adding it; the addView below then attaches it, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_live_data_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDataDayBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order; the first null breaks out to the throw below and leaves id
    // set to the missing view's id.
    missingId: {
      id = R.id.mDataList;
      RecyclerView mDataList = ViewBindings.findChildViewById(rootView, id);
      if (mDataList == null) {
        break missingId;
      }

      id = R.id.mIcon;
      AppCompatImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mIncome;
      MarqueeTextView mIncome = ViewBindings.findChildViewById(rootView, id);
      if (mIncome == null) {
        break missingId;
      }

      id = R.id.mLine;
      View mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mLiveIncome;
      AppCompatTextView mLiveIncome = ViewBindings.findChildViewById(rootView, id);
      if (mLiveIncome == null) {
        break missingId;
      }

      id = R.id.mPartyIncome;
      AppCompatTextView mPartyIncome = ViewBindings.findChildViewById(rootView, id);
      if (mPartyIncome == null) {
        break missingId;
      }

      id = R.id.mPartyPersonalFlow;
      AppCompatTextView mPartyPersonalFlow = ViewBindings.findChildViewById(rootView, id);
      if (mPartyPersonalFlow == null) {
        break missingId;
      }

      id = R.id.mPartyRoomFlow;
      AppCompatTextView mPartyRoomFlow = ViewBindings.findChildViewById(rootView, id);
      if (mPartyRoomFlow == null) {
        break missingId;
      }

      id = R.id.mTime;
      BLTextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      id = R.id.mUserCode;
      AppCompatTextView mUserCode = ViewBindings.findChildViewById(rootView, id);
      if (mUserCode == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast needs the layout root to be a
      // ConstraintLayout.
      return new LiveDataDayBinding((ConstraintLayout) rootView, mDataList, mIcon, mIncome, mLine,
          mLiveIncome, mPartyIncome, mPartyPersonalFlow, mPartyRoomFlow, mTime, mUserCode);
    }
    // If mTime is absent, every lookup before it succeeds, id equals R.id.mTime, and the message
    // ends in id/mTime; mUserCode is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
