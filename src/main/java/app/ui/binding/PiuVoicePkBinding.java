/*
 * Wraps the piu_voice_pk layout in typed fields: two RecyclerViews for the left and right teams, a
 * PiuVoicePkProgressView, description and tip texts with the tip container, two BLTextViews and an
 * operate layout. A binding is only created through bind, which both inflate overloads call after
 * inflating. bind checks nine child ids in declaration order and constructs the binding only if
 * every one resolves. The binding holds no state beyond these view references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuVoicePkProgressView;

public final class PiuVoicePkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two team lists are separate RecyclerViews, so each needs its own adapter set by the caller
   * before it shows items.
   */
  @NonNull
  public final RecyclerView mLeftTeam;

  @NonNull
  public final ConstraintLayout mOperateLayout;

  @NonNull
  public final PiuVoicePkProgressView mPiuPkProgress;

  @NonNull
  public final AppCompatTextView mPkDesc;

  @NonNull
  public final BLTextView mPkSetting;

  @NonNull
  public final BLTextView mPkStop;

  @NonNull
  public final AppCompatTextView mPkTips;

  /**
   * Container of the tip text, kept as its own field so the whole tip row can be shown or hidden
   * apart from mPkTips.
   */
  @NonNull
  public final LinearLayoutCompat mPkTipsLayout;

  @NonNull
  public final RecyclerView mRightTeam;

  private PiuVoicePkBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView mLeftTeam,
      @NonNull ConstraintLayout mOperateLayout, @NonNull PiuVoicePkProgressView mPiuPkProgress,
      @NonNull AppCompatTextView mPkDesc, @NonNull BLTextView mPkSetting,
      @NonNull BLTextView mPkStop, @NonNull AppCompatTextView mPkTips,
      @NonNull LinearLayoutCompat mPkTipsLayout, @NonNull RecyclerView mRightTeam) {
    this.rootView = rootView;
    this.mLeftTeam = mLeftTeam;
    this.mOperateLayout = mOperateLayout;
    this.mPiuPkProgress = mPiuPkProgress;
    this.mPkDesc = mPkDesc;
    this.mPkSetting = mPkSetting;
    this.mPkStop = mPkStop;
    this.mPkTips = mPkTips;
    this.mPkTipsLayout = mPkTipsLayout;
    this.mRightTeam = mRightTeam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PiuVoicePkBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null and nothing is attached, so the root is created without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PiuVoicePkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params without
    // attaching; addView then attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.piu_voice_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PiuVoicePkBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into a jump to the throw below, and id tracks
    // the current lookup; for example, a missing mPkStop after five successful lookups leaves id
    // at the mPkStop resource.
    missingId: {
      id = R.id.mLeftTeam;
      RecyclerView mLeftTeam = ViewBindings.findChildViewById(rootView, id);
      if (mLeftTeam == null) {
        break missingId;
      }

      id = R.id.mOperateLayout;
      ConstraintLayout mOperateLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOperateLayout == null) {
        break missingId;
      }

      id = R.id.mPiuPkProgress;
      // The custom progress view is matched by id only; the generic result is assigned to
      // PiuVoicePkProgressView, so a different view type under that id fails here with
      // ClassCastException.
      PiuVoicePkProgressView mPiuPkProgress = ViewBindings.findChildViewById(rootView, id);
      if (mPiuPkProgress == null) {
        break missingId;
      }

      id = R.id.mPkDesc;
      AppCompatTextView mPkDesc = ViewBindings.findChildViewById(rootView, id);
      if (mPkDesc == null) {
        break missingId;
      }

      id = R.id.mPkSetting;
      BLTextView mPkSetting = ViewBindings.findChildViewById(rootView, id);
      if (mPkSetting == null) {
        break missingId;
      }

      id = R.id.mPkStop;
      BLTextView mPkStop = ViewBindings.findChildViewById(rootView, id);
      if (mPkStop == null) {
        break missingId;
      }

      id = R.id.mPkTips;
      AppCompatTextView mPkTips = ViewBindings.findChildViewById(rootView, id);
      if (mPkTips == null) {
        break missingId;
      }

      id = R.id.mPkTipsLayout;
      LinearLayoutCompat mPkTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPkTipsLayout == null) {
        break missingId;
      }

      id = R.id.mRightTeam;
      RecyclerView mRightTeam = ViewBindings.findChildViewById(rootView, id);
      if (mRightTeam == null) {
        break missingId;
      }

      // All nine children were found; rootView must itself be a ConstraintLayout for this cast to
      // succeed.
      return new PiuVoicePkBinding((ConstraintLayout) rootView, mLeftTeam, mOperateLayout,
          mPiuPkProgress, mPkDesc, mPkSetting, mPkStop, mPkTips, mPkTipsLayout, mRightTeam);
    }
    // getResourceName turns the stored id into a name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
