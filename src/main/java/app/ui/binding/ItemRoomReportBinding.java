/*
 * Wraps the item_room_report layout in typed references to its tab text view and tab background
 * view, either by inflating the layout or by binding an existing tree. The inflate overloads end
 * in bind, which finds mTab and then mTabLayout under the root and throws a NullPointerException
 * naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;

public final class ItemRoomReportBinding implements RootProvider {
  /**
   * Cast from the bound view, so the root must be a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final MarqueeTextView mTab;

  public final BLView mTabLayout;

  private ItemRoomReportBinding(ConstraintLayout rootView, MarqueeTextView mTab, BLView mTabLayout) {
    this.rootView = rootView;
    this.mTab = mTab;
    this.mTabLayout = mTabLayout;
  }

  @NonNull
  public static ItemRoomReportBinding bind(@NonNull View view) {
    int id;
    // id is updated before each search so the exception below names the view whose lookup failed;
    // if mTab is missing, mTabLayout is never searched.
    missingId: {
      id = R.id.mTab;
      MarqueeTextView mTab = ViewBindings.findChildViewById(view, id);
      if (mTab == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      BLView mTabLayout = ViewBindings.findChildViewById(view, id);
      if (mTabLayout == null) {
        break missingId;
      }

      return new ItemRoomReportBinding((ConstraintLayout) view, mTab, mTabLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @NonNull
  public static ItemRoomReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root instead of parent; with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_room_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
