/*
 * Binds see_room_footer_view, a ConstraintLayout root with seven required children: five
 * BLImageView and two BLTextView. Both inflate overloads inflate without attaching, add the root
 * to a parent if asked, and then go through bind. bind checks the ids in declaration order, from
 * mAnchorEmojiIcon to mSendMessage. It either returns a binding whose seven fields are all
 * non-null or throws a NullPointerException naming the first id it could not find.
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

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

public final class SeeRoomFooterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLImageView mAnchorEmojiIcon;

  @NonNull
  public final BLImageView mApply;

  @NonNull
  public final BLImageView mBattle;

  /**
   * A BLTextView, unlike the image fields around it, so a view of another class under this id
   * fails the typed assignment in bind.
   */
  @NonNull
  public final BLTextView mConnectionCount;

  @NonNull
  public final BLImageView mHostEmojiIcon;

  @NonNull
  public final BLImageView mInroomConnect;

  @NonNull
  public final BLTextView mSendMessage;

  /**
   * Called only by bind once all seven lookups succeed; it stores the references without checking
   * them.
   */
  private SeeRoomFooterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLImageView mAnchorEmojiIcon, @NonNull BLImageView mApply,
      @NonNull BLImageView mBattle, @NonNull BLTextView mConnectionCount,
      @NonNull BLImageView mHostEmojiIcon, @NonNull BLImageView mInroomConnect,
      @NonNull BLTextView mSendMessage) {
    this.rootView = rootView;
    this.mAnchorEmojiIcon = mAnchorEmojiIcon;
    this.mApply = mApply;
    this.mBattle = mBattle;
    this.mConnectionCount = mConnectionCount;
    this.mHostEmojiIcon = mHostEmojiIcon;
    this.mInroomConnect = mInroomConnect;
    this.mSendMessage = mSendMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeRoomFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeRoomFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout root itself rather than
    // the parent; attachment, if asked for, follows with addView.
    View root = inflater.inflate(R.layout.see_room_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeRoomFooterViewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Example: if mBattle is absent, the two image lookups before it pass, id is set to
    // R.id.mBattle and the null check breaks. The message then names mBattle, and the later ids
    // are never searched.
    missingId: {
      id = R.id.mAnchorEmojiIcon;
      BLImageView mAnchorEmojiIcon = ViewBindings.findChildViewById(rootView, id);
      if (mAnchorEmojiIcon == null) {
        break missingId;
      }

      id = R.id.mApply;
      BLImageView mApply = ViewBindings.findChildViewById(rootView, id);
      if (mApply == null) {
        break missingId;
      }

      id = R.id.mBattle;
      BLImageView mBattle = ViewBindings.findChildViewById(rootView, id);
      if (mBattle == null) {
        break missingId;
      }

      id = R.id.mConnectionCount;
      BLTextView mConnectionCount = ViewBindings.findChildViewById(rootView, id);
      if (mConnectionCount == null) {
        break missingId;
      }

      id = R.id.mHostEmojiIcon;
      BLImageView mHostEmojiIcon = ViewBindings.findChildViewById(rootView, id);
      if (mHostEmojiIcon == null) {
        break missingId;
      }

      id = R.id.mInroomConnect;
      BLImageView mInroomConnect = ViewBindings.findChildViewById(rootView, id);
      if (mInroomConnect == null) {
        break missingId;
      }

      id = R.id.mSendMessage;
      BLTextView mSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (mSendMessage == null) {
        break missingId;
      }

      // Reached only when all seven children exist; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new SeeRoomFooterViewBinding((ConstraintLayout) rootView, mAnchorEmojiIcon, mApply,
          mBattle, mConnectionCount, mHostEmojiIcon, mInroomConnect, mSendMessage);
    }
    // getResourceName turns the failing id into its package:type/entry name, which the exception
    // message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
