/*
 * Shows the notifications stored in the local database that match a filter passed in through
 * intent extras: notification type, service ids, state ids and a date-time range. It also lets the
 * user tap a notification to act on it. onCreate reads the filter into fields, initViews gets the
 * database helper and list views, and updateList queries the database, fills a new adapter and
 * rebuilds the row of filter tags. When request code 10 returns with RESULT_OK, onActivityResult
 * overwrites the same filter fields and calls updateList again. openNotification turns a
 * notification's action string into an activity launch or a dialog.
 */
package in.soldenex.umang.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import common.view.ui.helpers.UiHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import in.gov.norbelix.negd.g2c.R;

import java.util.ArrayList;

import app.shared.core.db.DatabaseHelper;
import app.core.main.listeners.EditFilterListener;
import app.core.common.listeners.FilterClickListener;
import app.core.main.listeners.ItemClickListener2;
import app.core.main.listeners.TagRemoveListener;
import app.main.common.models.NotificationItem;
import app.core.common.model.ServiceItem3;
import app.shared.core.util.AppUtils;
import app.shared.core.util.ErrorLogger;
import app.shared.core.util.UserSession;
import utils.StateUtils;

public class NotificationFilterResultScreen extends BaseActivity {

    /**
     * Root of the toolbar's view tree, used in onCreate to find the header views outside the
     * toolbar itself.
     */
    public View rootView;
    public Toolbar toolbar;
    public TextView titleText;
    public String TAG = "NotifFilterResultScreen";

    public ImageView filterImg;
    public LinearLayout noDataLay;
    public ListView listView;

    public ImageLoader imageLoader;
    public DisplayImageOptions displayOptions;
    public NotificationAdapter adapter;
    public DatabaseHelper dbHelper;
    /**
     * The filter fields are shared state, read by updateList, addTags and the tag listeners;
     * updateList calls size() on selectedServiceIds, so that list must be non-null before it runs.
     */
    public String notifType;
    public ArrayList<String> selectedServiceIds;
    public ArrayList<String> stateIds;
    public String startDate, endDate, fromTime, toTime;
    public LinearLayout filtersLayout;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 10 with an OK result applies a new filter, so a cancelled return keeps
        // the previous filter and list on screen.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            startDate = data.getStringExtra("startDateStr");
            endDate = data.getStringExtra("endDateStr");
            fromTime = data.getStringExtra("fromTimeStr");
            toTime = data.getStringExtra("toTimeStr");
            notifType = data.getStringExtra("notifType");
            selectedServiceIds = data.getStringArrayListExtra("selectedServiceIdAList");
            stateIds = data.getStringArrayListExtra("stateIdAlist");

            UiHelper.newBuilder("notifType.............").append(notifType).toString();
            UiHelper.newBuilder("selectedServiceIdAList.............").append(selectedServiceIds).toString();
            UiHelper.newBuilder("stateIdAlist.............").append(stateIds).toString();

            // Re-queries with the replaced fields and rebuilds the tag row, so list and tags
            // always show the same filter.
            updateList();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the screen layout and returns the view with id toolbar, which is cast and then
        // configured with an up button.
        toolbar = (Toolbar) UiHelper.setContentWithToolbar(this, R.layout.notification_filter_result_screen, this,
                "Notification Filter Result Screen", R.id.toolbar);
        UiHelper.setupToolbar(this, toolbar, true);

        rootView = toolbar.getRootView();
        titleText = (TextView) rootView.findViewById(R.id.title_text);
        UiHelper.setTitleText(this, R.string.filter, titleText);

        filterImg = (ImageView) rootView.findViewById(R.id.filterImg);
        filtersLayout = (LinearLayout) rootView.findViewById(R.id.filtersLayout);

