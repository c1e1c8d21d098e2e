/*
 * Binds the connect menu switch item layout: seven child views found by id, plus the root, which
 * serves as both rootView and mLayout. inflate builds the tree from item_room_connect_menu_switch
 * and passes it to bind, and bind may also be called directly on an existing tree. The lookups run
 * in field order and stop at the first absent view, whose resource name goes into a
 * NullPointerException, so a returned binding never holds a null view.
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

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCircleImageView;

public final class ItemRoomConnectMenuSwitchBinding implements ViewBinding {
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root to fill it rather than
   * searching by id.
   */
  public final ConstraintLayout mLayout;

  public final PiuCircleImageView mSelectedVideoIcon;

  public final PiuCircleImageView mSelectedVoiceIcon;

  public final BLView mSwitchLayout;

  public final BLImageView mVideoIcon;

  public final AppCompatTextView mVideoTitle;

  public final BLImageView mVoiceIcon;

  public final AppCompatTextView mVoiceTitle;

  private ItemRoomConnectMenuSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mLayout, @NonNull PiuCircleImageView mSelectedVideoIcon,
      @NonNull PiuCircleImageView mSelectedVoiceIcon, @NonNull BLView mSwitchLayout,
      @NonNull BLImageView mVideoIcon, @NonNull AppCompatTextView mVideoTitle,
      @NonNull BLImageView mVoiceIcon, @NonNull AppCompatTextView mVoiceTitle) {
    this.rootView = rootView;
    this.mLayout = mLayout;
    this.mSelectedVideoIcon = mSelectedVideoIcon;
    this.mSelectedVoiceIcon = mSelectedVoiceIcon;
    this.mSwitchLayout = mSwitchLayout;
    this.mVideoIcon = mVideoIcon;
    this.mVideoTitle = mVideoTitle;
    this.mVoiceIcon = mVoiceIcon;
    this.mVoiceTitle = mVoiceTitle;
  }

  @NonNull
  public static ItemRoomConnectMenuSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomConnectMenuSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root's layout attributes be read against the
    // parent's LayoutParams, while inflate still returns the item root. Inflating with attach true
    // would return parent instead. parent must be non-null when attachToParent is true.
    @NonNull final View root = inflater.inflate(R.layout.item_room_connect_menu_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomConnectMenuSwitchBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The cast comes first and is not checked by id. A root that is not a ConstraintLayout fails
      // here with ClassCastException before any lookup runs.
      ConstraintLayout mLayout = (ConstraintLayout) rootView;
      id = R.id.mSelectedVideoIcon;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view has the id.
      PiuCircleImageView mSelectedVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (mSelectedVideoIcon == null) {
        break missingId;
      }

      id = R.id.mSelectedVoiceIcon;
      PiuCircleImageView mSelectedVoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (mSelectedVoiceIcon == null) {
        break missingId;
      }

      id = R.id.mSwitchLayout;
      BLView mSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchLayout == null) {
        break missingId;
      }

      id = R.id.mVideoIcon;
      BLImageView mVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (mVideoIcon == null) {
        break missingId;
      }

      id = R.id.mVideoTitle;
      AppCompatTextView mVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (mVideoTitle == null) {
        break missingId;
      }

      id = R.id.mVoiceIcon;
      BLImageView mVoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (mVoiceIcon == null) {
        break missingId;
      }

      id = R.id.mVoiceTitle;
      AppCompatTextView mVoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (mVoiceTitle == null) {
        break missingId;
      }

      return new ItemRoomConnectMenuSwitchBinding((ConstraintLayout) rootView, mLayout,
          mSelectedVideoIcon, mSelectedVoiceIcon, mSwitchLayout, mVideoIcon, mVideoTitle,
          mVoiceIcon, mVoiceTitle);
    }
    // For example, if mSelectedVideoIcon and mVoiceTitle were both missing, the break after the
    // first lookup leaves id at R.id.mSelectedVideoIcon, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
