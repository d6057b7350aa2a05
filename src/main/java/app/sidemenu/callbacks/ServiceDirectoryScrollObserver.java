/*
 * Reacts to adapter data events by resetting the scroll position of the fragment's resultList.
 */
package app.sidemenu.callbacks;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ServiceDirectoryFragment;

/**
 * Scrolls the service directory list back to the top whenever the adapter data changes.
 */
public final class ServiceDirectoryScrollObserver extends RecyclerView.AdapterDataObserver {
    @NonNull
    public final ServiceDirectoryFragment fragment;

    public ServiceDirectoryScrollObserver(@NonNull ServiceDirectoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        this.fragment.getViewDataBinding().resultList.scrollToPosition(0);
    }

    /**
     * Fires for inserts anywhere in the list, not only at the top, so even an append at the end
     * scrolls back to position 0.
     */
    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        super.onItemRangeInserted(positionStart, itemCount);
        this.fragment.getViewDataBinding().resultList.scrollToPosition(0);
    }

    /**
     * Item changes and moves are not overridden, so those keep the current scroll position.
     */
    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        super.onItemRangeRemoved(positionStart, itemCount);
        this.fragment.getViewDataBinding().resultList.scrollToPosition(0);
    }
}
