/*
 * Binds the item_collect_rank_reward layout: a ConstraintLayout root with a text view named Tips,
 * a BLView background, a PiuImageView icon and a BLTextView named mSort. inflate builds the tree
 * and bind resolves the four children. Instead of nested ifs, bind uses a labelled block and
 * assigns id before each lookup. Breaking out therefore leaves id naming the view that was
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class ItemCollectRankRewardBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Named after the view id R.id.Tips, which it is looked up by.
     */
    public final AppCompatTextView Tips;

    public final BLView mBg;

    public final PiuImageView mIcon;

    public final BLTextView mSort;

    private ItemCollectRankRewardBinding(ConstraintLayout rootView, AppCompatTextView Tips, BLView mBg, PiuImageView mIcon, BLTextView mSort) {
        this.rootView = rootView;
        this.Tips = Tips;
        this.mBg = mBg;
        this.mIcon = mIcon;
        this.mSort = mSort;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemCollectRankRewardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the root to parent only when asked; a null parent with
     * attachToParent true throws from addView.
     */
    public static ItemCollectRankRewardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_collect_rank_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCollectRankRewardBinding bind(View rootView) {
        int id;
        // Any break leaves this block with id holding the id of the lookup that just failed.
        // Control never falls out the bottom, because the block ends in a return.
        missingId:
        {
            // id is assigned before the lookup rather than after a failure, so it is already
            // correct when the break runs.
            id = R.id.Tips;
            AppCompatTextView Tips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (Tips == null) {
                break missingId;
            }

            id = R.id.mBg;
            BLView mBg = (BLView) ViewBindings.findChildViewById(rootView, id);
            if (mBg == null) {
                break missingId;
            }

            id = R.id.mIcon;
            PiuImageView mIcon = (PiuImageView) ViewBindings.findChildViewById(rootView, id);
            if (mIcon == null) {
                break missingId;
            }

            id = R.id.mSort;
            BLTextView mSort = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (mSort == null) {
                break missingId;
            }

            // Reached only when all four views were found.
            return new ItemCollectRankRewardBinding((ConstraintLayout) rootView, Tips, mBg, mIcon, mSort);
        }
        // The local variable reuses the label's name, which Java allows because labels and
        // variables live in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
