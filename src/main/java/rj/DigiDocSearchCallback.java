package rj;

import in.gov.norbelix.negd.g2c.data.model.api.torvolin.search.IssuerData;
import in.gov.norbelix.negd.g2c.ui.base.DigiBearerListener;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_search_doc_screen.DigiDocSearchActivity;

/** The issuer search screen's callbacks: a refreshed locker token, and a tapped issuer. */
public final class DigiDocSearchCallback implements DigiBearerListener, IssuerClickListener {
    private final DigiDocSearchActivity activity;

    public DigiDocSearchCallback(DigiDocSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDigiBearerRefresh(String apiName) {
        activity.onDigiBearerRefresh(apiName);
    }

    @Override
    public void onClick(IssuerData issuerData) {
        activity.onClick(issuerData);
    }
}
