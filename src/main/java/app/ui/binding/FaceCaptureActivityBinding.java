/*
 * Inflates or wraps the activity_face_capture layout and keeps typed, final references to its root
 * and four child views. Both inflate overloads lead into bind, which resolves every child by id
 * before the constructor runs. An instance therefore exists only when all four views were found.
 * getRoot returns the root as a BLConstraintLayout, which narrows the ViewBinding return type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.face.FacePreviewView;

public final class FaceCaptureActivityBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mClose;

  @NonNull
  public final FacePreviewView mFacePreviewView;

  @NonNull
  public final ConstraintLayout mRootLayout;

  @NonNull
  public final AppCompatTextView mStatusText;

  /**
   * Private so that instances come only from bind, after every reference has been checked to be
   * non-null.
   */
  private FaceCaptureActivityBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView mClose, @NonNull FacePreviewView mFacePreviewView,
      @NonNull ConstraintLayout mRootLayout, @NonNull AppCompatTextView mStatusText) {
    this.rootView = rootView;
    this.mClose = mClose;
    this.mFacePreviewView = mFacePreviewView;
    this.mRootLayout = mRootLayout;
    this.mStatusText = mStatusText;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceCaptureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceCaptureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent supplies layout params without the view
    // being added to it. Adding happens below only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_face_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceCaptureActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.mClose;
      AppCompatImageView mClose = ViewBindings.findChildViewById(rootView, id);
      if (mClose == null) {
        break missingId;
      }

      id = R.id.mFacePreviewView;
      FacePreviewView mFacePreviewView = ViewBindings.findChildViewById(rootView, id);
      if (mFacePreviewView == null) {
        break missingId;
      }

      id = R.id.mRootLayout;
      ConstraintLayout mRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRootLayout == null) {
        break missingId;
      }

      id = R.id.mStatusText;
      AppCompatTextView mStatusText = ViewBindings.findChildViewById(rootView, id);
      if (mStatusText == null) {
        break missingId;
      }

      return new FaceCaptureActivityBinding((BLConstraintLayout) rootView, mClose, mFacePreviewView,
          mRootLayout, mStatusText);
    }
    // Reached only through break, with id still holding the lookup that failed. getResourceName
    // turns that id into a package:id/name string, so a missing mFacePreviewView gives a message
    // ending in id/mFacePreviewView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
