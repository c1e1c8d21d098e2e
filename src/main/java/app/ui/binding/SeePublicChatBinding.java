/*
 * Inflates the public chat preview layout and binds eleven required children: three BLTextView
 * labels, a count and its container, expand controls, a header row, an icon and the message list.
 * Construction always goes inflate, then bind, then the private constructor. bind also works on a
 * view inflated elsewhere, as long as it holds every id. The root is held as a ConstraintLayout
 * while several children are BLConstraintLayout or BLTextView, so getRoot and the fields differ in
 * type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

public final class SeePublicChatBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the BLConstraintLayout roots of the dialog bindings. bind
   * casts to this type, so the layout's root must be a ConstraintLayout or a subclass of it.
   */
  private final ConstraintLayout rootView;

  public final BLTextView mAll;

  public final BLTextView mChat;

  public final AppCompatTextView mCount;

  public final BLConstraintLayout mCountLayout;

  public final BLConstraintLayout mExpandAll;

  public final AppCompatImageView mExpandArrow;

  public final AppCompatTextView mExpandTips;

  public final LinearLayout mHeadTabLayout;

  public final AppCompatImageView mIcon;

  public final BLTextView mRoom;

  public final RecyclerView mSeePublicMessageLayout;

  private SeePublicChatBinding(ConstraintLayout rootView, BLTextView mAll, BLTextView mChat,
      AppCompatTextView mCount, BLConstraintLayout mCountLayout, BLConstraintLayout mExpandAll,
      AppCompatImageView mExpandArrow, AppCompatTextView mExpandTips, LinearLayout mHeadTabLayout,
      AppCompatImageView mIcon, BLTextView mRoom, RecyclerView mSeePublicMessageLayout) {
    this.rootView = rootView;
    this.mAll = mAll;
    this.mChat = mChat;
    this.mCount = mCount;
    this.mCountLayout = mCountLayout;
    this.mExpandAll = mExpandAll;
    this.mExpandArrow = mExpandArrow;
    this.mExpandTips = mExpandTips;
    this.mHeadTabLayout = mHeadTabLayout;
    this.mIcon = mIcon;
    this.mRoom = mRoom;
    this.mSeePublicMessageLayout = mSeePublicMessageLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeePublicChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater applies none of the root's layout_ attributes as layout
    // params. Sizing is then decided by whatever container the caller later adds the view to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeePublicChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated layout, not the parent, is returned and bound.
    // Manual attachment follows only on request.
    View root = inflater.inflate(R.layout.see_public_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeePublicChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    // Eleven lookups run in field order, so the reported id is always the earliest missing one. A
    // layout lacking both mExpandTips and mRoom fails at the seventh check and names mExpandTips
    // only.
    missingId: {
      id = R.id.mAll;
      BLTextView mAll = ViewBindings.findChildViewById(rootView, id);
      if (mAll == null) {
        break missingId;
      }

      id = R.id.mChat;
      BLTextView mChat = ViewBindings.findChildViewById(rootView, id);
      if (mChat == null) {
        break missingId;
      }

      id = R.id.mCount;
      AppCompatTextView mCount = ViewBindings.findChildViewById(rootView, id);
      if (mCount == null) {
        break missingId;
      }

      id = R.id.mCountLayout;
      BLConstraintLayout mCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCountLayout == null) {
        break missingId;
      }

      id = R.id.mExpandAll;
      BLConstraintLayout mExpandAll = ViewBindings.findChildViewById(rootView, id);
      if (mExpandAll == null) {
        break missingId;
      }

      id = R.id.mExpandArrow;
      AppCompatImageView mExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (mExpandArrow == null) {
        break missingId;
      }

      id = R.id.mExpandTips;
      AppCompatTextView mExpandTips = ViewBindings.findChildViewById(rootView, id);
      if (mExpandTips == null) {
        break missingId;
      }

      id = R.id.mHeadTabLayout;
      LinearLayout mHeadTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeadTabLayout == null) {
        break missingId;
      }

      id = R.id.mIcon;
      AppCompatImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mRoom;
      BLTextView mRoom = ViewBindings.findChildViewById(rootView, id);
      if (mRoom == null) {
        break missingId;
      }

      id = R.id.mSeePublicMessageLayout;
      RecyclerView mSeePublicMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSeePublicMessageLayout == null) {
        break missingId;
      }

      // All eleven locals are non-null when this line runs, because any failed lookup has already
      // left the block.
      return new SeePublicChatBinding((ConstraintLayout) rootView, mAll, mChat, mCount, mCountLayout, mExpandAll, mExpandArrow, mExpandTips, mHeadTabLayout, mIcon, mRoom, mSeePublicMessageLayout);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName
    // resolves it to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
