package tableview;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a {@link TableRow} from its cell values, in column order.
 */
public class TableRowBuilder {
    public final List<String> values = new ArrayList<>();

    public TableRowBuilder values(List<?> cells) {
        values.clear();
        for (Object cell : cells) {
            values.add(cell == null ? "" : String.valueOf(cell));
        }
        return this;
    }

    public TableRow build() {
        return new TableRow(values);
    }
}
