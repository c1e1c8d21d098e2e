package visibility;

import androidx.fragment.app.Fragment;

/**
 * Fragment that reports when it becomes visible to the user and when it stops being visible.
 * <p>
 * It counts as visible while it is resumed, not hidden, and its parent (if that is a
 * VisibilityFragment too) is visible. ViewPager2 pages that are not current stay STARTED, not
 * RESUMED, so only the current page is visible. onVisibleFirst runs once, before the first
 * onVisible.
 */
public abstract class VisibilityFragment extends Fragment {

    private boolean resumed;
    private boolean visibleToUser;
    private boolean shownBefore;

    public boolean isVisibleToUser() {
        return visibleToUser;
    }

    /** First time the fragment becomes visible. */
    protected void onVisibleFirst() {
    }

    /** Each time the fragment becomes visible. */
    protected void onVisible() {
    }

    /** Each time the fragment stops being visible. */
    protected void onInvisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        updateVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        updateVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility();
    }

    private void updateVisibility() {
        Fragment parent = getParentFragment();
        boolean parentVisible = !(parent instanceof VisibilityFragment)
                || ((VisibilityFragment) parent).isVisibleToUser();
        boolean visible = resumed && !isHidden() && parentVisible;
        if (visible == visibleToUser) {
            return;
        }
        visibleToUser = visible;
        if (visible) {
            if (!shownBefore) {
                shownBefore = true;
                onVisibleFirst();
            }
            onVisible();
        } else {
            onInvisible();
        }
        // Children follow this fragment's visibility.
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof VisibilityFragment) {
                    ((VisibilityFragment) child).updateVisibility();
                }
            }
        }
    }
}
