/*
 * Holds typed references to the six child views of the dialog_open_red_pocket_pending layout,
 * under a ConstraintLayout root. The two inflate overloads inflate that layout and hand it to
 * bind. bind searches for mAvatar, mFollowLayout, mOpen, mRedPocketBg, mTips and mTitle in that
 * order and builds the binding only when none is null. Otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.user.BaseUserAvatarView;

/**
 * ViewBinding for {@code R.layout.dialog_open_red_pocket_pending}
 */
@SuppressWarnings("unused")
public final class DialogOpenRedPocketPendingBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot. It must be a ConstraintLayout for bind's cast to
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseUserAvatarView mAvatar;

  @NonNull
  public final BLConstraintLayout mFollowLayout;

  @NonNull
  public final BLView mOpen;

  @NonNull
  public final PiuImageView mRedPocketBg;

  @NonNull
  public final AppCompatTextView mTips;

  @NonNull
  public final MarqueeTextView mTitle;

  /**
   * Reachable only from bind, which passes nothing but non-null views it has already found.
   */
  private DialogOpenRedPocketPendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseUserAvatarView mAvatar, @NonNull BLConstraintLayout mFollowLayout,
      @NonNull BLView mOpen, @NonNull PiuImageView mRedPocketBg, @NonNull AppCompatTextView mTips,
      @NonNull MarqueeTextView mTitle) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mFollowLayout = mFollowLayout;
    this.mOpen = mOpen;
    this.mRedPocketBg = mRedPocketBg;
    this.mTips = mTips;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenRedPocketPendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns a detached root. Use the three-argument overload to
    // get a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenRedPocketPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the inflated root itself, which bind needs
    // to search and cast. Attaching happens next, and only when requested.
    View root = inflater.inflate(R.layout.dialog_open_red_pocket_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenRedPocketPendingBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to the id it searched for. Example: if only
    // mTitle is absent, the first five lookups pass and id ends as R.id.mTitle.
    missingId: {
      id = R.id.mAvatar;
      BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mFollowLayout;
      BLConstraintLayout mFollowLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFollowLayout == null) {
        break missingId;
      }

      id = R.id.mOpen;
      BLView mOpen = ViewBindings.findChildViewById(rootView, id);
      if (mOpen == null) {
        break missingId;
      }

      id = R.id.mRedPocketBg;
      PiuImageView mRedPocketBg = ViewBindings.findChildViewById(rootView, id);
      if (mRedPocketBg == null) {
        break missingId;
      }

      id = R.id.mTips;
      AppCompatTextView mTips = ViewBindings.findChildViewById(rootView, id);
      if (mTips == null) {
        break missingId;
      }

      id = R.id.mTitle;
      MarqueeTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast fails with ClassCastException if the
      // root is some other view type.
      return new DialogOpenRedPocketPendingBinding((ConstraintLayout) rootView, mAvatar,
          mFollowLayout, mOpen, mRedPocketBg, mTips, mTitle);
    }
    // Converts the failing numeric id into its resource name so the exception message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
