/*
 * Shows the details of one directory service and lets the user call, email, map, browse or install
 * its app. The intent extras supply most values, a local database row adds the extra websites and
 * the downloadable APK entry, and a server request for the same service id is sent last. onCreate
 * runs a fixed order: bind views, attach listeners, read extras, fill views, grey out empty
 * contact rows, then request details. Click handling lives in separate listener and callback
 * classes that are built with this activity, and the public methods here (dialogs, sub-service
 * rows, package check) can be called from them.
 */
package in.soldenex.umang.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.cardview.widget.CardView;
import androidx.appcompat.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.content.ContextCompat;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import in.gov.norbelix.negd.g2c.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import app.shared.core.listeners.AppBarOffsetListener;
import app.shared.core.listeners.CallClickListener;
import app.shared.core.listeners.ClickableLayoutListener;
import app.shared.core.listeners.DescriptionLayoutListener;
import app.shared.core.listeners.DownloadApkClickListener;
import app.shared.core.listeners.EmailClickListener;
import app.shared.core.listeners.MapClickListener;
import app.shared.core.listeners.MoreClickListener;
import app.shared.core.listeners.NativeAppClickListener;
import app.shared.core.listeners.OtherWebsiteClickListener;
import app.shared.core.listeners.PhoneNumberClickListener;
import app.shared.core.listeners.ServiceDetailsCallback;
import app.shared.core.listeners.ServiceImageCallback;
import app.shared.core.listeners.ShowDescriptionRunnable;
import app.shared.core.listeners.SubServiceImageCallback;
import app.shared.core.listeners.SubServiceOpenListener;
import app.shared.core.listeners.VisitServiceClickListener;
import app.shared.core.listeners.WebsiteClickListener;

import app.shared.core.model.ContactItem;
import app.core.common.model.ServiceItem3;
import app.shared.core.model.SubServiceModel;
import app.shared.core.model.UserProfile;

import app.shared.core.db.DatabaseHelper;

import app.shared.core.network.ApiRequestTask;

import app.shared.core.util.AppUtils;
import app.shared.core.util.ErrorLogger;
import app.shared.core.util.PrefManager;
import app.shared.core.util.UserSession;
import utils.StateUtils;

import common.view.ui.helpers.UiHelper;

import org.json.JSONObject;

/**
 * Activity screen whose public fields hold both the bound views and the service values read from
 * the intent, so any object handed this activity can reach them.
 */
public class ServiceDirectoryInfoActivity extends BaseActivity {


    /**
     * ImageLoader.getInstance() returns one shared loader, so both fields point to the same
     * object; only the two option sets are kept apart.
     */
    public ImageLoader imageLoader, subServiceImageLoader;
    public DisplayImageOptions options, subserviceOptions;
    /**
     * String fields start as empty strings, and the checks in this class treat an empty string as
     * "not provided".
     */
    public String serviceName = "", TAG = "ServiceDirInfor", serviceImageUrl = "", description = "";

    public Toolbar toolbar;
    public LinearLayout progressLayout,clickableLayout,websiteLayout, emailLayout, mapLayout, callLayout, labelLayout,linksLayout,nativeAppLayout,apkLayout, addressLayout, workingLayout;

    public ScrollView scrollView;
    public ImageView moreButton, serviceImage, installIcon,googlePlayIcon, closeButton;
    public TextView descriptionText, visitServiceText, addressText, workingHoursText,downloadApkText,openAppText,
            installStatusText, appNameText, apkNameText, titleText, subtitleText,serviceInitialText;
    public CardView retryCard,  subServiceCard,descriptionCard;
    public LinearLayout otherWebsiteLayout;
    public ViewGroup linksContainer,subServicesContainer;

