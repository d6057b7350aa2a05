/*
 * Callbacks a scheme list reports to its host: open, bookmark, open application details and
 * analytics events.
 */
package app.scheme2;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem;

public interface SchemeHitsClickListener {
    void onSchemeBookmarkClick(SchemeHitsItem item);

    /**
     * SchemeHitsClickHandler always passes a non-null slug, using "" when the hit has none.
     */
    void onSchemeItemClick(String slug, SchemeHitsItem item);

    void openApplicationDetailsOnClick(SchemeAvailedResponse.SchemeAvailedEntity schemeAvailedEntity);

    void sendClickAnalyticsEvent(String eventName);
}
