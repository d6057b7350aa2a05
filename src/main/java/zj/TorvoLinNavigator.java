package zj;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.data.model.api.global_search.SearchResult;
import in.gov.norbelix.negd.g2c.ui.base.global_search.GlobalSearchViewModel;

import java.util.ArrayList;
import java.util.List;
import adapter.Rows;

/**
 * The result list of the global search: per result its service name, department and category. A
 * tap goes to the screen first (SearchResultItemListener); when the screen did not handle it and
 * the user is logged in (authToken set), the result's page opens in the service web view.
 */
public class TorvoLinNavigator extends RecyclerView.Adapter<TorvoLinNavigator.RowHolder> {

    /** The login token of the user, "" when logged out (set by the search screen). */
    public static String authToken = "";

    private final List<SearchResult> results = new ArrayList<>();
    private SearchResultItemListener listener;
    private Context context;
    private GlobalSearchViewModel searchViewModel;

    public TorvoLinNavigator(ArrayList<SearchResult> results, SearchResultItemListener listener) {
        if (results != null) {
            this.results.addAll(results);
        }
        this.listener = listener;
    }

    public void setContext(Context context, SearchResultItemListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setSearchViewModel(GlobalSearchViewModel searchViewModel) {
        this.searchViewModel = searchViewModel;
    }

    /** Shows exactly these results. */
    public void addData(List<SearchResult> items) {
        Rows.replace(this, results, items);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        Rows.verticalList(recyclerView);
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = Rows.newRow(context, parent, LinearLayout.VERTICAL);
        return new RowHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        SearchResult result = results.get(position);
        holder.name.setText(result.getServiceName() != null ? result.getServiceName() : result.getAlises());
        holder.department.setText(result.getDepartmentName());
        String category = result.getCategory();
        if ((category == null || category.isEmpty()) && searchViewModel != null && result.getCategoryId() != null) {
            category = searchViewModel.getCatName(result.getCategoryId());
        }
        holder.category.setText(category != null ? category : "");
        holder.itemView.setOnClickListener(v -> open(v.getContext(), result));
    }

    private void open(Context viewContext, SearchResult result) {
        boolean handled = listener != null && listener.onSearchResultItemClick(result);
        if (handled || authToken == null || authToken.isEmpty() || result.getUrl() == null || result.getUrl().isEmpty()) {
            return;
        }
        Context ctx = context != null ? context : viewContext;
        // Named rather than referenced, so the search list does not need the web view to build.
        Intent intent = new Intent().setClassName(ctx, "in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity");
        intent.putExtra("service_name", result.getServiceName() != null ? result.getServiceName() : result.getDepartmentName());
        intent.putExtra("service_url", result.getUrl());
        intent.putExtra("service_id", result.getDepartmentId());
        intent.putExtra("service_language", result.getLang());
        if (!(ctx instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView department;
        final TextView category;

        RowHolder(LinearLayout row) {
            super(row);
            name = new TextView(row.getContext());
            name.setTypeface(Typeface.DEFAULT_BOLD);
            department = new TextView(row.getContext());
            category = new TextView(row.getContext());
            row.addView(name);
            row.addView(department);
            row.addView(category);
        }
    }
}
