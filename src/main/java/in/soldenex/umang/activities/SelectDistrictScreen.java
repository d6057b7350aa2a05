/*
 * Shows a district picker for one state, whose state and current district ids arrive as intent
 * extras. On create it attaches an adapter to the districts list, empties that list and sends a
 * district request in the background; the response goes to a DistrictsFetchCallback given this
 * activity. The adapter reads the same list and narrows it with a case-insensitive prefix filter
 * fed by a text watcher on the filter field. Backing out, by key or toolbar arrow, returns an
 * empty DISTRICT extra with requestCode as the result code and closes the screen.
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

import widgets.dialog.loading.LoadingDialog;

import in.gov.norbelix.negd.g2c.R;

import java.util.ArrayList;
import java.util.List;

import app.shared.core.listeners.DistrictFilterTextWatcher;
import app.shared.core.listeners.DistrictItemClickListener;
import app.shared.core.listeners.DistrictsFetchCallback;
import app.shared.core.models.CityItem;
import app.shared.core.network.ApiRequestTask;
import app.shared.core.util.AppUtils;
import app.shared.core.util.ErrorLogger;
import common.view.ui.helpers.UiHelper;

import org.json.JSONObject;

public class SelectDistrictScreen extends BaseActivity {

    public Toolbar                toolbar;
    public String         TAG           = "SelectDistrictScreen";
    /**
     * Used by onBackPressed as the result code passed to setResult.
     */
    public int            requestCode   = 2003;
    public String         stateId       = "";
    public LoadingDialog  loadingDialog;
    public ListView       listView;
    public DistrictAdapter        adapter;
    public ArrayList<CityItem>    districts;
    public ArrayList<String>      districtNames;
    public View           rootView;
    public TextView       titleText;
    public EditText       filterText;
    public LayoutInflater inflater;
    public String         districtId;

    /**
     * Cancelling still sets a result: an empty DISTRICT string with requestCode 2003 as the result
     * code, and only then finishes.
     */
    @Override public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("DISTRICT", "");
        setResult(requestCode, intent);
        finish();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow goes through onBackPressed, so it returns the same empty result
            // as the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_district_screen);

        try {
            AppUtils.setupUi(this, findViewById(R.id.parent));
        } catch (Exception e) {
            // a failed setup of the parent view is ignored
        }

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        UiHelper.setupToolbar(this, toolbar, true);
        // The title view is found from the window's root view, reached through the toolbar, and
        // not from the content view.
        rootView = toolbar.getRootView();
        titleText = (TextView) rootView.findViewById(R.id.title_text);
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        titleText.setText(getResources().getString(R.string.district));
        districts = new ArrayList<>();
        districtNames = new ArrayList<>();
        // The adapter holds this same districts object, so changes to districts show after
        // notifyDataSetChanged without building a new adapter, until a filter swaps in its own
        // list.
        adapter = new DistrictAdapter(districts);
        // Either extra is null when the caller left it out; stateId is sent into the request as it
        // is.
        stateId = getIntent().getStringExtra("STATE_ID");
        districtId = getIntent().getStringExtra("DISTRICT_ID");
        String selectedDistrictMsg = "SELECTED DISTRICT ID == " + districtId;
        initViews();
        loadDistricts(stateId);
    }

    private void initViews() {
        listView = (ListView) findViewById(R.id.list_select_screen);
        listView.setAdapter(adapter);
        // Row clicks and filter typing are handled by listener objects that receive the activity
        // itself, whose fields are public.
        listView.setOnItemClickListener(new DistrictItemClickListener(this));
        filterText = (EditText) findViewById(R.id.txt_filter_fld);
        filterText.addTextChangedListener(new DistrictFilterTextWatcher(this));
    }

    /**
     * Both lists are emptied and the list view refreshed before the request starts, so rows from
     * an earlier load do not stay on screen. The body is the common params plus stid and type
     * state; if building it throws, the error is logged, no request is sent and the list stays
     * empty.
     */
    private void loadDistricts(String id) {
        districts.clear();
        districtNames.clear();
        adapter.notifyDataSetChanged();

        JSONObject jsonObject = null;
        try {
            jsonObject = AppUtils.getCommonParams(this);
            jsonObject.put("stid", id);
            jsonObject.put("type", "state");
        } catch (Exception e) {
            ErrorLogger.log(e);
            jsonObject = null;
        }

        if (jsonObject != null) {
            new ApiRequestTask(new DistrictsFetchCallback(this),
                    "https://backend.example/portal/coreapi/ws2/fcity", jsonObject, this).execute();
        }
    }

    /**
     * Keeps the row's title view in the row's tag, so a recycled row skips findViewById.
     */
    static class DistrictViewHolder {
        public TextView titleView;
    }

    public class DistrictAdapter extends BaseAdapter implements Filterable {
        public List<CityItem>        items;
        /**
         * Starts as the very same list as items; after a filter it points at a new list, so later
         * changes to items are not shown until the filter runs again.
         */
        public List<CityItem>        filteredItems;
        public DistrictFilter filter = new DistrictFilter();

        public DistrictAdapter(List<CityItem> items) {
            this.items = items;
            this.filteredItems = items;
        }

        @Override
        public int getCount() {
            return filteredItems.size();
        }

        @Override
        public Filter getFilter() {
            return filter;
        }

        @Override
        public Object getItem(int i) {
            return filteredItems.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            DistrictViewHolder districtViewHolder;

            if (view == null) {
                view = inflater.inflate(R.layout.select_list_item_activity, null);
                districtViewHolder = new DistrictViewHolder();
                districtViewHolder.titleView = (TextView) view.findViewById(R.id.txt_item);
                view.setTag(districtViewHolder);
            } else {
                districtViewHolder = (DistrictViewHolder) view.getTag();
            }

            districtViewHolder.titleView.setText(filteredItems.get(i).getName());

            // The else branch matters: a recycled row may have been bold for an earlier position
            // and must be reset to normal.
            if (filteredItems.get(i).isSelected()) {
                districtViewHolder.titleView.setTypeface(Typeface.create("sans-serif", Typeface.BOLD));
            } else {
                districtViewHolder.titleView.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
            }

            return view;
        }

        private class DistrictFilter extends Filter {

            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                charSequence = charSequence.toString().toLowerCase();
                FilterResults result = new FilterResults();
                List<CityItem> allItems       = items;
                int                     count               = allItems.size();
                ArrayList<CityItem>    nlist = new ArrayList<CityItem>(count);
                // keeps the districts whose name starts with the typed text, ignoring case
                for (int i = 0; i < count; i++) {
                    if (allItems.get(i).getName().toLowerCase().startsWith(charSequence.toString())) {
                        nlist.add(allItems.get(i));
                    }
                }

                result.values = nlist;
                result.count = nlist.size();

                return result;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replaces the displayed list and redraws; the cast holds because performFiltering
                // always stores an ArrayList in values.
                filteredItems = (ArrayList<CityItem>) filterResults.values;
                notifyDataSetChanged();
            }
        }
    }
}
