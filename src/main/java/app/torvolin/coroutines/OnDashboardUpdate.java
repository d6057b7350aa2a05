/*
 * Refresh-token event delivering the dashboard's list of MainUI entries. The required list is the
 * event's only state and decides its equality, hash and text.
 */
package app.torvolin.coroutines;

import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OnDashboardUpdate extends RefreshTokenEvent {
    /**
     * Wildcard typing lets lists of MainUI for any ViewDataBinding subtype be passed. The list is
     * kept as given, so a caller that changes it afterwards also changes what equals and hashCode
     * see.
     */
    public final List<? extends MainUI<? extends ViewDataBinding>> uiList;

    public OnDashboardUpdate(List<? extends MainUI<? extends ViewDataBinding>> uiList) {
        super(null);
        Intrinsics.checkNotNullParameter(uiList, "uiList");
        this.uiList = uiList;
    }

    public final List<? extends MainUI<? extends ViewDataBinding>> getUiList() {
        return this.uiList;
    }

    @Override
    public String toString() {
        return "OnDashboardUpdate(uiList=" + this.uiList + ")";
    }

    @Override
    public int hashCode() {
        return this.uiList.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OnDashboardUpdate)) {
            return false;
        } else {
            OnDashboardUpdate that = (OnDashboardUpdate) other;
            return Intrinsics.areEqual(this.uiList, that.uiList);
        }
    }
}
