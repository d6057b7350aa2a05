/*
 * Routes clicks inside a scheme list block to the listener that block holds. actionType picks the
 * action: 0 is view all, 1 is retry after an error, 2 is the GPS dialog, and any other value is
 * the location permission dialog. The listener is read at click time, so one set after this object
 * was built is still used. The adapter type is passed on for the first two actions. With no
 * listener set, a click does nothing.
 */
package scheme.list;

import android.view.View;

import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.utils.SchemeListInclude;

import kotlin.jvm.internal.Intrinsics;

public final class SchemeListClickListener implements View.OnClickListener {

    /**
     * Fixed at construction. Any value outside 0 to 2 falls to the permission dialog.
     */
    public final int actionType;
    public final SchemeListInclude include;

    public SchemeListClickListener(SchemeListInclude include, int actionType) {
        this.actionType = actionType;
        this.include = include;
    }

    public final void onClick(View view) {
        SchemeListInclude schemeListInclude = this.include;
        switch (this.actionType) {
            case 0:
                Intrinsics.checkNotNullParameter(schemeListInclude, "this$0");
                // The include's adapter type tells the listener which list's view-all was tapped.
                SchemeListIncludeListener schemeListIncludeListener = schemeListInclude.getSchemeListViewClickListener();
                if (schemeListIncludeListener != null) {
                    schemeListIncludeListener.onViewAllClick(schemeListInclude.getAdapterType());
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(schemeListInclude, "this$0");
                SchemeListIncludeListener schemeListIncludeListener2 = schemeListInclude.getSchemeListViewClickListener();
                if (schemeListIncludeListener2 != null) {
                    // Passes the same adapter type, so the listener can retry loading just that
                    // list.
                    schemeListIncludeListener2.onErrorTryAgainClick(schemeListInclude.getAdapterType());
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(schemeListInclude, "this$0");
                SchemeListIncludeListener schemeListIncludeListener3 = schemeListInclude.getSchemeListViewClickListener();
                if (schemeListIncludeListener3 != null) {
                    // Takes no argument; the GPS dialog does not depend on the list type.
                    schemeListIncludeListener3.showLocationGpsDialog();
                    return;
                }
                return;
            // Every remaining actionType ends here, so a wrong value silently shows the permission
            // dialog.
            default:
                Intrinsics.checkNotNullParameter(schemeListInclude, "this$0");
                SchemeListIncludeListener schemeListIncludeListener4 = schemeListInclude.getSchemeListViewClickListener();
                if (schemeListIncludeListener4 != null) {
                    schemeListIncludeListener4.showLocationPermissionDialog();
                    return;
                }
                return;
        }
    }
}
