/*
 * Callback for a filter item click and for a change to a facet's selected entries.
 */
package app.calranix;

import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.calranix.model.SchemeFacet;

public interface FilterSelectionListener {
  void onClickItem(int type, String value);

  void onSelectedFacetsListChange(String display, SchemeFacet.Entry selectedEntry);
}
