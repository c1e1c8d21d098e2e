/*
 * Holds typed references to the views of the dialog_cp_choose_bind layout, so callers can reach
 * them without repeated lookups. An instance comes from inflate, which builds the layout and then
 * delegates to bind, or from bind called directly on an already inflated root. bind resolves all
 * twelve child views once and fails fast if any is absent, then hands them to the private
 * constructor. The fields are final, so the set of views is fixed for the binding's lifetime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuCircleImageView;
import com.calmedor.live.widget.PiuImageView;

import app.viewbinding.RootProvider;

public final class CpChooseBindDialogBinding implements RootProvider {
  /**
   * Kept private and exposed through getRoot; bind casts the passed root to ConstraintLayout, so
   * it is always that type.
   */
  private final ConstraintLayout rootView;

  public final MarqueeTextView mApply;

  public final PiuCircleImageView mAvatar;

  public final PiuImageView mBgImage;

  public final LinearLayoutCompat mCheckBroadcast;

  public final AppCompatTextView mCheckBroadcastText;

  public final BLView mCheckIcon;

  public final RecyclerView mKeepsakeList;

  public final MarqueeTextView mNickname;

  public final RecyclerView mRelationList;

  public final PiuCircleImageView mTargetAvatar;

  public final MarqueeTextView mTargetNickname;

  public final AppCompatTextView mTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private CpChooseBindDialogBinding(ConstraintLayout rootView, MarqueeTextView mApply,
      PiuCircleImageView mAvatar, PiuImageView mBgImage, LinearLayoutCompat mCheckBroadcast,
      AppCompatTextView mCheckBroadcastText, BLView mCheckIcon, RecyclerView mKeepsakeList,
      MarqueeTextView mNickname, RecyclerView mRelationList, PiuCircleImageView mTargetAvatar,
      MarqueeTextView mTargetNickname, AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mApply = mApply;
    this.mAvatar = mAvatar;
    this.mBgImage = mBgImage;
    this.mCheckBroadcast = mCheckBroadcast;
    this.mCheckBroadcastText = mCheckBroadcastText;
    this.mCheckIcon = mCheckIcon;
    this.mKeepsakeList = mKeepsakeList;
    this.mNickname = mNickname;
    this.mRelationList = mRelationList;
    this.mTargetAvatar = mTargetAvatar;
    this.mTargetNickname = mTargetNickname;
    this.mTitle = mTitle;
  }

  /**
   * id is assigned before each lookup, so when a lookup returns null and control breaks out of the
   * labelled block, id still names the missing view. For example, if mAvatar is found but mBgImage
   * is not, execution stops at R.id.mBgImage and the later views are never looked up. A view that
   * is found but has the wrong type fails at its cast with a ClassCastException instead.
   */
  public static CpChooseBindDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.mApply;
      MarqueeTextView mApply = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (mApply == null) {
        break missingId;
      }

      id = R.id.mAvatar;
      PiuCircleImageView mAvatar = (PiuCircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mBgImage;
      PiuImageView mBgImage = (PiuImageView) ViewBindings.findChildViewById(rootView, id);
      if (mBgImage == null) {
        break missingId;
      }

      id = R.id.mCheckBroadcast;
      LinearLayoutCompat mCheckBroadcast = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (mCheckBroadcast == null) {
        break missingId;
      }

      id = R.id.mCheckBroadcastText;
      AppCompatTextView mCheckBroadcastText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mCheckBroadcastText == null) {
        break missingId;
      }

      id = R.id.mCheckIcon;
      BLView mCheckIcon = (BLView) ViewBindings.findChildViewById(rootView, id);
      if (mCheckIcon == null) {
        break missingId;
      }

      id = R.id.mKeepsakeList;
      RecyclerView mKeepsakeList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mKeepsakeList == null) {
        break missingId;
      }

      id = R.id.mNickname;
      MarqueeTextView mNickname = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mRelationList;
      RecyclerView mRelationList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mRelationList == null) {
        break missingId;
      }

      id = R.id.mTargetAvatar;
      PiuCircleImageView mTargetAvatar = (PiuCircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (mTargetAvatar == null) {
        break missingId;
      }

      id = R.id.mTargetNickname;
      MarqueeTextView mTargetNickname = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (mTargetNickname == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new CpChooseBindDialogBinding((ConstraintLayout) rootView, mApply, mAvatar, mBgImage,
          mCheckBroadcast, mCheckBroadcastText, mCheckIcon, mKeepsakeList, mNickname, mRelationList,
          mTargetAvatar, mTargetNickname, mTitle);
    }
    // Converts the numeric id into its resource name, so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container and nothing is attached.
   */
  public static CpChooseBindDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches afterwards with addView, so bind receives the
   * layout's own root rather than the parent the inflater would otherwise return. parent must be
   * non-null when attachToParent is true, or addView throws.
   */
  public static CpChooseBindDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cp_choose_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
