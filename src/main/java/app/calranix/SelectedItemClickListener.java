package app.calranix;

import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.calranix.model.SchemeFacet;

/**
 * Receives taps on a selected filter chip of {@link SelectedFilterAdapter}.
 */
public interface SelectedItemClickListener {
    void onClickItem(int position, String label, SchemeFacet.Entry entry);
}
