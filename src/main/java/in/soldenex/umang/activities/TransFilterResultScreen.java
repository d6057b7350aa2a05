/*
 * Shows a filtered, paged transaction history list. onCreate reads the selected service and
 * category id arrays and the sort order from the launching intent. It turns each id into a name
 * tag using the service and category tables from DatabaseHelper, wires a pull-to-refresh container
 * with scroll and click listeners, and then calls fetchTransactions. That method sends the sort,
 * page and comma-joined id lists in a remote request whose response goes to a
 * FustlResponseListener built on this activity. Rows come from the transactions list through the
 * inner TransactionAdapter, which holds the same list object.
 */
package in.soldenex.umang.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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

import app.shared.core.db.DatabaseHelper;
import app.core.base.listeners.ClearFilterListener;
import app.core.base.listeners.FustlResponseListener;
import app.core.base.listeners.ListItemClickListener;
import app.core.base.listeners.ListLoadRunnable;
import app.core.base.listeners.ListRefreshListener;
import app.core.base.listeners.ListScrollListener2;
import app.core.base.listeners.TuneClickListener2;
import model.ServiceItem2;
import app.core.common.model.ServiceItem3;
import app.core.base.models.Transaction;
import app.shared.core.network.ApiRequestTask;
import app.shared.core.util.AppUtils;
import app.shared.core.util.ErrorLogger;

import org.json.JSONObject;

public class TransFilterResultScreen extends BaseActivity {

    /**
     * These are the filter ids actually sent: fetchTransactions joins these lists into the srid
     * and cgid values on every call.
     */
    public List<String> selectedServiceIdList = new ArrayList<String>();
    public List<String> selectedCategoryIdList = new ArrayList<String>();

    public View rootView;
    public Toolbar toolbar;
    public DatabaseHelper dbHelper;
    public ArrayList<ServiceItem3> services;
    public List<ServiceItem2> categories;
    public String selectedServiceIdsText = "", selectedCategoryIdsText = "";
    public String selectedServiceName = "";
    public String sortBy = "";
    public LinearLayout filtersLayout;
    public TextView titleText;
    public ImageLoader imageLoader;
    public DisplayImageOptions imageOptions;
    public TransactionAdapter resultAdapter;

    public List<Transaction> transactions;
    public LinearLayout progressLayout, headerLayout, serviceInfoLayout, noResultLayout, retryLayout, clickableLayout, listLayout;
    public SwipeRefreshLayout swipeRefresh;
    public ListView transactionList;

    public boolean isLoadingMore = false;
    /**
     * Sent as the page value in each request; it starts at "1" and is kept as a string.
     */
    public String page = "1";

    public boolean isRefreshing = false;

    public ImageView tuneImage;

    public String[] selectedServiceIds, selectedCategoryIds;

