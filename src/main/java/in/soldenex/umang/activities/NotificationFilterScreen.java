/*
 * Lets the user narrow a notification list by type, date and time range, states and services.
 * onCreate binds the views, checks one type radio from the "notifType" extra, and calls
 * loadFilterData. loadFilterData fills the dates from extras or today, adds one checkbox row per
 * service from the database, and builds the state list with an "all" entry at index 0. Most clicks
 * go to listener classes that are given this activity, whose views and filter values are public
 * fields. Date picks come back through onDateSet and time picks through the inner
 * TimePickerFragment; both write the same strings and labels that initDates sets.
 */
package in.soldenex.umang.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.Toolbar;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import app.core.shared.callbacks.DateSelectListener;
import app.shared.core.db.DatabaseHelper;
import app.core.shared.listeners.AllFilterClickListener;
import app.core.shared.listeners.ApplyClickListener;
import app.core.shared.listeners.ClearStateClickListener;
import app.core.shared.listeners.EndDateClickListener;
import app.core.shared.listeners.FavFilterClickListener;
import app.core.shared.listeners.PromoFilterClickListener;
import app.core.shared.listeners.SelectStateClickListener;
import app.core.shared.listeners.SortAlphaClickListener;
import app.core.shared.listeners.SortAlphaLayoutClickListener;
import app.core.shared.listeners.SortAlphaTextClickListener;
import app.core.shared.listeners.SortNearByClickListener;
import app.core.shared.listeners.SortNearByLayoutClickListener;
import app.core.shared.listeners.SortNearByTextClickListener;
import app.core.shared.listeners.SortTopRatedLayoutClickListener;
import app.core.shared.listeners.StartDateClickListener;
import app.core.shared.listeners.StateCheckClickListener;
import app.core.shared.listeners.StateItemClickListener;
import app.core.shared.listeners.TagDeleteListener;
import app.core.shared.listeners.TransFilterClickListener;
import app.core.common.model.ServiceItem3;
import in.soldenex.umang.activities.SelectStateScreen.StateItem;
import app.shared.core.util.AppUtils;

import common.view.ui.helpers.UiHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Calendar;

import in.gov.norbelix.negd.g2c.R;

import me.kaede.tagview.TagView;

import me.kaede.tagview.Tag;

/**
 * Implements DateSelectListener so a date selection can be delivered to onDateSet, which routes it
 * to the start or end fields by isStartDateSelected.
 */
public class NotificationFilterScreen extends BaseActivity implements DateSelectListener {


    public static String TAG = "NotifFilterScreen";

    public RelativeLayout sortTopRatedLayout;
    public Toolbar toolbar;
    public TextView titleText;
    public View rootView;
    public ImageView sortAlphaImg, sortNearByImg, sortTopRatedImg;
    public TextView sortAlphaTxt, sortNearByTxt, sortTopRatedTxt, applyTxt;
    public TagView tagView;
    public RelativeLayout selectStateLay;
    public TextView clearStateTxt;
    /**
     * After loadFilterData, index 0 is the "all" entry with id "-1", and the remaining entries
     * follow the order of the state resource arrays.
     */
    public ArrayList<StateItem> stateItems;
    /**
     * Service ids whose checkboxes start checked; bindViews sets an empty list, and onCreate
     * replaces it with the "selectedServiceIdAList" extra only when a "notifType" extra is
     * present.
     */
    public ArrayList<String> selectedServiceIds;
    public DatabaseHelper serviceRepository;
    public ImageLoader imageLoader;
    public DisplayImageOptions imageOptions;
    public boolean flag;
    /**
     * Chooses which pair of date fields onDateSet writes; bindViews sets it to true.
     */
    public boolean isStartDateSelected;
    /**
     * Dates are day/month/year text and times are hour:minute text, as initDates builds them;
     * onDateSet and TimePickerFragment overwrite them later.
     */
    public String startDateStr, endDateStr, fromTimeStr, toTimeStr;
    public LinearLayout allLay, promoLay, transLay, favLay;
    public RadioButton allRadio, promotionalRadio, transactionalRadio, favRadio;
    public RelativeLayout startDateLay, endDateLay;
    public TextView startDayTxt, startMonthTxt, startWeekTxt;
    public TextView endDayTxt, endMonthTxt, endWeekTxt;
    public TextView startDateTxt, endDateTxt;
    public TextView fromTimeTxt, toTimeTxt;
    public RelativeLayout sortAlphaLay, sortNearByLay;

