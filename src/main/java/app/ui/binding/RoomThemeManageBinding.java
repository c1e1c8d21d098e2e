/*
 * Binds the dialog_room_theme_manage layout to a holder with a close image, a confirm button, a
 * PageRefreshLayout, a RecyclerView and a title text under a BLConstraintLayout root. Callers
 * either go through one of the two inflate methods or pass an existing root to bind; both routes
 * end in bind, which resolves each child by id and either returns a complete holder or throws. All
 * fields are final and set once in the private constructor, so a holder never points at a
 * different view later.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class RoomThemeManageBinding implements ViewBinding {
    @NonNull
    private final BLConstraintLayout rootView;

    @NonNull
    public final BLImageView mClose;

    @NonNull
    public final PiuPrimaryButton mConfirm;

    @NonNull
    public final PageRefreshLayout mPageRefreshLayout;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final AppCompatTextView mTitle;

    /**
     * Private so every instance comes from bind, which has already checked that no argument is
     * null.
     */
    private RoomThemeManageBinding(@NonNull BLConstraintLayout rootView, @NonNull BLImageView mClose,
            @NonNull PiuPrimaryButton mConfirm, @NonNull PageRefreshLayout mPageRefreshLayout,
            @NonNull RecyclerView mRecyclerView, @NonNull AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mClose = mClose;
        this.mConfirm = mConfirm;
        this.mPageRefreshLayout = mPageRefreshLayout;
        this.mRecyclerView = mRecyclerView;
        this.mTitle = mTitle;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomThemeManageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, the only combination that is valid
        // without a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomThemeManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_room_theme_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomThemeManageBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be named in the exception.
        int id;
        // The labeled block lets every null check jump to one shared throw; control cannot fall
        // out of the block normally because its last statement returns.
        missingId: {
            id = R.id.mClose;
            BLImageView mClose = ViewBindings.findChildViewById(rootView, id);
            if (mClose == null) {
                break missingId;
            }

            id = R.id.mConfirm;
            PiuPrimaryButton mConfirm = ViewBindings.findChildViewById(rootView, id);
            if (mConfirm == null) {
                break missingId;
            }

            id = R.id.mPageRefreshLayout;
            PageRefreshLayout mPageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (mPageRefreshLayout == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.mTitle;
            AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }

            return new RoomThemeManageBinding((BLConstraintLayout) rootView, mClose, mConfirm,
                    mPageRefreshLayout, mRecyclerView, mTitle);
        }
        // getResourceName gives the full package:type/entry name of the id that failed, which then
        // goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
