/*
 * Click handler for a row's bookmark icon that forwards the row position and its item to the
 * adapter's ServiceActionListener.onBookmarkClick. ServiceViewHolder creates one on each bind, so
 * the stored position and item are those of that bind.
 */
package app.services;

import android.view.View;

import java.io.Serializable;

public final class BookmarkClickListener implements View.OnClickListener {
    /**
     * Item-type tag set by ServiceViewHolder: 0 for a favourite, 1 for ServiceData, 2 for
     * ServiceCardData.
     */
    public final int mode;
    public final ServiceAdapter adapter;
    public final int position;
    public final Object service;

    public BookmarkClickListener(ServiceAdapter serviceAdapter, int position, Serializable service, int mode) {
        this.mode = mode;
        this.adapter = serviceAdapter;
        this.position = position;
        this.service = service;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every item type reports the bookmark click in the same way.
        switch (this.mode) {
            case 0:
                this.adapter.getClickListener().onBookmarkClick(this.position, this.service);
                return;
            case 1:
                this.adapter.getClickListener().onBookmarkClick(this.position, this.service);
                return;
            default:
                this.adapter.getClickListener().onBookmarkClick(this.position, this.service);
                return;
        }
    }
}
