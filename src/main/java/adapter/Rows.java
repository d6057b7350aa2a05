package adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** The plain rows the code-made lists share: a vertical list by default and a padded full-width row. */
public final class Rows {

    private Rows() {
    }

    /** Makes the list hold exactly these items (none for null; a copy, so items may be the list itself) and redraws. */
    public static <T> void replace(RecyclerView.Adapter<?> adapter, List<T> list, List<T> items) {
        List<T> copy = items != null ? new ArrayList<>(items) : new ArrayList<>();
        list.clear();
        list.addAll(copy);
        adapter.notifyDataSetChanged();
    }

    /** Lays the list out vertically when it has no layout manager yet. */
    public static void verticalList(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
    }

    /** A full-width row with 12dp padding, in the context given (else the parent's). */
    public static LinearLayout newRow(Context context, ViewGroup parent, int orientation) {
        LinearLayout row = new LinearLayout(context != null ? context : parent.getContext());
        row.setOrientation(orientation);
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }
}