    /**
     * Index into colorPallete for the initial-letter badge, read from the COLOR_CODE extra with 0
     * as the default.
     */
    public int colorCode = 0;
    /**
     * Filled by loadExtras from intent extras; an empty value disables or hides the matching row
     * in onCreate or populateViews.
     */
    public String serviceId = "", phone = "", latitude = "", longitude = "", otherInfo = "", website = "", email = "", address="", workingHours="", nativeAppPackage="", appName ="",  stateId = "";
    /**
     * otherWebsites and nativeApkInfo come from the database row, and apkName and apkUrl are the
     * two halves of nativeApkInfo.
     */
    public String otherWebsites = "",nativeApkInfo = "", apkName = "", apkUrl = "";
    public String categories = "", otherStates = "", serviceType = "", serviceUrl = "";
    public AppBarLayout appBarLayout;
    public PrefManager prefs;// shared preference class
    public DatabaseHelper serviceDatabase;
    public View root_view;
    public TextView toolbar_title;
    public RelativeLayout serviceImageLay;
    /**
     * Twenty-six colour resources, used by COLOR_CODE for the service badge and by a random index
     * for each sub-service badge.
     */
    public int [] colorPallete = new int [] {R.color.a,R.color.b,R.color.c,R.color.d,R.color.e,
            R.color.f,R.color.g,R.color.h,R.color.i,R.color.j,R.color.k,R.color.l,R.color.m,
            R.color.n,R.color.o,R.color.p,R.color.q,R.color.r,R.color.s,R.color.t,R.color.u,
            R.color.v,R.color.w,R.color.x,R.color.y,R.color.z};


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The helper sets the layout and returns the toolbar view, which is then set up with a
        // home arrow.
        toolbar = (Toolbar) UiHelper.setContentWithToolbar(this, R.layout.activity_service_directory_info, this, "Service Directory Information Screen",R.id.toolbar);
        UiHelper.setupToolbar(this, toolbar, true);
        root_view = toolbar.getRootView();
        // The title view is looked up from the root view, not the activity, and gets the service
        // name in populateViews.
        toolbar_title = (TextView) root_view.findViewById(R.id.title_text);
        prefs = new PrefManager(this);
        // The database has to be ready before loadExtras, which reads the service row from it.
        serviceDatabase = DatabaseHelper.getInstance(this);
        // bindViews must run before bindListeners, because the listeners are attached to views
        // that bindViews assigns.
        bindViews();
        bindListeners();

        // The loader and its options must exist before populateViews, which displays the service
        // image with them.
        imageLoader = ImageLoader.getInstance();
        options =  UiHelper.createImageOptionsBuilder(true, true).bitmapConfig(Bitmap.Config.RGB_565).build();

