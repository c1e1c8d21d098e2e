/*
 * Binds the piu_navigation_bar layout. It holds four groups named home, square, message and my,
 * each with a ConstraintLayout, an icon and a BLTextView title, plus a centre view, an open-live
 * image and its layout, an unread counter and the inner bar layout. bind resolves all seventeen
 * child views by id in a fixed order and builds the holder only when every one is present;
 * otherwise it throws, naming the first missing id. The inflate overloads produce the tree and
 * defer to bind, so callers get either a fully populated holder or an exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

public final class NavigationBarBinding implements ViewBinding {
  /**
   * This is the bar's root. bind casts the passed view to this type, so passing a tree whose root
   * is another type fails with ClassCastException once all ids resolve.
   */
  private final BLConstraintLayout rootView;

  /**
   * Declared as a plain View, so any widget type under R.id.mCenterLayout passes bind without a
   * cast.
   */
  public final View mCenterLayout;

  public final ConstraintLayout mHome;

  public final AppCompatImageView mHomeIcon;

  public final BLTextView mHomeTitle;

  public final ConstraintLayout mMessage;

  public final AppCompatImageView mMessageIcon;

  public final BLTextView mMessageTitle;

  public final ConstraintLayout mMy;

  public final AppCompatImageView mMyIcon;

  public final BLTextView mMyTitle;

  /**
   * Kept separate from rootView: this one is found under the root by id, while rootView is the
   * view handed to bind, although both have the BLConstraintLayout type.
   */
  public final BLConstraintLayout mNavBarLayout;

  public final AppCompatImageView mOpenLive;

  public final ConstraintLayout mOpenLiveLayout;

  public final ConstraintLayout mSquare;

  public final AppCompatImageView mSquareIcon;

  public final BLTextView mSquareTitle;

  /**
   * bind only requires this view to be present and sets no text on it.
   */
  public final BLTextView mUnReadCount;

  private NavigationBarBinding(BLConstraintLayout rootView, View mCenterLayout, ConstraintLayout mHome,
      AppCompatImageView mHomeIcon, BLTextView mHomeTitle, ConstraintLayout mMessage,
      AppCompatImageView mMessageIcon, BLTextView mMessageTitle, ConstraintLayout mMy,
      AppCompatImageView mMyIcon, BLTextView mMyTitle, BLConstraintLayout mNavBarLayout,
      AppCompatImageView mOpenLive, ConstraintLayout mOpenLiveLayout, ConstraintLayout mSquare,
      AppCompatImageView mSquareIcon, BLTextView mSquareTitle, BLTextView mUnReadCount) {
    this.rootView = rootView;
    this.mCenterLayout = mCenterLayout;
    this.mHome = mHome;
    this.mHomeIcon = mHomeIcon;
    this.mHomeTitle = mHomeTitle;
    this.mMessage = mMessage;
    this.mMessageIcon = mMessageIcon;
    this.mMessageTitle = mMessageTitle;
    this.mMy = mMy;
    this.mMyIcon = mMyIcon;
    this.mMyTitle = mMyTitle;
    this.mNavBarLayout = mNavBarLayout;
    this.mOpenLive = mOpenLive;
    this.mOpenLiveLayout = mOpenLiveLayout;
    this.mSquare = mSquare;
    this.mSquareIcon = mSquareIcon;
    this.mSquareTitle = mSquareTitle;
    this.mUnReadCount = mUnReadCount;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  public static NavigationBarBinding bind(View rootView) {
    int id;
    // The lookups run once, in this order, and any null breaks straight to the throw after the
    // block, skipping the rest. If mHome exists but mHomeIcon does not, id is R.id.mHomeIcon at
    // the break and no later view is searched.
    missingId: {
      id = R.id.mCenterLayout;
      // No cast here, matching the field's View type, so only absence can fail this step.
      View mCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCenterLayout == null) {
        break missingId;
      }

      id = R.id.mHome;
      ConstraintLayout mHome = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mHome == null) {
        break missingId;
      }

      id = R.id.mHomeIcon;
      AppCompatImageView mHomeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mHomeIcon == null) {
        break missingId;
      }

      id = R.id.mHomeTitle;
      BLTextView mHomeTitle = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (mHomeTitle == null) {
        break missingId;
      }

      id = R.id.mMessage;
      ConstraintLayout mMessage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mMessage == null) {
        break missingId;
      }

      id = R.id.mMessageIcon;
      AppCompatImageView mMessageIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mMessageIcon == null) {
        break missingId;
      }

      id = R.id.mMessageTitle;
      BLTextView mMessageTitle = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (mMessageTitle == null) {
        break missingId;
      }

      id = R.id.mMy;
      ConstraintLayout mMy = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mMy == null) {
        break missingId;
      }

      id = R.id.mMyIcon;
      AppCompatImageView mMyIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mMyIcon == null) {
        break missingId;
      }

      id = R.id.mMyTitle;
      BLTextView mMyTitle = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (mMyTitle == null) {
        break missingId;
      }

      id = R.id.mNavBarLayout;
      BLConstraintLayout mNavBarLayout = (BLConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mNavBarLayout == null) {
        break missingId;
      }

      id = R.id.mOpenLive;
      AppCompatImageView mOpenLive = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mOpenLive == null) {
        break missingId;
      }

      id = R.id.mOpenLiveLayout;
      ConstraintLayout mOpenLiveLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mOpenLiveLayout == null) {
        break missingId;
      }

      id = R.id.mSquare;
      ConstraintLayout mSquare = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mSquare == null) {
        break missingId;
      }

      id = R.id.mSquareIcon;
      AppCompatImageView mSquareIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mSquareIcon == null) {
        break missingId;
      }

      id = R.id.mSquareTitle;
      BLTextView mSquareTitle = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (mSquareTitle == null) {
        break missingId;
      }

      id = R.id.mUnReadCount;
      BLTextView mUnReadCount = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (mUnReadCount == null) {
        break missingId;
      }

      // The seventeen non-null children and the cast root are passed in field order to the private
      // constructor, which is the only place the final fields are set.
      return new NavigationBarBinding((BLConstraintLayout) rootView, mCenterLayout, mHome,
          mHomeIcon, mHomeTitle, mMessage, mMessageIcon, mMessageTitle, mMy, mMyIcon, mMyTitle,
          mNavBarLayout, mOpenLive, mOpenLiveLayout, mSquare, mSquareIcon, mSquareTitle,
          mUnReadCount);
    }
    // Reached only through a break. The resource name gives a readable id such as
    // <package>:id/mUnReadCount in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static NavigationBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NavigationBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached, with the parent only supplying layout params. addView then
    // attaches it when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.piu_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
