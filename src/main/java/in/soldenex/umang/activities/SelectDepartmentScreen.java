/*
 * Shows a searchable list of departments with images, read from the database. When the intent
 * extra "fromFeedback" equals "true" in any case, the feedback department list is loaded, and
 * service names are shown and searched instead of department names. onCreate sets up the toolbar
 * and reads that flag, then calls initViews and loadDepartments. initViews must come first,
 * because loadDepartments uses the database helper and list view it sets. Typing goes to
 * DepartmentSearchWatcher, the clear icon to DepartmentClearListener, and each row's tap to a
 * DepartmentItemClickListener built with that row's position.
 */
package in.soldenex.umang.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.shared.core.db.DatabaseHelper;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import in.gov.norbelix.negd.g2c.R;

import java.util.ArrayList;

import listeners.DepartmentClearListener;
import listeners.DepartmentItemClickListener;
import listeners.DepartmentSearchWatcher;

import app.core.common.model.ServiceItem3;

import common.view.ui.helpers.UiHelper;

import app.shared.core.util.AppUtils;
import app.shared.core.util.ErrorLogger;

public class SelectDepartmentScreen extends BaseActivity {

    public String TAG = "SelectDepartmentScreen";
    public Toolbar toolbar;
    public DatabaseHelper dataStore;
    public ArrayList<ServiceItem3> departments;
    public EditText searchField;
    public View rootView;
    public DepartmentAdapter adapter;
    public ListView listView;
    public TextView noDataText;
    public LinearLayout noDataLayout;
    public boolean fromFeedback;
    public ImageLoader imageLoader;
    public DisplayImageOptions displayOptions;
    public TextWatcher searchWatcher;
    public ImageView clearImage;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_department_screen);
        AppUtils.trackScreen(this, "Select Department Screen");
        try {
            AppUtils.setupParentView(this, findViewById(R.id.parent));
        } catch (Exception e) {
            //ignore
        }
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        UiHelper.setupToolbar(this, toolbar,true);
        rootView = toolbar.getRootView();
        clearImage=(ImageView)rootView.findViewById(R.id.clearImg);
        searchField = (EditText) rootView.findViewById(R.id.search_edit);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material);
        upArrow.mutate().setColorFilter(ContextCompat.getColor(this, R.color.dark_grey), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        fromFeedback = false;
        // The null check comes first because equalsIgnoreCase cannot be called on a missing extra.
        if (getIntent().getStringExtra("fromFeedback") != null && getIntent().getStringExtra("fromFeedback").equalsIgnoreCase("true")) {
            fromFeedback = true;
        }
        // Views, database helper and image loader must exist before loadDepartments uses them.
        initViews();
        loadDepartments();

        clearImage.setOnClickListener(new DepartmentClearListener(SelectDepartmentScreen.this));

        // The watcher is kept in a field as well as registered on the search field.
        searchWatcher=new DepartmentSearchWatcher(SelectDepartmentScreen.this);

        searchField.addTextChangedListener(searchWatcher);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            try {
                // Clears the search before leaving. If nothing has focus, getCurrentFocus returns
                // null and the exception is logged, but back still runs.
                searchField.requestFocus();
                searchField.setText("");
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            } catch (Exception e) {
                ErrorLogger.logException(e);
            }
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public class DepartmentAdapter extends BaseAdapter implements Filterable {

        public ArrayList<ServiceItem3> departments;
        /**
         * Unfiltered list that every search pass starts from, while departments becomes the
         * filtered one.
         */
        public ArrayList<ServiceItem3> allDepartments;
        public DepartmentFilter filter;

        public DepartmentAdapter(ArrayList<ServiceItem3> departments) {
            this.departments = departments;
            this.allDepartments = departments;
        }

        @Override
        public int getCount() {
            return departments.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns no item, so row data is reached through the adapter's departments list by
            // position, as the click listener receives it.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View rowView = convertView;
            DepartmentViewHolder viewHolder;

            if (rowView == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rowView = inflater.inflate(R.layout.department_list_item, null);
                viewHolder = new DepartmentViewHolder();
                viewHolder.container = (LinearLayout) rowView.findViewById(R.id.serviceLay);
                viewHolder.icon = (ImageView) rowView.findViewById(R.id.serviceImg);
                viewHolder.nameText = (TextView) rowView.findViewById(R.id.serviceNameTxt);
                rowView.setTag(viewHolder);
            } else {
                viewHolder = (DepartmentViewHolder) rowView.getTag();
            }
            // The icon is first set from a null URI so a recycled row is reset before this row's
            // own image loads.
            imageLoader.displayImage(null, viewHolder.icon, displayOptions);
            imageLoader.displayImage(departments.get(position).getServiceImage(), viewHolder.icon, displayOptions);
            if (fromFeedback) {
                viewHolder.nameText.setText(departments.get(position).getServiceName());
            } else {
                viewHolder.nameText.setText(departments.get(position).getDepartmentName());
            }

            // A new listener per bind carries the row's position in the current, possibly
            // filtered, departments list.
            viewHolder.container.setOnClickListener(new DepartmentItemClickListener(DepartmentAdapter.this, position));
            return rowView;
        }

        @Override
        public Filter getFilter() {
            // Created on first request and reused afterwards.
            if (filter == null){
                filter = new DepartmentFilter();
            }
            return filter;
        }


        /**
         * Points both lists at one list, which drops any active filter.
         */
        private void setDepartments(ArrayList<ServiceItem3> departments) {
            this.departments = departments;
            this.allDepartments = departments;
        }

        private class DepartmentViewHolder {

            public LinearLayout container;
            public ImageView icon;
            public TextView nameText;
        }

        private class DepartmentFilter extends Filter {

            @Override
            public FilterResults performFiltering(CharSequence constraint) {

                FilterResults filterResults = new FilterResults();
                // Keeps a department when any space-separated word of its name starts with the
                // query, ignoring case. "ro" keeps "Ministry of Road Transport" through "Road",
                // but "oad" does not. A null or empty query restores the full list.
                if (constraint != null && constraint.length() > 0) {
                    ArrayList<ServiceItem3> filterList = new ArrayList<>();
                    String[] tempArray;
                    for (int i = 0; i < allDepartments.size(); i++) {
                        if (fromFeedback) {
                            tempArray = allDepartments.get(i).getServiceName().split(" ");
                        } else {
                            tempArray = allDepartments.get(i).getDepartmentName().split(" ");
                        }

                        for (int j = 0; j < tempArray.length; j++) {
                            if (tempArray[j].toUpperCase().startsWith(constraint.toString().toUpperCase())) {
                                filterList.add(allDepartments.get(i));
                                // Stops after the first matching word so a department is added
                                // once.
                                break;
                            }
                        }
                    }
                    filterResults.count = filterList.size();
                    filterResults.values = filterList;
                } else {
                    filterResults.count = allDepartments.size();
                    filterResults.values = allDepartments;
                }
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                departments = (ArrayList<ServiceItem3>) results.values;
                // An empty result hides the list and shows the no-data layout; noDataText stays
                // hidden in both cases, and the adapter is notified only when something matched.
                if (departments.size() > 0) {
                    listView.setVisibility(View.VISIBLE);
                    noDataText.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.GONE);
                    DepartmentAdapter.this.notifyDataSetChanged();
                } else {
                    listView.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                    noDataText.setVisibility(View.GONE);
                }
            }
        }
    }

    private void loadDepartments(){
        // This empty list is replaced by either query below.
        departments=new ArrayList<>();

        if(fromFeedback){
            departments = dataStore.getFeedbackDepartments();
        }
        else{
            departments=dataStore.getDepartments();
        }
        adapter=new DepartmentAdapter(departments);
        listView.setAdapter(adapter);

        if(departments.size()>0) {
            listView.setVisibility(View.VISIBLE);
            noDataText.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.GONE);
            // Hands the adapter the same list again, resetting its full and visible lists.
            adapter.setDepartments(departments);
            adapter.notifyDataSetChanged();
        } else {
            listView.setVisibility(View.GONE);
            noDataText.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initViews(){
        dataStore = DatabaseHelper.getInstance(this);
        listView = (ListView) findViewById(R.id.listView);
        noDataText = (TextView) findViewById(R.id.noDataTxt);
        noDataLayout = (LinearLayout) findViewById(R.id.noDataLay);
        imageLoader = ImageLoader.getInstance();

        // RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888, which lowers memory use for
        // the list icons.
        displayOptions = UiHelper.imageOptionsBuilder(true, true).bitmapConfig(Bitmap.Config.RGB_565).build();
    }
}
