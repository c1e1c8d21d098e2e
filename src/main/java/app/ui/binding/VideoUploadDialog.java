/*
 * Gives typed access to an upload progress dialog's cancel button, message text and progress bar.
 * Callers inflate the layout, which immediately binds the three children, then read the fields
 * from the returned holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

/**
 * Binding class of {@code R.layout.dialog_video_upload}.
 */
public final class VideoUploadDialog implements ViewBinding {
    private final BLConstraintLayout rootView;

    public final BLTextView mCancel;

    public final AppCompatTextView mContent;

    public final ProgressBar mProgress;

    private VideoUploadDialog(BLConstraintLayout rootView, BLTextView mCancel,
            AppCompatTextView mContent, ProgressBar mProgress) {
        this.rootView = rootView;
        this.mCancel = mCancel;
        this.mContent = mContent;
        this.mProgress = mProgress;
    }


    public static VideoUploadDialog bind(View view) {
        int id;
        // The block exits with id set to the first child not found, so the resource name in the
        // exception identifies it, and a view without these descendants never yields a partly
        // filled holder.
        missingId: {
        id = R.id.mCancel;
        BLTextView mCancel = ViewBindings.findChildViewById(view, id);
        if (mCancel == null) break missingId;
        id = R.id.mContent;
        AppCompatTextView mContent = ViewBindings.findChildViewById(view, id);
        if (mContent == null) break missingId;
        id = R.id.mProgress;
        ProgressBar mProgress = ViewBindings.findChildViewById(view, id);
        if (mProgress == null) break missingId;
        return new VideoUploadDialog((BLConstraintLayout) view, mCancel, mContent, mProgress);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


    public static VideoUploadDialog inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_video_upload, parent, false);
        // Passing true with a null parent would fail at addView, so the attach flag only makes
        // sense together with a real container.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }


    /**
     * A shortcut for a detached root, for when the caller attaches the view itself.
     */
    public static VideoUploadDialog inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public BLConstraintLayout getRoot() {
            return rootView;
        }

}
