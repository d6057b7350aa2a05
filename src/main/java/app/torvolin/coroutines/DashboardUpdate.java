/*
 * Dashboard event carrying the list of UI items to show, with value-style equals, hashCode and
 * toString over that one list.
 */
package app.torvolin.coroutines;

import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreUI;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;


public final class DashboardUpdate extends DashboardEvent {
    public final List<? extends ExploreUI<? extends ViewDataBinding>> uiList;

    public DashboardUpdate(List<? extends ExploreUI<? extends ViewDataBinding>> uiList) {
        super(null);
        // A null uiList throws at construction, so hashCode and the getter can use the list
        // without a null check.
        Intrinsics.checkNotNullParameter(uiList, "uiList");
        this.uiList = uiList;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof DashboardUpdate)) {
                return false;
            }

            // List equality is element by element, so two updates holding equal items in the same
            // order are equal even when the list objects differ.
            if(!Intrinsics.areEqual(this.uiList, ((DashboardUpdate)other).uiList)) {
                return false;
            }

            return true;
        }

        return true;
    }

    public final List<? extends ExploreUI<? extends ViewDataBinding>> getUiList() {
        return this.uiList;
    }

    @Override
    public int hashCode() {
        return this.uiList.hashCode();
    }

    @Override
    public String toString() {
        // The printed label is OnDashboardUpdate, not the class name, which matters when searching
        // logs.
        return "OnDashboardUpdate(uiList=" + this.uiList + ")";
    }
}
