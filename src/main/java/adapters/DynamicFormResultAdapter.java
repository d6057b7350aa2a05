package adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.ResponseContentParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The list form of a dynamic form's result. Not dynamic: one card per content parameter, its labels
 * beside the values of its keys in the result object. Dynamic: the result holds a list (the first
 * array in it), and each entry gets a card with the one set of labels and keys.
 */
public class DynamicFormResultAdapter extends RecyclerView.Adapter<DynamicFormResultAdapter.CardHolder> {

    private final List<ResponseContentParams> contentParams;
    private final List<String> labels;
    private final List<String> keys;
    private boolean dynamic;
    private JSONObject jsonObject = new JSONObject();
    private Context context;

    public DynamicFormResultAdapter(List<String> labels, List<String> keys) {
        this.contentParams = new ArrayList<>();
        this.labels = labels != null ? labels : new ArrayList<>();
        this.keys = keys != null ? keys : new ArrayList<>();
    }

    public DynamicFormResultAdapter(List<ResponseContentParams> contentParams) {
        this.contentParams = contentParams != null ? contentParams : new ArrayList<>();
        this.labels = new ArrayList<>();
        this.keys = new ArrayList<>();
    }

    public void setDynamic(boolean dynamic) {
        this.dynamic = dynamic;
    }

    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject != null ? jsonObject : new JSONObject();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    private JSONArray entries() {
        Iterator<String> names = jsonObject.keys();
        while (names.hasNext()) {
            JSONArray array = jsonObject.optJSONArray(names.next());
            if (array != null) {
                return array;
            }
        }
        JSONArray single = new JSONArray();
        single.put(jsonObject);
        return single;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout card = new LinearLayout(context != null ? context : parent.getContext());
        card.setOrientation(LinearLayout.VERTICAL);
        card.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        card.setPadding(padding, padding, padding, padding);
        return new CardHolder(card);
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, int position) {
        holder.card.removeAllViews();
        if (dynamic) {
            JSONObject entry = entries().optJSONObject(position);
            for (int i = 0; i < keys.size(); i++) {
                addRow(holder.card, i < labels.size() ? labels.get(i) : keys.get(i), entry != null ? entry.optString(keys.get(i)) : "");
            }
        } else {
            ResponseContentParams params = contentParams.get(position);
            List<String> rowKeys = params.getResponseKeysList();
            List<String> rowLabels = params.getResponseLabelsList();
            for (int i = 0; rowKeys != null && i < rowKeys.size(); i++) {
                addRow(holder.card, rowLabels != null && i < rowLabels.size() ? rowLabels.get(i) : rowKeys.get(i),
                        jsonObject.optString(rowKeys.get(i)));
            }
        }
    }

    private static void addRow(LinearLayout card, String label, String value) {
        TextView labelView = new TextView(card.getContext());
        labelView.setText(label);
        labelView.setTypeface(null, Typeface.BOLD);
        TextView valueView = new TextView(card.getContext());
        valueView.setText(value);
        card.addView(labelView);
        card.addView(valueView);
    }

    @Override
    public int getItemCount() {
        return dynamic ? entries().length() : contentParams.size();
    }

    static final class CardHolder extends RecyclerView.ViewHolder {
        final LinearLayout card;

        CardHolder(LinearLayout card) {
            super(card);
            this.card = card;
        }
    }
}
