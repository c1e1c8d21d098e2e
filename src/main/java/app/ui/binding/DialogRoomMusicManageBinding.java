/*
 * Inflates dialog_room_music_manage and binds four required views: a close image, a TabLayout, an
 * upload image and a ViewPager2. Callers reach an instance only through inflate or bind. bind
 * verifies each id under the BLConstraintLayout root before constructing the binding. A missing
 * child stops construction with a NullPointerException that carries the resource name of the first
 * id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.calmedor.live.R;

public final class DialogRoomMusicManageBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLImageView mClose;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final BLImageView mUpload;

  @NonNull
  public final ViewPager2 mViewPager2;

  /**
   * Private so the only way to build an instance is through bind's checks.
   */
  private DialogRoomMusicManageBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLImageView mClose, @NonNull TabLayout mTabLayout, @NonNull BLImageView mUpload,
      @NonNull ViewPager2 mViewPager2) {
    this.rootView = rootView;
    this.mClose = mClose;
    this.mTabLayout = mTabLayout;
    this.mUpload = mUpload;
    this.mViewPager2 = mViewPager2;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomMusicManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment, so the root has no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomMusicManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, a null parent causes a NullPointerException at addView. When it
    // is false, parent is used only to compute the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_room_music_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomMusicManageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findChildViewById call, so after any break it identifies the view
    // that was missing. If mClose and mTabLayout exist but mUpload does not, the message names
    // mUpload.
    missingId: {
      id = R.id.mClose;
      BLImageView mClose = ViewBindings.findChildViewById(rootView, id);
      if (mClose == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mUpload;
      BLImageView mUpload = ViewBindings.findChildViewById(rootView, id);
      if (mUpload == null) {
        break missingId;
      }

      id = R.id.mViewPager2;
      ViewPager2 mViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager2 == null) {
        break missingId;
      }

      // The root view is cast to BLConstraintLayout, so the layout's top element must be that
      // type.
      return new DialogRoomMusicManageBinding((BLConstraintLayout) rootView, mClose, mTabLayout,
          mUpload, mViewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
