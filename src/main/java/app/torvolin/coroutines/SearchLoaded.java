/*
 * Search event carrying the loaded result items. Two loads are equal when their item lists are
 * equal in order.
 */
package app.torvolin.coroutines;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvolinElasticSearchItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;


public final class SearchLoaded extends DocumentScreenEvent {
    public final List<TorvolinElasticSearchItem> items;

    public SearchLoaded(List<TorvolinElasticSearchItem> items) {
        super(null);
        // A null list throws, while an empty result list is allowed.
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof SearchLoaded)) {
                return false;
            }

            // The lists compare element by element through each item's equals.
            if(!Intrinsics.areEqual(this.items, ((SearchLoaded)other).items)) {
                return false;
            }

            return true;
        }

        return true;
    }

    public final List<TorvolinElasticSearchItem> getItems() {
        return this.items;
    }

    @Override
    public int hashCode() {
        // Order-sensitive list hash, in step with equals.
        return this.items.hashCode();
    }

    @Override
    public String toString() {
        // Prints as Loaded(items=...), not the class name, which matters when searching logs.
        return "Loaded(items=" + this.items + ")";
    }
}