        // The toolbar is white, so the back arrow is tinted dark grey to stay visible; mutate()
        // gives this drawable its own state, so the tint does not reach other users of the same
        // resource.
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material);
        upArrow.mutate().setColorFilter(ContextCompat.getColor(this, R.color.dark_grey), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        // These extra keys must match the ones read in onActivityResult, because both paths fill
        // the same fields.
        notifType = getIntent().getStringExtra("notifType");
        selectedServiceIds = getIntent().getStringArrayListExtra("selectedServiceIdAList");
        stateIds = getIntent().getStringArrayListExtra("stateIdAlist");
        startDate = getIntent().getStringExtra("startDateStr");
        endDate = getIntent().getStringExtra("endDateStr");
        fromTime = getIntent().getStringExtra("fromTimeStr");
        toTime = getIntent().getStringExtra("toTimeStr");

        UiHelper.newBuilder("notifType.............").append(notifType).toString();
        UiHelper.newBuilder("selectedServiceIdAList.............").append(selectedServiceIds).toString();
        UiHelper.newBuilder("stateIdAlist.............").append(stateIds).toString();
        UiHelper.newBuilder("startDateStr.............").append(startDate).toString();
        UiHelper.newBuilder("endDateStr.............").append(endDate).toString();
        UiHelper.newBuilder("fromTimeStr.............").append(fromTime).toString();
        UiHelper.newBuilder("toTimeStr.............").append(toTime).toString();

        // Order matters: initViews assigns dbHelper, listView and noDataLay, and updateList uses
        // all three.
        initViews();
        updateList();

        // Each listener is given this activity so it can act on the screen's filter state.
        filterImg.setOnClickListener(new FilterClickListener(this));
        findViewById(R.id.btn_edit_filter).setOnClickListener(new EditFilterListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar's up arrow behaves exactly like the back button.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs the filtered query, binds a fresh adapter, rebuilds the tag row from scratch and
     * switches between the list and the empty-state layout.
     */
    public void updateList() {
        ArrayList<NotificationItem> itemList = new ArrayList<>();

        String[] serviceIds = new String[selectedServiceIds.size()];
        for (int i = 0; i < selectedServiceIds.size(); i++)
            serviceIds[i] = selectedServiceIds.get(i);

        // A failure reading the session is logged and treated like a missing user; a null id is
        // also treated as empty.
        String userId = "";
        try { userId = new UserSession(this).getUserId(); } catch (Exception e) { ErrorLogger.logError(e); }
        if (userId == null) userId = "";

        // With no user id the query is skipped, itemList stays empty and the no-data layout is
        // shown.
        if (!userId.equalsIgnoreCase("")) {
            // Each bound is built by combining a date with a time: startDate with fromTime for the
            // start, endDate with toTime for the end.
            itemList = dbHelper.getNotifications(notifType, selectedServiceIds, stateIds,
                    AppUtils.combineDateTime(startDate, fromTime),
                    AppUtils.combineDateTime(endDate, toTime),
                    userId);
        }

        // A new adapter is set on each call instead of updating the old one, so rows always
        // reflect the latest query.
        adapter = new NotificationAdapter(itemList);
        listView.setAdapter(adapter);

        // Service ids are turned into display names; an id with no matching service is skipped, so
        // three ids with one unknown give two tags.
        ArrayList<String> tags = new ArrayList<>();
        for (int i = 0; i < selectedServiceIds.size(); i++) {
            ServiceItem3 model = dbHelper.getServiceById(selectedServiceIds.get(i));
            if (model != null)
                tags.add(model.getServiceName());
        }

        // Clearing first keeps repeated calls from stacking duplicate tags.
        filtersLayout.removeAllViews();
        addTags(tags);

        // The empty layout replaces the list only when the query returned nothing.
        if (itemList.size() == 0) {
            listView.setVisibility(View.GONE);
            noDataLay.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.VISIBLE);
            noDataLay.setVisibility(View.GONE);
        }
    }

    private void initViews() {
        dbHelper = DatabaseHelper.getInstance(this);
        listView = (ListView) findViewById(R.id.listView);
        noDataLay = (LinearLayout) findViewById(R.id.noDataLay);

        //---imageLoader---
        imageLoader = ImageLoader.getInstance();
        // RGB_565 stores 2 bytes per pixel instead of 4 and has no alpha channel, which halves the
        // memory used by decoded icons.
        displayOptions = UiHelper.imageOptions(true, true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    /**
     * Tags appear in a fixed order: one type tag, then service names, then state names. The type
     * match ignores case; any other type, null excepted, gets the "all" tag without a cross, so it
     * cannot be removed.
     */
    private void addTags(ArrayList<String> tags) {
        if ((notifType.equalsIgnoreCase("promo"))) {
            //promotional
            addTag(getResources().getString(R.string.promotional_small), true, tags, stateIds);
        } else if ((notifType.equalsIgnoreCase("trans"))) {
            //transactional
            addTag(getResources().getString(R.string.transactional_small), true, tags, stateIds);
        } else if ((notifType.equalsIgnoreCase("fav"))) {
            //favourites
            addTag(getResources().getString(R.string.favourites_small), true, tags, stateIds);
        } else {
            addTag(getResources().getString(R.string.all), false, tags, stateIds);
        }

        for (int i = 0; i < tags.size(); i++)
            addTag(tags.get(i), true, tags, stateIds);

        // If "-1" is anywhere in stateIds, no state tag is added at all, not even for the other
        // ids in the list.
        if (!stateIds.contains("-1")) {
            for (int i = 0; i < stateIds.size(); i++)
                addTag(StateUtils.getStateNameFromId(this, stateIds.get(i)), true, tags, stateIds);
        }
    }

    /**
     * Builds one tag view and appends it to filtersLayout; the lists passed in are handed to the
     * remove listener as they are.
     */
    private void addTag(String tagText, boolean addCross, ArrayList<String> tags, ArrayList<String> stateIdAlist) {
        // The parent is given so layout params are resolved, but attachToRoot is false because the
        // view is added explicitly at the end.
        ViewGroup tagItem = (ViewGroup) LayoutInflater.from(NotificationFilterResultScreen.this).inflate(R.layout.custom_filters_tag_item, filtersLayout, false);
        LinearLayout itemLay = (LinearLayout) tagItem.findViewById(R.id.tagLay);
        TextView titleText = (TextView) tagItem.findViewById(R.id.tagNameTxt);
        ImageView crossImg = (ImageView) tagItem.findViewById(R.id.tagCrossImg);
        View blankView = tagItem.findViewById(R.id.blankView);

        titleText.setText(tagText);
        // The tag text is stored on the cross image, and that same view is handed to the remove
        // listener.
        crossImg.setTag(tagText);

        // Without a cross, a blank view takes its place so tags without one keep a similar layout;
        // the listener is still attached, but the cross is gone and cannot be tapped.
        if (addCross) {
            crossImg.setVisibility(View.VISIBLE);
            blankView.setVisibility(View.GONE);
        } else {
            crossImg.setVisibility(View.GONE);
            blankView.setVisibility(View.VISIBLE);
        }

        crossImg.setOnClickListener(new TagRemoveListener(this, crossImg, tags, stateIdAlist));

        filtersLayout.addView(tagItem);
    }

    /**
     * List adapter over the query result; each row shows the icon, title, message, date and time,
     * and a type badge.
     */
    public class NotificationAdapter extends BaseAdapter {

        public ArrayList<NotificationItem> items;

        public NotificationAdapter(ArrayList<NotificationItem> itemList) {
            super();
            setItems(itemList);
        }

        private void setItems(ArrayList<NotificationItem> itemList) {
            this.items = itemList;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            // Rows are recycled: a new view is inflated only when none is offered, and its
            // looked-up children are cached in a ViewHolder stored as the view's tag.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.notification_search_list_item, null);
                holder = new ViewHolder();
                holder.layout = (RelativeLayout) convertView.findViewById(R.id.notifLay);
                holder.icon = (ImageView) convertView.findViewById(R.id.notifImg);
                holder.titleText = (TextView) convertView.findViewById(R.id.titleTxt);
                holder.messageText = (TextView) convertView.findViewById(R.id.msgTxt);
                holder.dateTimeText = (TextView) convertView.findViewById(R.id.dateTimeTxt);
                holder.typeText = (TextView) convertView.findViewById(R.id.typeTxt);
                holder.promoImage = (ImageView) convertView.findViewById(R.id.promoImg);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // no image url: show the bundled default notification icon
            if (items.get(position).getImageUrl().equalsIgnoreCase(""))
                imageLoader.displayImage("drawable://" + R.drawable.app_icon, holder.icon, displayOptions);
            else {
                // Loading with a null URI first resets the recycled ImageView, so the previous
                // row's image is not shown while the new URL loads.
                imageLoader.displayImage(null, holder.icon, displayOptions);
                imageLoader.displayImage(items.get(position).getImageUrl(), holder.icon, displayOptions);
            }

            holder.titleText.setText(items.get(position).getTitle());
            holder.messageText.setText(items.get(position).getMessage());
            // Date and time are shown joined by one space, for example "12-05-2020" and "10:30 AM"
            // become "12-05-2020 10:30 AM".
            holder.dateTimeText.setText(items.get(position).getDate() + " " + items.get(position).getTime());
            // The raw type set here is replaced just below by a localized label in both branches.
            holder.typeText.setText(items.get(position).getType());

            // Only "promo", in any case, gets the red promotional badge and the promo image; every
            // other type shows the green transactional badge.
            if (items.get(position).getType().equalsIgnoreCase("promo")) {
                holder.typeText.setBackgroundResource(R.drawable.rounded_bg_red);
                UiHelper.setTitleText(NotificationFilterResultScreen.this, R.string.promotional, holder.typeText);
                holder.promoImage.setVisibility(View.VISIBLE);
            } else {
                holder.typeText.setBackgroundResource(R.drawable.rounded_bg_green_fill);
                UiHelper.setTitleText(NotificationFilterResultScreen.this, R.string.transactional, holder.typeText);
                holder.promoImage.setVisibility(View.GONE);
            }

            // A new listener is bound on every call, so a recycled row always reports its current
            // position, not the one it was first created for.
            holder.layout.setOnClickListener(new ItemClickListener2(this, position));

            return convertView;
        }

        /**
         * Caches the row's child views so getView does not look them up again for recycled rows.
         */
        private class ViewHolder {
            public RelativeLayout layout;
            public TextView titleText;
            public ImageView icon;
            public TextView messageText;
            public TextView dateTimeText;
            public TextView typeText;
            public ImageView promoImage;
        }
    }

    /**
     * Dispatches on the notification's action, ignoring case; a null or unknown action opens
     * MainActivity. Branches that show a dialog or open a service directly leave intent null, so
     * nothing is started at the end.
     */
    public void openNotification(NotificationItem model) {
        String subTypeName = model.getAction();
        String description = model.getDialogMessage();
        String title = model.getTitle();
        String url = model.getUrl();
        String webTitle = model.getScreenTitle();
        String tab = model.getTabName();
        String serviceId = model.getServiceId();

        UiHelper.newBuilder("subType...............").append(model.getAction()).toString();

        Intent intent = null;

        if (subTypeName != null) {
            if (subTypeName.equalsIgnoreCase("openApp")) { //open App
                intent = new Intent(this, MainActivity.class);
            } else if (subTypeName.equalsIgnoreCase("openAppWithDialog")) { //open App with Dialog
                if (description != null) {
                    // An empty title falls back to the app name so the dialog always has a
                    // heading.
                    title = title.equalsIgnoreCase("") ? getResources().getString(R.string.app_name) : title;
                    AppUtils.showDialog(this, title, description);
                }
            } else if (subTypeName.equalsIgnoreCase("playstore")) { //playstore
                // The playstore and browser actions build the same ACTION_VIEW intent on the
                // notification URL and leave the choice of handler to the system.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            } else if (subTypeName.equalsIgnoreCase("browser")) { //browser
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            } else if (subTypeName.equalsIgnoreCase("webview")) { //webview
                // The web screen gets the screen title as "title" and the page address as "url".
                intent = UiHelper.createIntent(this, BrowserScreen.class, "title", webTitle);
                intent.putExtra("url", url);
            } else if (subTypeName.equalsIgnoreCase("rating")) { //rating
                intent = UiHelper.createIntent(this, MainActivity.class, "showRating", "showRating");
            } else if (subTypeName.equalsIgnoreCase("share")) { //share
                intent = UiHelper.createIntent(this, MainActivity.class, "share", "share");
            } else if (subTypeName.equalsIgnoreCase("openAppWithTab")) { //open App with Tab
                intent = UiHelper.createIntent(this, MainActivity.class, "openAppWithTab", tab);
            } else if (subTypeName.equalsIgnoreCase("openAppWithScreen")) { //open App with Screen
                // The tab value picks one screen by name, ignoring case; any other name opens
                // MainActivity.
                if (tab.equalsIgnoreCase("settings")) {
                    intent = new Intent(NotificationFilterResultScreen.this, SettingScreen.class);
                } else if (tab.equalsIgnoreCase("help")) {
                    intent = new Intent(NotificationFilterResultScreen.this, HelpScreen.class);
                } else if (tab.equalsIgnoreCase("social")) {
                    intent = new Intent(NotificationFilterResultScreen.this, SocialMediaAccountScreen.class);
                } else if (tab.equalsIgnoreCase("aadhaar")) {
                    intent = new Intent(NotificationFilterResultScreen.this, AadhaarProfileScreen.class);
                } else if (tab.equalsIgnoreCase("feedback")) {
                    intent = new Intent(NotificationFilterResultScreen.this, FeedbackScreen.class);
                } else if (tab.equalsIgnoreCase("accountsettings")) {
                    intent = new Intent(NotificationFilterResultScreen.this, AccountSettingScreen.class);
                } else if (tab.equalsIgnoreCase("myprofile")) {
                    intent = new Intent(NotificationFilterResultScreen.this, MyProfileScreen.class);
                } else if (tab.equalsIgnoreCase("myprofilegeneral")) {
                    intent = new Intent(NotificationFilterResultScreen.this, MyProfileGeneral.class);
                } else {
                    intent = new Intent(NotificationFilterResultScreen.this, MainActivity.class);
                }
            } else if (subTypeName.equalsIgnoreCase("service")) {
                // A service action with a null or empty service id falls back to opening
                // MainActivity.
                if (serviceId != null) {
                    if (!serviceId.equalsIgnoreCase("")) {
                        ServiceItem3 serviceItem = dbHelper.getServiceById(serviceId);
                        if (serviceItem != null)
                            serviceItem.getDescription();

                        // The display name comes from the database service, or the app name if the
                        // id is unknown, and a non-empty screen title overrides both; service "X"
                        // with screen title "Y" gives "Y".
                        String name = serviceItem != null ? serviceItem.getServiceName() : getResources().getString(R.string.app_name);

                        if (webTitle != null && !webTitle.equalsIgnoreCase(""))
                            name = webTitle;

                        // When the URL calls for opening by id, the service is opened directly
                        // with "notification_filter" as its source and no intent is built.
                        if (AppUtils.shouldOpenServiceById(url))
                            AppUtils.openService(this, serviceId, "notification_filter", "", "", "");
                        else {
                            // Otherwise the service URL is loaded in WebActivity, with the source
                            // tab set to "notification_filter" and the section, state and banner
                            // left empty.
                            intent = UiHelper.createIntent(this, WebActivity.class, "fromNotif", "fromNotif");
                            intent.putExtra("service_name", name);
                            intent.putExtra("service_url", url);
                            intent.putExtra("service_id", serviceId);
                            intent.putExtra("source_tab", "notification_filter");
                            intent.putExtra("source_section", "");
                            intent.putExtra("source_state", "");
                            intent.putExtra("source_banner", "");
                        }
                    } else {
                        intent = new Intent(this, MainActivity.class);
                    }
                } else {
                    intent = new Intent(this, MainActivity.class);
                }
            } else {
                intent = new Intent(this, MainActivity.class);
            }
        } else {
            intent = new Intent(this, MainActivity.class);
        }

        // A null intent means the branch already handled the action or had nothing to start.
        if (intent != null)
            startActivity(intent);
    }
}
