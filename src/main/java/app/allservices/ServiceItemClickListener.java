/*
 * One listener class serves both click targets of a service row. The kind passed at construction
 * decides whether the adapter's callback gets a service click or a bookmark click for the captured
 * position and item.
 */
package app.allservices;

import android.view.View;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData;

/**
 * Click listener for a service row: opens the service or toggles its bookmark.
 */
public final class ServiceItemClickListener implements View.OnClickListener {
    public final int kind;

    public final ServiceListAdapter owner;
    public final int position;
    public final ServiceData item;

    public ServiceItemClickListener(
            ServiceListAdapter owner,
            int position,
            ServiceData item,
            int fnKind) {
        this.owner = owner;
        this.position = position;
        this.item = item;
        this.kind = fnKind;
    }

    @Override
    public final void onClick(View it) {
        // Only kind 0 opens the service; every other value falls through to the bookmark callback.
        switch (this.kind) {
            case 0: {
                // Service item click
                this.owner.getClickListener().onServiceClick(this.position, this.item);
                break;
            }
            default: {
                // Bookmark click
                this.owner.getClickListener().onBookmarkClick(this.position, this.item);
                break;
            }
        }
    }
}
