/*
 * Inflates or binds the right-hand chat item for a gift of wares and holds eight child views as
 * final fields: avatar, content, image, read marker, nickname, inner room layout, time and title.
 * The inflate overloads create the view tree and hand it to bind. bind looks each child up in turn
 * and returns a binding only when all eight exist; otherwise it throws with the missing view's
 * resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class ItemChatGiveWaresRightBinding implements ViewBinding {
  /**
   * getRoot returns this view. It is cast from the view passed to bind, so that view must be a
   * BLConstraintLayout.
   */
  private final BLConstraintLayout rootView;

  public final BaseUserAvatarView mAvatar;

  public final AppCompatTextView mContent;

  public final PiuImageView mImage;

  public final BLImageView mIsRead;

  public final AppCompatTextView mNickname;

  public final BLConstraintLayout mRoomLayout;

  public final AppCompatTextView mTime;

  public final AppCompatTextView mTitle;

  private ItemChatGiveWaresRightBinding(BLConstraintLayout rootView,
      BaseUserAvatarView mAvatar, AppCompatTextView mContent, PiuImageView mImage,
      BLImageView mIsRead, AppCompatTextView mNickname, BLConstraintLayout mRoomLayout,
      AppCompatTextView mTime, AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mContent = mContent;
    this.mImage = mImage;
    this.mIsRead = mIsRead;
    this.mNickname = mNickname;
    this.mRoomLayout = mRoomLayout;
    this.mTime = mTime;
    this.mTitle = mTitle;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemChatGiveWaresRightBinding inflate(LayoutInflater inflater) {
    // Without a parent, layout params for the item root are not generated. This matters when the
    // row is later added to a list container.
    return inflate(inflater, null, false);
  }

  public static ItemChatGiveWaresRightBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches. The view is added to parent afterwards only when asked, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_chat_give_wares_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChatGiveWaresRightBinding bind(View rootView) {
    // The first required child that is not found ends the lookup and is reported by its id.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that failed. If an
      // assignment were moved after its lookup, the message would name the previous view instead.
      id = R.id.mAvatar;
      BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mContent;
      AppCompatTextView mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mImage;
      PiuImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mIsRead;
      BLImageView mIsRead = ViewBindings.findChildViewById(rootView, id);
      if (mIsRead == null) {
        break missingId;
      }

      id = R.id.mNickname;
      AppCompatTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mRoomLayout;
      // Although this view has the same type as the root, it is a separate descendant view.
      // findChildViewById does not match the view it is called on.
      BLConstraintLayout mRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRoomLayout == null) {
        break missingId;
      }

      id = R.id.mTime;
      AppCompatTextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      return new ItemChatGiveWaresRightBinding((BLConstraintLayout) rootView, mAvatar, mContent,
          mImage, mIsRead, mNickname, mRoomLayout, mTime, mTitle);
    }
    // The name comes from the resources of the root's context. An id with no resource name there
    // would make getResourceName throw instead of producing this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
