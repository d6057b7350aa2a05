/*
 * Shows the signed-in user's stored notifications in a list, narrows them live as the user types,
 * and opens whatever each notification points to when a row is tapped. onCreate wires the toolbar,
 * search field and clear icon, and calls initViews before loadNotifications, because loading needs
 * the database, list and empty-state views that initViews creates. loadNotifications reads the
 * user id from the session, fetches that user's rows and gives them to NotificationAdapter, whose
 * NotificationFilter narrows them by word prefix and switches between the list and the empty-state
 * layout. The static getters and handleNotification let the listener objects built with this
 * screen reach its fields and the private openNotification.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import in.gov.norbelix.negd.g2c.R;

import java.util.ArrayList;

import app.main.common.listeners.ClearClickListener;
import app.main.common.listeners.SearchTextWatcher;
import app.main.common.listeners.ItemClickListener;
import app.main.common.models.NotificationItem;
import app.core.common.model.ServiceItem3;
import app.shared.core.db.DatabaseHelper;
import app.shared.core.util.AppUtils;
import app.shared.core.util.ErrorLogger;
import app.shared.core.util.UserSession;
import common.view.ui.helpers.UiHelper;


public class NotificationSearchScreen extends BaseActivity {
	public String TAG = "NotifSearchScreen";
	public Toolbar toolbar;
	public View rootView;
	public ListView listView;
	public TextView noDataText;
	public EditText searchEdit;
	public ImageView clearImage;
	public DatabaseHelper database;
	public LinearLayout noDataLayout;
	/**
	 * Loader and options are shared by every row that getView binds; both are set in initViews.
	 */
	public ImageLoader loader;
	public DisplayImageOptions options;
	/**
	 * Null until loadNotifications runs; the filter and row binding all go through this one
	 * instance.
	 */
	public NotificationAdapter adapter;
    public TextWatcher searchWatcher;
    /**
     * List from the last load; it stays empty when no user id is available.
     */
    public ArrayList<NotificationItem> notifications;

    /**
     * Each static getter returns the field as it is at call time, so views are null before
     * onCreate has run and the adapter is null before loadNotifications has run.
     */
    public static EditText getSearchEdit(NotificationSearchScreen screen) {
        return screen.searchEdit;
    }

    public static NotificationAdapter getAdapter(NotificationSearchScreen screen) {
        return screen.adapter;
    }

    public static DisplayImageOptions getOptions(NotificationSearchScreen screen) {
        return screen.options;
    }

    public static ImageLoader getLoader(NotificationSearchScreen screen) {
        return screen.loader;
    }

    public static ListView getListView(NotificationSearchScreen screen) {
        return screen.listView;
    }

    public static TextView getNoDataText(NotificationSearchScreen screen) {
        return screen.noDataText;
    }

    public static LinearLayout getNoDataLayout(NotificationSearchScreen screen) {
        return screen.noDataLayout;
    }

    public static ImageView getClearImage(NotificationSearchScreen screen) {
        return screen.clearImage;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notification_search_screen);
		AppUtils.trackScreen(this, "Notification Search Screen");
		// Any exception from setupUI is swallowed, so the rest of the screen still gets built if
		// that step fails.
		try {
			AppUtils.setupUI(this, findViewById(R.id.parent));

		} catch (Exception e) {

		}

		toolbar = (Toolbar) findViewById(R.id.toolbar);
		UiHelper.setupToolbar(this, toolbar, true);
		rootView = toolbar.getRootView();
		// The clear icon and search field are looked up from the root of the view tree that holds
		// the toolbar.
		clearImage = (ImageView) rootView.findViewById(R.id.clearImg);
		searchEdit = (EditText) rootView.findViewById(R.id.search_edit);
		toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
		Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material);
		// mutate() gives this screen its own copy of the arrow drawable, so the dark-grey tint
		// does not spread to other users of the same shared drawable state.
		upArrow.mutate().setColorFilter(ContextCompat.getColor(this, R.color.dark_grey), PorterDuff.Mode.SRC_ATOP);
		getSupportActionBar().setHomeAsUpIndicator(upArrow);

		// Order matters: initViews must create the database, list and empty-state views before
		// loadNotifications uses them, and the clear and text listeners are attached only after
		// the adapter exists.
		initViews();
		loadNotifications();
		clearImage.setOnClickListener(new ClearClickListener(this));
        searchWatcher = new SearchTextWatcher(this);
        searchEdit.addTextChangedListener(searchWatcher);
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                try {
                    // Focusing the search field first gives getCurrentFocus a view whose window
                    // token can close the keyboard; setText("") also fires the still-attached
                    // search watcher.
                    searchEdit.requestFocus();
                    searchEdit.setText("");
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                    ErrorLogger.log(e);
                }
                // Back navigation runs even if clearing the field or hiding the keyboard threw,
                // since that error is only logged.
                onBackPressed();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Lets outside code, such as a row click handler, reach the private openNotification.
     */
    public static void handleNotification(NotificationSearchScreen screen, NotificationItem notif) {
        screen.openNotification(notif);
    }
	
	private void loadNotifications() {
		String id = "";
		try {
			// A failure to read the session is logged and leaves id empty.
			UserSession session = new UserSession(NotificationSearchScreen.this);
			id = session.getUserId();
		} catch (Exception e) {
			ErrorLogger.log(e);
		}

		// Both a null id and a failed read end up as "", so the database is not queried and the
		// empty-state layout is shown.
		if (id == null) {
			id = "";
		}

        notifications = new ArrayList<>();
		if (!id.equalsIgnoreCase(""))
			notifications = this.database.getNotifications(id);

		// The same list object is passed as both the full and the displayed list.
		adapter = new NotificationAdapter(notifications);
		listView.setAdapter(adapter);

		// With rows, assignItems hands the adapter the same list it already holds and the list is
		// redrawn. With none, only noDataLayout is shown, and both the list and noDataText are
		// hidden.
		if (notifications.size() > 0) {
			listView.setVisibility(View.VISIBLE);
			noDataText.setVisibility(View.GONE);
			noDataLayout.setVisibility(View.GONE);
            adapter.assignItems(notifications);
			adapter.notifyDataSetChanged();
		} else {
			listView.setVisibility(View.GONE);
			noDataText.setVisibility(View.GONE);
			noDataLayout.setVisibility(View.VISIBLE);
		}

	}

	private void initViews() {
		database = DatabaseHelper.getInstance(this);
		listView = (ListView) findViewById(R.id.listView);
		noDataText = (TextView) findViewById(R.id.noDataTxt);
		noDataLayout = (LinearLayout) findViewById(R.id.noDataLay);
		loader = ImageLoader.getInstance();
		// RGB_565 stores 2 bytes per pixel instead of the 4 of ARGB_8888. That halves the memory
		// of each decoded row image but gives up transparency.
		options = UiHelper.createImageOptionsBuilder(true, true).bitmapConfig(Bitmap.Config.RGB_565).build();
	}

    /**
     * allItems keeps everything loaded, and displayedItems holds what the list shows. The filter
     * only replaces displayedItems, so an empty search brings back allItems.
     */
    public class NotificationAdapter extends BaseAdapter implements Filterable {
        public ArrayList<NotificationItem> allItems;
        public ArrayList<NotificationItem> displayedItems;
        public NotificationFilter filter;

        public NotificationAdapter(ArrayList<NotificationItem> list) {
            this.displayedItems = list;
            this.allItems = list;
        }

        /**
         * Private, but the enclosing activity can call it because this is an inner class.
         */
        private void assignItems(ArrayList<NotificationItem> list) {
            this.displayedItems = list;
            this.allItems = list;
        }

        /**
         * Row count follows the last filter result, not the full load.
         */
        public int getCount() {
            return displayedItems.size();
        }

        public Object getItem(int position) {
            return null;
        }


        /**
         * Give item an id
         */
        public long getItemId(int position) {

            return 0;

        }

        /**
         * The filter is created lazily on first request and reused after that, so every search
         * goes through the same Filter instance.
         */
        public Filter getFilter() {
            if (filter == null) {
                filter = new NotificationFilter();
            }
            return filter;
        }

        /**
         * Following android.widget.Filter, performFiltering runs on a worker thread and
         * publishResults on the main thread. The worker only reads allItems, and only
         * publishResults writes displayedItems or touches views.
         */
        private class NotificationFilter extends Filter {

            /* (non-Javadoc)
             * @see android.widget.Filter#performFiltering(java.lang.CharSequence)
             */
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();

                // We implement here the filter logic
                if (constraint == null || constraint.length() == 0) {
                    // No filter implemented we return all the list
                    results.values = allItems;
                    // An empty or null query returns the allItems object itself, so clearing the
                    // search shows the full load again.
                    results.count = allItems.size();
                } else {
                    // We perform filtering operation
                    ArrayList<NotificationItem> nProductList = new ArrayList<NotificationItem>();
                    for (int i = 0; i < allItems.size(); i++) {
                        // Title, message, summary and keywords are joined with single spaces and
                        // split back into words, so a match can come from any of the four fields.
                        String textToSearch = allItems.get(i).getTitle() + " " + allItems.get(i).getMessage() + " " + allItems.get(i).getSummary() + " " + allItems.get(i).getKeywords();
                        String[] parts = textToSearch.split(" ");
                        boolean found = false;
                        for (int j = 0; j < parts.length; j++) {
                            // An item matches when any word starts with the query, ignoring case.
                            // Example: title "Gas Bill Due" with query "bi" gives
                            // "BILL".startsWith("BI"), so it matches. With query "ill" it does
                            // not, because only word starts are tested. A query that contains a
                            // space never matches, since the split words hold no spaces.
                            if (parts[j].toUpperCase().startsWith(constraint.toString().toUpperCase())) {
                                found = true;
                                break;
                            }
                        }
                        // The break above adds each item at most once, and matches keep their
                        // original order.
                        if (found)
                            nProductList.add(allItems.get(i));

                    }

                    results.values = nProductList;
                    results.count = nProductList.size();

                }
                return results;

            }

            @SuppressWarnings("unchecked")
            /* (non-Javadoc)
             * @see android.widget.Filter#publishResults(java.lang.CharSequence, android.widget.Filter.FilterResults)
             */
            @Override
            public void publishResults(CharSequence constraint,
                                          FilterResults results) {
                // Now we have to inform the adapter about the new list filtered
                displayedItems = (ArrayList<NotificationItem>) results.values;
                // A non-empty result shows the list and redraws it. An empty result hides the list
                // and shows the empty-state layout.
                if (displayedItems.size() > 0) {

                    listView.setVisibility(View.VISIBLE);
                    noDataText.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.GONE);
                    notifyDataSetChanged();
                } else {
                    listView.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                    noDataText.setVisibility(View.GONE);
                }

            }


        }


        /**
         * A recycled row view is reused through the ViewHolder stored in its tag, so rows are
         * inflated and searched for child views only when no view is offered.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            //converting rowview `to holder in listview
            if (convertView == null) {
                LayoutInflater vi = (LayoutInflater) NotificationSearchScreen.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = vi.inflate(R.layout.notification_search_list_item, null);
                holder = new ViewHolder();
                holder.container = (RelativeLayout) convertView.findViewById(R.id.notifLay);
                holder.icon = (ImageView) convertView.findViewById(R.id.notifImg);
                holder.title = (TextView) convertView.findViewById(R.id.titleTxt);
                holder.message = (TextView) convertView.findViewById(R.id.msgTxt);
                holder.dateTime = (TextView) convertView.findViewById(R.id.dateTimeTxt);
                holder.type = (TextView) convertView.findViewById(R.id.typeTxt);
                holder.promoIcon = (ImageView) convertView.findViewById(R.id.promoImg);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            if (displayedItems.get(position).getImageUrl().equalsIgnoreCase("")) {
                loader.displayImage("drawable://" + R.drawable.app_icon, holder.icon, options);
            } else {
                // Displaying null first resets the recycled ImageView, so the previous row's
                // picture does not stay visible while the new URL loads.
                loader.displayImage(null, holder.icon, options);
                loader.displayImage(displayedItems.get(position).getImageUrl(), holder.icon, options);
            }
            holder.title.setText(displayedItems.get(position).getTitle());
            holder.message.setText(displayedItems.get(position).getMessage());
            holder.dateTime.setText(displayedItems.get(position).getDate() + " " + displayedItems.get(position).getTime());

            // The raw type is set first and then replaced with a localized label. "promo" in any
            // case gives the promotional label and icon, and every other type gives the
            // transactional label. The icon is hidden explicitly because recycled rows may still
            // show it.
            holder.type.setText(displayedItems.get(position).getType());
            if (displayedItems.get(position).getType().equalsIgnoreCase("promo")) {
                UiHelper.setText(NotificationSearchScreen.this, R.string.promotional, holder.type);
                holder.promoIcon.setVisibility(View.VISIBLE);
            } else {
                UiHelper.setText(NotificationSearchScreen.this, R.string.transactional, holder.type);
                holder.promoIcon.setVisibility(View.GONE);
            }

            // A new listener is bound each time, carrying this row's current position so a
            // recycled view never keeps an old position.
            holder.container.setOnClickListener(new ItemClickListener(this, position));

            return convertView;

        }


        private class ViewHolder {
            public RelativeLayout container;
            public ImageView icon;
            public TextView title;
            public TextView message;
            public TextView dateTime;
            public TextView type;
            public ImageView promoIcon;
        }
    }

    /**
     * Maps the notification's action, ignoring case, to a destination, and starts it only if an
     * intent was built. Dialog actions and services opened by id build none. Unknown actions fall
     * back to MainActivity.
     */
    private void openNotification(NotificationItem notif) {
        Intent intent = null;
        String notifType = notif.getAction();
        String message = notif.getDialogMessage();
        String title = notif.getTitle();
        String notifUrl = notif.getUrl();
        String browserTitle = notif.getScreenTitle();
        String tabName = notif.getTabName();
        String serviceId = notif.getServiceId();
        if (notifType.equalsIgnoreCase("openApp")) {
            intent = new Intent(NotificationSearchScreen.this, MainActivity.class);
        } else if (notifType.equalsIgnoreCase("openAppWithDialog")) {
            // The dialog appears only when a message exists, and an empty title is replaced by the
            // app name.
            if (message != null) {
                if (title.equalsIgnoreCase("")) {
                    title = this.getResources().getString(R.string.app_name);
                }
                AppUtils.showDialog(NotificationSearchScreen.this, title, message);
            }
        } else if (notifType.equalsIgnoreCase("playstore")) {
            // Store and browser actions both hand the URL to the system with ACTION_VIEW, which
            // picks the app that handles it.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(notifUrl));
        } else if (notifType.equalsIgnoreCase("browser")) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(notifUrl));
        } else if (notifType.equalsIgnoreCase("webview")) {
            intent = UiHelper.createIntent(NotificationSearchScreen.this, in.soldenex.umang.activities.BrowserScreen.class, "title", browserTitle);
            intent.putExtra("url", notifUrl);
        } else if (notifType.equalsIgnoreCase("rating")) {
            intent = UiHelper.createIntent(NotificationSearchScreen.this, in.soldenex.umang.activities.MainActivity.class, "showRating", "showRating");
        } else if (notifType.equalsIgnoreCase("share")) {
            intent = UiHelper.createIntent(NotificationSearchScreen.this, in.soldenex.umang.activities.MainActivity.class, "share", "share");
        } else if (notifType.equalsIgnoreCase("openAppWithTab")) {
            intent = UiHelper.createIntent(NotificationSearchScreen.this, in.soldenex.umang.activities.MainActivity.class, "openAppWithTab", tabName);
        } else if (notifType.equalsIgnoreCase("openAppWithScreen")) {
            // The tab name picks one of the listed screens, and any unlisted name opens
            // MainActivity.
            if (tabName.equalsIgnoreCase("settings")) {
                intent = new Intent(NotificationSearchScreen.this, SettingScreen.class);
            } else if (tabName.equalsIgnoreCase("help")) {
                intent = new Intent(NotificationSearchScreen.this, HelpScreen.class);
            } else if (tabName.equalsIgnoreCase("social")) {
                intent = new Intent(NotificationSearchScreen.this, SocialMediaAccountScreen.class);
            } else if (tabName.equalsIgnoreCase("aadhaar")) {
                intent = new Intent(NotificationSearchScreen.this, AadhaarProfileScreen.class);
            } else if (tabName.equalsIgnoreCase("feedback")) {
                intent = new Intent(NotificationSearchScreen.this, FeedbackScreen.class);
            } else if (tabName.equalsIgnoreCase("accountsettings")) {
                intent = new Intent(NotificationSearchScreen.this, AccountSettingScreen.class);
            } else if (tabName.equalsIgnoreCase("myprofile")) {
                intent = new Intent(NotificationSearchScreen.this, MyProfileScreen.class);
            } else if (tabName.equalsIgnoreCase("myprofilegeneral")) {
                intent = new Intent(NotificationSearchScreen.this, MyProfileGeneral.class);
            } else {
                intent = new Intent(NotificationSearchScreen.this, MainActivity.class);
            }
        } else if (notifType.equalsIgnoreCase("service")) {
            // A null or empty service id falls back to MainActivity.
            if (serviceId != null) {
                if (!serviceId.equalsIgnoreCase("")) {
                    ServiceItem3 selectedService = database.getServiceById(serviceId);
                    String serviceName = "";
                    // Display name precedence: a non-empty screen title, then the stored service
                    // name, then the app name when the id is not in the database. Example: a
                    // stored service named "Water" with screen title "" yields "Water".
                    if (selectedService != null) {
                        selectedService.getDescription();
                        serviceName = selectedService.getServiceName();
                    } else {
                        serviceName = NotificationSearchScreen.this.getResources().getString(R.string.app_name);
                    }

                    if (browserTitle != null) {
                        if (!browserTitle.equalsIgnoreCase("")) {
                            serviceName = browserTitle;
                        }
                    }


                    // When the URL check says to open by id, openService does the launch itself
                    // and intent stays null. Otherwise WebActivity gets the name, URL, id and
                    // source extras.
                    if (AppUtils.shouldOpenServiceById(notifUrl)) {
                        AppUtils.openService(this, serviceId, "notification_search", "", "", "");
                    } else {
                        intent = UiHelper.createIntent(NotificationSearchScreen.this, in.soldenex.umang.activities.WebActivity.class, "fromNotif", "fromNotif");
                        intent.putExtra("service_name", serviceName);
                        intent.putExtra("service_url", notifUrl);
                        intent.putExtra("service_id", serviceId);
                        intent.putExtra("source_tab", "notification_search");
                        intent.putExtra("source_section", "");
                        intent.putExtra("source_state", "");
                        intent.putExtra("source_banner", "");
                    }
                } else {
                    intent = new Intent(NotificationSearchScreen.this, MainActivity.class);
                }
            } else {
                intent = new Intent(NotificationSearchScreen.this, MainActivity.class);
            }
        } else {
            intent = new Intent(NotificationSearchScreen.this, MainActivity.class);
        }

        if (intent != null)
            startActivity(intent);

    }
}
