package app.common.base.utils;

import java.util.Comparator;

import app.common.base.models.IssuedDocument;
import app.common.base.models.ListItem;

/**
 * Orders a Torvolin folder's rows: sub-folders, then documents, then rows without a document (the
 * trailing spacer). Rows of the same kind keep their order (the sort is stable).
 */
public class FolderFirstComparator implements Comparator<ListItem> {

    @Override
    public int compare(ListItem a, ListItem b) {
        return Integer.compare(rank(a), rank(b));
    }

    static int rank(ListItem item) {
        if (!(item.getData() instanceof IssuedDocument)) return 2;
        String type = ((IssuedDocument) item.getData()).getType();
        return "dir".equalsIgnoreCase(type) || "folder".equalsIgnoreCase(type) ? 0 : 1;
    }
}
