/*
 * Callbacks that a scheme list host implements to react to row taps, nodal ministry taps and
 * bookmark toggles from the adapter's rows.
 */
package app.schemes;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem;

public interface SchemeItemListener
{
  public void onItemClick(int position, String slug, String schemeName, SchemeHitsItem item);
  
  public void onMinistryNodalClick(int position, String nodalMinistryName, String beneficiaryState);

  public void onBookmarkClick(SchemeHitsItem item, boolean isBookmarked);
}
