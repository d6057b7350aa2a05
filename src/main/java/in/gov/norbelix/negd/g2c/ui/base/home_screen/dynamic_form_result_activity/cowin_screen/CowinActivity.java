/*
 * Shows bookable appointment slots for a chosen location as four date pages and drives booking
 * from them. onCreate reads remote-config flags, wires the listeners and asks for the device
 * location. The location arrives either through onGetAddress or as a manual choice returned by
 * CowinLocationActivity under request code 121, and either path calls loadSlots to rebuild the
 * four SlotListFragment pages. Bottom-sheet filter choices are pushed to every page in fragments.
 * Tapping a slot stores selectedCenter and selectedSession, then opens the beneficiary dialog if a
 * token is stored, or a login dialog whose close handler opens the beneficiary dialog with the
 * stored slot.
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen.dynamic_form_result_activity.cowin_screen;

import androidx.core.view.MenuItemCompat;

import cowinlogin.CowinLoginDialogFragment;
import cowinlogin.CowinLoginListener;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import bottomsheet.BottomSheetItemListener;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.model.api.cowin.Center;
import in.gov.norbelix.negd.g2c.data.model.api.cowin.Pd;
import in.gov.norbelix.negd.g2c.data.model.api.cowin.Session;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.dynamic_form_result_activity.cowin_screen.location.CowinLocationActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import androidx.core.app.ActivityCompat;

import utils.AnalyticsUtils;

import androidx.core.content.ContextCompat;

import pager.CowinPagerAdapter;

import org.json.JSONObject;

import in.gov.norbelix.negd.g2c.databinding.CowinActivityBinding;
import cowin.CowinClickListener;
import cowin.CowinNavigator;
import cowin.LastLocationListener;
import cowin.ModifySpanListener;
import cowin.PermissionListener;
import cowin.RatingDialog;
import cowin.SearchFocusListener;
import cowin.SearchQueryListener;

import beneficiary.BeneficiaryDialogFragment;

import slots.SlotBookListener;
import slots.SlotListFragment;

import dialogs.InfoDialogFragment;

public class CowinActivity extends BaseActivity<CowinActivityBinding, CowinActivityViewModel> implements
        CowinNavigator, BottomSheetItemListener, SlotBookListener, CowinLoginListener {
    public DispatchingAndroidInjector fragmentInjector;
    public CowinActivityBinding binding;
    public CowinActivityViewModel viewModel;
    /**
     * pinCode, district and state stay null until a location is resolved; onActivityResult checks
     * pinCode and district for null to decide whether to retry the device location after the
     * manual picker is cancelled.
     */
    public String pinCode = null;
    public String district = null;
    public String state = null;
    public CowinPagerAdapter pagerAdapter;
    public FusedLocationProviderClient locationClient;
    /**
     * Holds the same SlotListFragment instances that loadSlots adds to pagerAdapter, so filters
     * can reach every page; it is cleared together with the adapter on each reload.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public static int initialTab = 1;
    public Gson gson;
    /**
     * Defaults to true and keeps that value if the remote-config read throws; it is passed to
     * every BeneficiaryDialogFragment this class creates.
     */
    public boolean addBeneficiaryEnabled = true;
    /**
     * Options shown in the filter bottom sheet; exactly one is marked selected by
     * onBottomItemSelected, and a new location resets the selection to index 0.
     */
    public final ArrayList<BottomSheetItemOption> filterOptions = new ArrayList<>();
    /**
     * Set in onSlotBook before any dialog opens, so onDialogClose can rebuild the beneficiary
     * dialog after a login; onDialogClose reads selectedSession without a null check.
     */
    public Session selectedSession;
    public Center selectedCenter;
    /**
     * Beneficiary list as JSON text; null until onGetBeneFeciary runs, and set back to null by
     * onBeneficiaryError.
     */
    public String beneficiaryJson;
    public final ArrayList<Integer> pendingItems = new ArrayList<>();
    public MenuItem searchMenuItem;
    /**
     * Reset to empty whenever a new location is picked, at the same time the search action view is
     * collapsed.
     */
    public String searchQuery = "";
    /**
     * Set when the user leaves for a system settings screen so that onResume retries the location
     * once on return, then clears it.
     */
    public boolean locationPending = false;

    public final PermissionListener permissionListener = new PermissionListener(this);


    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cowin;
    }

    @Override
    public CowinActivityViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be taken before any binding.* view below is touched.
        binding = getViewDataBinding();
        viewModel.setNavigator(this);
        gson = new Gson();
        locationClient = LocationServices.getFusedLocationProviderClient(this);
        setSupportActionBar(binding.a.l);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.a.b.setText("Schedule Appointment");
        binding.w.setupWithViewPager(binding.y);
        // The flag counts as on only for the text "true" in any letter case; any other value turns
        // it off, and an exception leaves the default of true in place.
        if (remoteConfig != null) {
            try {
                if (remoteConfig.getString("add_beneficiary_enable")
                        .equalsIgnoreCase("true")) {
                    addBeneficiaryEnabled = true;
                } else {
                    addBeneficiaryEnabled = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        binding.b.setOnClickListener(new CowinClickListener(this,0));
        // Same rule for the button's visibility, except that an exception leaves the layout's own
        // visibility untouched.
        if (remoteConfig != null) {
            try {
                if (remoteConfig.getString("cowin_notify_btn_visibility")
                        .equalsIgnoreCase("true")) {
                    binding.b.setVisibility(View.VISIBLE);
                } else {
                    binding.b.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        binding.a.k.setOnClickListener(new CowinClickListener(this,2));
        binding.m.setOnCheckedChangeListener(new RatingDialog(this,1));
        binding.n.setOnCheckedChangeListener(new RatingDialog(this,2));
        binding.r.setOnCheckedChangeListener(new RatingDialog(this,3));
        binding.s.setOnCheckedChangeListener(new RatingDialog(this,4));
        binding.q.setOnCheckedChangeListener(new RatingDialog(this,5));
        binding.p.setOnCheckedChangeListener(new RatingDialog(this,6));
        binding.t.setOnCheckedChangeListener(new RatingDialog(this,7));
        binding.v.setOnCheckedChangeListener(new RatingDialog(this,0));
        // The adapter is attached before getLastLocation runs, because a resolved location ends in
        // loadSlots, which clears and refills pagerAdapter.
        pagerAdapter = new CowinPagerAdapter(getSupportFragmentManager(), 1);
        binding.y.setAdapter(pagerAdapter);
        getLastLocation(); // get user location on activity start
        binding.l.setOnClickListener(new CowinClickListener(this,1));
        // A non-empty stored token means an earlier login; its beneficiaries are fetched now, and
        // the answer arrives at onGetBeneFeciary or onBeneficiaryError, each of which hides the
        // loader shown here.
        if (!viewModel.getDataManager().getStringPreference("cowin_token", "").equalsIgnoreCase("")) {
            if (isNetworkConnected()) {
                showLoading();
                viewModel.getBenefeciary(viewModel.getDataManager().getStringPreference("cowin_token", ""));
            } else {
                showToast(getString(R.string.msg_no_internet));
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Emptying the bundle after super has written to it drops all saved state, so a recreated
        // activity rebuilds its pages in onCreate instead of restoring old ones.
        outState.clear();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_cowin, menu);
        searchMenuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        // Focus and query changes of the search box are handed to separate listener objects that
        // keep a reference to this activity.
        searchView.setOnQueryTextFocusChangeListener(new SearchFocusListener(this));

        searchView.setOnQueryTextListener(new SearchQueryListener(this));


        return super.onCreateOptionsMenu(menu);
    }


    /**
     * Entry point of the location flow: with permission and at least one provider on, the last
     * known location is read; with both providers off, a dialog keyed "LOCATION" offers settings
     * or the manual picker; without permission, the system prompt is shown.
     */
    public void getLastLocation() {
        // At least one location permission must be granted. Otherwise they are requested under
        // code 1102, which onRequestPermissionsResult handles.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            boolean gpsEnabled;
            boolean networkEnabled;
            gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // Both GPS and network providers off means no last location can be read; OK in this
            // dialog opens location settings via onOkClick, Cancel opens CowinLocationActivity via
            // onCancelClick.
            if (!gpsEnabled && !networkEnabled) {
                openDialog(getResources().getString(R.string.cowin_location_caps),
                        getResources().getString(R.string.location_not_enable_msg),
                        getResources().getString(R.string.location_settings),
                        getResources().getString(R.string.str_cancel),
                        "LOCATION");

            } else {
                getAndSaveLocation();
            }
        } else {
            // Both permissions are requested together, but onRequestPermissionsResult only looks
            // at the first result, the coarse-location grant.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 1102);
        }
    }


    @Override
    public void getAndSaveLocation() {
        // The task's completion, success or failure, is handled by LastLocationListener, which
        // keeps a reference to this activity.
        locationClient.getLastLocation().addOnCompleteListener(new LastLocationListener(this));
    }

    @Override
    public void onGetAddress(String code, String pinCode, String district) {
        // The first argument is stored as pinCode and the second as state, so callers must pass
        // them in that order.
        this.pinCode = code;
        this.state = pinCode;
        this.district = district;
        hideLoading();
        // In pin-code mode loadSlots ignores its id argument and reads the pinCode field set just
        // above, so the empty id has no effect.
        loadSlots("", true);
    }

    /*
    This method loads the appointment slot pages,
    either by pin code or by district id.
     */
    public final void loadSlots(String id, boolean isPinEnabled) {
        // Without a network nothing is cleared, so the pages from the previous location stay
        // visible behind the toast.
        if (isNetworkConnected()) {

            // Old pages are dropped from both the list and the adapter so filters never reach
            // fragments of a previous location.
            fragments.clear();
            pagerAdapter.clearItems();
            pagerAdapter.getItemPosition(null);
            // A limit of 4 covers all four pages, keeping each one alive so a later filter or
            // swipe does not recreate it.
            binding.y.setOffscreenPageLimit(4);
            String days = "0";
            // Each pass builds one page starting a fixed number of days from now: i = 0 gives
            // today with days "0", i = 1 today plus 5 with "5", i = 2 plus 10 and i = 3 plus 15,
            // so the four pages start 5 days apart.
            for (int i = 0; i < 4; i++) {
                // Locale.US keeps the dd-MM-yyyy digits in ASCII whatever the device language.
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                String dateStr = "";
                if (i == 0) {
                    Calendar curretDate = Calendar.getInstance();
                    days = "0";
                    dateStr = sdf.format(curretDate.getTime());

                } else if (i == 1) {
                    Calendar curretDate = Calendar.getInstance();
                    curretDate.add(Calendar.DAY_OF_MONTH, 5);
                    days = "5";
                    dateStr = sdf.format(curretDate.getTime());

                } else if (i == 2) {
                    Calendar curretDate = Calendar.getInstance();
                    curretDate.add(Calendar.DAY_OF_MONTH, 10);
                    days = "10";
                    dateStr = sdf.format(curretDate.getTime());

                } else if (i == 3) {
                    Calendar curretDate = Calendar.getInstance();
                    curretDate.add(Calendar.DAY_OF_MONTH, 15);
                    days = "15";
                    dateStr = sdf.format(curretDate.getTime());

                }
                SlotListFragment slotListFragment;
                if (isPinEnabled) {
                    showCentersHeader(pinCode);
                    // The token handed to each page comes from the launching intent's
                    // "cowin_token" extra, not from the stored preference checked in onCreate.
                    slotListFragment = SlotListFragment.newInstance(dateStr, days, true, pinCode, "", getIntent().getStringExtra("cowin_token"));
                } else {
                    showCentersHeader(district);
                    slotListFragment = SlotListFragment.newInstance(dateStr, days, false, "", id, getIntent().getStringExtra("cowin_token"));
                }
                // Every page reports a tapped slot back to onSlotBook, which starts the booking
                // dialogs.
                slotListFragment.setOnSlotBookListener(this::onSlotBook);
                fragments.add(slotListFragment);
                pagerAdapter.addFragment(slotListFragment, "");
                binding.y.setAdapter(pagerAdapter);
            }
            // After the loop the adapter holds exactly four pages, and this refresh makes
            // binding.y show them.
            binding.y.getAdapter().notifyDataSetChanged();
        } else {
            showToast(getString(R.string.msg_no_internet));
        }
    }

    @Override
    public void onError(String message) {
        hideLoading();
        // A null message falls back to the generic no-record text; any other message is shown as
        // it is, in a long toast.
        if (message == null) {
            showToast(getString(R.string.no_record_found));
        } else {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }

    }


    /**
     * Moves one page to the right with animation; this method and goBack do no range check of
     * their own.
     */
    public void goForward() {
        int position = binding.y.getCurrentItem();
        binding.y.setCurrentItem(position + 1, true);

    }

    public void goBack() {
        int position = binding.y.getCurrentItem();
        binding.y.setCurrentItem(position - 1, true);

    }


    //This method sets the "Centers at ... Modify" header, with "Modify" as a clickable link.


    public final void showCentersHeader(String id) {
        // For id "Pune" the text is "Centers at Pune Modify", 22 characters long; its last space
        // is at index 15, so the Modify span covers 16 to 22. A null id prints as "null" through
        // string concatenation.
        String organizationAndLoc = "Centers at " + id + " Modify";
        int before_space = organizationAndLoc.lastIndexOf(" ");
        int last_letter = organizationAndLoc.length();
        final StyleSpan fs = new StyleSpan(android.graphics.Typeface.BOLD);

        // LinkMovementMethod lets the span on the word Modify receive taps; without it the text
        // would not react.
        binding.i.setMovementMethod(LinkMovementMethod.getInstance());

        binding.i.setText(organizationAndLoc, TextView.BufferType.SPANNABLE);

        Spannable s = (Spannable) binding.i.getText();

        // Spans go on the Spannable returned by getText, because the text passed to setText is a
        // plain String.
        s.setSpan(new ModifySpanListener(this), before_space + 1, last_letter, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Index 10 is the space after "Centers at", so for "Pune" the bold span covers 10 to 15,
        // the space plus the location, stopping at the space before Modify.
        s.setSpan(fs, 10, organizationAndLoc.lastIndexOf(" "), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

    }

    // handle the result from cowin location activity
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 121 is the one used every time CowinLocationActivity is started from this
        // class.
        if (resultCode == Activity.RESULT_OK && requestCode == 121 && data != null) {
            // A new location resets the filter selection to the first option, and hiding binding.o
            // matches the state onBottomItemSelected sets for "all".
            for (int i = 0; i < filterOptions.size(); i++) {
                if (i == 0) {
                    filterOptions.get(i).setSelected(true);
                } else {
                    filterOptions.get(i).setSelected(false);
                }
            }
            binding.o.setVisibility(View.GONE);
            // A missing "is_pin" extra counts as a pin-code choice.
            boolean isPinEnabled = data.getBooleanExtra("is_pin", true);
            if (isPinEnabled) {
                this.pinCode = data.getStringExtra("pin1");
                if (isNetworkConnected()) {
                    if (searchMenuItem != null) {
                        searchQuery = "";
                        searchMenuItem.collapseActionView();
                    }
                    // The search box is collapsed and its query cleared before the reload, so the
                    // new pages do not inherit an old search.
                    loadSlots(pinCode, true);
                    binding.k.clearCheck();
                } else {
                    showToast(getString(R.string.msg_no_internet));
                }
            } else {
                this.district = data.getStringExtra("district1");
                this.state = data.getStringExtra("state1");
                String id = data.getStringExtra("district_selected_id");
                if (isNetworkConnected()) {
                    if (searchMenuItem != null) {
                        searchQuery = "";
                        searchMenuItem.collapseActionView();
                    }
                    binding.k.clearCheck();
                    loadSlots(id, false);
                } else {
                    showToast(getString(R.string.msg_no_internet));
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == 121) {
            // Cancelling the picker retries device location only while no location has ever been
            // set; with an earlier location the current pages simply stay.
            if (pinCode == null && district == null) {
                getLastLocation();
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1102: {
                // On a grant of the first permission the flow restarts from getLastLocation, which
                // now passes its permission check.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getLastLocation();
                } else {
                    // On denial or an empty result array, for example when the prompt is
                    // dismissed, the user picks a location by hand and the answer comes back
                    // through onActivityResult under 121.
                    Intent i = new Intent(CowinActivity.this, CowinLocationActivity.class);
                    i.putExtra("cowin_token", getIntent().getStringExtra("cowin_token"));
                    startActivityForResult(i, 121);
                }
            }
            break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                return;
        }
    }


    // bottom-sheet click listener
    @Override
    public void onBottomItemSelected(int i, BottomSheetItemOption b, int k) {
        // Only the option at index i is marked selected; i must be a valid index into
        // filterOptions for the chosen option to show as selected.
        for (int j = 0; j < filterOptions.size(); j++) {
            if (j == i) {
                filterOptions.get(j).setSelected(true);
            } else {
                filterOptions.get(j).setSelected(false);
            }
        }
        // "all" clears the filter on every page and hides binding.o; each other known id shows
        // binding.o and passes the same id to every page. Unknown ids change the selection marks
        // only.
        switch (b.getOptionId()) {
            case "all":
                binding.o.setVisibility(View.GONE);
                // The cast holds because loadSlots only ever adds SlotListFragment instances to
                // fragments.
                for (int k1 = 0; k1 < fragments.size(); k1++) {
                    ((SlotListFragment) fragments.get(k1)).applyFilter("");
                }
                break;
            case "18":
                binding.o.setVisibility(View.VISIBLE);
                for (int k1 = 0; k1 < fragments.size(); k1++) {
                    ((SlotListFragment) fragments.get(k1)).applyFilter("18");
                }
                break;
            case "45":
                binding.o.setVisibility(View.VISIBLE);
                for (int k1 = 0; k1 < fragments.size(); k1++) {
                    ((SlotListFragment) fragments.get(k1)).applyFilter("45");
                }
                break;
            case "free":
                binding.o.setVisibility(View.VISIBLE);
                for (int k1 = 0; k1 < fragments.size(); k1++) {
                    ((SlotListFragment) fragments.get(k1)).applyFilter("free");
                }
                break;
            case "paid":
                binding.o.setVisibility(View.VISIBLE);
                for (int k1 = 0; k1 < fragments.size(); k1++) {
                    ((SlotListFragment) fragments.get(k1)).applyFilter("paid");
                }
                break;
            case "covaxin":
                binding.o.setVisibility(View.VISIBLE);
                for (int k1 = 0; k1 < fragments.size(); k1++) {
                    ((SlotListFragment) fragments.get(k1)).applyFilter("covaxin");
                }
                break;
            case "covishield":
                binding.o.setVisibility(View.VISIBLE);
                for (int k1 = 0; k1 < fragments.size(); k1++) {
                    ((SlotListFragment) fragments.get(k1)).applyFilter("covishield");
                }
                break;
            default:
                break;
        }

    }


    @Override
    public void onGetSlots(Pd pd) {
    }

    @Override
    public void onGetBeneFeciary(JSONObject jsonObject) {
        hideLoading();
        // Stored as text so it can be passed unchanged to BeneficiaryDialogFragment.newInstance.
        beneficiaryJson = jsonObject.toString();

    }

    @Override
    public void onBeneficiaryError() {
        hideLoading();
        // Clearing the stored token and mobile makes the next onSlotBook open the login dialog
        // instead of the beneficiary dialog.
        viewModel.getDataManager().writeStringPreference("cowin_token", "");
        viewModel.getDataManager().writeStringPreference("cowin_mobile", "");
        beneficiaryJson = null;
    }


    @Override
    public void onSlotBook(Center selectedCenter, Session session) {
        // The slot is saved before branching, so after a login onDialogClose can reopen the flow
        // with the same center and session.
        this.selectedCenter = selectedCenter;
        this.selectedSession = session;
        // Any non-empty stored token counts as logged in; center and session are passed to the
        // dialog as Gson JSON strings.
        if (!viewModel.getDataManager().getStringPreference("cowin_token", "").equalsIgnoreCase("")) {
            BeneficiaryDialogFragment beneficiaryDialogFragment = BeneficiaryDialogFragment.newInstance(beneficiaryJson, gson.toJson(selectedCenter), gson.toJson(session), session.getDate(), addBeneficiaryEnabled);
            beneficiaryDialogFragment.setmCowinToken("");
            // commitAllowingStateLoss lets the dialog be added even if the activity's state has
            // already been saved, at the cost of losing it on recreation.
            getSupportFragmentManager().beginTransaction().add(beneficiaryDialogFragment, "BENE").commitAllowingStateLoss();
        } else {
            CowinLoginDialogFragment cowinLoginDialogFragment = CowinLoginDialogFragment.newInstance();
            cowinLoginDialogFragment.setOnCowinLoginListener(this);
            getSupportFragmentManager().beginTransaction().add(cowinLoginDialogFragment, "COWIN_LOGIN").commitAllowingStateLoss();
        }

    }

    @Override
    public void onDialogClose() {
        // Depends on onSlotBook having run first; with selectedSession still null, getDate throws
        // a NullPointerException.
        BeneficiaryDialogFragment beneficiaryDialogFragment = BeneficiaryDialogFragment.newInstance(beneficiaryJson, gson.toJson(selectedCenter), gson.toJson(selectedSession), selectedSession.getDate(), addBeneficiaryEnabled);
        beneficiaryDialogFragment.setmCowinToken("");
        getSupportFragmentManager().beginTransaction().add(beneficiaryDialogFragment, "BENE").commitAllowingStateLoss();

    }

    @Override
    public AndroidInjector supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void openDialog(String title, String msg, String okMsg, String cancelMsg, String switchCaseKey) {
        try {
            InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(title, msg, okMsg, cancelMsg, switchCaseKey);
            infoDialogFragment.setDialogButtonClickListener(this);
            // A non-cancelable dialog forces a choice, so either onOkClick or onCancelClick always
            // follows.
            infoDialogFragment.setCancelable(false);
            infoDialogFragment.show(getSupportFragmentManager());
        } catch (Exception e) {
        }
    }

    @Override
    public void onCancelClick(String key) {
        // The key is ignored: every cancel, whichever dialog it came from, opens the manual
        // location picker under request code 121.
        final Intent i;
        i = new Intent(CowinActivity.this, CowinLocationActivity.class);
        i.putExtra("cowin_token", getIntent().getStringExtra("cowin_token"));
        startActivityForResult(i, 121);

    }

    @Override
    public void onOkClick(String key) {
        // The flag is set before the switch, so even a key other than "PERMISSION" or "LOCATION"
        // causes a location retry on the next resume.
        locationPending = true;
        switch (key) {
            case "PERMISSION":
                Intent appSettingsIntent = new Intent();
                appSettingsIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                appSettingsIntent.setData(uri);
                startActivity(appSettingsIntent);
                break;

            case "LOCATION":
                Intent viewIntent = new Intent();
                viewIntent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(viewIntent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(CowinActivity.this, "Cowin Screen");
        // Runs after returning from the settings screen opened by onOkClick; the flag is cleared
        // after the call, so the retry happens once per visit.
        if (locationPending) {
            getLastLocation();
            locationPending = false;
        }
    }

}
