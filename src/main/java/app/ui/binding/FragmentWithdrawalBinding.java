/*
 * Binds the fragment_withdrawal layout, whose root is a NestedScrollView, to typed references for
 * its two RecyclerView lists and three text views. Inflating creates the tree and passes it to
 * bind. bind finds each child by id, casts it, and builds the binding once all five are non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;
import com.calmedor.live.R;

public final class FragmentWithdrawalBinding implements RootProvider {
  private final NestedScrollView rootView;

  public final RecyclerView mAmountList;

  public final AppCompatTextView mEdit;

  public final RecyclerView mMethodList;

  public final AppCompatTextView mTips;

  public final AppCompatTextView mWithdrawMethods;

  private FragmentWithdrawalBinding(NestedScrollView rootView, RecyclerView mAmountList,
      AppCompatTextView mEdit, RecyclerView mMethodList, AppCompatTextView mTips,
      AppCompatTextView mWithdrawMethods) {
    this.rootView = rootView;
    this.mAmountList = mAmountList;
    this.mEdit = mEdit;
    this.mMethodList = mMethodList;
    this.mTips = mTips;
    this.mWithdrawMethods = mWithdrawMethods;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere. The caller must add getRoot() to a container itself.
   */
  public static FragmentWithdrawalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWithdrawalBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    final View root = inflater.inflate(R.layout.fragment_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the five ids. The root must be a NestedScrollView, or the
   * cast when constructing throws ClassCastException.
   */
  public static FragmentWithdrawalBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.mAmountList;
      RecyclerView mAmountList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mAmountList == null) {
        break missingId;
      }

      id = R.id.mEdit;
      AppCompatTextView mEdit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mEdit == null) {
        break missingId;
      }

      id = R.id.mMethodList;
      RecyclerView mMethodList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mMethodList == null) {
        break missingId;
      }

      id = R.id.mTips;
      AppCompatTextView mTips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mTips == null) {
        break missingId;
      }

      id = R.id.mWithdrawMethods;
      AppCompatTextView mWithdrawMethods = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mWithdrawMethods == null) {
        break missingId;
      }

      return new FragmentWithdrawalBinding((NestedScrollView) rootView, mAmountList, mEdit,
          mMethodList, mTips, mWithdrawMethods);
    }
    // Only a break reaches here, with id set to the lookup that failed. getResourceName turns the
    // numeric id into a readable name, so a tree without mTips gives a message ending in the full
    // resource name for mTips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
