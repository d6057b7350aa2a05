/*
 * Shows the details of one transaction. onCreate reads the item id, service id, a JSON array of
 * key/value pairs and a description from the launching Intent. initViews hides every state panel
 * and calls fetchDetail, which posts the item id as "sdltid" to a web service. DetailFetchCallback
 * and DetailRetryClickListener receive this activity and reach its views, fields and private
 * methods through the static accessors. parseKeyValues turns the stored JSON into label/value rows
 * through addField. firstLoad is a flag that those classes can read and set.
 */
package in.soldenex.umang.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import in.gov.norbelix.negd.g2c.R;

import common.view.ui.helpers.UiHelper;

import base.app.common.listeners.DetailFetchCallback;
import base.app.common.listeners.DetailRetryClickListener;

import app.shared.core.db.DatabaseHelper;

import app.shared.core.network.ApiRequestTask;

import app.shared.core.util.AppUtils;
import app.shared.core.util.ErrorLogger;

import org.json.JSONArray;
import org.json.JSONObject;

public class TransactionHistoryDetail extends BaseActivity {

    public LinearLayout progressLayout;
    public ScrollView scrollContainer;
    public LinearLayout retryLayout;
    public LinearLayout clickableLayout;
    public LinearLayout fieldsContainer;
    public LinearLayout serviceInfoContainer;
    public LinearLayout noResultLayout;
    public TextView serviceNameText;
    public TextView serviceDescriptionText;
    public TextView categoryText;
    public View rootView;
    public TextView titleText;
    public ImageView serviceImage;
    public Toolbar toolbar;

    /**
     * Fixed log tag, exposed to other classes through getLogTag.
     */
    public String TAG = "T_HistoryDetail";

    /**
     * These defaults are replaced in onCreate by getStringExtra, which returns null when an extra
     * is absent, so each can become null.
     */
    public String itemId = "";
    public String serviceId = "";
    public String keyValueJson = "";
    public String description = "";

    public DisplayImageOptions displayOptions;
    public ImageLoader imageLoader;

    public DatabaseHelper dbHelper;

    /**
     * Starts true; this class never changes it except through setFirstLoad.
     */
    public boolean firstLoad = true;

    // Static accessors for the listener and callback classes
    public static void fetchDetail(TransactionHistoryDetail detail) {
        detail.fetchDetail();
    }

    public static LinearLayout getProgressLayout(TransactionHistoryDetail detail) {
        return detail.progressLayout;
    }

    public static DisplayImageOptions getDisplayOptions(TransactionHistoryDetail detail) {
        return detail.displayOptions;
    }

    public static ImageLoader getImageLoader(TransactionHistoryDetail detail) {
        return detail.imageLoader;
    }

    public static TextView getServiceNameText(TransactionHistoryDetail detail) {
        return detail.serviceNameText;
    }

    public static String getDescription(TransactionHistoryDetail detail) {
        return detail.description;
    }

    public static TextView getServiceDescriptionText(TransactionHistoryDetail detail) {
        return detail.serviceDescriptionText;
    }

    public static TextView getCategoryText(TransactionHistoryDetail detail) {
        return detail.categoryText;
    }

    public static boolean isFirstLoad(TransactionHistoryDetail detail) {
        return detail.firstLoad;
    }

    public static String getLogTag(TransactionHistoryDetail detail) {
        return detail.TAG;
    }

    public static String getKeyValueJson(TransactionHistoryDetail detail) {
        return detail.keyValueJson;
    }

    public static void parseKeyValues(TransactionHistoryDetail detail) throws Exception {
        detail.parseKeyValues();
    }

    public static ScrollView getScrollContainer(TransactionHistoryDetail detail) {
        return detail.scrollContainer;
    }

    public static String getItemId(TransactionHistoryDetail detail) {
        return detail.itemId;
    }

    public static LinearLayout getRetryLayout(TransactionHistoryDetail detail) {
        return detail.retryLayout;
    }

    public static LinearLayout getNoResultLayout(TransactionHistoryDetail detail) {
        return detail.noResultLayout;
    }

    public static String getServiceId(TransactionHistoryDetail detail) {
        return detail.serviceId;
    }

    public static DatabaseHelper getDbHelper(TransactionHistoryDetail detail) {
        return detail.dbHelper;
    }

    public static LinearLayout getFieldsContainer(TransactionHistoryDetail detail) {
        return detail.fieldsContainer;
    }

    public static LinearLayout getServiceInfoContainer(TransactionHistoryDetail detail) {
        return detail.serviceInfoContainer;
    }

    public static ImageView getServiceImage(TransactionHistoryDetail detail) {
        return detail.serviceImage;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transaction_history_detail_screen);

        dbHelper = DatabaseHelper.getInstance(TransactionHistoryDetail.this);

