/*
 * Presents qualifications from cached master data as a list the user can narrow by typing a name
 * prefix. onCreate reads the "qualList" array from preferences and turns each entry into a
 * QualificationItem. It flags the entry whose "qualId" equals the "SELECT_QUAL" intent extra, then
 * setupViews wires the adapter, the QualificationItemClickListener and the
 * QualificationFilterWatcher. QualificationAdapter holds the complete list plus the subset
 * currently shown, which its filter swaps out. Backing out returns an empty "QUALIFICATION" extra
 * with resultCode.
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

import core.app.base.listeners.QualificationItemClickListener;
import core.app.base.listeners.QualificationFilterWatcher;
import app.shared.core.util.AppUtils;
import app.shared.core.util.PrefManager;
import common.view.ui.helpers.UiHelper;

import org.json.JSONArray;
import org.json.JSONObject;

public class SelectQualificationScreen extends BaseActivity {
    public PrefManager prefs;
    /**
     * Passed to setResult on back, and exposed to other classes through getResultCode.
     */
    public int resultCode = 2001;
    public ListView listView;
    public JSONArray qualifications;
    public List<QualificationItem> items;
    public QualificationAdapter adapter;
    public LayoutInflater inflater;
    /**
     * Replaced in onCreate by the "SELECT_QUAL" extra, which may be null.
     */
    public String selectedId = "";
    public Toolbar toolbar;
    public View rootView;
    public TextView titleText;
    public EditText filterField;

    // Accessors used by the listener classes
    public static QualificationAdapter getAdapter(SelectQualificationScreen screen) {
        return screen.adapter;
    }

    public static int getResultCode(SelectQualificationScreen screen) {
        return screen.resultCode;
    }

    public static LayoutInflater getInflater(SelectQualificationScreen screen) {
        return screen.inflater;
    }

    /**
     * Called last in onCreate, because attaching the adapter may trigger getView, which needs
     * inflater to be set.
     */
    private void setupViews() {

        listView = findViewById(R.id.list_select_screen);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new QualificationItemClickListener(this));
        filterField = findViewById(R.id.txt_filter_fld);
        filterField.addTextChangedListener(new QualificationFilterWatcher(this));


    }

    /**
     * An empty "QUALIFICATION" extra is still sent under resultCode when the user backs out.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("QUALIFICATION", "");

        setResult(resultCode, intent);
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.select_qualification_screen);

        // Errors from the UI setup helper are swallowed so the screen opens regardless.
        try {
            AppUtils.setupUi(this, findViewById(R.id.parent));

        } catch (Exception ignorede) {
        }
        prefs = new PrefManager(SelectQualificationScreen.this);
        toolbar = findViewById(R.id.toolbar);
        UiHelper.setupToolbar(this, toolbar, true);
        rootView = toolbar.getRootView();
        titleText = rootView.findViewById(R.id.title_text);
        titleText.setText(getResources().getString(R.string.qualication));
        items = new ArrayList<>();

        try {

            // A blank stored value is not valid JSON and throws, as does a missing "qualList";
            // either way qualifications is left null and the list empty.
            qualifications = new JSONObject(prefs.getString(PrefManager.KEY_MASTER_DATA, "")).getJSONArray("qualList");

        } catch (Exception e) {
            qualifications = null;
        }

        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The adapter shares the items list before it is filled, so the loop below populates the
        // adapter directly.
        adapter = new QualificationAdapter(items);
        selectedId = getIntent().getStringExtra("SELECT_QUAL");

        if (qualifications != null) {
            try {
                // An exception on any entry ends the loop; earlier rows stay and later ones are
                // not added.
                for (int i = 0; i < qualifications.length(); i++) {
                    QualificationItem qualificationItem = new QualificationItem();
                    // Ids are matched ignoring case. A null selectedId never matches, and then no
                    // row is shown in bold.
                    if (qualifications.getJSONObject(i).getString("qualId").equalsIgnoreCase(selectedId)) {
                        qualificationItem.setSelected(true);
                        qualificationItem.setName(qualifications.getJSONObject(i).getString("qualName"));
                        qualificationItem.setId(qualifications.getJSONObject(i).getString("qualId"));
                        items.add(qualificationItem);
                    } else {
                        qualificationItem.setSelected(false);
                        qualificationItem.setName(qualifications.getJSONObject(i).getString("qualName"));
                        qualificationItem.setId(qualifications.getJSONObject(i).getString("qualId"));
                        items.add(qualificationItem);
                    }
                }
            } catch (Exception ignored) {
            }
        }
        setupViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Both lists point to the same list at first. The filter only reassigns visibleItems, so
     * allItems stays the complete source for every new search.
     */
    public class QualificationAdapter extends BaseAdapter implements Filterable {

        public List<QualificationItem>

                visibleItems,

        allItems;
        public QualificationFilter filter = new QualificationFilter();

        public QualificationAdapter(List<QualificationItem> items) {
            this.allItems = items;
            this.visibleItems = items;
        }

        @Override
        public int getCount() {
            return visibleItems.size();
        }

        @Override
        public Object getItem(int position) {
            // Indexes into the filtered subset, so a clicked position maps to what is on screen.
            return visibleItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            QualificationViewHolder viewHolder;
            // The holder kept in the view tag avoids repeated findViewById calls. Both typeface
            // branches set the style, so a recycled bold row is reset.
            if (view == null) {
                view = inflater.inflate(R.layout.select_list_item_activity, null);
                viewHolder = new QualificationViewHolder();
                viewHolder.label = view.findViewById(R.id.txt_item);
                view.setTag(viewHolder);
            } else {
                viewHolder = (QualificationViewHolder) view.getTag();
            }
            viewHolder.label.setText(visibleItems.get(position).getName());
            if (visibleItems.get(position).isSelected()) {
                viewHolder.label.setTypeface(Typeface.create("sans-serif", Typeface.BOLD));
            } else {
                viewHolder.label.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
            }
            return view;
        }

        @Override
        public Filter getFilter() {
            return filter;
        }

        private class QualificationFilter extends Filter {

            /**
             * A case-insensitive prefix match run on a background thread. For example, "gr" keeps
             * "Graduate" and drops "Post Graduate", and an empty text keeps everything.
             */
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                String filterString = constraint.toString().toLowerCase();
                FilterResults results = new FilterResults();
                List<QualificationItem> list = allItems;
                int count = list.size();
                ArrayList<QualificationItem> newList = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    if ((list.get(i).getName().toLowerCase()).startsWith(filterString)) {
                        newList.add(list.get(i));
                    }
                }
                results.values = newList;
                results.count = newList.size();
                return results;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                visibleItems = (ArrayList<QualificationItem>) results.values;
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Row model holding the display name, the id and the current-choice flag.
     */
    public class QualificationItem {
        public String name;
        public String id;
        public boolean selected = false;

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public String getId() {
            return id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setId(String id) {
            this.id = id;
        }

    }

    /**
     * Caches the single label of a list row.
     */
    static class QualificationViewHolder {

        public TextView label;
    }

}
