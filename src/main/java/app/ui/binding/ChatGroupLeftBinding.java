/*
 * Holds direct references to the seven required views of the item_chat_group_left layout so
 * callers reach them without their own lookups. An instance comes only from bind, which finds each
 * view by id under the given root and throws if any is absent. Both inflate overloads inflate the
 * layout and then delegate to bind, and getRoot returns the root it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class ChatGroupLeftBinding implements RootProvider {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BaseUserAvatarView mAvatar;

  @NonNull
  public final AppCompatTextView mContent;

  @NonNull
  public final PiuImageView mImage;

  @NonNull
  public final AppCompatTextView mNickname;

  @NonNull
  public final BLConstraintLayout mShareGroupLayout;

  @NonNull
  public final AppCompatTextView mTime;

  @NonNull
  public final AppCompatTextView mTitle;

  /**
   * Private so bind is the only way to build an instance, which means every reference stored here
   * has already been checked non-null and never changes afterwards.
   */
  private ChatGroupLeftBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BaseUserAvatarView mAvatar, @NonNull AppCompatTextView mContent,
      @NonNull PiuImageView mImage, @NonNull AppCompatTextView mNickname,
      @NonNull BLConstraintLayout mShareGroupLayout, @NonNull AppCompatTextView mTime,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mContent = mContent;
    this.mImage = mImage;
    this.mNickname = mNickname;
    this.mShareGroupLayout = mShareGroupLayout;
    this.mTime = mTime;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent LayoutInflater cannot build the root's layout parameters from the XML, so
    // the caller gets an unattached view without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the returned view is the layout root
    // rather than the parent while parent still supplies layout parameters; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_group_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupLeftBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a null result breaks out with id still holding
    // that missing view's id for the error below.
    missingId: {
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

      id = R.id.mNickname;
      AppCompatTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mShareGroupLayout;
      BLConstraintLayout mShareGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (mShareGroupLayout == null) {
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

      return new ChatGroupLeftBinding((BLConstraintLayout) rootView, mAvatar, mContent, mImage,
          mNickname, mShareGroupLayout, mTime, mTitle);
    }
    // getResourceName yields the full package:type/entry name, so the message states exactly which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