        // The four values come from the extras TH_ITEM_ID, TH_SERVICE_ID, TH_ITEM_KEY_VALUE and
        // TH_ITEM_DESCP of the launching Intent.
        itemId = getIntent().getStringExtra("TH_ITEM_ID");
        serviceId = getIntent().getStringExtra("TH_SERVICE_ID");
        keyValueJson = getIntent().getStringExtra("TH_ITEM_KEY_VALUE");
        description = getIntent().getStringExtra("TH_ITEM_DESCP");

        imageLoader = ImageLoader.getInstance();
        // The same loading icon is shown while loading, for an empty URI and on failure. Images
        // are cached in memory and on disk, and RGB_565 halves the bytes per pixel.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.icon_loading)
                .showImageForEmptyUri(R.drawable.icon_loading)
                .showImageOnFail(R.drawable.icon_loading)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        AppUtils.logScreen(TransactionHistoryDetail.this, "Transaction History Detail Screen");

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        UiHelper.setupToolbar(TransactionHistoryDetail.this, toolbar, true);
        rootView = toolbar.getRootView();
        titleText = rootView.findViewById(R.id.title_text);
        UiHelper.setTitle(TransactionHistoryDetail.this, R.string.transaction_history_detail, titleText);

        // Runs last, after the image loader and options are ready, because it starts the network
        // request.
        initViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch(menuItem.getItemId()) {
            case android.R.id.home:
                // back button
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Returns the value it stored so a caller can assign and test the flag in one expression.
     */
    public static boolean setFirstLoad(TransactionHistoryDetail detail, boolean firstLoad) {
        detail.firstLoad = firstLoad;
        return firstLoad;
    }

    private void initViews() {
        progressLayout = (LinearLayout)findViewById(R.id.progress_lay);
        scrollContainer = (ScrollView)findViewById(R.id.scroll_container);
        retryLayout = (LinearLayout)findViewById(R.id.retryLay);
        clickableLayout = (LinearLayout)findViewById(R.id.clickableLay);
        clickableLayout.setOnClickListener(new DetailRetryClickListener(TransactionHistoryDetail.this));

        fieldsContainer = (LinearLayout)findViewById(R.id.th_flds_container);
        serviceInfoContainer = (LinearLayout)findViewById(R.id.service_info_cont);
        noResultLayout = (LinearLayout)findViewById(R.id.no_result_found_lay);

        // All four panels start hidden; none is made visible in this class.
        progressLayout.setVisibility(View.GONE);
        scrollContainer.setVisibility(View.GONE);
        retryLayout.setVisibility(View.GONE);
        noResultLayout.setVisibility(View.GONE);

        serviceImage = (ImageView)findViewById(R.id.serviceImg);
        serviceNameText = (TextView)findViewById(R.id.serviceNameTxt);
        serviceDescriptionText = (TextView)findViewById(R.id.service_description_txt);
        categoryText = (TextView)findViewById(R.id.categoryTxt);

        // The detail request is sent once per onCreate; the retry area's listener can call it
        // again through the static fetchDetail.
        fetchDetail();
    }

    /**
     * Inflates one key/value row and appends it to fieldsContainer. This class never clears that
     * container, so each call adds a row after the existing ones.
     */
    private void addField(String key, String value) {
        LayoutInflater inflater = getLayoutInflater();
        LinearLayout fieldItem = (LinearLayout)inflater.inflate(R.layout.th_history_fld_item, null);
        TextView keyText = (TextView)fieldItem.findViewById(R.id.key_txt);
        TextView valueText = (TextView)fieldItem.findViewById(R.id.value_txt);
        keyText.setText(key);
        valueText.setText(value);
        fieldsContainer.addView(fieldItem);
    }

    /**
     * keyValueJson must be a JSON array of objects that each carry "key" and "value". A missing
     * field or malformed text throws, and the exception goes to the caller. Values are trimmed, so
     * [{"key":" Amount ","value":" 100 "}] adds the row "Amount" / "100".
     */
    private void parseKeyValues() throws Exception {
        JSONArray wholeData = new JSONArray(keyValueJson);
        for (int i = 0; i < wholeData.length(); i++) {
            JSONObject item = wholeData.getJSONObject(i);
            if (item.getString("key") != null) {
                addField(item.getString("key").trim(),item.getString("value").trim());
            }
        }
    }

    /**
     * Sends the item id under "sdltid" along with the shared base parameters. If building the
     * parameters fails, the error is logged and no request is made.
     */
    private void fetchDetail() {

        JSONObject params = null;
        try {
            params = AppUtils.getBaseParams(TransactionHistoryDetail.this);
            params.put("sdltid", itemId);
        } catch (Exception ex) {
            ErrorLogger.logError(ex);
            params = null;
        }
        if (params != null) {
            ApiRequestTask getNotifcation = new ApiRequestTask(new DetailFetchCallback(TransactionHistoryDetail.this),
                    "https://api.example/portal/coreapi/ws2/ftld", params, TransactionHistoryDetail.this);
            getNotifcation.execute();
        }

    }

    /**
     * Lets the callback classes add rows without access to the private method.
     */
    public static void addField(TransactionHistoryDetail detail, String key, String value) {
        detail.addField(key, value);
    }

}
