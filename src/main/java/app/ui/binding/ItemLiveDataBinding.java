/*
 * Binds the item_live_data layout, a LinearLayoutCompat root holding the mDesc and mTitle text
 * views. inflate creates the tree and defers to bind. bind verifies both children and reuses the
 * root as mLayout. Any absent child ends in a NullPointerException rather than a partly filled
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;

public final class ItemLiveDataBinding implements ViewBinding {

  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView mDesc;

  @NonNull
  public final LinearLayoutCompat mLayout;

  @NonNull
  public final MarqueeTextView mTitle;

  private ItemLiveDataBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView mDesc, @NonNull LinearLayoutCompat mLayout,
      @NonNull MarqueeTextView mTitle) {
    this.rootView = rootView;
    this.mDesc = mDesc;
    this.mLayout = mLayout;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the manual addView below requires it to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveDataBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mDesc;
      AppCompatTextView mDesc = ViewBindings.findChildViewById(rootView, id);
      if (mDesc == null) {
        break missingId;
      }

      // mLayout is the root itself, so it and getRoot refer to one object. The cast fails if the
      // layout's root is not a LinearLayoutCompat.
      LinearLayoutCompat mLayout = (LinearLayoutCompat) rootView;

      id = R.id.mTitle;
      MarqueeTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      return new ItemLiveDataBinding((LinearLayoutCompat) rootView, mDesc, mLayout, mTitle);
    }
    // Since mDesc is searched before mTitle, a layout missing both reports mDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
