/*
 * Scrolls the documents list back to its first row whenever the adapter reports moved items. Other
 * change types keep the base behaviour.
 */
package app.torvolin.handlers;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.MyDocumentsActivity;

public final class ScrollToTopObserver3 extends RecyclerView.AdapterDataObserver {
    public final MyDocumentsActivity activity;

    public ScrollToTopObserver3(MyDocumentsActivity myDocumentsActivity) {
        this.activity = myDocumentsActivity;
    }

    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount);
        // This runs after the base call and resets the scroll position on every move, whatever
        // range moved.
        this.activity.getViewDataBinding().recyclerView.scrollToPosition(0);
    }
}