    public String TAG = "TransFilterResult";
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.trans_filter_result_screen);
        AppUtils.logScreenView(this, "Transaction History Filter Result Screen");
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        rootView = toolbar.getRootView();
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));

        // The service and category tables are loaded here, before the tag loops below, because
        // findServiceName and findCategoryName search them.
        dbHelper = DatabaseHelper.getInstance(this);
        services = dbHelper.getServices();
        categories = dbHelper.getCategories();

        // White toolbar with a dark grey back arrow; mutate keeps the tint off other uses of the
        // arrow drawable.
        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material);
        upArrow.mutate().setColorFilter(ContextCompat.getColor(this, R.color.dark_grey), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        filtersLayout = rootView.findViewById(R.id.filtersLayout);

        // Empties the tag row so that only tags for the current filter selection are shown.
        filtersLayout.removeAllViews();

        // These text extras are read, but fetchTransactions recomputes both id strings from the id
        // lists, so the array extras below decide what is requested.
        selectedServiceIdsText = getIntent().getStringExtra("SELECTED_SERVICE_ID");
        selectedCategoryIdsText = getIntent().getStringExtra("SELECTED_CAT_NAME");
        selectedServiceName = getIntent().getStringExtra("SELECTED_SERVICE_NAME");
        sortBy = getIntent().getStringExtra("SORT_BY");


        try {
            // If an array extra is absent, Arrays.asList(null) throws. The exception is logged and
            // that id list stays empty, meaning no filter of that kind.
            selectedServiceIds = getIntent().getStringArrayExtra("SELECTED_SERVICE_ID_ARR");
            selectedServiceIdList.addAll(Arrays.asList(selectedServiceIds));
        }catch (Exception e)
        {
            ErrorLogger.log(e);
        }

        try {


            selectedCategoryIds = getIntent().getStringArrayExtra("SELECTED_CAT_ID_ARR");
            selectedCategoryIdList.addAll(Arrays.asList(selectedCategoryIds));

        }catch (Exception e)
        {
            ErrorLogger.log(e);

        }

        tuneImage = rootView.findViewById(R.id.tune_img);
        tuneImage.setOnClickListener(new TuneClickListener2(this));
        // Adds one non-removable tag per id, services first and then categories. An id with no
        // match in the tables gets a tag with empty text.
        if (selectedServiceIdList.size() > 0) {
            for (int i = 0; i < selectedServiceIdList.size(); i++) {
                addFilterTag(findServiceName(selectedServiceIdList.get(i)), false);
            }
        }
        if (selectedCategoryIdList.size() > 0) {
            for (int i = 0; i < selectedCategoryIdList.size(); i++) {
                addFilterTag(findCategoryName(selectedCategoryIdList.get(i)), false);
            }
        }

        imageLoader = ImageLoader.getInstance();
        // Icons are cached in memory and on disk and decoded as RGB_565, which uses two bytes per
        // pixel instead of four for ARGB_8888.
        imageOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();

        transactions = new ArrayList<>();

        resultAdapter = new TransactionAdapter();
        // The adapter keeps this same list object, so rows added to transactions appear once
        // notifyDataSetChanged is called.
        resultAdapter.setData(transactions);
        swipeRefresh = findViewById(R.id.trans_histroy_list_cont);

        // configure the SwipeRefreshLayout
        swipeRefresh.post(new ListLoadRunnable(this));
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.textGreen);

        // transactions list and adapter
        progressLayout = (LinearLayout) findViewById(R.id.progress_lay);
        retryLayout = (LinearLayout) findViewById(R.id.retryLay);
        transactionList = (ListView) findViewById(R.id.trans_histroy_list);
        transactionList.setAdapter(resultAdapter);
        transactionList.setOnScrollListener(new ListScrollListener2(this));
        resultAdapter.notifyDataSetChanged();
        transactionList.setOnItemClickListener(new ListItemClickListener(this));

        // transaction layouts
        headerLayout = (LinearLayout) findViewById(R.id.th_flds_container);
        serviceInfoLayout = (LinearLayout) findViewById(R.id.service_info_cont);
        noResultLayout = (LinearLayout) findViewById(R.id.no_result_found_lay);
        listLayout = (LinearLayout) findViewById(R.id.trans_histroy_list_lay);
        clickableLayout = (LinearLayout) findViewById(R.id.clickableLay);

        clickableLayout.setOnClickListener(new ClearFilterListener(this));


        // Starts in the loading state, with progress shown and retry hidden, before the first
        // request goes out.
        progressLayout.setVisibility(View.VISIBLE);
        listLayout.setVisibility(View.VISIBLE);
        retryLayout.setVisibility(View.GONE);

        // add a listener to refresh the list on pulling down/up
        swipeRefresh.setOnRefreshListener(new ListRefreshListener(this));


        // Requests the first page with the filters read above.
        fetchTransactions();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    public void fetchTransactions() {

        // Builds the request body on top of the base params from AppUtils. Any exception while
        // building sets it to null, so no request is sent.
        JSONObject headers = null;
        try {

            headers = AppUtils.getRequestParams(this);
            headers.put("source", "app");
            headers.put("keywd", "");
            headers.put("sortby", sortBy);
            headers.put("page", page);

            if (selectedServiceIdList.size() > 0) {
                // List.toString gives "[12, 45]", and the regex strips brackets and whitespace,
                // giving "12,45". An empty list sends an empty string.
                selectedServiceIdsText = selectedServiceIdList.toString().replaceAll("[\\[\\]\\s]", "").trim();
            } else {
                selectedServiceIdsText = "";
            }

            headers.put("srid", selectedServiceIdsText);


            if (selectedCategoryIdList.size() > 0) {
                selectedCategoryIdsText = selectedCategoryIdList.toString().replaceAll("[\\[\\]\\s]", "").trim();
            } else {
                selectedCategoryIdsText = "";
            }

            headers.put("cgid", selectedCategoryIdsText);

        } catch (Exception e) {
            ErrorLogger.log(e);
            headers = null;
        }

        // The request is started with execute(), and its response goes to the
        // FustlResponseListener created here.
        if (headers != null)
            new ApiRequestTask(new FustlResponseListener(this), "https://app.norbelix.gov.in/umang/coreapi/ws2/fustl", headers, this).execute();

    }

    private String findCategoryName(String categoryId) {

        String categoryName = "";
        for (int i = 0; i < categories.size(); i++) {
            // Linear, case-insensitive match on the id. The first match wins, and an unknown id
            // returns an empty string.
            if (categories.get(i).getCategoryId().equalsIgnoreCase(categoryId)) {
                categoryName = categories.get(i).getCategoryName();
                break;
            }

        }

        return categoryName;
    }

    private String findServiceName(String serviceId) {

        String serviceName = "";
        for (int i = 0; i < services.size(); i++) {
            // Same lookup as findCategoryName, run over the service table.
            if (services.get(i).getServiceId().equalsIgnoreCase(serviceId)) {
                serviceName = services.get(i).getServiceName();
                break;
            }

        }

        return serviceName;
    }

    private void addFilterTag(String tagName, boolean isShowCross) {

        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(this)
                .inflate(R.layout.custom_filters_tag_item, filtersLayout, false);
        LinearLayout tagLay = viewGroup.findViewById(R.id.tagLay);
        TextView titleText = viewGroup.findViewById(R.id.tagNameTxt);
        ImageView isShowTxt = viewGroup.findViewById(R.id.tagCrossImg);
        View blankView = viewGroup.findViewById(R.id.blankView);
        titleText.setText(tagName);
        // The tag name is stored on the cross image, which is shown only when isShowCross is true.
        // Both calls in onCreate pass false, so the blank spacer is shown instead.
        isShowTxt.setTag(tagName);
        if (isShowCross) {
            isShowTxt.setVisibility(View.VISIBLE);
            blankView.setVisibility(View.GONE);
        } else {
            isShowTxt.setVisibility(View.GONE);
            blankView.setVisibility(View.VISIBLE);
        }
        filtersLayout.addView(viewGroup);
    }


    /**
     * Backs the ListView with the list passed to setData, holding that reference rather than a
     * copy.
     */
    public class TransactionAdapter extends BaseAdapter {

        public List<Transaction> adapterData;


        public void setData(List<Transaction> data) {
            this.adapterData = data;

            notifyDataSetChanged();
        }

        public List<Transaction> getData() {
            return this.adapterData;
        }

        @Override
        public int getCount() {
            return adapterData.size();
        }

        @Override
        public Transaction getItem(int position) {
            return adapterData.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder view;

            // Rows are recycled: a new view is inflated and its child views are cached in a
            // ViewHolder tag only when convertView is null. Otherwise the cached holder is reused.
            if (convertView == null) {

                LayoutInflater inflator = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflator.inflate(R.layout.transaction_list_item, null);

                // well set up the ViewHolder
                view = new ViewHolder();
                view.titleText = (TextView) convertView.findViewById(R.id.titleTxt);
                view.messageText = (TextView) convertView.findViewById(R.id.msgTxt);
                view.dateText = (TextView) convertView.findViewById(R.id.dateTimeTxt);
                view.typeText = (TextView) convertView.findViewById(R.id.typeTxt);
                view.iconImage = (ImageView) convertView.findViewById(R.id.notifImg);

                // store the holder with the view.
                convertView.setTag(view);

            } else {

                view = (ViewHolder) convertView.getTag();

            }
            view.titleText.setText(adapterData.get(position).getTitle());
            view.messageText.setText(adapterData.get(position).getMessage());
            view.dateText.setText(AppUtils.formatDate(adapterData.get(position).getDate()));
            view.typeText.setText(adapterData.get(position).getType());
            if(adapterData.get(position).getIconUrl().equalsIgnoreCase(""))
                imageLoader.displayImage("drawable://" + R.drawable.app_icon, view.iconImage, imageOptions);
            else {
                imageLoader.displayImage(null, view.iconImage, imageOptions);
                imageLoader.displayImage(adapterData.get(position).getIconUrl(), view.iconImage, imageOptions);
            }

            return convertView;
        }

        private class ViewHolder {
            public TextView titleText, messageText, dateText,typeText;
            public ImageView iconImage;
        }
    }
}
