/*
 * Wraps the dialog_agent_contact_options layout. The inflate methods build the view tree and pass
 * it to bind, which looks up the list and the two text views by id and keeps them as final fields
 * beside the root. Callers reach those views through the fields and use getRoot as the dialog's
 * content. A missing view makes bind throw before any holder exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;

public final class AgentContactOptionsDialogBinding implements ViewBinding {
  private final BLConstraintLayout rootView;

  public final RecyclerView mRecyclerView;

  public final AppCompatTextView mSave;

  public final AppCompatTextView mTitle;

  private AgentContactOptionsDialogBinding(BLConstraintLayout rootView, RecyclerView mRecyclerView,
      AppCompatTextView mSave, AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mSave = mSave;
    this.mTitle = mTitle;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  public static AgentContactOptionsDialogBinding bind(View rootView) {
    int id;
    // Each lookup below breaks out of this block on null, leaving id set to the view that failed.
    // For example, if mSave is absent, id is R.id.mSave and mTitle is never searched.
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSave;
      AppCompatTextView mSave = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mSave == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      return new AgentContactOptionsDialogBinding((BLConstraintLayout) rootView, mRecyclerView,
          mSave, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AgentContactOptionsDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AgentContactOptionsDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching lets the parent's layout params apply to the root, and the view
    // is added only when asked. If attachToParent is true, parent must not be null or addView
    // fails.
    View root = inflater.inflate(R.layout.dialog_agent_contact_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