        try {
            boolean showDesc = getIntent().getBooleanExtra("showDesc", false);
            if (showDesc) {
                // Posting to the scroll view queues the runnable, so it runs after onCreate
                // returns rather than while the layout is still being set up.
                scrollView.post( new ShowDescriptionRunnable(ServiceDirectoryInfoActivity.this ));

            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }

        // loadExtras must come before populateViews, since populateViews only reads the fields
        // that loadExtras fills.
        loadExtras();
        populateViews();

        // An empty phone leaves the call row visible but disabled and half transparent, so its
        // click listener does not fire.
        if(phone.trim().equalsIgnoreCase("")) {
            callLayout.setEnabled(false);
            callLayout.setAlpha(0.5f);
        } else {
            callLayout.setVisibility(View.VISIBLE);
        }

        if(email.trim().equalsIgnoreCase("")) {
            emailLayout.setEnabled(false);
            emailLayout.setAlpha(0.5f);
        } else {
            emailLayout.setVisibility(View.VISIBLE);
        }

        if(website.trim().equalsIgnoreCase("")) {
            websiteLayout.setEnabled(false);
            websiteLayout.setAlpha(0.5f);
        } else {
            websiteLayout.setVisibility(View.VISIBLE);
        }

        // The map row needs both coordinates; either one being empty disables it.
        if(latitude.trim().equalsIgnoreCase("") || longitude.trim().equalsIgnoreCase("")) {
            mapLayout.setEnabled(false);
            mapLayout.setAlpha(0.5f);
        } else {
            mapLayout.setVisibility(View.VISIBLE);
        }

        // Sent last, after serviceId has been read from the extras; the reply goes to
        // ServiceDetailsCallback.
        fetchServiceDetails(serviceId);//calling directory and service API
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        // The toolbar home arrow acts like the back button.
        if (id == android.R.id.home) {
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checked on every resume, so the status changes when the app is installed or removed
        // while this screen is in the background.
        if(isPackageInstalled(nativeAppPackage)) {
            installStatusText.setText("INSTALLED");
            googlePlayIcon.setVisibility(View.GONE);
            openAppText.setVisibility(View.VISIBLE);
            googlePlayIcon.setEnabled(false);
            googlePlayIcon.setAlpha(0.5f);
            try {
                // The installed app's own icon replaces the default image; if the package vanishes
                // between the two calls, the error is only logged.
                Drawable icon = getPackageManager().getApplicationIcon(nativeAppPackage);
                installIcon.setImageDrawable(icon);
            } catch (PackageManager.NameNotFoundException e) {
                ErrorLogger.log(e);
            }
        } else {
            // Not installed: the Play icon is shown and enabled, and the open-app text is hidden.
            installStatusText.setText("NOT INSTALLED");
            googlePlayIcon.setEnabled(true);
            googlePlayIcon.setVisibility(View.VISIBLE);
            openAppText.setVisibility(View.GONE);
        }
    }

    /**
     * This method is used to retrieve service information data from intent
     */
    private void loadExtras() {
        serviceName = UiHelper.getExtraString(this, "SERVICE_NAME");
        serviceImageUrl = UiHelper.getExtraString(this, "SERVICE_IMG");
        description = UiHelper.getExtraString(this, "SERVICE_DESCP");
        latitude = UiHelper.getExtraString(this, "SERVICE_LAT");
        longitude = UiHelper.getExtraString(this, "SERVICE_LNG");
        phone = UiHelper.getExtraString(this, "SERVICE_PHONE");
        otherInfo = UiHelper.getExtraString(this, "SERVICE_OTHER_INFO");
        serviceId = UiHelper.getExtraString(this, "SERVICE_ID");
        website = UiHelper.getExtraString(this, "SERVICE_WEBSITE");
        email = UiHelper.getExtraString(this, "SERVICE_EMAIL");
        address = UiHelper.getExtraString(this, "SERVICE_ADDRESS");
        workingHours = UiHelper.getExtraString(this, "SERVICE_WORKING_HOURS");
        nativeAppPackage = UiHelper.getExtraString(this, "SERVICE_NATIVE_APP");
        appName = UiHelper.getExtraString(this, "SERVICE_APP_NAME");
        serviceUrl = UiHelper.getExtraString(this, "SERVICE_URL");
        Bundle extras = getIntent().getExtras();
        colorCode = extras.getInt("COLOR_CODE", 0);
        categories = UiHelper.getExtraString(this, "SERVICE_CAT");
        stateId = UiHelper.getExtraString(this, "SERVICE_STATE_ID");
        otherStates = UiHelper.getExtraString(this, "SERVICE_OTHER_STATE");
        serviceType = UiHelper.getExtraString(this, "SERVICE_TYPE");

        try {
            // The database row adds fields that the intent does not carry; a missing row leaves
            // them as empty strings.
            ServiceItem3 service = serviceDatabase.getServiceById(serviceId);
            if(service != null) {

                otherWebsites = service.getOtherWebsites();
                nativeApkInfo = service.getNativeApk();
                // native APK info is stored as "name|url"
                if(!nativeApkInfo.equalsIgnoreCase("")) {
                    // For "Forms|forms.apk" the split gives apkName "Forms" and apkUrl
                    // "forms.apk"; a value with no "|" sets apkName and then throws at index 1,
                    // and the catch below logs it, leaving apkUrl empty.
                    apkName = nativeApkInfo.split("\\|")[0];
                    apkUrl = nativeApkInfo.split("\\|")[1];
                }
            }

        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }


    /**
     * This method is used to display phone dialog
     */
    public void showCallDialog() {

        Intent callIntent = null;
        // Any of the three separators opens a chooser dialog; a plain single number goes straight
        // to the dialer.
        if(phone.contains("|") || phone.contains("#") || phone.contains(",")) {
            ArrayList<ContactItem> contactItemArrayList = new ArrayList<>();
            String phone1[];
            // blocks are separated by "|", an optional title precedes "#", numbers are separated by ","
            phone1 = phone.split("\\|");

            // For "Helpline#111,222|333" the list becomes heading "Helpline", numbers 111 and 222,
            // a divider, heading "TAP A NUMBER TO CALL", number 333.
            for (int a1 = 0; a1 < phone1.length; a1++) {

                // Every block after the first is preceded by a divider entry, so there are no
                // dividers when there is only one block.
                if(a1 != 0) {
                    ContactItem item  = new ContactItem();
                    item.setType("line");
                    item.setValue("");
                    contactItemArrayList.add(item);
                }

                String [] phone2 = phone1[a1].split("#");
                if(phone2.length > 1) { // this is when a title is set for phone number block

                    ContactItem item  = new ContactItem();
                    item.setType("heading");
                    item.setValue(phone2[0]);
                    contactItemArrayList.add(item);

                }  else { // this is when no title is set for phone number block

                    ContactItem item  = new ContactItem();
                    item.setType("heading");
                    item.setValue("TAP A NUMBER TO CALL");
                    contactItemArrayList.add(item);

                }

                // With a title the numbers come after "#"; without one the whole block is the
                // number list. Any text after a second "#" is ignored.
                String[] data = phone2[phone2.length > 1 ? 1 : 0].split(",");

                for (int a2 = 0; a2 < data.length; a2++) {

                    ContactItem contactItem = new ContactItem();
                    contactItem.setType("number");
                    contactItem.setValue(data[a2]);

                    contactItemArrayList.add(contactItem);

                }

            }

            /* custom dialog */
            final Dialog dialog = new Dialog(this);
            dialog.getWindow();
            // The no-title feature has to be requested before setContentView, because Android
            // rejects window features after content is added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_choose_number);
            dialog.setCancelable(true);


            ListView dialog_listView = (ListView) dialog.findViewById(R.id.listView);
            // The adapter gets the dialog, so a row's click handler can close it.
            dialog_listView.setAdapter(new PhoneNumberAdapter(contactItemArrayList, dialog));

            dialog.show();

        } else {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
            callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + phone));
            startActivity(callIntent);
        }
    }

