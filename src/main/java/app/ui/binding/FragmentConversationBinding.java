/*
 * Gives typed access to the ten child views of the fragment_conversation layout, among them two
 * RecyclerViews and a PageRefreshLayout. inflate creates the view tree without attaching it, adds
 * it to the parent if asked, then hands it to bind. bind looks up the ids one by one in the order
 * the fields are declared. At the first id not found it leaves the labeled block and throws a
 * NullPointerException that names that id. A returned instance therefore never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;
import com.drake.brv.PageRefreshLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

public final class FragmentConversationBinding implements RootProvider {
  /**
   * Private and reached through getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView mContent;

  @NonNull
  public final RecyclerView mConversationList;

  @NonNull
  public final ConstraintLayout mGroupNotificationLayout;

  @NonNull
  public final BLImageView mImage;

  @NonNull
  public final RecyclerView mMenuList;

  @NonNull
  public final PageRefreshLayout mPageRefreshLayout;

  @NonNull
  public final BLTextView mTime;

  @NonNull
  public final BLTextView mTips;

  @NonNull
  public final BLTextView mUnReadCount;

  @NonNull
  public final ConstraintLayout mUnReadLayout;

  /**
   * Private, so bind is the only way to get an instance, and all eleven arguments are non-null by
   * construction.
   */
  private FragmentConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView mContent, @NonNull RecyclerView mConversationList,
      @NonNull ConstraintLayout mGroupNotificationLayout, @NonNull BLImageView mImage,
      @NonNull RecyclerView mMenuList, @NonNull PageRefreshLayout mPageRefreshLayout,
      @NonNull BLTextView mTime, @NonNull BLTextView mTips, @NonNull BLTextView mUnReadCount,
      @NonNull ConstraintLayout mUnReadLayout) {
    this.rootView = rootView;
    this.mContent = mContent;
    this.mConversationList = mConversationList;
    this.mGroupNotificationLayout = mGroupNotificationLayout;
    this.mImage = mImage;
    this.mMenuList = mMenuList;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mTime = mTime;
    this.mTips = mTips;
    this.mUnReadCount = mUnReadCount;
    this.mUnReadLayout = mUnReadLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentConversationBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it still names the failing id when control breaks out below.
    int id;
    missingId: {
      id = R.id.mContent;
      // If this lookup returns null, id is R.id.mContent and the thrown message ends with that
      // id's resource name.
      BLTextView mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mConversationList;
      RecyclerView mConversationList = ViewBindings.findChildViewById(rootView, id);
      if (mConversationList == null) {
        break missingId;
      }

      id = R.id.mGroupNotificationLayout;
      ConstraintLayout mGroupNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (mGroupNotificationLayout == null) {
        break missingId;
      }

      id = R.id.mImage;
      BLImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mMenuList;
      RecyclerView mMenuList = ViewBindings.findChildViewById(rootView, id);
      if (mMenuList == null) {
        break missingId;
      }

      id = R.id.mPageRefreshLayout;
      PageRefreshLayout mPageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mTime;
      BLTextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      id = R.id.mTips;
      BLTextView mTips = ViewBindings.findChildViewById(rootView, id);
      if (mTips == null) {
        break missingId;
      }

      id = R.id.mUnReadCount;
      BLTextView mUnReadCount = ViewBindings.findChildViewById(rootView, id);
      if (mUnReadCount == null) {
        break missingId;
      }

      id = R.id.mUnReadLayout;
      ConstraintLayout mUnReadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mUnReadLayout == null) {
        break missingId;
      }

      // Reached only after all ten lookups have found their views.
      return new FragmentConversationBinding((ConstraintLayout) rootView, mContent,
          mConversationList, mGroupNotificationLayout, mImage, mMenuList, mPageRefreshLayout,
          mTime, mTips, mUnReadCount, mUnReadLayout);
    }
    // Converts the failing numeric id to its resource name for the message; this is the only exit
    // when a view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only shapes the layout params here.
    View root = inflater.inflate(R.layout.fragment_conversation, parent, false);
    // Attaching is done by hand, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a missing id still throws after addView.
    return bind(root);
  }
}
