package tableview;

import java.util.ArrayList;
import java.util.List;

/**
 * The column titles of a table, each with its width weight.
 */
public class TableHeader {
    public final List<String> titles;
    public final List<Integer> weights;

    public TableHeader(List<String> titles, List<Integer> weights) {
        this.titles = new ArrayList<>(titles);
        this.weights = new ArrayList<>(weights);
    }
}
