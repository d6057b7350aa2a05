/*
 * Adapter observer for a given RecyclerView. After the base handling of any item insertion, it
 * posts a DispatchRunnable built for that view, which runs later on the view's message queue.
 */
package app.torvolin.handlers;

import androidx.recyclerview.widget.RecyclerView;

import ui.dispatch.DispatchRunnable;

public final class ScrollToTopObserver2 extends RecyclerView.AdapterDataObserver {
    public final RecyclerView $recyclerView;

    public ScrollToTopObserver2(RecyclerView recyclerView) {
        this.$recyclerView = recyclerView;
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        super.onItemRangeInserted(positionStart, itemCount);
        RecyclerView recyclerView = this.$recyclerView;
        recyclerView.post(new DispatchRunnable(recyclerView, 19));
    }
}
