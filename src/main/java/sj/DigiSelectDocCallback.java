package sj;

import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issuer_docs.Document;
import in.gov.norbelix.negd.g2c.ui.base.DigiBearerListener;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_select_doc_screen.DigiSelectDocActivity;

/** The issuer documents screen's callbacks: a refreshed locker token, and a tapped document type. */
public final class DigiSelectDocCallback implements DigiBearerListener, DocItemClickListener {
    private final DigiSelectDocActivity activity;

    public DigiSelectDocCallback(DigiSelectDocActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDigiBearerRefresh(String apiName) {
        activity.onDigiBearerRefresh(apiName);
    }

    @Override
    public void onItemClick(Document doc) {
        activity.onItemClick(doc);
    }
}
