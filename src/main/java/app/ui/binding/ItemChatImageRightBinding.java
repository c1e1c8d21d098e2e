/*
 * Binds one chat row for a user's own image message and exposes its avatar, image, read marker,
 * nickname and time as typed fields. inflate builds the tree from item_chat_image_right. bind
 * finds the five children in order and throws on the first one that is absent, so no field is ever
 * null once an instance exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.user.BaseUserAvatarView;

/**
 * 聊天区域 右边用户发送的 条目
 */
public final class ItemChatImageRightBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BaseUserAvatarView mAvatar;

  @NonNull
  public final PiuImageView mImage;

  @NonNull
  public final BLImageView mIsRead;

  @NonNull
  public final AppCompatTextView mNickname;

  @NonNull
  public final AppCompatTextView mTime;

  private ItemChatImageRightBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BaseUserAvatarView mAvatar, @NonNull PiuImageView mImage,
      @NonNull BLImageView mIsRead, @NonNull AppCompatTextView mNickname,
      @NonNull AppCompatTextView mTime) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mImage = mImage;
    this.mIsRead = mIsRead;
    this.mNickname = mNickname;
    this.mTime = mTime;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatImageRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row root's layout params from the XML are dropped. RecyclerView rows
    // are normally inflated with the three-argument form, passing the parent with attachToParent
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatImageRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a view is attached at most once, by the
    // addView below.
    View root = inflater.inflate(R.layout.item_chat_image_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatImageRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mAvatar;
      BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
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

      id = R.id.mTime;
      AppCompatTextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      // The binding holds only view references and keeps no state of its own, so one binding per
      // inflated row can update that row's views again and again.
      return new ItemChatImageRightBinding((BLConstraintLayout) rootView, mAvatar, mImage, mIsRead,
          mNickname, mTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
