/*
 * Handles the two buttons of the facet bottom sheet, chosen by type. Type 0 discards changes made
 * since the sheet opened and closes the sheet. Any other type reports the full entry list to the
 * listener and then closes the sheet.
 */
package app.scheme.filter;

import android.view.View;

import app.calranix.FacetSelectionCallback;

import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.calranix.model.SchemeFacet;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class FilterClickListener implements View.OnClickListener {
    public final int type;

    public final CalraNixBottomSheet owner;

    public FilterClickListener(CalraNixBottomSheet calraNixBottomSheet, int type) {
        this.type = type;
        this.owner = calraNixBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                CalraNixBottomSheetFactory companion = CalraNixBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // Entries that were selected when the sheet opened are dropped from the toggled
                // set, so only the remaining entries are restored below.
                Iterator iterator = this.owner.initialSelectedEntries.iterator();
                while (iterator.hasNext()) {
                    this.owner.toggledEntries.remove((SchemeFacet.Entry) iterator.next());
                }
                for (SchemeFacet.Entry entry : (ArrayList<SchemeFacet.Entry>) this.owner.toggledEntries) {
                    // Looks up the matching entry in allEntries by equals. An entry that is not
                    // found gives index -1, and get throws.
                    SchemeFacet.Entry storedEntry = (SchemeFacet.Entry) this.owner.allEntries.get(this.owner.allEntries.indexOf(entry));
                    // Example: toggled {A, B} with A initially selected leaves only B. If B
                    // reports selected true, the stored B is set to false.
                    storedEntry.setSelected(!entry.isSelected());
                }
                this.owner.toggledEntries.clear();
                this.owner.dismiss();
                return;
            }
            default: {
                CalraNixBottomSheetFactory companion = CalraNixBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // With no listener, the sheet still closes without reporting anything.
                CalraNixBottomSheetListener doneListener = this.owner.listener;
                if (doneListener != null) {
                    int position = this.owner.parentPosition;
                    ArrayList list = this.owner.allEntries;
                    ((FacetSelectionCallback) doneListener).onDone(position, list);
                }
                this.owner.dismiss();
                return;
            }
        }
    }
}
