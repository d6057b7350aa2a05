/*
 * Value-style dashboard action carrying the list of main UI items to show and a flag marking the
 * first update. Equality, hash and text form all depend on both fields.
 */
package app.dashboard;

import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OnDashboardUpdate extends DashboardAction {
    public final List uiList;
    public final boolean initial;

    public final List<MainUI<? extends ViewDataBinding>> getUiList() {
        return this.uiList;
    }

    public OnDashboardUpdate(List<? extends MainUI<? extends ViewDataBinding>> uiList, boolean initial) {
        super(null);
        Intrinsics.checkNotNullParameter(uiList, "uiList");
        this.uiList = uiList;
        this.initial = initial;
    }

    // bit 2 of the mask means "initial" was left at its default
    public OnDashboardUpdate(List uiList, boolean initial, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 passes false whatever initial was given, mask 0 keeps the given value,
        // and other bits are ignored.
        this(uiList, (mask & 2) != 0 ? false : initial);
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof OnDashboardUpdate))
            return false;
        OnDashboardUpdate otherUpdate = (OnDashboardUpdate)other;
        if (!Intrinsics.areEqual(this.uiList, otherUpdate.uiList))
            return false;
        return this.initial == otherUpdate.initial;
    }

    public int hashCode() {
        int hash = this.uiList.hashCode() * 31;
        boolean flag = this.initial;
        // Both branches of the inner test give 1 when the flag is set, so this is the list hash
        // times 31 plus 1 for true or 0 for false; a list hash of 10 with initial true gives 311.
        return hash + (flag ? 1 : (flag ? 1 : 0));
    }

    public String toString() {
        return "OnDashboardUpdate(uiList=" + this.uiList + ", initial=" + this.initial + ')';
    }
}
