/*
 * Removes a chosen entry from its facet by dropping it from the selected list by position and
 * clearing the flag on the matching entry in the full list.
 */
package app.calranix;

import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.calranix.model.SchemeFacet;

import java.util.ArrayList;

public final class SelectedEntryRemover implements SelectedItemClickListener {
  public final SchemeFacet facet;

  public void onClickItem(int position, String label, SchemeFacet.Entry schemeFacetEntry) {
    ArrayList<SchemeFacet.Entry> selectedEntries = facet.getSelectedEntries();
    // The position must index the selected list, as the row positions from SelectedFilterAdapter
    // do.
    selectedEntries.remove(position);
    // indexOf compares with equals; an entry missing from the full list gives -1, and get then
    // throws IndexOutOfBoundsException.
    facet.getEntries().get(facet.getEntries().indexOf(schemeFacetEntry)).setSelected(false);
  }

  public SelectedEntryRemover(SchemeFacet facet) {
    this.facet = facet;
  }
}
