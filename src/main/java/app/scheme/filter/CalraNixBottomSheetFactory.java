/*
 * Creates a facet bottom sheet with its arguments already set: the parent position, the full entry
 * list and the selected entry list.
 */
package app.scheme.filter;

import android.os.Bundle;

import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.calranix.model.SchemeFacet;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CalraNixBottomSheetFactory {
    public CalraNixBottomSheetFactory(DefaultConstructorMarker marker) {
    }

    public final CalraNixBottomSheet newInstance(int i, List<SchemeFacet.Entry> listOfEntries, List<SchemeFacet.Entry> listOfSelectedEntries) {
        CalraNixBottomSheet calraNixBottomSheet = new CalraNixBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putInt("parent_position", i);
        // Both lists are cast to Serializable, so a list type that does not implement it throws
        // ClassCastException here. ArrayList passes this cast.
        bundle.putSerializable("bottom_sheet_list", (Serializable) listOfEntries);
        bundle.putSerializable("bottom_sheet_selected_list", (Serializable) listOfSelectedEntries);
        calraNixBottomSheet.setArguments(bundle);
        return calraNixBottomSheet;
    }
}
