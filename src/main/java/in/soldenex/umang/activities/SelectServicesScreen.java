/*
 * Lets the user pick services from the locally stored list, marking those whose ids came in
 * through the intent. onCreate copies each stored service into a ServiceItem with a selected flag
 * and shows them in a filterable ListView whose rows show the selection by bold text, a checked
 * box and a grey background. Listener classes for typing, clearing, row taps and the apply bar
 * work on this state through the static accessors: the id list selectedIds, the count label and
 * the toggle on the shown items.
 */
package in.soldenex.umang.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import in.gov.norbelix.negd.g2c.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.common.listeners.ServiceTextWatcher;
import app.core.common.listeners.ServiceClearClickListener;
import app.core.common.listeners.ServiceItemClickListener;
import app.core.common.listeners.ServiceApplyClickListener;
import app.core.common.model.ServiceItem3;
import app.shared.core.util.AppUtils;
import app.shared.core.util.PrefManager;
import app.shared.core.util.ErrorLogger;
import app.shared.core.db.DatabaseHelper;
import common.view.ui.helpers.UiHelper;

public class SelectServicesScreen extends BaseActivity {

    public ListView listView;
    public EditText filterField;
    public List<ServiceItem3> services;
    public DatabaseHelper serviceRepository;
    public ServiceAdapter adapter;
    public LayoutInflater inflater;

    // components for applying the selected services
    public TextView countText;
    public LinearLayout applyContainer;

