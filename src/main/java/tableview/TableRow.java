package tableview;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of cell texts; made by {@link TableRowBuilder}.
 */
public class TableRow {
    public final List<String> values;

    TableRow(List<String> values) {
        this.values = new ArrayList<>(values);
    }
}