    /**
     * This method is used to display email dialog
     */
    public void showEmailDialog() {

        Intent Email = null;

        // The same block format as the phone field: "|" between blocks, "#" after a title, ","
        // between addresses, with "Select Email" as the default heading.
        if (email.contains("|") || email.contains("#") || email.contains(",")) {
            ArrayList<ContactItem> contactItemArrayList = new ArrayList<>();
            String phone1[];
            phone1 = email.split("\\|");
            for (int a1 = 0; a1 < phone1.length; a1++) {

                if (a1 != 0) {
                    ContactItem item = new ContactItem();
                    item.setType("line");
                    item.setValue("");
                    contactItemArrayList.add(item);
                }

                String[] phone2 = phone1[a1].split("#");

                if (phone2.length > 1) { // this is when a title is set for email block
                    ContactItem item = new ContactItem();
                    item.setType("heading");
                    item.setValue(phone2[0]);
                    contactItemArrayList.add(item);
                } else { // this is when no title is set for email block
                    ContactItem item = new ContactItem();
                    item.setType("heading");
                    item.setValue("Select Email");
                    contactItemArrayList.add(item);
                }

                String[] data = phone2[phone2.length > 1 ? 1 : 0].split(",");

                for (int a2 = 0; a2 < data.length; a2++) {
                    ContactItem contactItem = new ContactItem();
                    // Entries of type "email" go through the same adapter row as phone numbers.
                    contactItem.setType("email");
                    contactItem.setValue(data[a2]);

                    contactItemArrayList.add(contactItem);
                }

            }

            /* custom dialog */
            final Dialog dialog = new Dialog(this);
            dialog.getWindow();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_choose_number);
            dialog.setCancelable(true);


            ListView dialog_listView = (ListView)dialog.findViewById(R.id.listView);
            dialog_listView.setAdapter(new PhoneNumberAdapter(contactItemArrayList, dialog));

            dialog.show();
        } else {

            // A single address is sent as the recipient extra on a mailto: SENDTO intent with an
            // empty subject.
            Email = new Intent(Intent.ACTION_SENDTO);

            Email.setData(Uri.parse("mailto:")); // only email apps should handle this

            String receipent = email;

            Email.putExtra(Intent.EXTRA_EMAIL, new String[]{receipent});

            Email.putExtra(Intent.EXTRA_SUBJECT, "");

            // If no app can handle the intent, nothing is started and the user gets no message.
            if (Email.resolveActivity(getPackageManager()) != null) {
                startActivity(Email);
            }
        }
    }

    /**
     * This method is used to handle click events
     */
    private void bindListeners() {
        // Each listener is built with the activity and set on views that bindViews already
        // assigned.
        moreButton.setOnClickListener(new MoreClickListener(this));
        mapLayout.setOnClickListener( new MapClickListener (this  ));
        websiteLayout.setOnClickListener( new WebsiteClickListener (this));
        callLayout.setOnClickListener( new CallClickListener (this));
        emailLayout.setOnClickListener( new EmailClickListener (this  ));
    }


    private void bindViews() {

        CollapsingToolbarLayout collapsingToolbar =
                (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        // The collapsing title is cleared, because the service name is shown in the separate title
        // text views.
        collapsingToolbar.setTitle("");

        subServiceImageLoader = ImageLoader.getInstance();
        subserviceOptions = UiHelper.createImageOptionsBuilder(true, true).bitmapConfig(Bitmap.Config.RGB_565).build();
        subServicesContainer = (ViewGroup) findViewById(R.id.subServicesLay);
        // Both containers are emptied here so rows are only ever added by addSubService and
        // addOtherWebsite.
        subServicesContainer.removeAllViews();

        labelLayout = (LinearLayout) findViewById(R.id.labelLayout);

        subServiceCard = (CardView) findViewById(R.id.subServiceCardView);
        retryCard = (CardView) findViewById(R.id.retryCardView);

        progressLayout = (LinearLayout) findViewById(R.id.progressLay);
        clickableLayout = (LinearLayout) findViewById(R.id.clickableLay);
        serviceImage = (ImageView) findViewById(R.id.serviceImg);
        descriptionText = ((TextView) findViewById(R.id.service_description_txt));
        moreButton = (ImageView) findViewById(R.id.tv_serviceinfo_more);
        visitServiceText = (TextView) findViewById(R.id.visit_service_txt);

        addressText = (TextView) findViewById(R.id.service_address_txt);
        workingHoursText = (TextView) findViewById(R.id.service_working_hrs_txt);
        installIcon = (ImageView) findViewById(R.id.iv_install_app_icon);
        googlePlayIcon = (ImageView) findViewById(R.id.iv_service_dirinfo_googleplay);
        openAppText = (TextView) findViewById(R.id.openAppTxt);
        downloadApkText = (TextView) findViewById(R.id.downloadApkTxt);
        titleText = (TextView) findViewById(R.id.tv_serviceinfo_title);
        scrollView = (ScrollView) findViewById(R.id.scrollView1);
        descriptionCard = (CardView) findViewById(R.id.descCardView);
        installStatusText = (TextView) findViewById(R.id.tv_dirservice_isinstall);
        appNameText = (TextView) findViewById(R.id.tv_dirservice_appname);
        apkNameText = (TextView) findViewById(R.id.tv_dirservice_apkname);
        websiteLayout = (LinearLayout) findViewById(R.id.service_info_view_website);
        linksContainer = (ViewGroup) findViewById(R.id.linksLay);
        linksContainer.removeAllViews();
        otherWebsiteLayout = (LinearLayout) findViewById(R.id.otherWebsiteLayout);
        closeButton = (ImageView) findViewById(R.id.close_service_information);
        mapLayout = (LinearLayout) findViewById(R.id.service_info_view_map);
        callLayout = (LinearLayout) findViewById(R.id.service_info_call_support);
        emailLayout = (LinearLayout) findViewById(R.id.service_info_email_support);

        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        linksLayout = (LinearLayout)findViewById(R.id.ll_service_dir_info_links);
        addressLayout = (LinearLayout)findViewById(R.id.ll_sdi_address_parent);
        workingLayout = (LinearLayout)findViewById(R.id.ll_sdi_working_parent);
        nativeAppLayout = (LinearLayout)findViewById(R.id.appLayout);
        apkLayout = (LinearLayout)findViewById(R.id.apkLayout);
        ImageView image = (ImageView)findViewById(R.id.iv_collapseing_serviceinfo);
        RelativeLayout collapseingImageLay = (RelativeLayout)findViewById(R.id.rl_collapsing_view);

        serviceImageLay = (RelativeLayout)findViewById(R.id.serviceImgLay);
        serviceInitialText = (TextView)findViewById(R.id.serviceTitleImgText);

        View nativeAppLay = findViewById(R.id.ll_nativeapp_layout);
        // The native-app row is wired here rather than in bindListeners and is only looked up
        // locally.
        nativeAppLay.setOnClickListener(new NativeAppClickListener(this));

        // The offset listener gets the collapsing image and its layout, so it can change them as
        // the app bar scrolls.
        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this,image,collapseingImageLay));

        clickableLayout.setOnClickListener(new ClickableLayoutListener(this));
    }


    /**
     * This method is used to set value on Views
     */
    private void populateViews() {
        ((GradientDrawable)serviceInitialText.getBackground()).setColor(ResourcesCompat.getColor(getResources(),colorPallete[colorCode],null));
        // The badge shows the first character of the service name over the palette colour; the
        // background must be a GradientDrawable for the cast above.
        serviceInitialText.setText(serviceName.charAt(0) +"");

        // The image is loaded in the background and ServiceImageCallback is told about the result.
        imageLoader.displayImage(serviceImageUrl, serviceImage, options, new ServiceImageCallback(this)  );

        if(workingHours==null || workingHours.isEmpty())
            workingLayout.setVisibility(View.GONE);

        // An empty address hides the row, but the text is still set below, with HTML tags parsed.
        if(address.isEmpty())
           addressLayout.setVisibility(View.GONE);

        addressText.setText(Html.fromHtml(address));
        workingHoursText.setText(workingHours);
        toolbar_title.setText(serviceName);
        titleText.setText(serviceName);
        appNameText.setText(appName);

        // The links section is hidden only when there is neither an app package nor an APK entry;
        // each sub-row is then hidden on its own.
        if((nativeAppPackage==null || nativeAppPackage.isEmpty()) && (nativeApkInfo==null || nativeApkInfo.isEmpty())) {
            linksLayout.setVisibility(View.GONE);
        }

        if((nativeAppPackage==null || nativeAppPackage.isEmpty())) {
            nativeAppLayout.setVisibility(View.GONE);
        }

        // The download listener is attached only when an APK entry exists.
        if(nativeApkInfo==null || nativeApkInfo.isEmpty()) {
            apkLayout.setVisibility(View.GONE);
        } else {
            apkNameText.setText(apkName);
            downloadApkText.setOnClickListener(new DownloadApkClickListener(this));
        }
        String s = stateId;

        ArrayList<String> stateArray = new ArrayList<>();
        labelLayout.removeAllViews();

        // Category labels are added before state labels, so they come first in the label row;
        // "Health,Tax" gives two labels.
        if(!categories.equalsIgnoreCase("")) {
            String catArray1[];
            catArray1 = categories.split(",");

            for (int a = 0; a < catArray1.length; a++) {
                addLabel(labelLayout, catArray1[a], "category");
            }
        }

        // An empty state id adds no state labels.
        if(!s.equalsIgnoreCase("")) {

            if(s.equalsIgnoreCase("99")) { // check 99 for central
                stateArray.add(getResources().getString(R.string.central));
            } else {
                String otherStates = this.otherStates;
                if (!otherStates.equalsIgnoreCase("")) {
                    // The primary state is added first, then each other state once; for stateId
                    // "5" and otherStates "7|5||9" the list becomes 5, 7, 9, since the duplicate 5
                    // and the empty entry are dropped.
                    final ArrayList<String> stateArrayTemp = new ArrayList<>();
                    stateArrayTemp.add(s);
                    String val[];
                    val = otherStates.split("\\|");
                    for (int a = 0; a < val.length; a++) {
                        if (!val[a].equalsIgnoreCase("") && !stateArrayTemp.contains(val[a])) {
                            stateArrayTemp.add(val[a]);
                        }
                    }

                    String profileState = "";

                    try {

                        UserProfile userObj = new UserSession(ServiceDirectoryInfoActivity.this).getUserProfile();
                        // A profile state of 0 or -1 counts as none and leaves profileState empty,
                        // and an empty id is never in the list.
                        if (userObj.getUserStateId() != 0 && userObj.getUserStateId() != -1)
                            profileState = userObj.getUserStateId() + "";
                        String selectedState = prefs.getString(PrefManager.SELECTED_STATE, "");

                        // the profile state and the selected state are listed first, the rest sorted by name
                        if (stateArrayTemp.contains(profileState)) {
                            // For the list 5, 7, 9, profile state 9 and selected state 7, the
                            // labels are 9, then 7, then 5, with the rest sorted by name. If both
                            // ids are the same, the first removal stops a second label.
                            stateArray.add(StateUtils.getStateNameLocalFromId(ServiceDirectoryInfoActivity.this, profileState, "en"));
                            stateArrayTemp.remove(profileState);
                        }

                        if (stateArrayTemp.contains(selectedState)) {
                            stateArray.add(StateUtils.getStateNameLocalFromId(ServiceDirectoryInfoActivity.this, selectedState, "en"));
                            stateArrayTemp.remove(selectedState);
                        }

                        // The remaining ids are turned into English state names and sorted without
                        // regard to case.
                        final ArrayList<String> stateArrayHash = new ArrayList<>();

                        for (int a = 0 ; a < stateArrayTemp.size(); a++) {
                            stateArrayHash.add( StateUtils.getStateNameLocalFromId(ServiceDirectoryInfoActivity.this, stateArrayTemp.get(a), "en"));
                        }

                        Collections.sort(stateArrayHash, String.CASE_INSENSITIVE_ORDER);
                        stateArray.addAll(stateArrayHash);


                    } catch (Exception e) {
                        // If this part fails, the labels already collected in stateArray are still
                        // shown below.
                        ErrorLogger.log(e);
                    }
                } else {
                    // With no other states, only the primary state's name is shown.
                    stateArray.add(StateUtils.getStateNameLocalFromId(ServiceDirectoryInfoActivity.this, s, "en"));
                }

            }

            // Every collected state name becomes a state-styled label after the category labels.
            for (int a = 0; a < stateArray.size(); a++) {
                addLabel(labelLayout,stateArray.get(a), "state");
            }
        }


        // fromHtml then toString removes the markup and keeps only the plain text, trimmed before
        // display.
        String text = Html.fromHtml(description).toString();
        descriptionText.setText(text.trim());

        // The layout listener is added after the text is set, so it sees the laid-out description.
        descriptionText.getViewTreeObserver().addOnGlobalLayoutListener(new DescriptionLayoutListener(this));

        // The open button is shown only when a service URL exists; its label is "OPEN " plus the
        // service name.
        if(serviceUrl.equalsIgnoreCase(""))
            visitServiceText.setVisibility(View.GONE);
       else {
            visitServiceText.setVisibility(View.VISIBLE);
            visitServiceText.setText("OPEN " + serviceName);
        }
        visitServiceText.setOnClickListener(new VisitServiceClickListener(this));

        // Other websites use "title#link" entries separated by "|".
        if(otherWebsites.equalsIgnoreCase("")) {

            otherWebsiteLayout.setVisibility(View.GONE);
        }
        else {
            otherWebsiteLayout.setVisibility(View.VISIBLE);
            try {
                String splitSite[];
                splitSite = otherWebsites.split("\\|");
                for(int a=0 ; a < splitSite.length ; a++) {
                    String val[];
                    // An entry with no "#" throws at val[1]; the catch logs it, and entries
                    // already added stay, while later entries are skipped.
                    val = splitSite[a].split("\\#");
                    addOtherWebsite(val[0], val[1]);
                }
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        }
    }

    private void addOtherWebsite(String title, String link) {
        // Inflating with attachToRoot false keeps the container's layout params, and addView below
        // is what attaches the row.
        ViewGroup holderView = (ViewGroup) LayoutInflater.from(ServiceDirectoryInfoActivity.this).inflate(R.layout.other_website_layout_item, linksContainer, false);

        LinearLayout linkLayout = (LinearLayout)holderView.findViewById(R.id.linkLayout);
        TextView titleTxt = (TextView)holderView.findViewById(R.id.linkHeadingTxt);
        TextView linkTxt = (TextView)holderView.findViewById(R.id.linkTxt);
        TextView openTxt = (TextView)holderView.findViewById(R.id.openTxt);

        titleTxt.setText(title);
        linkTxt.setText(link);

        // The whole row is clickable and its listener gets the raw link text.
        linkLayout.setOnClickListener(new OtherWebsiteClickListener(this, link));

        linksContainer.addView(holderView);
    }

    /**
     * This method is to add sub service layout dynamically
     */
    public void addSubService(final SubServiceModel subServiceModel) {

        try {

            // Each call adds one row to the sub-services container; any failure is logged and no
            // row is added.
            ViewGroup holderView = (ViewGroup) LayoutInflater.from(ServiceDirectoryInfoActivity.this).inflate(R.layout.sub_service_layout_item, subServicesContainer, false);

            ImageView subServiceImg = (ImageView) holderView.findViewById(R.id.subServiceImg);
            TextView subServiceImgTxt = (TextView) holderView.findViewById(R.id.subServiceImgTxt);
            TextView subCatTxt = (TextView) holderView.findViewById(R.id.subServiceTxt);
            TextView ratingTxt = (TextView) holderView.findViewById(R.id.ratingTxt);
            TextView descTxt = (TextView) holderView.findViewById(R.id.subServiceDescTxt);
            TextView openTxt = (TextView) holderView.findViewById(R.id.openServiceTxt);


            subCatTxt.setText(subServiceModel.getName());
            ratingTxt.setText(subServiceModel.getRating());
            descTxt.setText(subServiceModel.getDescription());

            String nme = subServiceModel.getName();
            // A name that starts with a digit is shown as "#" in the badge; any other name is
            // shown in full.
            if (nme.length() > 0 && TextUtils.isDigitsOnly(nme.substring(0, 1)))
                nme = "#";
            int size = colorPallete.length;
            Random rand = new Random();
            int min = 0, max = size;
            // nextInt(26) gives an index from 0 to 25, so the colour is random per row and differs
            // on every rebuild.
            int num = rand.nextInt(max - min) + min;
            ((GradientDrawable)  subServiceImgTxt.getBackground()).setColor(ResourcesCompat.getColor(getResources(),colorPallete[num],null));
            subServiceImgTxt.setText(nme);
            subServiceImageLoader.displayImage(subServiceModel.getImage(), subServiceImg, subserviceOptions, new SubServiceImageCallback(this, subServiceImgTxt, subServiceImg));

            // The tag holds "name|url" on the open button, which is passed to
            // SubServiceOpenListener.
            openTxt.setTag(subServiceModel.getName() + "|" + subServiceModel.getUrl());

            // With no stored token the open button is hidden; with a token it is shown only when
            // the sub-service has a URL.
            if(prefs.getString(PrefManager.KEY_TOKEN,"").isEmpty()) {
                openTxt.setVisibility(View.GONE);
            } else {
                openTxt.setVisibility(View.VISIBLE);
                if(subServiceModel.getUrl().equalsIgnoreCase(""))
                    openTxt.setVisibility(View.GONE);
            }
            openTxt.setOnClickListener(new SubServiceOpenListener(this,openTxt));
            subServicesContainer.addView(holderView);

        } catch (Exception e) {
            ErrorLogger.log(e);
        }

    }

    /**
     *
     * This method is to check whether application is installed in user's device
     *
     * @param targetPackage: Package name of app that needs to be checked
     *
     * @return boolean false if not installed otherwise true
     */
    public boolean isPackageInstalled(String targetPackage){
        // An empty or unknown package makes getApplicationInfo throw NameNotFoundException, which
        // counts as not installed.
        PackageManager pm=getPackageManager();
        try {
            pm.getApplicationInfo(targetPackage, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }


    /**
     *
     * This method returns view with source and text set for it
     */
    private void addLabel(LinearLayout linearLayout, String source, String type) {

        // Inflates one tag chip into the given layout; the type picks the background, and any type
        // other than "category" is styled as a state.
        ViewGroup holderView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.custom_category_state_item, linearLayout, false);

        TextView textView = (TextView) holderView.findViewById(R.id.labelTxt);
        textView.setText(source);

        // Both styles use white text and differ only in background; the text is shown in capitals.
        if(type.equalsIgnoreCase("category")) {
            textView.setBackgroundResource(R.drawable.rounded_tag_bg_fill);
            textView.setTextColor(ContextCompat.getColor(this, R.color.white));
        }
        else {
            textView.setBackgroundResource(R.drawable.rounded_tag_state_bg_fill);
            textView.setTextColor(ContextCompat.getColor(this, R.color.white));
        }
        textView.setAllCaps(true);

        linearLayout.addView(holderView);
    }


    /**
     * This method is used to make API call to retrieve service details
     * @param sid Services id
     */
    public void fetchServiceDetails(String sid) {

        JSONObject jsonObject = null;
        try {
            // The base request JSON gets the service id under "sid"; if building it fails, no
            // request is sent.
            jsonObject = AppUtils.getBaseRequestJson(this);
            jsonObject.put("sid",sid);
        } catch (Exception e) {
            ErrorLogger.log(e);
            jsonObject = null;
        }
        if(jsonObject!=null) {
            // The task posts the JSON to the directory-service endpoint and hands the reply to
            // ServiceDetailsCallback, which is built with this activity.
            ApiRequestTask apiRequestTask = new ApiRequestTask(new ServiceDetailsCallback(this) ,"https://app.portal.example/portal/coreapi/ws2/fdirdeptser", jsonObject, this);
            apiRequestTask.execute();
        }
    }

    /**
     * Renders the ContactItem list for the phone and email dialogs; each row is a heading, a
     * selectable value, or a divider depending on its type.
     */
    public class PhoneNumberAdapter extends BaseAdapter {

        public Dialog dialog;
        public ArrayList<ContactItem> contactItemList;

        public PhoneNumberAdapter(ArrayList<ContactItem> contactItemList, Dialog dialog){ // constructor

            this.contactItemList = contactItemList;
            this.dialog = dialog;
        }

        @Override
        public int getCount() {
            // One row per ContactItem, including headings and dividers.
            return contactItemList.size();
        }

        @Override
        public Object getItem(int position) {
            // Items are not reached through getItem; the click listener receives the adapter and
            // the row position, and contactItemList is public.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder = null;

            // Inner class, so the inflater is taken from the enclosing activity.
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // inflate a custom list item
            if (convertView == null) {
                // New rows create a ViewHolder stored as the tag, and recycled rows reuse it, so
                // findViewById runs once per row view.
                convertView = inflater.inflate(R.layout.phone_number_list_item, null);
                holder = new ViewHolder();

                holder.headingText = (TextView)convertView.findViewById(R.id.headingTxt);
                holder.phoneText = (TextView)convertView.findViewById(R.id.phoneNumberTxt);
                holder.divider = convertView.findViewById(R.id.view);

                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Each branch sets all three visibilities, so a recycled row never keeps the layout of
            // its previous type.
            if (contactItemList.get(position).getType().equalsIgnoreCase("heading")) {

                holder.headingText.setVisibility(View.VISIBLE);
                holder.phoneText.setVisibility(View.GONE);
                holder.divider.setVisibility(View.GONE);

                holder.headingText.setText(contactItemList.get(position).getValue());

            } else if(contactItemList.get(position).getType().equalsIgnoreCase("number") || contactItemList.get(position).getType().equalsIgnoreCase("email")) {

                // Number and email entries look the same, and only these rows get a click
                // listener, keyed by position.
                holder.headingText.setVisibility(View.GONE);
                holder.phoneText.setVisibility(View.VISIBLE);
                holder.divider.setVisibility(View.GONE);

                holder.phoneText.setText(contactItemList.get(position).getValue());
                holder.phoneText.setOnClickListener(new PhoneNumberClickListener(this,position));

            } else {// means line

                // Any type other than heading, number or email, such as "line", shows only the
                // divider.
                holder.headingText.setVisibility(View.GONE);
                holder.phoneText.setVisibility(View.GONE);
                holder.divider.setVisibility(View.VISIBLE);

            }



            return convertView;
        }

        /**
         * Holds the three child views of one row so they are looked up once.
         */
        private class ViewHolder {
            public TextView headingText, phoneText;
            public View divider;

        }
    }

}
