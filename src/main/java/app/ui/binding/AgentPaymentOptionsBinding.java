/*
 * Inflates the payment options dialog layout and captures its list, save, subtitle and title views
 * as public fields in one immutable holder. Both inflate overloads end in bind, which looks each
 * required child up by id and either builds the holder or throws naming the first id it could not
 * find. Callers reach the root through getRoot and the children through the fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;

public final class AgentPaymentOptionsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the given root to BLConstraintLayout, so
   * a layout with another root type fails there with a ClassCastException.
   */
  private final BLConstraintLayout rootView;

  public final RecyclerView mRecyclerView;

  public final AppCompatTextView mSave;

  public final AppCompatTextView mSubTitle;

  public final AppCompatTextView mTitle;

  private AgentPaymentOptionsBinding(BLConstraintLayout rootView, RecyclerView mRecyclerView,
      AppCompatTextView mSave, AppCompatTextView mSubTitle, AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mSave = mSave;
    this.mSubTitle = mSubTitle;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here lets the inflater build layout params from it. attachToRoot stays
    // false so the call returns the inflated view itself and not the parent, and any attachment is
    // done by hand below.
    View root = inflater.inflate(R.layout.dialog_agent_payment_options, parent, false);
    // Setting this flag to true with a null parent fails on the next line, so callers that attach
    // must also supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentPaymentOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSave;
      AppCompatTextView mSave = ViewBindings.findChildViewById(rootView, id);
      if (mSave == null) {
        break missingId;
      }

      id = R.id.mSubTitle;
      AppCompatTextView mSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (mSubTitle == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      return new AgentPaymentOptionsBinding((BLConstraintLayout) rootView, mRecyclerView, mSave,
          mSubTitle, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
