/*
 * Holds typed references to the root and four child views of the activity_chat_group_notification
 * layout, so callers use fields instead of looking each view up. Either inflate overload loads the
 * layout and passes its root to bind. bind looks up the four children by id in a fixed order and
 * builds the instance only when all are present; otherwise it throws, naming the first id it could
 * not find. getRoot returns the root that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

import app.viewbinding.RootProvider;

public final class ActivityChatGroupNotificationBinding implements RootProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final BLTextView mConfirm;

  @NonNull
  public final AppCompatTextView mCountTips;

  @NonNull
  public final AppCompatEditText mGroupNotification;

  private ActivityChatGroupNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mBack, @NonNull BLTextView mConfirm,
      @NonNull AppCompatTextView mCountTips, @NonNull AppCompatEditText mGroupNotification) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mConfirm = mConfirm;
    this.mCountTips = mCountTips;
    this.mGroupNotification = mGroupNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatGroupNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no LayoutParams for the root, so the root's layout_
    // attributes wait until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGroupNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns the layout's own root rather
    // than the parent. The parent only supplies LayoutParams, and the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_chat_group_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatGroupNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the absent view. For
    // example, if mConfirm is missing, id holds R.id.mConfirm, and the mBack already found is
    // discarded.
    missingId: {
      id = R.id.mBack;
      // findChildViewById searches the children of rootView and their subtrees, never rootView
      // itself, and returns null when rootView is not a ViewGroup. A view of another class under
      // this id fails the cast with ClassCastException.
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mConfirm;
      BLTextView mConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mConfirm == null) {
        break missingId;
      }

      id = R.id.mCountTips;
      AppCompatTextView mCountTips = ViewBindings.findChildViewById(rootView, id);
      if (mCountTips == null) {
        break missingId;
      }

      id = R.id.mGroupNotification;
      AppCompatEditText mGroupNotification = ViewBindings.findChildViewById(rootView, id);
      if (mGroupNotification == null) {
        break missingId;
      }

      // The root of the layout must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityChatGroupNotificationBinding((ConstraintLayout) rootView, mBack, mConfirm,
          mCountTips, mGroupNotification);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, so
    // the exception shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
