/*
 * Binds the views of the item_chat_guild_left layout to typed, final fields so callers can reach
 * each child without repeated lookups. The inflate overloads create the layout and then hand its
 * root to bind, which finds all ten children by id and builds the instance through the private
 * constructor. bind fails fast: if any child id is absent from the given tree, nothing is returned
 * and a NullPointerException names the first missing id. Instances hold no state beyond these view
 * references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class ChatGuildLeftItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value of getRoot; it is the same object bind received, cast
   * to BLConstraintLayout.
   */
  private final BLConstraintLayout rootView;

  /**
   * Every public field below is non-null once bind returns, because bind rejects any tree that
   * lacks one of these ids.
   */
  public final BLTextView mAccept;

  public final BaseUserAvatarView mAvatar;

  public final AppCompatTextView mContent;

  public final PiuImageView mGuildImage;

  public final ConstraintLayout mGuildLayout;

  public final AppCompatTextView mNickname;

  public final BLTextView mReject;

  public final BLTextView mStatus;

  public final AppCompatTextView mTime;

  public final AppCompatTextView mTitle;

  private ChatGuildLeftItemBinding(BLConstraintLayout rootView, BLTextView mAccept,
      BaseUserAvatarView mAvatar, AppCompatTextView mContent, PiuImageView mGuildImage,
      ConstraintLayout mGuildLayout, AppCompatTextView mNickname, BLTextView mReject,
      BLTextView mStatus, AppCompatTextView mTime, AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mAccept = mAccept;
    this.mAvatar = mAvatar;
    this.mContent = mContent;
    this.mGuildImage = mGuildImage;
    this.mGuildLayout = mGuildLayout;
    this.mNickname = mNickname;
    this.mReject = mReject;
    this.mStatus = mStatus;
    this.mTime = mTime;
    this.mTitle = mTitle;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in a fixed order and stop at the first miss; for example, a tree with mAccept but
   * no mAvatar breaks out after the second check, leaving id at R.id.mAvatar.
   */
  public static ChatGuildLeftItemBinding bind(View rootView) {
    // id holds the last id looked up, so the exception below names the missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path below, so a
    // partly filled binding is never returned.
    missingId: {
      id = R.id.mAccept;
      BLTextView mAccept = ViewBindings.findChildViewById(rootView, id);
      if (mAccept == null) {
        break missingId;
      }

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

      id = R.id.mGuildImage;
      PiuImageView mGuildImage = ViewBindings.findChildViewById(rootView, id);
      if (mGuildImage == null) {
        break missingId;
      }

      id = R.id.mGuildLayout;
      ConstraintLayout mGuildLayout = ViewBindings.findChildViewById(rootView, id);
      if (mGuildLayout == null) {
        break missingId;
      }

      id = R.id.mNickname;
      AppCompatTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mReject;
      BLTextView mReject = ViewBindings.findChildViewById(rootView, id);
      if (mReject == null) {
        break missingId;
      }

      id = R.id.mStatus;
      BLTextView mStatus = ViewBindings.findChildViewById(rootView, id);
      if (mStatus == null) {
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

      // The cast throws ClassCastException if the root passed to bind is not a BLConstraintLayout,
      // even when all children were found.
      return new ChatGuildLeftItemBinding((BLConstraintLayout) rootView, mAccept, mAvatar, mContent,
          mGuildImage, mGuildLayout, mNickname, mReject, mStatus, mTime, mTitle);
    }
    // Reached only through a break, so id is the id whose lookup returned null; getResourceName
    // turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ChatGuildLeftItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater with attachToRoot false so it can supply layout params suited to
   * parent, while adding to parent happens here only when asked; attachToParent true with a null
   * parent fails at addView.
   */
  public static ChatGuildLeftItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_guild_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
