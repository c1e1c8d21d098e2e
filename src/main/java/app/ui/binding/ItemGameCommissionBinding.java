/*
 * Binds the item_game_commission layout, a linear layout root holding three text views, to typed
 * fields. inflate builds the view tree and delegates to bind. bind resolves mCount, mDate and
 * mTotal in that order, and either returns a binding holding all three or throws naming the first
 * one not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.calmedor.live.R;

public final class ItemGameCommissionBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final AppCompatTextView mCount;

  @NonNull
  public final AppCompatTextView mDate;

  @NonNull
  public final AppCompatTextView mTotal;

  private ItemGameCommissionBinding(@NonNull BLLinearLayout rootView, @NonNull AppCompatTextView mCount,
      @NonNull AppCompatTextView mDate, @NonNull AppCompatTextView mTotal) {
    this.rootView = rootView;
    this.mCount = mCount;
    this.mDate = mDate;
    this.mTotal = mTotal;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so layout params can be built. Attaching happens in addView when
    // requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_game_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCommissionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the first missing one.
    int id;
    // The root is not exposed as a field here; it is reachable only through getRoot.
    missingId: {
      id = R.id.mCount;
      AppCompatTextView mCount = ViewBindings.findChildViewById(rootView, id);
      if (mCount == null) {
        break missingId;
      }

      id = R.id.mDate;
      AppCompatTextView mDate = ViewBindings.findChildViewById(rootView, id);
      if (mDate == null) {
        break missingId;
      }

      id = R.id.mTotal;
      AppCompatTextView mTotal = ViewBindings.findChildViewById(rootView, id);
      if (mTotal == null) {
        break missingId;
      }

      // The cast requires the root to be a BLLinearLayout; binding any other root type throws
      // ClassCastException.
      return new ItemGameCommissionBinding((BLLinearLayout) rootView, mCount, mDate, mTotal);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
