/*
 * Binds the item_room_menu_game_recommend layout: a ConstraintLayout root holding a circular image
 * view and a title text view. The root is exposed twice, as the private rootView behind getRoot
 * and as the public field mLayout, which are the same object. bind looks up the two child IDs and
 * throws a NullPointerException naming the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCircleImageView;

/**
 * 直播间菜单游戏推荐 item（R.layout.item_room_menu_game_recommend）。
 */
public final class RoomMenuGameRecommendBinding implements RootProvider {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PiuCircleImageView mIcon;

    /**
     * Not found by ID; bind sets it to the root view, so it is identical to what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout mLayout;

    @NonNull
    public final AppCompatTextView mTitle;

    private RoomMenuGameRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull PiuCircleImageView mIcon,
            @NonNull ConstraintLayout mLayout, @NonNull AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mIcon = mIcon;
        this.mLayout = mLayout;
        this.mTitle = mTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomMenuGameRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomMenuGameRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so bind receives the item root itself. If attachToParent
        // is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_room_menu_game_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomMenuGameRecommendBinding bind(@NonNull View rootView) {
        int id;
        // If mIcon is missing, the break leaves id at R.id.mIcon and the other steps are skipped.
        // If mIcon is found but mTitle is not, id is R.id.mTitle at the break.
        missingId: {
            id = R.id.mIcon;
            PiuCircleImageView mIcon = (PiuCircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (mIcon == null) break missingId;

            // The root cast sits between the two lookups, so a root that is not a ConstraintLayout
            // throws ClassCastException after mIcon is found but before mTitle is searched.
            ConstraintLayout mLayout = (ConstraintLayout) rootView;

            id = R.id.mTitle;
            AppCompatTextView mTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) break missingId;

            // rootView and mLayout receive the same object.
            return new RoomMenuGameRecommendBinding((ConstraintLayout) rootView, mIcon, mLayout, mTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
