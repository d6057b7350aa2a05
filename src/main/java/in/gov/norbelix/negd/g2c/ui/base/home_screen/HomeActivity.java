/*
 * Drives the signed-in home dashboard. onCreate starts each section's loading shimmer, asks the
 * view model for banners, home sections, transactions, payments and forms, attaches the injected
 * adapters to their lists and observes the view model's live lists. The view model reports back
 * through the navigator and callback interfaces this class implements, and those callbacks stop
 * shimmers and show or hide sections. Taps on services, banners, categories, transactions and bill
 * payments come back here and are routed to other screens or to view model calls. onResume
 * re-reads favorites, recents, profile state and one-shot application flags each time the screen
 * returns.
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.karumi.dexter.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsBillModel;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsBillerModel;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsCustomerModel;
import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.DynamicFormInfo;
import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.DynamicFormRequest;
import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.FormParentModel;
import in.gov.norbelix.negd.g2c.data.model.api.home.ObjDialog;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.GeneralData;
import in.gov.norbelix.negd.g2c.data.model.api.public_popup.PublicPopupInfoData;
import in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.detail.THDetailData;
import in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.detail.THDetailRequest;
import in.gov.norbelix.negd.g2c.data.model.db.BannerData;
import in.gov.norbelix.negd.g2c.data.model.db.BbpsData;
import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.data.model.db.THDbData;
import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvolinDocsViewActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.states.view.StatesActivity;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_setting.AccountSettingActivity;
import in.gov.norbelix.negd.g2c.ui.base.all_services_screen.AllServicesActivity;
import in.gov.norbelix.negd.g2c.ui.base.app_browser_screen.BrowserActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.bill_fetch_screen.BbpsBillFetchActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.biller_form_screen.BillerFormActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.search_transaction_screen.detail_screen.BbpsSearchTransactionDetailActivity;
import in.gov.norbelix.negd.g2c.ui.base.category_screen.CategoryActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.TorvoLinMainActivity;
import in.gov.norbelix.negd.g2c.ui.base.email_support.EmailSupportActivity;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.indicator_adapter.SpanningLinearLayoutManager;
import in.gov.norbelix.negd.g2c.ui.base.notification.notification_types.TypeNotificationActivity;
import in.gov.norbelix.negd.g2c.ui.base.phone_support.PhoneSupportActivity;
import in.gov.norbelix.negd.g2c.ui.base.profile_screen.ProfileScreenActivity;
import in.gov.norbelix.negd.g2c.ui.base.send_feedback.SendFeedbackActivity;
import in.gov.norbelix.negd.g2c.ui.base.settings.SettingActivity;
import in.gov.norbelix.negd.g2c.ui.base.side_menu.SideMenuActivity;
import in.gov.norbelix.negd.g2c.ui.base.trans_history_detail_screen.TransactionHistoryDetailActivity;
import in.gov.norbelix.negd.g2c.ui.base.trans_history_screen.TransactionHistoryActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import utils.AnalyticsUtils;
import app.files.DateUtils;
import utils.LanguageUtils;
import utils.LogUtils;
import utils.RotateAnimationUtils;
import utils.StateUtils;

import popup.PublicPopupDialog;

import org.json.JSONObject;

import in.gov.norbelix.negd.g2c.databinding.ActivityHomeDashboardBinding;
import dynamicform.DynamicDialogFragment;
import dynamicform.DynamicDialogListener;

import indicator.BannerItemListener;
import indicator.IndicatorAdapter;
import indicator.IndicatorItem;

import slider.SliderAdapter;
import slider.SuggestedAdapter;

import adapters.DigiFolderDocsAdapter;
import transactions.TransactionAdapter;
import transactions.ThClickListener;
import app.torvolin.handlers.DocumentListAdapter;
import services.ServiceItemListener;
import services.ServiceAdapterItem;
import payment.DbtAdapter;
import payment.DbtItemListener;
import d1.DeleteConfirmListener;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;

/**
 * Activity bound to the home dashboard layout and its view model. It is also the listener for
 * service, transaction, banner, payment and dynamic-form events, so the adapters and dialogs
 * created in onCreate all call back into this one instance.
 */
