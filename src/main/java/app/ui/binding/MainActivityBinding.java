/*
 * Binds the activity_main layout to typed fields. inflate creates the view tree and hands it to
 * bind. bind finds four required descendants by id, checks each one for null in a fixed order, and
 * passes them with the root to the private constructor. The constructor is only called after every
 * check passes, so a returned binding holds four non-null views; if a view is missing or the root
 * is not a ConstraintLayout, bind throws instead.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calmedor.live.R;
import com.calmedor.live.modules.live.widget.broadcast.SeePlatformBroadcastQueueLayout;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.PiuNavigationBar;

public final class MainActivityBinding implements ViewBinding {
  /**
   * The inflated or given top view, kept apart from the looked-up children and returned unchanged
   * by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PiuImageView mLauncherImage;

  @NonNull
  public final PiuNavigationBar mPiuNavigationBar;

  @NonNull
  public final SeePlatformBroadcastQueueLayout mSeePlatformBroadcastQueueLayout;

  @NonNull
  public final ViewPager2 mViewPager2;

  private MainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull PiuImageView mLauncherImage, @NonNull PiuNavigationBar mPiuNavigationBar,
      @NonNull SeePlatformBroadcastQueueLayout mSeePlatformBroadcastQueueLayout,
      @NonNull ViewPager2 mViewPager2) {
    this.rootView = rootView;
    this.mLauncherImage = mLauncherImage;
    this.mPiuNavigationBar = mPiuNavigationBar;
    this.mSeePlatformBroadcastQueueLayout = mSeePlatformBroadcastQueueLayout;
    this.mViewPager2 = mViewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates a detached tree; the root's layout_ attributes then have
    // no parent to build layout params from, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own top view rather than the parent,
    // which bind needs; a non-null parent still supplies layout params before the optional addView
    // below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mLauncherImage;
      // findChildViewById searches the children of rootView, so the root itself never matches; the
      // result is cast to the declared local type, so a view of another class under this id throws
      // ClassCastException.
      PiuImageView mLauncherImage = ViewBindings.findChildViewById(rootView, id);
      if (mLauncherImage == null) {
        break missingId;
      }

      id = R.id.mPiuNavigationBar;
      PiuNavigationBar mPiuNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (mPiuNavigationBar == null) {
        break missingId;
      }

      id = R.id.mSeePlatformBroadcastQueueLayout;
      SeePlatformBroadcastQueueLayout mSeePlatformBroadcastQueueLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSeePlatformBroadcastQueueLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager2;
      ViewPager2 mViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager2 == null) {
        break missingId;
      }

      // The top element must be a ConstraintLayout; any other root type throws ClassCastException,
      // but only after all four lookups succeed.
      return new MainActivityBinding((ConstraintLayout) rootView, mLauncherImage,
          mPiuNavigationBar, mSeePlatformBroadcastQueueLayout, mViewPager2);
    }
    // Example: if only mViewPager2 is absent, id still equals R.id.mViewPager2 at the break, and
    // the message ends with that id's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