    @Override
    public void onBackPressed() {
        // finish comes first and the transition is overridden afterwards, so closing uses the stay
        // and slide_out_down animations instead of the default.
        finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_down);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar = (Toolbar) UiHelper.setContentWithToolbar(this, R.layout.notification_filter_screen, this, "Notification Filter Screen", R.id.toolbar);
        UiHelper.setupToolbar(this, toolbar, true);
        rootView = toolbar.getRootView();
        titleText = (TextView) rootView.findViewById(R.id.title_text);
        UiHelper.setText(this, R.string.notification_filters, titleText);
        // bindViews must run before the extras handling below, since it assigns the radio buttons
        // and resets selectedServiceIds to an empty list.
        bindViews();

        // The comparison ignores case. Any value other than promo, trans or fav checks the all
        // radio, while a missing extra leaves the radios as the layout defines them.
        String notifType = getIntent().getStringExtra("notifType");
        if (notifType != null) {
            if (notifType.equalsIgnoreCase("promo")) {
                allRadio.setChecked(false);
                promotionalRadio.setChecked(true);
                transactionalRadio.setChecked(false);
                favRadio.setChecked(false);
            } else if (notifType.equalsIgnoreCase("trans")) {
                allRadio.setChecked(false);
                promotionalRadio.setChecked(false);
                transactionalRadio.setChecked(true);
                favRadio.setChecked(false);
            } else if (notifType.equalsIgnoreCase("fav")) {
                allRadio.setChecked(false);
                promotionalRadio.setChecked(false);
                transactionalRadio.setChecked(false);
                favRadio.setChecked(true);
            } else {
                allRadio.setChecked(true);
                promotionalRadio.setChecked(false);
                transactionalRadio.setChecked(false);
                favRadio.setChecked(false);
            }

            // Read only inside this branch, so without a "notifType" extra the empty list from
            // bindViews stays.
            selectedServiceIds = getIntent().getStringArrayListExtra("selectedServiceIdAList");
        }

        // Runs after selectedServiceIds is settled, because addServiceItem checks each service
        // against it.
        loadFilterData();

        startDateLay.setOnClickListener(new StartDateClickListener(this));
        endDateLay.setOnClickListener(new EndDateClickListener(this));

        startDateTxt.setOnClickListener(new SortAlphaClickListener(this));
        endDateTxt.setOnClickListener(new SortNearByClickListener(this));

        sortAlphaLay.setOnClickListener(new SortAlphaLayoutClickListener(this));
        sortNearByLay.setOnClickListener(new SortNearByLayoutClickListener(this));
        sortTopRatedLayout.setOnClickListener(new SortTopRatedLayoutClickListener(this));

        selectStateLay.setOnClickListener(new SelectStateClickListener(this));
        clearStateTxt.setOnClickListener(new ClearStateClickListener(this));

        allLay.setOnClickListener(new AllFilterClickListener(this));
        promoLay.setOnClickListener(new PromoFilterClickListener(this));
        transLay.setOnClickListener(new TransFilterClickListener(this));
        favLay.setOnClickListener(new FavFilterClickListener(this));

        fromTimeTxt.setOnClickListener(new SortAlphaTextClickListener(this));
        toTimeTxt.setOnClickListener(new SortNearByTextClickListener(this));

