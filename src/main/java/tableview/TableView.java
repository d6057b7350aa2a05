package tableview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple table: a bold header line and one line per row, the cells sized by the header's
 * weights. {@link #inflate(Context)} builds the lines from the header and rows set before.
 */
public class TableView extends LinearLayout {
    public TableHeader header;
    public final List<TableRow> rows = new ArrayList<>();

    public TableView(Context context) {
        this(context, null);
    }

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setHeader(TableHeader header) {
        this.header = header;
    }

    public void setRows(List<TableRow> rows) {
        this.rows.clear();
        if (rows != null) {
            this.rows.addAll(rows);
        }
    }

    public void inflate(Context context) {
        removeAllViews();
        if (header != null) {
            addView(line(context, header.titles, true));
        }
        for (TableRow row : rows) {
            addView(line(context, row.values, false));
        }
    }

    private LinearLayout line(Context context, List<String> cells, boolean bold) {
        LinearLayout line = new LinearLayout(context);
        line.setOrientation(HORIZONTAL);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < cells.size(); i++) {
            TextView cell = new TextView(context);
            cell.setText(cells.get(i));
            cell.setGravity(Gravity.CENTER_VERTICAL);
            cell.setPadding(padding, padding, padding, padding);
            if (bold) {
                cell.setTypeface(cell.getTypeface(), Typeface.BOLD);
            }
            float weight = header != null && i < header.weights.size() ? header.weights.get(i) : 1f;
            line.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        }
        return line;
    }
}
