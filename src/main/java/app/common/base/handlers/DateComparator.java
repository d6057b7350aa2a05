package app.common.base.handlers;

import java.util.Comparator;

import app.common.base.models.IssuedDocument;
import app.common.base.models.ListItem;
import in.soldenex.umang.activities.TorvolinFolder;

/**
 * Newest first by the documents' dates ("yyyy-MM-dd'T'HH:mm:ss'Z'", which order as text); rows
 * without a document go last.
 */
public class DateComparator implements Comparator<ListItem> {

    public DateComparator(TorvolinFolder activity) {
    }

    @Override
    public int compare(ListItem a, ListItem b) {
        boolean docA = a.getData() instanceof IssuedDocument;
        boolean docB = b.getData() instanceof IssuedDocument;
        if (!docA || !docB) return Boolean.compare(!docA, !docB);
        String dateA = ((IssuedDocument) a.getData()).getDate();
        String dateB = ((IssuedDocument) b.getData()).getDate();
        return (dateB == null ? "" : dateB).compareTo(dateA == null ? "" : dateA);
    }
}
