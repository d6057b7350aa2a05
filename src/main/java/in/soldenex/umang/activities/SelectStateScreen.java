/*
 * Shows a searchable list of states read from a JSON blob cached in preferences, with the state
 * whose id came in through the intent shown in bold. onCreate parses the blob into StateItem
 * objects inside the list the adapter already holds, then setupViews attaches the list, row-click
 * and text-change listeners. Those listener classes reach the adapter, inflater and result code
 * through the static accessors.
 */
package in.soldenex.umang.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import in.gov.norbelix.negd.g2c.R;

import java.util.ArrayList;
import java.util.List;

import app.core.common.listeners.StateItemClickListener2;
import app.core.common.listeners.StateTextWatcher;
import app.shared.core.util.AppUtils;
import app.shared.core.util.PrefManager;
import common.view.ui.helpers.UiHelper;

import org.json.JSONArray;
import org.json.JSONObject;

public class SelectStateScreen extends BaseActivity {

    public ListView listView;
    public EditText filterField;
    public JSONArray statesList;
    public List<StateItem> states;
    public StateAdapter adapter;
    public LayoutInflater inflater;
    public PrefManager prefs;
    public TextView titleText;
    public Toolbar toolbar;
    public View rootView;
    /**
     * Result code for both back and, through getResultCode, other classes that end this screen.
     */
    public int resultCode = 2003;
    public String selectedStateName = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.select_state_screen);

        try {
            AppUtils.setupRootView(SelectStateScreen.this, findViewById(R.id.parent));
        } catch (Exception e) {
        }

        prefs = new PrefManager(SelectStateScreen.this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        UiHelper.setupToolbar(SelectStateScreen.this, toolbar, true);
        rootView = toolbar.getRootView();

        titleText = (TextView) rootView.findViewById(R.id.title_text);
        UiHelper.setTextResource(SelectStateScreen.this, R.string.state_txt, titleText);

        // A missing or malformed KEY_STATES value, which defaults to "", makes parsing throw;
        // statesList is then null and the list stays empty.
        try {
            JSONObject statesData = new JSONObject(prefs.getString(PrefManager.KEY_STATES, ""));
            statesList = statesData.getJSONArray("statesList");
        } catch (Exception e) {
            statesList = null;
        }
        states = new ArrayList<>();

        inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The adapter is given the empty states list before it is filled; because the adapter
        // holds that same list, the entries added below show up in it.
        adapter = new StateAdapter(states);
        // Holds a state id despite its name, since it is compared with stateId below.
        selectedStateName = getIntent().getStringExtra("SELECTED_STATE_NAME");
        if (statesList != null) {
            // One try covers the whole loop, so a bad entry stops parsing there and earlier
            // entries stay in the list.
            try {
                for (int i = 0; i < statesList.length(); i++) {
                    StateItem item = new StateItem();
                    // The id match ignores case; only the matching state is flagged selected, and
                    // every entry is added either way.
                    if (statesList.getJSONObject(i).getString("stateId").equalsIgnoreCase(selectedStateName)) {
                        item.setSelected(true);
                        item.setName(statesList.getJSONObject(i).getString("stateName"));
                        item.setId(statesList.getJSONObject(i).getString("stateId"));
                        states.add(item);
                    } else {
                        item.setSelected(false);
                        item.setName(statesList.getJSONObject(i).getString("stateName"));
                        item.setId(statesList.getJSONObject(i).getString("stateId"));
                        states.add(item);
                    }
                }
            } catch (Exception e) {
            }
        }
        setupViews();
    }

    private void setupViews() {
        listView = (ListView) findViewById(R.id.list_select_screen);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new StateItemClickListener2(SelectStateScreen.this));

        filterField = (EditText) findViewById(R.id.txt_filter_fld);
        filterField.addTextChangedListener(new StateTextWatcher(SelectStateScreen.this));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back and Up both return resultCode with an empty STATE extra.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("STATE", "");
        setResult(resultCode, intent);
        SelectStateScreen.this.finish();
    }

    public class StateAdapter extends BaseAdapter implements Filterable {

        public List<StateItem> items;
        public List<StateItem> visibleItems;
        public StateFilter filter = new StateFilter();

        public StateAdapter(List<StateItem> items) {
            this.items = items;
            this.visibleItems = items;
        }

        @Override
        public int getCount() {
            return this.visibleItems.size();
        }

        @Override
        public Object getItem(int position) {
            return this.visibleItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so rows can be told apart only by position.
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            StateViewHolder holder;

            // A view is inflated only when none can be reused; the holder tag saves a lookup on
            // recycled rows.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.select_list_item_activity, null);
                holder = new StateViewHolder();
                holder.nameView = (TextView) convertView.findViewById(R.id.txt_item);
                convertView.setTag(holder);

            } else {
                holder = (StateViewHolder) convertView.getTag();
            }
            holder.nameView.setText(visibleItems.get(position).getName());

            // Both branches set the typeface, since a recycled row may still be bold from a
            // selected state.
            if (visibleItems.get(position).isSelected()) {
                holder.nameView.setTypeface(Typeface.create("sans-serif", Typeface.BOLD));
            } else {
                holder.nameView.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
            }
            return convertView;
        }

        @Override
        public Filter getFilter() {
            return filter;
        }

        private class StateFilter extends Filter {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {

                // Filtering always starts from the full items list, so a shorter query brings back
                // states hidden by a longer one.
                constraint = constraint.toString().toLowerCase();
                FilterResults result = new FilterResults();
                List<StateItem> filteredItems = StateAdapter.this.items;

                int count = filteredItems.size();
                final ArrayList<StateItem> nlist = new ArrayList<StateItem>(count);

                for (int i = 0; i < count; i++) {
                    StateItem filterableString = filteredItems.get(i);
                    // Prefix match, ignoring case: "ma" keeps "Maharashtra" and "Manipur" but not
                    // "Tamil Nadu", unlike the contains match used for services.
                    if (filterableString.getName().toLowerCase().startsWith(constraint.toString())) {
                        nlist.add(filteredItems.get(i));
                    }
                }

                result.values = nlist;
                result.count = nlist.size();
                return result;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // Only the shown list is replaced; items still holds every state for the next
                // filter pass.
                visibleItems = (ArrayList<StateItem>) results.values;
                StateAdapter.this.notifyDataSetChanged();
            }
        }
    }

    static class StateViewHolder {

        public TextView nameView;
    }

    /**
     * Static, so items can be built without an outer activity instance.
     */
    public static class StateItem {

        public String name;
        public boolean selected = false;
        public String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    // static methods to expose private members
    public static StateAdapter getAdapter(SelectStateScreen selectCityScreen) {
        return selectCityScreen.adapter;
    }

    public static int getResultCode(SelectStateScreen selectCityScreen) {
        return selectCityScreen.resultCode;
    }

    public static LayoutInflater getInflater(SelectStateScreen selectCityScreen) {
        return selectCityScreen.inflater;
    }

}
