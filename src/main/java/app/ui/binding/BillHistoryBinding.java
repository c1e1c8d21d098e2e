/*
 * Builds a typed holder for the bill history screen layout, with direct references to its back
 * button, filter area and tips text, tab strip, title and pager. inflate creates the view tree and
 * hands its root to bind. bind looks up each required child by id and, if one is absent, fails
 * with that id's resource name. The constructor is private, so every instance is built by bind,
 * and all fields are final once set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.calmedor.live.R;

import app.viewbinding.RootProvider;

/**
 * @noinspection unused
 */
@SuppressWarnings("unused")
public final class BillHistoryBinding implements RootProvider {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final LinearLayoutCompat mFilter;

  @NonNull
  public final AppCompatTextView mFilterTips;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final ViewPager2 mViewPager2;

  private BillHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView mBack,
      @NonNull LinearLayoutCompat mFilter, @NonNull AppCompatTextView mFilterTips,
      @NonNull TabLayout mTabLayout, @NonNull AppCompatTextView mTitle,
      @NonNull ViewPager2 mViewPager2) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mFilter = mFilter;
    this.mFilterTips = mFilterTips;
    this.mTabLayout = mTabLayout;
    this.mTitle = mTitle;
    this.mViewPager2 = mViewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root rather than the
    // parent, so bind receives the right view; parent is still passed so layout params come from
    // it. When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_bill_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillHistoryBinding bind(@NonNull View view) {
    // Required children are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(view, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mFilter;
      LinearLayoutCompat mFilter = ViewBindings.findChildViewById(view, id);
      if (mFilter == null) {
        break missingId;
      }

      id = R.id.mFilterTips;
      AppCompatTextView mFilterTips = ViewBindings.findChildViewById(view, id);
      if (mFilterTips == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(view, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(view, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mViewPager2;
      ViewPager2 mViewPager2 = ViewBindings.findChildViewById(view, id);
      if (mViewPager2 == null) {
        break missingId;
      }

      return new BillHistoryBinding((ConstraintLayout) view, mBack, mFilter, mFilterTips, mTabLayout,
          mTitle, mViewPager2);
    }
    // id still holds the id whose lookup failed; for example, if mFilter is absent the block is
    // left right after id was set to R.id.mFilter, so that resource name goes into the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