public class HomeActivity extends BaseActivity<ActivityHomeDashboardBinding, HomeViewModel> implements HomeNavigator
        , ServiceItemListener, HomeCallbacks, ThClickListener, BannerItemListener, DbtItemListener, DynamicDialogListener {

    /**
     * Set from getViewDataBinding in onCreate. Every view lookup in this class goes through it, so
     * a callback that arrived before that assignment would have no views to reach.
     */
    public ActivityHomeDashboardBinding binding;
    /**
     * Injected view model. The setNavigator(this) call in onCreate is what lets its results reach
     * the callback methods in this class.
     */
    @Inject
    public HomeViewModel viewModel;
    /**
     * Adapters are injected rather than built here. Several share the ServiceAdapterItem type, so
     * only the setAdapter calls in onCreate decide which list each one backs.
     */
    @Inject
    public ServiceAdapterItem likedServicesAdapter;
    @Inject
    public ServiceAdapterItem recentServicesAdapter;
    @Inject
    public DigiFolderDocsAdapter torvolinAdapter;
    @Inject
    public TransactionAdapter transactionAdapter;

    /**
     * A second TransactionAdapter instance kept apart from transactionAdapter, so the bill
     * transactions list can be refreshed on its own in onGetBbpsTransactionSuccess.
     */
    @Inject
    public TransactionAdapter bbpsTransactionAdapter;

    @Inject
    public DocumentListAdapter documentsAdapter;
    @Inject
    public ServiceAdapterItem bannerAdapter;
    @Inject
    public ServiceAdapterItem categoryAdapter;
    @Inject
    public ServiceAdapterItem flagshipAdapter;
    @Inject
    public ServiceAdapterItem newServicesAdapter;
    @Inject
    public ServiceAdapterItem dbtAdapter;

    /**
     * Backs the saved bill payments list. refreshPaymentData and onBbpsItemDeleteSuccess both act
     * on it to decide whether that section is shown.
     */
    @Inject
    public DbtAdapter bbpsPaymentAdapter;

    @Inject
    public ServiceAdapterItem nearbyAdapter;

    /**
     * Created in onCreate with an empty list; onSlideFinish later hands it a new list.
     */
    public IndicatorAdapter indicatorAdapter;

    public SuggestedAdapter suggestedAdapter;
    public SliderAdapter sliderAdapter;
    /**
     * Rebuilt in setProfileImageData each time a remote profile picture is loaded, with memory and
     * disc caching both turned off.
     */
    public DisplayImageOptions profileImageOptions;
    public ImageLoader imageLoader;
    public DialogListener dialogListener;
    /**
     * Mirrors the profile completeness preference and holds "true" until setProfileCompleteBar
     * reads the stored value.
     */
    public String showProfileCompleteness = "true";
    /**
     * Static, so the value read from remote config in onCreate is shared by every instance and by
     * any code that reads it statically. It stays 20 unless that key returns a value.
     */
    public static int bbpsFetchInterval = 20;
    /**
     * Raw list of DBT categories. It starts empty, is replaced by onDbtCategoriesFetch and is
     * passed whole as an intent extra in onDbtItemClick, so it has to stay an ArrayList.
     */
    public ArrayList dbtCategories;
    /**
     * Created once per activity and passed to every profile picture load in setProfileImageData.
     */
    public final ProfileImageLoadingListener imageLoadingListener = new ProfileImageLoadingListener(this);
    /**
     * Created in onCreate. onResume asks it for update info inside a try, so a failed request does
     * not interrupt resuming.
     */
    public AppUpdateManager appUpdateManager;

    /**
     * Identifier of the binding variable that the base class binds the view model to.
     */
    @Override
    public int getBindingVariable() { return 310; }

    @Override
    public HomeViewModel getViewModel() {return viewModel;}

    /**
     * Layout resource that the base class inflates for this screen.
     */
    @Override
    public int getLayoutId() { return 2131558511; }

    /**
     * Builds the whole dashboard in one pass: it starts the placeholders, sends the data requests,
     * attaches adapters and observers, applies the language, and then shows any startup dialogs.
     * The requests go out before the observers register, but LiveData hands its latest value to an
     * observer when it subscribes, so results that arrive early are still delivered.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageLoader = ImageLoader.getInstance();
        // Set before any view model call so that results sent through the navigator have a target.
        viewModel.setNavigator(this);
        binding = getViewDataBinding();
        /*InAppUpdate*/
        appUpdateManager = AppUpdateManagerFactory.create(HomeActivity.this);
        // Replaces the static fetch interval with the remote config value whenever that value is
        // not null. For example, "30" sets bbpsFetchInterval to 30.
        if (remoteConfig.getString("bbps_fetch_bill_interval") != null){
            bbpsFetchInterval = Integer.parseInt(remoteConfig.getString("bbps_fetch_bill_interval"));
        }

        // Every section starts in its loading shimmer, and the categories list stays hidden until
        // onGetCategorySuccess shows it. The matching success or empty callbacks stop each
        // shimmer. Any failure in this block is ignored, so the rest of setup still runs.
        try {
            binding.shimmerLiked.startShimmer();
            binding.shimmerSuggested.startShimmer();
            binding.shimmerRecent.startShimmer();
            binding.shimmerDocuments.startShimmer();
            binding.shimmerTransactions.startShimmer();
            binding.shimmerBbpsTransactions.startShimmer();
            binding.rvCategories.setVisibility(View.GONE);
            // isDigiShimmer starts true here; onGetDocsSuccess sets it back to false.
            viewModel.isDigiShimmer.set(true);
            binding.shimmerCategories.startShimmer();
            binding.shimmerNewServices.startShimmer();
            binding.shimmerFlagship.startShimmer();
            showDigiShimmer();
        } catch (Exception ex) {
        }
        getAndSaveLocation();
        viewModel.setContextCompat(HomeActivity.this);

        try {
            // The bill payments section loads only when the remote flag equals "1" (any case); any
            // other value hides the section. onResume repeats the same test after an MPIN has been
            // set.
            if (remoteConfig.getString("android_show_bbps_home").equalsIgnoreCase("1")) {
                viewModel.getPaymentInfo();
            } else {
                onBbpsTransactionHide();
            }

        } catch (Exception e) {

        }

        // An empty request asks the view model for the dynamic form. onGetDynamicForm shows a form
        // only when the form and its data are active.
        DynamicFormRequest dynamicFormRequest = new DynamicFormRequest();
        viewModel.getDynamicFormData(dynamicFormRequest);

        try {

            if (remoteConfig != null) {
                Gson gson = new Gson();
                // The popup settings come from remote config as JSON. A missing key yields null
                // from Gson, and the isPostLoginShow call then throws. The catch absorbs that, as
                // it does bad JSON, so no popup appears.
                PublicPopupInfoData publicPopupInfoData = gson.fromJson(remoteConfig.getString("public_info_popup_data"), PublicPopupInfoData.class);
                if (publicPopupInfoData.isPostLoginShow()) {
                    PublicPopupDialog dialog = PublicPopupDialog.newInstance(publicPopupInfoData);
                    // commitAllowingStateLoss lets the dialog be added even after the activity
                    // state has been saved, where a plain commit would throw. The dynamic form
                    // dialogs later in this class use the same tag.
                    getSupportFragmentManager().beginTransaction()
                            .add(dialog, "DYANMIC_DIALOG").commitAllowingStateLoss();
                }
            }

        } catch (Exception e) {

        }

        viewModel.getBannerData(this);
        viewModel.getHomeData(this);
        viewModel.getTransactions(this);
        viewModel.getFetchStateQualOccData(this);
        try {
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new TokenListener(this));
        } catch (IllegalStateException e) {
            // Messaging is off when the app carries no Firebase options.
            LogUtils.printStackTrace(e);
        }
        binding.rvLiked.setAdapter(likedServicesAdapter);
        binding.rvRecent.setAdapter(recentServicesAdapter);
        torvolinAdapter.setContext(this);
        binding.rvTorvolinDocs.setAdapter(torvolinAdapter);
        transactionAdapter.setThClickListener(this);
        bbpsTransactionAdapter.setThClickListener(this);
        // The documents adapter gets the view model's data manager, scheduler provider and
        // composite disposable, so any work it starts is held in the view model's disposables.
        torvolinAdapter.setDownloadDependency(viewModel.getDataManager(), viewModel.getSchedulerProvider(), viewModel.getCompositeDisposable());
        binding.rvTransactions.setAdapter(transactionAdapter);
        binding.rvBbpsTransactions.setAdapter(bbpsTransactionAdapter);
        binding.rvNewServices.setAdapter(newServicesAdapter);
        binding.rvNearby.setAdapter(nearbyAdapter);
        binding.rvDocuments.setAdapter(documentsAdapter);
        binding.rvPopular.setAdapter(bannerAdapter);
        binding.rvFlagship.setAdapter(categoryAdapter);
        binding.rvCategories.setAdapter(flagshipAdapter);
        flagshipAdapter.setIsMore(false);
        binding.rvDbt.setAdapter(dbtAdapter);
        binding.rvBbpsPayments.setAdapter(bbpsPaymentAdapter);
        bbpsPaymentAdapter.setPayClickListener(this);
        // The indicator row uses a horizontal SpanningLinearLayoutManager and starts with no
        // items; onSlideFinish later gives it a new list.
        indicatorAdapter = new IndicatorAdapter(new ArrayList<IndicatorItem>(),HomeActivity.this);
        LinearLayoutManager indicatorLayoutManager = new SpanningLinearLayoutManager(this);
        indicatorLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvIndicator.setLayoutManager(indicatorLayoutManager);
        binding.rvIndicator.setAdapter(indicatorAdapter);
        suggestedAdapter = new SuggestedAdapter(this, new ArrayList<>());
        suggestedAdapter.setServiceItemClickListener(this);
        binding.vpSuggested.setAdapter(suggestedAdapter);
        newServicesAdapter.setIsMore(false);
        newServicesAdapter.setServiceItemClickListener(this);
        flagshipAdapter.setCategoryActivityItemListener(this);
        likedServicesAdapter.setServiceItemClickListener(this);
        recentServicesAdapter.setServiceItemClickListener(this);
        bannerAdapter.setServiceItemClickListener(this);
        categoryAdapter.setServiceItemClickListener(this);
        flagshipAdapter.setServiceItemClickListener(this);
        dbtAdapter.setServiceItemClickListener(this);
        nearbyAdapter.setServiceItemClickListener(this);
        sliderAdapter = new SliderAdapter(new ArrayList<BannerData>(), HomeActivity.this);
        sliderAdapter.setServiceItemClickListener(HomeActivity.this);
        binding.bannerSlider.setSliderAdapter(sliderAdapter);
        binding.bannerSlider.setIndicatorAnimation(IndicatorAnimationType.THIN_WORM);
        // Returning false leaves every touch unconsumed, so the pager still handles its own
        // swipes.
        binding.vpSuggested.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });


        binding.vpSuggested.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        // Each LiveData gets its own ViewModelObserver. The integer passed with this activity is
        // the only thing that tells the observers apart. The values 0 to 11 are each used exactly
        // once in this block.
        viewModel.getLikedServicesMutableLiveData().observe(HomeActivity.this, new ViewModelObserver(this, 0));
        viewModel.getSuggestedServicesMutableLiveData().observe(HomeActivity.this, new ViewModelObserver(this, 3));
        viewModel.getRecentServicesMutableLiveData().observe(HomeActivity.this, new ViewModelObserver(this, 4));
        viewModel.getDocumentsMutableLiveData().observe(HomeActivity.this, new ViewModelObserver(this, 5));
        viewModel.getTransactionsMutableLiveData().observe(HomeActivity.this, new ViewModelObserver(this, 6));
        viewModel.getBbpsTransactionsMutableLiveData().observe(HomeActivity.this, new ViewModelObserver(this, 7));

        viewModel.getActionsMutableLiveData().observe(HomeActivity.this, new ViewModelObserver(this, 8));
        viewModel.getNewServicesMutableLiveData().observe(HomeActivity.this, new ViewModelObserver(this, 9));
        viewModel.getFlagshipServicesMutableLiveData().observe(HomeActivity.this, new ViewModelObserver(this, 10));
        viewModel.getCategoriesMutableLiveData().observe(HomeActivity.this, new ViewModelObserver(this, 11));
        viewModel.getDbtCcategoryMutableDataList().observe(HomeActivity.this, new ViewModelObserver(this, 1));
        viewModel.getNearbyServicesMutableLiveData().observe(HomeActivity.this, new ViewModelObserver(this, 2));
        // A saved default tab can open another screen on top of this one as soon as setup reaches
        // this point; see onOpenScreen.
        onOpenScreen();
        // HomeClickListener also takes an index per view. Indexes 0 to 9 are each used once in
        // this method.
        binding.ivSideMenu.setOnClickListener(new HomeClickListener(this, 0));

        binding.ivNotification.setOnClickListener(new HomeClickListener(this, 1));
        setProfileImageData();
        try {
            // Pick the app language code from the saved locale preference
            String languageCode = "mr";
            // The stored locale falls back to the device locale string. Matching is by substring,
            // and the first test that matches wins, so the order of the tests matters. For
            // example, "hi_IN" gives "hi". A value that matches none of the codes is used
            // unchanged as the language code.
            String defaultLocale = getResources().getConfiguration().locale.toString();
            String languageToLoad = viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, defaultLocale);
            if (languageToLoad.contains("en")) {
                languageCode = "en";
            } else if (languageToLoad.contains("hi")) {
                languageCode = "hi";
            } else if (languageToLoad.contains("as")) {
                languageCode = "as";
            } else if (languageToLoad.contains("bn")) {
                languageCode = "bn";
            } else if (languageToLoad.contains("gu")) {
                languageCode = "gu";
            } else if (languageToLoad.contains("kn")) {
                languageCode = "kn";
            } else if (languageToLoad.contains("ml")) {
                languageCode = "ml";
            } else if (languageToLoad.contains("mr")) {
                languageCode = "mr";
            } else if (languageToLoad.contains("or")) {
                languageCode = "or";
            } else if (languageToLoad.contains("pa")) {
                languageCode = "pa";
            } else if (languageToLoad.contains("ta")) {
                languageCode = "ta";
            } else if (languageToLoad.contains("te")) {
                languageCode = "te";
            } else if (languageToLoad.contains("ur")) {
                languageCode = "ur";
            } else if (languageToLoad.contains("sk")) {
                languageCode = "sk";
            } else if (languageToLoad.contains("ne")) {
                languageCode = "ne";
            } else if (languageToLoad.contains("ma")) {
                languageCode = "ma";
            } else if (languageToLoad.contains("mi")) {
                languageCode = "mi";
            } else if (languageToLoad.contains("si")) {
                languageCode = "si";
            } else if (languageToLoad.contains("sn")) {
                languageCode = "sn";
            } else if (languageToLoad.contains("ko")) {
                languageCode = "ko";
            } else if (languageToLoad.contains("ka")) {
                languageCode = "ka";
            } else if (languageToLoad.contains("dg")) {
                languageCode = "dg";
            } else if (languageToLoad.contains("bo")) {
                languageCode = "bo";
            } else {
                languageCode = defaultLocale;
            }

            // Locale.setDefault changes the default for the whole process, before LanguageUtils
            // applies the code to this activity.
            Locale myLocale = new Locale(languageCode);
            Locale.setDefault(myLocale);
            Configuration configCus = new Configuration();
            configCus.locale = myLocale;
            // The font scale follows the size preference: "small" gives 0.85, "normal" or a
            // missing value gives 1.0, and any other stored value gives 1.15.
            if ((viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_FONT_SIZE, "normal").equalsIgnoreCase("small")))
                configCus.fontScale = 0.85f;
            else if ((viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_FONT_SIZE, "normal").equalsIgnoreCase("normal")))
                configCus.fontScale = 1.0f;
            else
                configCus.fontScale = 1.15f;
            LanguageUtils.setLocale(HomeActivity.this, languageCode);

        } catch (Exception ex) {
            LogUtils.printStackTrace(ex);
        }

        updateStateLabel();

        // dbtCategories is reset to empty and handed to the view model. onResume hands it over
        // again after onDbtCategoriesFetch may have replaced it.
        dbtCategories = new ArrayList();
        viewModel.setHardDbtCoded(dbtCategories);
        binding.tvAllCategories.setOnClickListener(new HomeClickListener(this, 2));

        binding.ivShare.setOnClickListener(new HomeClickListener(this, 3));

        binding.llState.setOnClickListener(new HomeClickListener(this, 4));

        binding.btnAllServices.setOnClickListener(new HomeClickListener(this, 5));
        binding.tvAllTransactions.setOnClickListener(new HomeClickListener(this, 6));
        binding.tvAllDocuments.setOnClickListener(new HomeClickListener(this, 7));
        binding.tvEditCategories.setOnClickListener(new HomeClickListener(this, 8));

        // bringToFront moves the top bar to the end of its parent's drawing order, so sibling
        // views are drawn beneath it.
        binding.llTopBar.bringToFront();
        binding.btnTorvolinLogin.setOnClickListener(new HomeClickListener(this, 9));
        try {
            // An MPIN counts as set unless the preference is "false" or empty, and it defaults to
            // "true". When no MPIN is set, the MPIN dialog appears only if PREF_SHOW_MPIN_DIALOG
            // is "true".
            String mpinSet = viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_MPIN_SET, "true");
            if (!mpinSet.equalsIgnoreCase("false") && !mpinSet.equalsIgnoreCase("")) {
                String recoveryOption = viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_RECOVERY_OPTION_SET, "false");
                if (recoveryOption.equalsIgnoreCase("false")) {
                    String isFromLogin = getIntent().getStringExtra("fromLogin");
                    if (isFromLogin != null) {
                        isFromLogin.equalsIgnoreCase("true");
                    }
                }
            } else if (viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_SHOW_MPIN_DIALOG, "false").equalsIgnoreCase("true")) {

                // Boolean.parseBoolean treats any text other than "true" (in any case) as false.
                // So with the default "true" the dialog is mandatory, while a stored "yes" or
                // "false" makes it non-mandatory and picks the non-mandatory tag.
                boolean isNonmadatory = !Boolean.parseBoolean(viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_MPIN_DIALOG_MANDATORY, "true"));
                if (isNonmadatory)
                    StateUtils.showMPINDialog(HomeActivity.this, isNonmadatory, "nonMandatoryDialog", "", getViewModel().getDataManager(), getViewModel(), null);
                else
                    StateUtils.showMPINDialog(HomeActivity.this, isNonmadatory, "mandatoryDialog", "", getViewModel().getDataManager(), getViewModel(), null);
            }

        } catch (Exception ex) {
            LogUtils.printStackTrace(ex);
        }
        // Swipe-to-refresh goes through RefreshListener, and onHomeDataLoad turns the spinner off
        // again.
        binding.swipeRefresh.setColorSchemeResources(2131099777);
        binding.swipeRefresh.setOnRefreshListener(new RefreshListener(this));
        dialogListener=new DialogListener(this);
        FirebaseInAppMessaging.getInstance().setAutomaticDataCollectionEnabled(true);

        try {
            // The maintenance notice needs remote JSON whose maintenance_android equals "true"
            // (any case), plus a maintenance_info_message_android text. Bad JSON or a missing
            // message is caught and ignored.
            JSONObject downtimeDialog = new JSONObject(remoteConfig.getString("downtime_dialog"));
            if (downtimeDialog.has("maintenance_android") && downtimeDialog.get("maintenance_android").toString().equalsIgnoreCase("true"))
                AnalyticsUtils.showInfoDialog(HomeActivity.this, downtimeDialog.get("maintenance_info_message_android").toString());
        } catch (Exception e) {

        }

    }

    /**
     * The saved home state id picks the label: an empty id gives the generic state text, "-1"
     * gives the all-states text, and any other id is looked up as a state name. If the lookup
     * throws, the generic text is shown. This runs from onCreate and from every onResume, so the
     * label follows changes made on other screens.
     */
    public final void updateStateLabel() {
        try {
            if (viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID_HOME, "").equalsIgnoreCase(""))
                binding.tvState.setText(getString(R.string.state));
            else if (viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID_HOME, "").equalsIgnoreCase("-1"))
                binding.tvState.setText(getString(R.string.all));
            else {
                String stateName = StateUtils.getStateNameFromId(this, viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID_HOME, ""));
                binding.tvState.setText(stateName);
            }
        } catch (Exception ce) {
            binding.tvState.setText(getString(R.string.state));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 2051 is the TorvoLin login started in doTorvoLinLogin; 1 is category editing started
        // in categoryAddMoreClick. Both act only on RESULT_OK.
        if (resultCode == Activity.RESULT_OK && requestCode == 2051) {
            viewModel.doGetTorvolinIssuedDocs();
            binding.llTorvolinLogin.setVisibility(View.GONE);
            binding.rvTorvolinDocs.setVisibility(View.VISIBLE);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            viewModel.setCategories();
        } else if (resultCode == Activity.RESULT_OK && requestCode == 12) {
            // With result 12, the chosen id comes in the "data" extra, so data and that extra must
            // be present. The id is saved as the home state, the label is updated, and all
            // services open with the saved id passed as home_state_id.
            String selectedStateId = data.getStringExtra("data");
            getViewModel().getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID_HOME, selectedStateId);
            String stateName = StateUtils.getStateNameFromId(this, selectedStateId);
            if (selectedStateId.equalsIgnoreCase("-1"))
                binding.tvState.setText(getString(R.string.all));
            else binding.tvState.setText(stateName);
            Intent i = new Intent(HomeActivity.this, AllServicesActivity.class);
            i.putExtra("home_state_id", viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID_HOME, ""));
            startActivity(i);
        } else if (requestCode == 1810) {
            viewModel.getRecentViewedServices();
            recentServicesAdapter.notifyDataSetChanged();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean isNetworkAvailable() {
        return isNetworkConnected();
    }

    /**
     * Shows the completeness prompt until completeness reaches 70. A stored "85" hides it and
     * writes "false", so later calls go straight to hiding. An empty or non-numeric value stays 0
     * and keeps the prompt visible. Values from 1 to 69 keep the visibility set at the start of
     * the method.
     */
    public void setProfileCompleteBar() {

        showProfileCompleteness = viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_SHOW_PROFILE_COMPLETENESS, "true");
        if (showProfileCompleteness.equalsIgnoreCase("true")) {
            binding.tvProfileComplete.setVisibility(View.VISIBLE);
            int profCompleteness = 0;
            try {
                String profCompletenessStr = viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_PROFILE_COMPLETENESS, "");
                profCompleteness = Integer.parseInt(profCompletenessStr);
            } catch (Exception ignored) {
            }
            boolean isNotComplete = false;
            isNotComplete = showProfileCompleteness.equalsIgnoreCase("true") ? true : false;

            if (profCompleteness == 0) {
                binding.tvProfileComplete.setVisibility(View.VISIBLE);
            } else {
                if (profCompleteness >= 70) {
                    binding.tvProfileComplete.setVisibility(View.GONE);
                    viewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SHOW_PROFILE_COMPLETENESS, "false");
                }
            }
        } else {
            binding.tvProfileComplete.setVisibility(View.GONE);
        }
    }

    @Override
    public void openAllCategories() {
        AnalyticsUtils.sendClickEventAnalytics(this, null, "See All Categories Button Clicked", "clicked", "On Home Screen");
        Intent intent = new Intent(this, CategoryActivity.class);
        intent.putExtra("cat_for", "all");
        startActivity(intent);
    }

    @Override
    public void openSideMenuScreen() {
        AnalyticsUtils.sendClickEventAnalytics(this, null, "Side Menu Button Clicked", "clicked", "On Home Screen");
        startActivityForResult(new Intent(this, SideMenuActivity.class), 1213);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stay);
    }

    @Override
    public void openServiceDirectory() {
    }

    @Override
    public void openTransactionHistoryScreen() {
        AnalyticsUtils.sendClickEventAnalytics(this, null, "See All Transaction Button Clicked", "clicked", "On Home Screen");
        startActivity(new Intent(this, TransactionHistoryActivity.class));
    }

    @Override
    public void openAllServicesScreen() {
        AnalyticsUtils.sendClickEventAnalytics(this, null, "All Services Button Clicked", "clicked", "On Home Screen");
        startActivity(new Intent(this, AllServicesActivity.class));
    }

    @Override
    public void openTorvoLinDocsScreen() {
        AnalyticsUtils.sendClickEventAnalytics(this, null, "TorvoLin Button Clicked", "clicked", "On Home Screen");
        startActivity(new Intent(this, TorvolinDocsViewActivity.class));
    }


    @Override
    public void openNotificationSettingScreen() {
        AnalyticsUtils.sendClickEventAnalytics(this, null, "Notification Button Clicked", "clicked", "On Home Screen");
        startActivity(new Intent(this, TypeNotificationActivity.class));
    }

    /**
     * Posted through runOnUiThread, so the view changes run on the main thread whichever thread
     * calls this. onGetNearByServices and onMessageBoard do the same.
     */
    @Override
    public void setProfileCompleteContainer() {
        runOnUiThread(new ProfileCompleteRunnable(this));
    }

    /**
     * Started with request code 1, so that onActivityResult reloads the categories when editing
     * ends.
     */
    @Override
    public void categoryAddMoreClick() {
        AnalyticsUtils.sendClickEventAnalytics(this, null, "Category Add More Button", "clicked", "On Home Screen");
        Intent intent = new Intent(this, CategoryActivity.class);
        startActivityForResult(intent, 1);
    }

    /**
     * Many taps call showLoading before starting another screen; hiding the loader here clears it
     * once this screen is no longer visible.
     */
    @Override
    public void onStop() {
        hideLoading();
        super.onStop();
    }

    @Override
    public void onItemClick(THDbData thDbData) {
        Intent intent = new Intent(this, TransactionHistoryDetailActivity.class);
        intent.putExtra("TH_ITEM_ID", thDbData.getSdltid());
        intent.putExtra("TH_ITEM_ID2", thDbData.getUid());
        intent.putExtra("TH_ITEM_IMAGE", thDbData.getImage());
        intent.putExtra("TH_ITEM_NAME", thDbData.getServicename());
        // The formatted date is split on spaces and needs at least four parts. Parts "A B C D" are
        // rebuilt as "A B C | D".
        String[] dt = DateUtils.getDateForTH(thDbData.getTdatezone()).split(" ");
        intent.putExtra("TH_ITEM_Date", dt[0] + " " + dt[1] + " " + dt[2] + " | " + dt[3]);
        intent.putExtra("TH_ITEM_DESCP", thDbData.getDept_resp());
        startActivity(intent);
    }

    @Override
    public void onShowTorvolinLogin() {
        binding.rvTorvolinDocs.setVisibility(View.GONE);
    }

    /**
     * Started with request 2051, so on success onActivityResult loads the issued documents and
     * swaps the login prompt for the documents list.
     */
    @Override
    public void doTorvoLinLogin() {
        AnalyticsUtils.sendClickEventAnalytics(this, null, "TorvoLin Login Button Clicked", "clicked", "On Home Screen");
        Intent intent = new Intent(this, TorvoLinMainActivity.class);
        intent.putExtra("fromHomeBottom", "true");
        startActivityForResult(intent, 2051);
    }

    @Override
    public void onGetNearByServices(List<ServiceData> nearbyServices) {
        runOnUiThread(new NearbyServicesRunnable(HomeActivity.this, nearbyServices));
    }

    @Override
    public void removeNearBy() {
        binding.llNearby.setVisibility(View.GONE);
    }

    @Override
    public void onMessageBoard(ObjDialog dialog) {
        runOnUiThread(new MessageBoardRunnable(this, dialog));
    }

    @Override
    public void onLikeDislike(ServiceData serviceData) {
        AnalyticsUtils.sendClickEventAnalytics(this, null, "Like/Unlike Item Clicked", "clicked", "On Home Screen");
        // The toast follows serviceIsFav: true shows the added-to-favourites message, and false
        // shows the removed message.
        if (serviceData.serviceIsFav) {
            Toast.makeText(this, serviceData.getServiceName() + " " + getResources().getString(R.string.added_to_favourites), Toast.LENGTH_SHORT).show();
        } else
            Toast.makeText(this, serviceData.getServiceName() + " " + getResources().getString(R.string.fav_removed_success), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFoundLikedServices() {
        binding.tvNoLikedServices.setVisibility(View.GONE);
    }

    /**
     * The empty callbacks stop the shimmer and show the empty text. The matching found callbacks
     * only hide that text and leave the shimmer to onGetLikedSuccess and onGetRecentSuccess.
     */
    @Override
    public void onNoLikedServices() {
        binding.shimmerLiked.stopShimmer();
        binding.shimmerLiked.setVisibility(View.GONE);
        binding.tvNoLikedServices.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFoundRecentServices() {
        binding.tvNoRecentServices.setVisibility(View.GONE);
    }

    @Override
    public void onNoRecentServices() {
        binding.shimmerRecent.stopShimmer();
        binding.shimmerRecent.setVisibility(View.GONE);
        binding.tvNoRecentServices.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLikeUnlikeService(ServiceData serviceData, int pos, String serviceType) {
        viewModel.likeUnlikeService(serviceData, serviceType);
    }

    /**
     * If showInfoIfServicePlatformOff returns true for the item's Android platform object, the
     * click stops there. If that check throws, the click goes on. The loader shown next is cleared
     * in onStop once the next screen covers this one.
     */
    @Override
    public void onServiceItemClick(ServiceData item) {
        try {
            if (AnalyticsUtils.showInfoIfServicePlatformOff(this, AnalyticsUtils.getAndroidPlatformObject(item.getPlatforms()))) {
                return;
            }
        } catch (Exception ignored) {

        }

        showLoading();
        // BBPS URLs are tested before TorvoLin ones; everything else opens in the common web
        // view.
        if (AnalyticsUtils.checkIsBBPSUrl(item.getUrl())) {
            AnalyticsUtils.sendClickEventAnalytics(this, null, "BBPS service", "clicked", "On Home Screen");
            AnalyticsUtils.openBBPS(this, item.getServiceId(), item.getServiceName(), "notification", "", "", "", viewModel.getDataManager());
        } else if (AnalyticsUtils.checkIsTorvolinUrl(item.getUrl())) {
            AnalyticsUtils.sendClickEventAnalytics(this, null, "Torvolin service", "clicked", "On Home Screen");
            AnalyticsUtils.openTorvolin(this, item.getServiceId(), "notification", item.getServiceName(), "", "", viewModel.getDataManager());
        } else {
            // Every other service opens in the common web view, with its name, URL, id and
            // language passed as extras.
            AnalyticsUtils.sendClickEventAnalytics(this, null, "Service Clicked ## " + item.getServiceName(), "clicked", "On Home Screen");
            Intent intent = new Intent(this, CommonWebViewActivity.class);
            intent.putExtra("service_name", item.getServiceName());
            intent.putExtra("service_url", item.getUrl());
            intent.putExtra("service_id", item.getServiceId());
            intent.putExtra("service_language", item.getLang());
            startActivity(intent);

        }
    }

    @Override
    public void onGetLikedSuccess() {
        binding.shimmerLiked.stopShimmer();
        binding.shimmerLiked.setVisibility(View.GONE);
    }

    @Override
    public void onGetRecentSuccess() {
        binding.shimmerRecent.stopShimmer();
        binding.shimmerRecent.setVisibility(View.GONE);
    }

    @Override
    public void onGetDocsSuccess() {
        binding.shimmerDocuments.stopShimmer();
        binding.shimmerDocuments.setVisibility(View.GONE);
        viewModel.isDigiShimmer.set(false);
    }

    /**
     * A count of zero hides the whole transactions block. Any other count shows the block and the
     * shared header. onGetBbpsTransactionSuccess also shows that header, so it stays visible when
     * either list has data.
     */
    @Override
    public void onGetTransactionSuccess(int transacrionsCount) {
        if (transacrionsCount == 0) binding.llTransactions.setVisibility(View.GONE);
        else {
            binding.llTransactionsHeader.setVisibility(View.VISIBLE);
            binding.llTransactions.setVisibility(View.VISIBLE);
        }
        binding.shimmerTransactions.stopShimmer();
        binding.shimmerTransactions.setVisibility(View.GONE);
    }

    /**
     * Shows the shared header and the bill transactions block, then notifies the adapter so that
     * its current data is drawn.
     */
    @Override
    public void onGetBbpsTransactionSuccess() {
        binding.llTransactionsHeader.setVisibility(View.VISIBLE);

        binding.llBbpsTransactions.setVisibility(View.VISIBLE);
        binding.shimmerBbpsTransactions.stopShimmer();
        binding.shimmerBbpsTransactions.setVisibility(View.GONE);
        bbpsTransactionAdapter.notifyDataSetChanged();
    }

    /**
     * On a bill transactions error only that block is hidden; the shared header is left as it is.
     */
    @Override
    public void onGetBbpsTransactionError() {
        binding.shimmerBbpsTransactions.stopShimmer();
        binding.shimmerBbpsTransactions.setVisibility(View.GONE);
        binding.llBbpsTransactions.setVisibility(View.GONE);
    }

    @Override
    public void onHideSeeAllLike(boolean showSeeAll) {
        if (showSeeAll) {
            binding.tvMoreLiked.setVisibility(View.VISIBLE);
        } else {
            binding.tvMoreLiked.setVisibility(View.GONE);
        }
    }

    /**
     * With no flagship services, both the shimmer and the whole flagship block are removed, not
     * just the list.
     */
    @Override
    public void onNoFlagship() {
        binding.shimmerFlagship.stopShimmer();
        binding.shimmerFlagship.setVisibility(View.GONE);
        binding.llFlagship.setVisibility(View.GONE);
    }

    @Override
    public void onGetFlagshipSuccess() {
        binding.llFlagship.setVisibility(View.VISIBLE);
        binding.shimmerFlagship.stopShimmer();
        binding.shimmerFlagship.setVisibility(View.GONE);
    }

    @Override
    public void onGetCategorySuccess() {
        binding.rvCategories.setVisibility(View.VISIBLE);
        binding.shimmerCategories.stopShimmer();
        binding.shimmerCategories.setVisibility(View.GONE);
    }

    @Override
    public void onGetNewSuccess() {
        binding.shimmerNewServices.stopShimmer();
        binding.shimmerNewServices.setVisibility(View.GONE);
        binding.llNewServices.setVisibility(View.VISIBLE);
    }

    /**
     * With no new services, the whole new services block is hidden along with its shimmer.
     */
    @Override
    public void onEmptyNewServices() {
        binding.shimmerNewServices.stopShimmer();
        binding.shimmerNewServices.setVisibility(View.GONE);
        binding.llNewServices.setVisibility(View.GONE);
    }

    /**
     * Nothing is shown unless the form model, its data and the data's active flag are all present.
     * Inactive entries are dropped by swapping in a filtered copy: three entries with the second
     * one inactive leave two. A list where every entry is inactive still produces a dialog, just
     * with no entries.
     */
    @Override
    public void onGetDynamicForm(FormParentModel formModel) {
        if (formModel != null && formModel.getFormData() != null && formModel.getFormData().isActive()) {
            ArrayList<DynamicFormInfo> activeFormList = new ArrayList<>();
            for (int i = 0; i < formModel.getFormData().getDynamicFormInfoList().size(); i++) {
                if (formModel.getFormData().getDynamicFormInfoList().get(i).isActive()) {
                    activeFormList.add(formModel.getFormData().getDynamicFormInfoList().get(i));
                }
            }
            formModel.getFormData().setDynamicFormInfoList(activeFormList);

            DynamicDialogFragment dialog = DynamicDialogFragment.getInstance(formModel);
            // This activity becomes the dialog's dismiss listener, so resetDialog can be reached
            // from the dialog.
            dialog.setOnDynamicDialogDismissListener(this);
            getSupportFragmentManager().beginTransaction()
                    .add(dialog, "DYANMIC_DIALOG").commitAllowingStateLoss();
        }
    }

    @Override
    public void onDbtCategoriesFetch(List<CategoryData> dataList) {
        // A new ArrayList holding the fetched items is created on each call, so later additions to
        // or removals from dataList do not show up in dbtCategories.
        dbtCategories = new ArrayList();
        dbtCategories.addAll(dataList);
    }

    @Override
    public void onDbtItemClick(CategoryData item) {
        AnalyticsUtils.sendClickEventAnalytics(this, null, "DBT category Clicked", "clicked", "On Home Screen");
        showLoading();
        Intent intent = new Intent(this, AllServicesActivity.class);
        intent.putExtra("dbt_cat_select_id", item.getCategoryId());
        intent.putExtra("dbt_cat_name", item.getCategoryName());
        // The full category list goes along with the chosen id and name, so the next screen
        // receives every DBT category and not just the one that was tapped.
        intent.putExtra("dbt_cat_list", dbtCategories);
        startActivity(intent);
    }

    @Override
    public void onCategoryItemClick(CategoryData item) {
        showLoading();
        AnalyticsUtils.sendClickEventAnalytics(this, null, "Category Item Clicked", "clicked", "On Home Screen");
        Intent intent = new Intent(this, AllServicesActivity.class);
        intent.putExtra("cat_select_id", item.getCategoryId());
        startActivity(intent);
    }

    /**
     * Flagship chips open all services filtered by the chip's category, using the same
     * cat_select_id extra that category items use.
     */
    @Override
    public void onFlagshipChipClick(ServiceData item) {
        showLoading();
        AnalyticsUtils.sendClickEventAnalytics(this, null, "Flgship chip category Clicked", "clicked", "On Home Screen");
        Intent intent = new Intent(this, AllServicesActivity.class);
        intent.putExtra("cat_select_id", item.getCategoryId());
        startActivity(intent);
    }

    @Override
    public void onShareClick() {
        AnalyticsUtils.sendClickEventAnalytics(this, null, "Share Button Clicked", "clicked", "On Home Screen");
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The share text comes from PREF_APP_SHARE_TEXT, with the default share string as the
        // fallback.
        sendIntent.putExtra(Intent.EXTRA_TEXT, viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_APP_SHARE_TEXT, getResources().getString(R.string.default_share_txt)));
        sendIntent.setType("text/plain");
        try {
            // The share analytics event is sent before the share is started, so it is logged even
            // when no app can take the share and the toast is shown instead.
            AnalyticsUtils.sendShareEventAnalytics(HomeActivity.this);
            startActivity(sendIntent);
        } catch (ActivityNotFoundException ex) {
            LogUtils.printStackTrace(ex);
            Toast.makeText(this, getResources().getString(R.string.no_app_found), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onSuggestedName(String name) {
        binding.tvSuggestedName.setText(name);
    }

    @Override
    public void onHomeDataLoad() {
        binding.swipeRefresh.setRefreshing(false);
    }

    /**
     * Both outcomes stop the suggested shimmer; only the not-found case also hides the whole
     * suggested section. isFound is unboxed, so a null Boolean would throw.
     */
    @Override
    public void onSuggestedServicesFound(Boolean isFound) {
        if (isFound) {
            binding.shimmerSuggested.stopShimmer();
            binding.shimmerSuggested.setVisibility(View.GONE);
        } else {
            binding.shimmerSuggested.stopShimmer();
            binding.shimmerSuggested.setVisibility(View.GONE);
            binding.llSuggested.setVisibility(View.GONE);

        }

    }

    /**
     * Swaps the static refresh icon for a rotating one. stopAnimation undoes this in reverse,
     * clearing the animation before hiding the rotating view.
     */
    @Override
    public void startAnimation() {
        binding.ivRefresh.setVisibility(View.GONE);
        binding.ivRefreshing.setVisibility(View.VISIBLE);
        RotateAnimation rotateAnimation = RotateAnimationUtils.getRotateAnimation();
        binding.ivRefreshing.startAnimation(rotateAnimation);
    }

    @Override
    public void stopAnimation() {
        binding.ivRefreshing.clearAnimation();
        binding.ivRefreshing.setVisibility(View.GONE);
        binding.ivRefresh.setVisibility(View.VISIBLE);

    }

    @Override
    public void onPageChange(int position) {
        binding.vpSuggested.setCurrentItem(position);
    }

    @Override
    public void showDigiDocs() {
        // The four TorvoLin flags are kept mutually exclusive. With no documents, all four are
        // off and the empty view E is shown instead.
        if (viewModel.documentDataObservableArrayList.size() == 0) {
            viewModel.showDigiShimmer.set(false);
            viewModel.showDigiDocs.set(false);
            viewModel.showDigiFetch.set(false);
            viewModel.showDigiLogin.set(false);
            binding.tvNoDocuments.setVisibility(View.VISIBLE);
        } else {
            viewModel.showDigiShimmer.set(false);
            viewModel.showDigiDocs.set(true);
            viewModel.showDigiFetch.set(false);
            viewModel.showDigiLogin.set(false);
            binding.tvNoDocuments.setVisibility(View.GONE);
        }


    }

    /**
     * Sets the same four TorvoLin flags as showDigiDocs, with only the login flag on. Each of
     * these methods sets all four flags, so no earlier state carries over.
     */
    @Override
    public void showDigiLogin() {
        viewModel.showDigiShimmer.set(false);
        viewModel.showDigiDocs.set(false);
        viewModel.showDigiFetch.set(false);
        viewModel.showDigiLogin.set(true);
        binding.tvNoDocuments.setVisibility(View.GONE);

    }

    @Override
    public void showDigiFetch() {
        viewModel.showDigiShimmer.set(false);
        viewModel.showDigiDocs.set(false);
        viewModel.showDigiFetch.set(true);
        viewModel.showDigiLogin.set(false);
        binding.tvNoDocuments.setVisibility(View.GONE);

    }

    /**
     * Not part of any interface. onCreate calls it so the documents area opens in its loading
     * state.
     */
    public void showDigiShimmer() {
        viewModel.showDigiShimmer.set(true);
        viewModel.showDigiDocs.set(false);
        viewModel.showDigiFetch.set(false);
        viewModel.showDigiLogin.set(false);
        binding.tvNoDocuments.setVisibility(View.GONE);

    }

    /**
     * onRestart runs only when the activity returns from being stopped. The profile picture is
     * reloaded on each return, while onCreate covers the first start.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        setProfileImageData();
    }

    /**
     * Reloads the profile prompt, the DBT list, the TorvoLin login state, favorites and recents
     * every time the screen comes back.
     */
    @Override
    public void onResume() {
        try {
            setProfileCompleteBar();
            viewModel.setHardDbtCoded(dbtCategories);

        } catch (Exception ignored) {
        }
        viewModel.checkTorvoLinLogin();
        viewModel.getFavoriteServices();
        viewModel.getRecentViewedServices();


        // The two static flags on the application class are reset to false as soon as they are
        // seen, so each true value triggers its reload only once.
        if (UmangApplication.isLoginPerformed) {
            UmangApplication.isLoginPerformed = false;
            viewModel.doGetTorvolinIssuedDocs();
        }
        AnalyticsUtils.sendScreenNameAnalytics(this, "Home Screen");

        if (UmangApplication.isMpinSet) {
            UmangApplication.isMpinSet = false;
            // Same flag test as in onCreate: "1" loads the payment info, and any other value hides
            // the payments section.
            if (remoteConfig.getString("android_show_bbps_home").equalsIgnoreCase("1")) {
                viewModel.getPaymentInfo();
            } else {
                onBbpsTransactionHide();
            }

        }
        updateStateLabel();
        viewModel.setIsNewNotification();
        super.onResume();
        FirebaseAnalytics.getInstance(this).logEvent("main_activity_ready", null);
        FirebaseInAppMessaging.getInstance().triggerEvent("main_activity_ready");
        try {
            // The app update info is delivered to DeleteConfirmListener with index 19 on success.
            // Failures to make the request are ignored.
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new DeleteConfirmListener(this,19));
        } catch (Exception ignored) {
        }

    }


    /**
     * Three cases. With a saved local image URI, the user's picture is loaded if it is non-empty,
     * using one drawable for loading, empty and failure. Without that URI, gender "M", "F" or "T"
     * picks a drawable, and any other gender leaves the current image. With no user data or
     * gender, the default drawable is set. The loader is hidden at the end whichever case applies.
     */
    public void setProfileImageData(){

        if (!viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_LOCAL_IMG_URI, "").isEmpty()) {
            if (getUserData() != null && !getUserData().getPic().isEmpty()) {
                profileImageOptions = new DisplayImageOptions.Builder()
                        .showImageOnLoading(2131231705)
                        .showImageForEmptyUri(2131231705)
                        .showImageOnFail(2131231705)
                        .cacheInMemory(false)
                        .cacheOnDisc(false)
                        .bitmapConfig(Bitmap.Config.RGB_565)
                        .build();
                imageLoader.displayImage(getUserData().getPic(), binding.ivProfile, profileImageOptions, imageLoadingListener);
            }
        } else if (getUserData() != null && getUserData().getGndr() != null) {
            if (getUserData().getGndr().equalsIgnoreCase("M")) {
                binding.ivProfile.setImageDrawable(AnalyticsUtils.getDrawable(this, 2131231615));
            } else if (getUserData().getGndr().equalsIgnoreCase("F")) {
                binding.ivProfile.setImageDrawable(AnalyticsUtils.getDrawable(this, 2131231485));
            } else {
                if (getUserData().getGndr().equalsIgnoreCase("T")) {
                    binding.ivProfile.setImageDrawable(AnalyticsUtils.getDrawable(this, 2131231838));
                }
            }
        } else {
            binding.ivProfile.setImageDrawable(AnalyticsUtils.getDrawable(this, 2131231705));
        }
        hideLoading();
    }

    /**
     * Parses the encrypted user info preference into GeneralData on every call. Gson returns null
     * for the empty default, which is why callers check for null first.
     */
    public GeneralData getUserData() {
        Gson gson = new Gson();
        String json = viewModel.getDataManager().getEncryptedStringPreference(AppPreferencesHelper.PREF_USER_INFO_JSON, "");
        return gson.fromJson(json, GeneralData.class);
    }

    @Override
    public void onFetchSuccess() {
    }

    @Override
    public void onFetchError(String errMsg) {
        hideLoading();
        // A null message falls back to the generic try-again text.
        if (errMsg == null)
            AnalyticsUtils.showInfoDialog(this, getString(R.string.oops_try_after_some_time));
        else AnalyticsUtils.showInfoDialog(this, errMsg);
    }

    @Override
    public void onShowSlider(List<BannerData> arrayList) {
        // Banners are added to the slider adapter, which was created empty in onCreate.
        sliderAdapter.addData(arrayList);

    }

    /**
     * Returns the suggested pager to its first page and empties the indicator row. The old views
     * are removed before the adapter is given a new, empty list.
     */
    @Override
    public void onSlideFinish() {
        ArrayList<IndicatorItem> itemDataList = new ArrayList<>();
        binding.vpSuggested.setCurrentItem(0);
        binding.rvIndicator.removeAllViews();
        indicatorAdapter.addIndicator(itemDataList);
    }

    @Override
    public void onShowLoader() {
        showLoading();
    }

    @Override
    public void onHideLoader() {
        hideLoading();
    }

    /**
     * Banners with the action type "noAction" do nothing and show no loader. Every other action
     * type builds an intent, which is started at the end if one was set. Links open through
     * ACTION_VIEW, several actions reopen this activity with an extra, and openAppWithScreen maps
     * the URL text to a settings, support, feedback or profile screen. Any exception hides the
     * loader instead.
     */
    @Override
    public void onBannerItemClick(BannerData bannerItem) {
        if ((bannerItem.actionType.equalsIgnoreCase("noAction"))) return;
        showLoading();
        Intent intent = null;
        AnalyticsUtils.sendClickEventAnalytics(this, null, "Banner Item Clicked", "clicked", "On Home Screen");
        try {
            String actionType = bannerItem.getActionType();
            String serviceURL = bannerItem.getActionUrl();
            if (actionType.equalsIgnoreCase("youtube")) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(serviceURL));
            } else if (actionType.equalsIgnoreCase("openAppWithDialog")) {
                intent = new Intent(HomeActivity.this, HomeActivity.class);
                intent.putExtra("dialogMsg", serviceURL);
                intent.putExtra("title", getString(R.string.app_name));
            } else if (actionType.equalsIgnoreCase("playstore")) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(serviceURL));
            } else if (actionType.equalsIgnoreCase("browser")) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(serviceURL));
            } else if (actionType.equalsIgnoreCase("webview")) {
                // A webview URL has the form "url|title": "a|b" opens BrowserActivity on "a"
                // titled "b". A value without "|" throws on the second part, and the catch below
                // handles it.
                String[] servInfo = serviceURL.split("\\|");
                String url = servInfo[0];
                String title = servInfo[1];
                intent = new Intent(HomeActivity.this, BrowserActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("url", url);
            } else if (actionType.equalsIgnoreCase("rating")) {
                intent = new Intent(HomeActivity.this, HomeActivity.class);
                intent.putExtra("showRating", "showRating");
            } else if (actionType.equalsIgnoreCase("share")) {
                intent = new Intent(HomeActivity.this, HomeActivity.class);
                intent.putExtra("share", "share");
            } else if (actionType.equalsIgnoreCase("openAppWithTab")) {
                intent = new Intent(HomeActivity.this, HomeActivity.class);
                intent.putExtra("openAppWithTab", serviceURL);
            } else if (actionType.equalsIgnoreCase("openAppWithScreen")) {
                // A screen name outside the listed ones falls back to reopening this activity.
                if (serviceURL.equalsIgnoreCase("settings")) {
                    intent = new Intent(HomeActivity.this, SettingActivity.class);
                } else if (serviceURL.equalsIgnoreCase("help")) {
                    intent = new Intent(HomeActivity.this, PhoneSupportActivity.class);
                } else if (serviceURL.equalsIgnoreCase("social")) {
                    intent = new Intent(HomeActivity.this, EmailSupportActivity.class);
                } else if (serviceURL.equalsIgnoreCase("aadhaar")) {
                    // aadhaar opens no screen
                    hideLoading();
                } else if (serviceURL.equalsIgnoreCase("feedback")) {
                    intent = new Intent(HomeActivity.this, SendFeedbackActivity.class);
                } else if (serviceURL.equalsIgnoreCase("accountsettings")) {
                    intent = new Intent(HomeActivity.this, AccountSettingActivity.class);
                } else if (serviceURL.equalsIgnoreCase("myprofile")) {
                    intent = new Intent(HomeActivity.this, ProfileScreenActivity.class);
                } else if (serviceURL.equalsIgnoreCase("myprofilegeneral")) {
                    intent = new Intent(HomeActivity.this, ProfileScreenActivity.class);
                } else {
                    intent = new Intent(HomeActivity.this, HomeActivity.class);
                }
            } else if (actionType.equalsIgnoreCase("service")) {
                // A service URL has the form "list|url|id" and needs at least three parts. Only
                // the id and the whole string reach the view model, and the id "182" is replaced
                // by "179" before that.
                String[] services = serviceURL.split("\\|");
                String serviceList = services[0];
                String serviceUrl = services[1];
                String serviceId = services[2];
                String serviceid_finalversion = null;

                if (serviceId.equalsIgnoreCase("182")) serviceId = "179";
                serviceid_finalversion = serviceId;
                viewModel.getServiceData(serviceid_finalversion, serviceURL);
            } else {
                intent = new Intent(HomeActivity.this, HomeActivity.class);
            }
            // Branches that leave intent null, such as "service" and "aadhaar", start nothing
            // here; for "service" the view model lookup takes over.
            if (intent != null) startActivity(intent);
        } catch (Exception e) {
            hideLoading();
        }

    }

    @Override
    public void onBannerService(ServiceData serviceData, String serviceURL) {
        Intent i = null;
        // Takes a "list|name|id" string. The first part is the service URL, the second is an
        // optional display name that overrides the service's own, and the third is the id. For
        // example, "U|N|7" opens service 7 at U with the name N. An empty id reopens this activity
        // instead.
        String[] serviceInfo = serviceURL.split("\\|");
        String serviceList = serviceInfo[0];
        String serName = serviceInfo[1];
        String serId = serviceInfo[2];
        if (serId != null && !serId.equalsIgnoreCase("")) {
            String serviceImage = null, serviceName = null;
            if (serviceData != null) {
                serviceImage = serviceData.getImage();
                serviceName = serviceData.getServiceName();
            } else serviceName = getResources().getString(R.string.app_name);
            if (serName != null && !serName.equalsIgnoreCase(""))
                serviceName = serName;
            // TorvoLin is tested before BBPS here, the reverse of onServiceItemClick. Both
            // helpers launch their own screens, so i stays null for them.
            if (AnalyticsUtils.checkIsTorvolinUrl(serviceList)) {
                AnalyticsUtils.openTorvolin(this, serId, "notification", serviceName, "", "", viewModel.getDataManager());
            } else if (AnalyticsUtils.checkIsBBPSUrl(serviceList)) {
                AnalyticsUtils.openBBPS(this, serId, serviceName, "notification", "", "", "", viewModel.getDataManager());
            } else {
                i = new Intent(HomeActivity.this, CommonWebViewActivity.class);
                i.putExtra("fromNotif", "fromNotif");
                i.putExtra("service_name", serviceName);
                i.putExtra("service_url", serviceList);
                i.putExtra("service_language", serviceData != null ? serviceData.getLang() : null);
                i.putExtra("service_id", serId);
                i.putExtra("source_tab", "notification");
                i.putExtra("source_section", "");
                i.putExtra("source_state", "");
                i.putExtra("source_banner", "");
            }
        } else
            i = new Intent(HomeActivity.this, HomeActivity.class);
        // TorvoLin and BBPS services are opened by the helpers above
        if (i != null) startActivity(i);
    }

    /**
     * Stops when the remote flag is "0". Unlike onCreate, which needs "1" to show the section,
     * this method stops only on "0". "fetch" entries open the bill fetch screen with the stored
     * customer JSON and the payment id. Any other type opens the biller form, with the biller
     * model taken from the stored biller JSON plus the customer model. Parse errors are caught, so
     * a record that fails to parse opens nothing.
     */
    @Override
    public void onBbpsPay(BbpsData bbpsDbData) {
        try {
            if (remoteConfig.getString("android_show_bbps_home").equalsIgnoreCase("0")) {
                return;
            }

            if (bbpsDbData.getPaymentType().equalsIgnoreCase("fetch")) {
                Intent intent = new Intent(this, BbpsBillFetchActivity.class);
                Gson gson = new Gson();
                BbpsCustomerModel customerModel = gson.fromJson(bbpsDbData.getPayment_data(), BbpsCustomerModel.class);
                intent.putExtra("customer_model", customerModel);
                intent.putExtra("paymentId", bbpsDbData.getId());
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, BillerFormActivity.class);
                Gson gson = new Gson();
                BbpsBillerModel bbpsBillerModel = gson.fromJson(bbpsDbData.getBillerdata(), BbpsBillModel.class).getBbpsBillModel();
                BbpsCustomerModel customerModel = gson.fromJson(bbpsDbData.getPayment_data(), BbpsCustomerModel.class);
                intent.putExtra("biller_model",
                        bbpsBillerModel);
                intent.putExtra("customer_model",
                        customerModel);
                startActivity(intent);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onBbpsItemDeleteSuccess() {
        try {
            // Checks the adapter's paymentList size; when it is zero, the payments section is
            // hidden.
            if (bbpsPaymentAdapter.paymentList.size() == 0) binding.llBbpsPayments.setVisibility(View.GONE);
        } catch (Exception exp) {
        }
    }

    @Override
    public void onBbpsTransactionHide() {
        binding.llBbpsPayments.setVisibility(View.GONE);
    }

    @Override
    public void onBbpsSectionDelete(String id) {
        viewModel.deleteBbpsDataWithId(id);
    }

    @Override
    public void onTransactionDetaile2(THDetailData thDetailData) {
        // Hides the loader that onItemClick2 showed before opening the detail screen.
        hideLoading();
        Intent intent = new Intent(HomeActivity.this, BbpsSearchTransactionDetailActivity.class);
        intent.putExtra("transaction_param_list", thDetailData);
        startActivity(intent);

    }

    /**
     * A saved default tab opens its screen on top of the dashboard at startup. "digi", "state" and
     * "allservices" each map to one screen, and an empty or any other value leaves the dashboard
     * in front.
     */
    public void onOpenScreen() {
        String tabSelected = viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_DEFAULT_TAB, "");
        switch (tabSelected) {
            case "digi": {
                startActivity(new Intent(this, TorvoLinMainActivity.class));
                break;
            }
            case "state": {
                startActivity(new Intent(this, StatesActivity.class));
                break;
            }
            case "allservices": {
                startActivity(new Intent(this, AllServicesActivity.class));
                break;
            }
        }
    }

    /**
     * Builds a detail request from the item's id. Without a connection only a toast appears. With
     * one, the loader is shown, and onTransactionDetaile2 hides it when it opens the detail
     * screen.
     */
    @Override
    public void onItemClick2(THDbData list) {
        THDetailRequest request = new THDetailRequest();
        request.init(this, viewModel.getDataManager());
        request.setSdltid(list.getSdltid());
        if (isNetworkConnected()) {
            showLoading();
            viewModel.getTransactionDetail(request, this);
        } else {
            showToast(getString(R.string.please_check_internet_connection));
        }
    }

    /**
     * Adds a new form dialog for the given model with the chip set, using the same tag and
     * state-loss-tolerant commit as onGetDynamicForm.
     */
    @Override
    public void resetDialog(int chip, FormParentModel formModel) {
        DynamicDialogFragment dialog = DynamicDialogFragment.getInstance(formModel);
        dialog.setOnDynamicDialogDismissListener(this);
        dialog.setChip(chip);
        getSupportFragmentManager().beginTransaction()
                .add(dialog, "DYANMIC_DIALOG").commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
    }

    @Override
    public void onBillFetchLocal(JSONObject jsonObject, JSONObject billerObj, String fetchTime, String billerId, String paymentId) {
        // The Local callback variants forward to the public methods, so both paths share one
        // implementation.
        onBillFetch(jsonObject, billerObj, fetchTime, billerId, paymentId);
    }

    public void onBillFetch(JSONObject jsonObject, JSONObject billerObj, String fetchTime, String billerId, String paymentId) {
        // Only a non-empty payment id is checked. The bill and biller JSON objects are passed to
        // the view model as strings.
        if (paymentId != null && paymentId.length() > 0) {
            viewModel.checkPaymentIdExist(paymentId, billerObj.toString(), jsonObject.toString(), billerId, fetchTime);
        }
    }


    @Override
    public void onPaymentUpdate(boolean isSourceBiller, String amount, String message, String transactionId, String paymentId, String dueDate) {

        // Skipped when the remote flag is "0". Only updates from the biller source are saved, with
        // the final flag set to true, and getPaymentInfo then reloads the list. Updates from other
        // sources change nothing.
        if (remoteConfig.getString("android_show_bbps_home").equalsIgnoreCase("0")) {
            return;
        }

        if (isSourceBiller) {
            viewModel.savePaymentInfo(amount, message, transactionId, dueDate, paymentId, true);
            viewModel.getPaymentInfo();
        }
    }

    public void onBillAlreadyPaid(String paymentId) {
        try {
            // Marks the payment as paid in the view model; any exception is caught and ignored.
            viewModel.updateBbpsPayment(paymentId, true);
        } catch (Exception r) {

        }
    }

    @Override
    public void onBillAlreadyPaidLocal(String paymentId) {
        onBillAlreadyPaid(paymentId);
    }

    @Override
    public void refreshPaymentData(List<BbpsData> paymentList) {
        // The section is hidden first and shown only if some entry is a "quick" payment or an
        // unpaid "fetch" one. The scan stops at the first such entry, and the adapter then gets
        // the whole list, paid entries included. For example, a paid fetch entry followed by a
        // quick one shows both, while a single paid fetch entry leaves the section hidden and the
        // adapter unchanged.
        binding.llBbpsPayments.setVisibility(View.GONE);
        for (int i = 0; i < paymentList.size(); i++) {
            if (paymentList.get(i).getPaymentType().equalsIgnoreCase("quick")) {
                bbpsPaymentAdapter.refreshPaymentData(paymentList);
                binding.llBbpsPayments.setVisibility(View.VISIBLE);
                break;
            } else if (paymentList.get(i).getPaymentType().equalsIgnoreCase("fetch")) {
                if (!paymentList.get(i).getPaymentDone()) {
                    bbpsPaymentAdapter.refreshPaymentData(paymentList);
                    binding.llBbpsPayments.setVisibility(View.VISIBLE);
                    break;
                }

            }
        }

    }

}