    public Toolbar toolbar;
    public View rootView;
    public TextView titleText;
    public ImageView clearButton;
    public List<ServiceItem> visibleServices;
    public ImageLoader imageLoader;
    public DisplayImageOptions displayOptions;
    public PrefManager prefs;
    public List<String> selectedNames;
    /**
     * Read from the intent in onCreate; nothing else in this class reads it afterwards.
     */
    public String selectedServiceId = "";
    public String TAG = "SelectServicesScreen";
    /**
     * Ids compared case-insensitively by containsService, isServiceSelected and removeService; it
     * starts empty and is filled from SELECTED_SERVICE_ID_ARR.
     */
    public List<String> selectedIds = new ArrayList<>();
    public String[] selectedIdsArray;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.select_services_screen);

        try {
            AppUtils.setupRootView(SelectServicesScreen.this, findViewById(R.id.parent));
        } catch (Exception e) {
        }

        prefs = new PrefManager(SelectServicesScreen.this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable upArrow = ContextCompat.getDrawable(SelectServicesScreen.this, R.drawable.abc_ic_ab_back_material);
        // mutate() gives this drawable its own state, so the grey tint does not spread to other
        // users of the same back-arrow resource.
        upArrow.mutate().setColorFilter(ContextCompat.getColor(SelectServicesScreen.this, R.color.dark_grey), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        rootView = toolbar.getRootView();

        applyContainer = (LinearLayout) findViewById(R.id.ll_apply_services);
        countText = (TextView) findViewById(R.id.tv_apply_selectservices_count);

        selectedServiceId = getIntent().getStringExtra("SELECTED_SERVICE_ID");
        selectedIdsArray = getIntent().getStringArrayExtra("SELECTED_SERVICE_ID_ARR");

        // If SELECTED_SERVICE_ID_ARR is absent the array is null; reading its length throws, the
        // exception is logged, selectedIds stays empty and the count label keeps its layout text.
        try {
            String message = "START SELECTION " + selectedIdsArray.length;
            selectedIds.addAll(Arrays.asList(selectedIdsArray));

            updateCountText(selectedIds.size());
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
        listView = (ListView) findViewById(R.id.list_select_screen);
        filterField = (EditText) findViewById(R.id.txt_filter_fld);
        inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageLoader = ImageLoader.getInstance();
        // RGB_565 stores two bytes per pixel with no alpha, half the memory of ARGB_8888 for each
        // icon.
        displayOptions = UiHelper.imageOptionsBuilder(true, true).bitmapConfig(Bitmap.Config.RGB_565).build();
        this.serviceRepository = DatabaseHelper.getInstance(SelectServicesScreen.this);
        this.services = serviceRepository.getAllServices();

        selectedNames = new ArrayList<>();
        visibleServices = new ArrayList<>();
        // The database rows are copied into ServiceItem so each one can carry a selected flag; for
        // example, with selectedIds ["S1"] a service whose id is "s1" starts selected, since the
        // match ignores case.
        for (int i = 0; i < services.size(); i++) {
            ServiceItem newItem = new ServiceItem();
            newItem.setName(services.get(i).getServiceName());
            newItem.setId(services.get(i).getServiceId());
            newItem.setIconUrl(services.get(i).getServiceImage());

            if (containsService(services.get(i).getServiceId())) {
                newItem.setSelected(true);
            } else {
                newItem.setSelected(false);
            }
            visibleServices.add(newItem);
        }

        // The adapter keeps this same list as its full set, so later changes to visibleServices
        // items, such as toggleService, show up in the rows after notifyDataSetChanged.
        adapter = new ServiceAdapter(visibleServices);
        listView.setAdapter(adapter);

        filterField.addTextChangedListener(new ServiceTextWatcher(SelectServicesScreen.this));

        // Looked up through the toolbar's root view and hidden at first; ServiceClearClickListener
        // is given the activity to act on it.
        clearButton = (ImageView) rootView.findViewById(R.id.clear_img);
        clearButton.setVisibility(View.GONE);
        clearButton.setOnClickListener(new ServiceClearClickListener(SelectServicesScreen.this));
        listView.setOnItemClickListener(new ServiceItemClickListener(SelectServicesScreen.this));

        applyContainer.setOnClickListener(new ServiceApplyClickListener(SelectServicesScreen.this));
    }

    /**
     * @param serviceId service id
     * @return returns true if service is contained in selected list else returns false
     */
    private boolean containsService(String serviceId) {
        // Setting i to the list size ends the loop after the first match, the same early exit
        // isServiceSelected gets with break.
        boolean isSelected = false;
        for (int i = 0; i < selectedIds.size(); i++) {
            if (selectedIds.get(i).equalsIgnoreCase(serviceId)) {
                isSelected = true;
                i = selectedIds.size();
            }
        }
        return isSelected;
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
     * Back and the Up arrow both end here: result code 2045 with an empty SELECTED_SERVICE_ID.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("SELECTED_SERVICE_ID", "");
        setResult(2045, intent);
        SelectServicesScreen.this.finish();
    }

    /**
     * items is the full list and visibleItems what the list shows; they start as the same list and
     * differ only after a filter runs.
     */
    public class ServiceAdapter extends BaseAdapter implements Filterable {

        public List<ServiceItem> items;
        public List<ServiceItem> visibleItems;
        public ServiceFilter filter = new ServiceFilter();

        public ServiceAdapter(List<ServiceItem> items) {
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
            ServiceViewHolder holder;
            // A new row is inflated only when there is no view to reuse; its child views are kept
            // in a ServiceViewHolder tag, so recycled rows skip the findViewById lookups.
            if (convertView == null) {

                convertView = inflater.inflate(R.layout.select_service_check_item, null);
                holder = new ServiceViewHolder();
                holder.nameView = (TextView) convertView.findViewById(R.id.serviceTxt);
                holder.iconView = (ImageView) convertView.findViewById(R.id.serviceImg);
                holder.checkBox = (CheckBox) convertView.findViewById(R.id.serviceCheck);
                holder.container = (LinearLayout) convertView.findViewById(R.id.item_container);

                convertView.setTag(holder);

            } else {
                holder = (ServiceViewHolder) convertView.getTag();
            }
            holder.nameView.setText(visibleItems.get(position).getName());

            // Both branches set typeface, check state, background and icon, because a recycled
            // view still carries the previous row's look.
            if (visibleItems.get(position).isSelected()) {
                holder.nameView.setTypeface(Typeface.create("sans-serif", Typeface.BOLD));
                holder.checkBox.setChecked(true);
                holder.container.setBackgroundColor(ContextCompat.getColor(SelectServicesScreen.this, R.color.bg_gray));
                // selected services show a fixed drawable resource instead of their icon
                imageLoader.displayImage("drawable://2131231452", holder.iconView, displayOptions);
            } else {

                holder.nameView.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                // A null URI goes to the loader first for this reused view, before the item's own
                // icon URL is loaded.
                imageLoader.displayImage(null, holder.iconView, displayOptions);
                imageLoader.displayImage(visibleItems.get(position).getIconUrl(), holder.iconView, displayOptions);

                holder.checkBox.setChecked(false);
                holder.container.setBackgroundColor(ContextCompat.getColor(SelectServicesScreen.this, R.color.white));
            }

            return convertView;
        }

        @Override
        public Filter getFilter() {
            return filter;
        }

        /**
         * Each pass starts from the full items list, not the current visibleItems, so deleting
         * characters widens the results again.
         */
        private class ServiceFilter extends Filter {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {

                constraint = constraint.toString().toLowerCase();
                FilterResults result = new FilterResults();
                List<ServiceItem> filteredItems = ServiceAdapter.this.items;

                int count = filteredItems.size();
                final ArrayList<ServiceItem> nlist = new ArrayList<ServiceItem>(count);

                for (int i = 0; i < count; i++) {
                    ServiceItem filterableString = filteredItems.get(i);
                    // Matches anywhere in the name, ignoring case: typing "tax" keeps "Income Tax
                    // Return" and "Property Tax".
                    if (filterableString.getName().toLowerCase().contains(constraint)) {
                        nlist.add(filteredItems.get(i));
                    }
                }

                result.values = nlist;
                result.count = nlist.size();
                return result;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces only the shown list; items keeps every service, so selected flags set
                // through visibleServices stay on the same objects.
                visibleItems = (ArrayList<ServiceItem>) results.values;
                ServiceAdapter.this.notifyDataSetChanged();
            }
        }
    }

    static class ServiceViewHolder {

        public TextView nameView;
        public ImageView iconView;
        public CheckBox checkBox;
        public LinearLayout container;
    }

    /**
     * A non-static inner class, so each instance is tied to the activity that created it.
     */
    public class ServiceItem {
        public String name;
        public boolean selected = false;
        public String iconUrl;
        public String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }


        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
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

    /**
     * Zero clears the label; otherwise the count appears in brackets, for example 3 becomes "(3)".
     */
    private void updateCountText(int size) {
        if (size == 0) {
            countText.setText("");
        } else {
            countText.setText("(" + size + ")");
        }
    }

    private boolean isServiceSelected(String id) {
        boolean serviceSelected = false;
        for (int i = 0; i < selectedIds.size(); i++) {
            if (id.equalsIgnoreCase(selectedIds.get(i))) {
                serviceSelected = true;
                break;
            }
        }
        return serviceSelected;
    }

    /**
     * Removes only the first id that matches ignoring case; if none matches the list is left as it
     * is.
     */
    private void removeService(String id) {
        for (int i = 0; i < selectedIds.size(); i++) {
            if (id.equalsIgnoreCase(selectedIds.get(i))) {
                selectedIds.remove(i);
                break;
            }
        }
    }

    // static methods to expose private members
    public static EditText getFilterField(SelectServicesScreen selectServicesScreen) {
        return selectServicesScreen.filterField;
    }

    public static LayoutInflater getInflater(SelectServicesScreen selectServicesScreen) {
        return selectServicesScreen.inflater;
    }

    public static DisplayImageOptions getDisplayOptions(SelectServicesScreen selectServicesScreen) {
        return selectServicesScreen.displayOptions;
    }

    public static ImageLoader getImageLoader(SelectServicesScreen selectServicesScreen) {
        return selectServicesScreen.imageLoader;
    }

    public static ImageView getClearButton(SelectServicesScreen selectServicesScreen) {
        return selectServicesScreen.clearButton;
    }

    public static ServiceAdapter getAdapter(SelectServicesScreen adapter) {
        return adapter.adapter;
    }

    public static String getLogTag(SelectServicesScreen selectServicesScreen) {
        return selectServicesScreen.TAG;
    }

    /**
     * A raw List of the live selectedIds, so changes made by the caller go straight into this
     * activity's selection.
     */
    public static List getSelectedIds(SelectServicesScreen activitySelectServicesScreen) {
        return activitySelectServicesScreen.selectedIds;
    }

    public static boolean isServiceSelected(SelectServicesScreen selectServicesScreen, String id) {
        return selectServicesScreen.isServiceSelected(id);
    }

    public static void updateCountText(SelectServicesScreen selectServicesScreen, int size) {
        selectServicesScreen.updateCountText(size);
    }

    public static void removeService(SelectServicesScreen selectServicesScreen, String id) {
        selectServicesScreen.removeService(id);
    }

    public static void toggleService(SelectServicesScreen selectServicesScreen, int selectedId, String serviceName) {
        selectServicesScreen.toggleService(selectedId, serviceName);
    }

    /**
     * Looks at every item in the full visibleServices list, not just the filtered rows, and flips
     * the selected flag of each one whose id equals serviceName, ignoring case. selectedId is not
     * read, and selectedIds is left to the caller.
     */
    private void toggleService(int selectedId, String serviceName) {
        String message = "Visible List Size=== " + visibleServices.size();

        for (int i = 0; i < visibleServices.size(); i++) {
            visibleServices.get(i).getId();
            if (visibleServices.get(i).getId().equalsIgnoreCase(serviceName)) {
                if (visibleServices.get(i).isSelected()) {
                    visibleServices.get(i).setSelected(false);
                } else {
                    visibleServices.get(i).setSelected(true);
                }
            }
        }
        // Redraws the rows so the flipped items change their bold text, checkbox, background and
        // icon.
        adapter.notifyDataSetChanged();
    }
}