        applyTxt.setOnClickListener(new ApplyClickListener(this));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar home button reuses the back behaviour, so both close with the same
            // animation.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void rebuildTagView() {
        // The clear text is hidden on every rebuild; nothing in this method makes it visible
        // again.
        clearStateTxt.setVisibility(View.INVISIBLE);
        tagView.a();
        // One Tag is created per selected state, in list order, so with only the "all" entry
        // selected the view gets a single tag.
        for (int i = 0; i < stateItems.size(); i++) {
            if (stateItems.get(i).isSelected()) {
                Tag tag = new Tag(stateItems.get(i).getName());
                tag.c = ContextCompat.getColor(this, R.color.primaryTextDark);
                tag.g = true;
                // The "-1" entry ends with its g flag false, while every real state ends with
                // true.
                if (stateItems.get(i).getId().equalsIgnoreCase("-1")) {
                    tag.g = false;
                } else {
                    tag.g = true;
                }
                tag.e = ContextCompat.getColor(this, R.color.white);
                tag.m = ContextCompat.getColor(this, R.color.bg_green);
                tag.l = 1.0F;
                tag.h = ContextCompat.getColor(this, R.color.primaryTextDark);
                tagView.a(tag);
                tagView.invalidate();
            }
        }
        // The delete listener is set again on each rebuild and is given this activity.
        tagView.setOnTagDeleteListener(new TagDeleteListener(this));
    }

    private void loadFilterData() {
        initDates();
        ArrayList<ServiceItem3> serviceItemArrayList = new ArrayList<ServiceItem3>();
        // One checkbox row is appended to serviceLay per service, in the order getServices returns
        // them.
        serviceItemArrayList = serviceRepository.getServices();
        for (int i = 0; i < serviceItemArrayList.size(); i++) {
            addServiceItem(serviceItemArrayList.get(i), i);
        }

        // The two resource arrays are read in parallel by index, so state_spinner_ids needs at
        // least as many entries as states_spinner_label.
        String states[] = getResources().getStringArray(R.array.states_spinner_label);
        String stateIds[] = getResources().getStringArray(R.array.state_spinner_ids);
        stateItems = new ArrayList<StateItem>();
        ArrayList<StateItem> tempStateItems = new ArrayList<StateItem>();
        // A null extra means no state matches in the loop, which leaves the "all" entry checked by
        // the rule after it.
        ArrayList<String> stateIdAlist = getIntent().getStringArrayListExtra("stateIdAlist");
        StateItem allIdItem = new StateItem();
        allIdItem.setId("-1");
        allIdItem.setName(getResources().getString(R.string.all));
        // This first choice for the "all" entry is replaced after the loop, so only whether a real
        // state matched decides it. For example, an extra holding one real state id checks that
        // state in the loop, and "all" is then cleared.
        if (stateIdAlist != null && stateIdAlist.contains("-1")) {
            allIdItem.setSelected(true);
        } else {
            allIdItem.setSelected(false);
        }
        stateItems.add(allIdItem);

        boolean stateItemSelected = false;
        for (int j = 0; j < states.length; j++) {
            StateItem stateItem = new StateItem();
            stateItem.setId(stateIds[j]);
            stateItem.setName(states[j]);
            if (stateIdAlist != null && stateIdAlist.contains(stateIds[j])) {
                stateItem.setSelected(true);
                stateItemSelected = true;
            } else {
                stateItem.setSelected(false);
            }
            stateItems.add(stateItem);
        }

        // The "all" entry is checked only when no single state is selected
        if (stateItemSelected) {
            stateItems.get(0).setSelected(false);
        } else {
            stateItems.get(0).setSelected(true);
        }
        // Tags are built only after the list and the "all" rule are both final.
        rebuildTagView();
    }

    private void initDates() {
        // Only the start date extra is tested. When it is present, the end date and time extras
        // are read as well; endDateStr is cut at its first slash below and TimePickerFragment
        // takes the length of the time strings, so those extras must be present too.
        if (getIntent().getStringExtra("startDateStr") == null) {
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // Calendar months count from 0, so month < 9 means the shown number month + 1 is below
            // 10 and gets a leading zero. Day 5 with month index 2 becomes "05/03/" followed by
            // the year.
            startDateStr = (day < 10 ? "0" + String.valueOf(day) : "" + day) + "/" + (month < 9 ? "0" + (month + 1) : "" + (month + 1)) + "/" + String.valueOf(year);
            // The end date defaults to the same day, giving a single-day range.
            endDateStr = (day < 10 ? "0" + String.valueOf(day) : "" + day) + "/" + (month < 9 ? "0" + (month + 1) : "" + (month + 1)) + "/" + String.valueOf(year);
            // The default time window covers the whole day.
            fromTimeStr = "00:00";
            toTimeStr = "23:59";
        } else {
            startDateStr = getIntent().getStringExtra("startDateStr");
            endDateStr = getIntent().getStringExtra("endDateStr");
            fromTimeStr = getIntent().getStringExtra("fromTimeStr");
            toTimeStr = getIntent().getStringExtra("toTimeStr");
        }

        // The day label is everything before the first slash, so each date string must contain
        // one.
        startDayTxt.setText(startDateStr.substring(0, startDateStr.indexOf("/")));
        // AppUtils derives the month and weekday names from the full date string. The large labels
        // show them upper-cased, while the summary line keeps the casing AppUtils returns.
        startMonthTxt.setText(AppUtils.getMonthName(startDateStr).toUpperCase());
        startWeekTxt.setText(AppUtils.getWeekDay(startDateStr).toUpperCase());
        startDateTxt.setText(AppUtils.getWeekDay(startDateStr) + ", " + startDateStr.substring(0, startDateStr.indexOf("/")) + " " + AppUtils.getMonthName(startDateStr));

        endDayTxt.setText(endDateStr.substring(0, endDateStr.indexOf("/")));
        endMonthTxt.setText(AppUtils.getMonthName(endDateStr).toUpperCase());
        endWeekTxt.setText(AppUtils.getWeekDay(endDateStr).toUpperCase());
        endDateTxt.setText(AppUtils.getWeekDay(endDateStr) + ", " + endDateStr.substring(0, endDateStr.indexOf("/")) + " " + AppUtils.getMonthName(endDateStr));

        fromTimeTxt.setText(fromTimeStr);
        toTimeTxt.setText(toTimeStr);
    }

    private void bindViews() {
        // Non-view state is set up here too: the database helper used by loadFilterData and the
        // image loader used by addServiceItem.
        serviceRepository = DatabaseHelper.getInstance(this);
        isStartDateSelected = true;

        imageLoader = ImageLoader.getInstance();
        // RGB_565 stores each pixel in two bytes with no alpha, half the memory of ARGB_8888.
        imageOptions = UiHelper.imageOptions(true, true).bitmapConfig(Bitmap.Config.RGB_565).build();

        allLay = (LinearLayout) findViewById(R.id.allLay);
        promoLay = (LinearLayout) findViewById(R.id.promoLay);
        transLay = (LinearLayout) findViewById(R.id.transLay);
        favLay = (LinearLayout) findViewById(R.id.favLay);
        allRadio = (RadioButton) findViewById(R.id.allRadio);
        promotionalRadio = (RadioButton) findViewById(R.id.promotionalRadio);
        transactionalRadio = (RadioButton) findViewById(R.id.transactionalRadio);
        favRadio = (RadioButton) findViewById(R.id.favRadio);

        startDateLay = (RelativeLayout) findViewById(R.id.startDateLay);
        endDateLay = (RelativeLayout) findViewById(R.id.endDateLay);

        startDayTxt = (TextView) findViewById(R.id.startDayTxt);
        startMonthTxt = (TextView) findViewById(R.id.startMonthTxt);
        startWeekTxt = (TextView) findViewById(R.id.startWeekTxt);

        endDayTxt = (TextView) findViewById(R.id.endDayTxt);
        endMonthTxt = (TextView) findViewById(R.id.endMonthTxt);
        endWeekTxt = (TextView) findViewById(R.id.endWeekTxt);

        startDateTxt = (TextView) findViewById(R.id.startDateTxt);
        endDateTxt = (TextView) findViewById(R.id.endDateTxt);

        fromTimeTxt = (TextView) findViewById(R.id.fromTimeTxt);
        toTimeTxt = (TextView) findViewById(R.id.toTimeTxt);

        sortAlphaLay = (RelativeLayout) findViewById(R.id.sortAlphaLay);
        sortNearByLay = (RelativeLayout) findViewById(R.id.sortNearByLay);
        sortTopRatedLayout = (RelativeLayout) findViewById(R.id.sortTopRatedLay);

        sortAlphaImg = (ImageView) findViewById(R.id.sortAlphaImg);
        sortNearByImg = (ImageView) findViewById(R.id.sortNearByImg);
        sortTopRatedImg = (ImageView) findViewById(R.id.sortTopRatedImg);

        sortAlphaTxt = (TextView) findViewById(R.id.sortAlphaTxt);
        sortNearByTxt = (TextView) findViewById(R.id.sortNearByTxt);
        sortTopRatedTxt = (TextView) findViewById(R.id.sortTopRatedTxt);
        applyTxt = (TextView) findViewById(R.id.applyTxt);

        serviceLay = (ViewGroup) findViewById(R.id.serviceLay);
        // Emptied so the container holds only the rows that addServiceItem appends.
        serviceLay.removeAllViews();

        tagView = (TagView) findViewById(R.id.tagView);

        selectStateLay = (RelativeLayout) findViewById(R.id.selectStateLay);
        clearStateTxt = (TextView) findViewById(R.id.clearStateTxt);

        // These stay blank only until initDates replaces them with extras or today's defaults.
        startDateStr = "";
        endDateStr = "";
        fromTimeStr = "";
        toTimeStr = "";
        selectedServiceIds = new ArrayList<String>();
    }

    @Override
    public void onDateSet(String datePicked, String displayDate) {
        // Nothing here flips the flag, so the same side keeps receiving picks until another caller
        // changes isStartDateSelected.
        if (isStartDateSelected) {
            startDateStr = datePicked;
            // displayDate fills the day label as given, while the month and weekday are worked out
            // from datePicked.
            startDayTxt.setText("" + displayDate);
            startMonthTxt.setText(AppUtils.getMonthName(datePicked).toUpperCase());
            startWeekTxt.setText(AppUtils.getWeekDay(datePicked).toUpperCase());
            startDateTxt.setText(AppUtils.getWeekDay(datePicked) + ", " + displayDate + " " + AppUtils.getMonthName(datePicked));
        } else {
            endDateStr = datePicked;
            endDayTxt.setText("" + displayDate);
            endMonthTxt.setText(AppUtils.getMonthName(datePicked).toUpperCase());
            endWeekTxt.setText(AppUtils.getWeekDay(datePicked).toUpperCase());
            endDateTxt.setText(AppUtils.getWeekDay(datePicked) + ", " + displayDate + " " + AppUtils.getMonthName(datePicked));
        }
    }

    /**
     * Container for the service checkbox rows; bindViews empties it and addServiceItem appends to
     * it.
     */
    public ViewGroup serviceLay;

    private void addServiceItem(ServiceItem3 item, int position) {
        ViewGroup parent;

        // Inflated with attachToRoot false so the layout params come from serviceLay, while the
        // row itself is added only by addView at the end.
        parent = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.custom_service_check_item, serviceLay, false);

        ImageView serviceImg = (ImageView) parent.findViewById(R.id.serviceImg);
        TextView serviceTxt = (TextView) parent.findViewById(R.id.serviceTxt);
        CheckBox serviceCheck = (CheckBox) parent.findViewById(R.id.serviceCheck);
        imageLoader.displayImage(null, serviceImg, imageOptions);
        imageLoader.displayImage(item.getServiceImage(), serviceImg, imageOptions);

        serviceTxt.setText(item.getServiceName());
        // The checkbox starts checked when the service id is in selectedServiceIds, matched by
        // string equality.
        if (selectedServiceIds.contains(item.getServiceId())) {
            serviceCheck.setChecked(true);
        } else {
            serviceCheck.setChecked(false);
        }

        // The service id is stored as the checkbox tag, and the same checkbox is handed to the
        // listener, so the id can be read back from it.
        serviceCheck.setTag(item.getServiceId());
        serviceCheck.setOnClickListener(new StateCheckClickListener(this, serviceCheck));

        serviceLay.addView(parent);
    }

    /**
     * An inner, non-static class, so it can read and write the activity's time strings and labels.
     * The lint annotation suppresses the rule that fragments be static with a no-argument
     * constructor.
     */
    @SuppressLint("ValidFragment")
    public class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

        public String selectedTime;
        /**
         * Compared without case against "from" and "to" below.
         */
        public String timeType = "";

        /**
         * timeType picks which stored time seeds the dialog and which field onTimeSet writes.
         */
        public TimePickerFragment(String timeType) {
            this.selectedTime = "";
            this.timeType = timeType;
        }


        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current time as the default values for the picker
            final Calendar c = Calendar.getInstance();
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);

            // A non-empty stored time replaces the current hour and minute; any other timeType
            // keeps the current time.
            if (timeType.equalsIgnoreCase("from")) {
                if (fromTimeStr.length() != 0) {
                    // Splits hour:minute at the colon, so "07:30" gives hour 7 and minute 30. Text
                    // without a colon or digits throws here.
                    hour = Integer.parseInt(fromTimeStr.substring(0, fromTimeStr.indexOf(":")));
                    minute = Integer.parseInt(fromTimeStr.substring((fromTimeStr.indexOf(":") + 1)));
                }
            } else if (timeType.equalsIgnoreCase("to")) {
                if (toTimeStr.length() != 0) {
                    hour = Integer.parseInt(toTimeStr.substring(0, toTimeStr.indexOf(":")));
                    minute = Integer.parseInt(toTimeStr.substring((toTimeStr.indexOf(":") + 1)));
                }
            }

            // Create a new instance of TimePickerDialog and return it
            return new TimePickerDialog(getActivity(), this, hour, minute,
                    DateFormat.is24HourFormat(getActivity()));
        }

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            String hourStr = null;
            String minuteStr = null;
            hourStr = String.valueOf(hourOfDay);
            minuteStr = String.valueOf(minute);
            // Both parts are zero-padded to two digits, so 9 and 5 give "09:05", the same form
            // initDates uses.
            selectedTime = (hourOfDay < 10 ? ("0" + hourOfDay) : hourStr)
                    + ":" + (minute < 10 ? ("0" + minute) : minuteStr);

            if (timeType.equalsIgnoreCase("from")) {
                fromTimeStr = selectedTime;
                fromTimeTxt.setText(selectedTime);
            } else {
                toTimeStr = selectedTime;
                toTimeTxt.setText(selectedTime);
            }
        }
    }

    /**
     * Shows StateItems as checkbox rows; a click on a row goes to StateItemClickListener with this
     * adapter and the row position.
     */
    public class StateFilterAdapter extends BaseAdapter {

        /**
         * Holds the list reference passed in, not a copy, so it shares items with whoever built
         * the list.
         */
        public ArrayList<StateItem> items;

        private void setItems(ArrayList<StateItem> _items) {
            items = _items;
        }

        public StateFilterAdapter(ArrayList<StateItem> stateItemArrayList) {
            this.items = stateItemArrayList;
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Holder pattern: the three child views are looked up once per inflated row and reused
            // when the list recycles that row.
            ViewHolder holder = null;
            final View view;
            if (convertView == null) {
                LayoutInflater mInflater = (LayoutInflater)
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated with a null parent, so the layout params set on the row's XML root are
                // not applied.
                view = mInflater.inflate(R.layout.custom_filter_state_item, null);
                holder = new ViewHolder();
                holder.stateLay = (LinearLayout) view.findViewById(R.id.stateLay);
                holder.stateTxt = (TextView) view.findViewById(R.id.stateTxt);
                holder.stateCheck = (CheckBox) view.findViewById(R.id.stateCheck);

                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) convertView.getTag();
            }

            holder.stateTxt.setText(items.get(position).getName());

            // The checkbox is set on every call because a recycled row still shows the state of
            // its previous item.
            if (items.get(position).isSelected()) {
                holder.stateCheck.setChecked(true);
            } else {
                holder.stateCheck.setChecked(false);
            }

            // Row 0 is the "all" entry when the list comes from loadFilterData. While it is
            // selected it is disabled and greyed, so it cannot be unchecked from its own row.
            // Other rows, and row 0 when unselected, are re-enabled because a recycled view may
            // still be disabled.
            if (position == 0 && items.get(0).isSelected()) {
                holder.stateLay.setEnabled(false);
                holder.stateCheck.setEnabled(false);
                holder.stateTxt.setTextColor(ContextCompat.getColor(NotificationFilterScreen.this, R.color.secondaryTextDark));
            } else {
                holder.stateLay.setEnabled(true);
                holder.stateCheck.setEnabled(true);
                holder.stateTxt.setTextColor(ContextCompat.getColor(NotificationFilterScreen.this, R.color.primaryTextDark));
            }

            // A new listener is attached on each bind so its position matches the item the row now
            // shows.
            holder.stateLay.setOnClickListener(new StateItemClickListener(this, position));

            return view;
        }

        /**
         * Caches one row's views; it is stored on the row view with setTag.
         */
        private class ViewHolder {
            public LinearLayout stateLay;
            public TextView stateTxt;
            public CheckBox stateCheck;
        }
    }
}
