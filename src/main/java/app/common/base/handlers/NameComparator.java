package app.common.base.handlers;

import java.util.Comparator;

import app.common.base.models.IssuedDocument;
import app.common.base.models.ListItem;
import in.soldenex.umang.activities.TorvolinFolder;

/** A to Z by the documents' names, ignoring case; rows without a document go last. */
public class NameComparator implements Comparator<ListItem> {

    public NameComparator(TorvolinFolder activity) {
    }

    @Override
    public int compare(ListItem a, ListItem b) {
        boolean docA = a.getData() instanceof IssuedDocument;
        boolean docB = b.getData() instanceof IssuedDocument;
        if (!docA || !docB) return Boolean.compare(!docA, !docB);
        String nameA = ((IssuedDocument) a.getData()).getName();
        String nameB = ((IssuedDocument) b.getData()).getName();
        return (nameA == null ? "" : nameA).compareToIgnoreCase(nameB == null ? "" : nameB);
    }
}
