/*
 * Shows the detail page for one directory service, identified by the service_id intent extra, and
 * runs the actions on it. onCreate wires the adapters and LiveData observers, schedules the view
 * model's data requests, installs the click handlers and picks which sections are visible from
 * intent flags. Results come back through navigator callbacks: onGetServiceDataForUrl and
 * onGetServiceDirectoryData fill the serviceDirectoryData field that the action handlers read, and
 * the rating callbacks fill the star bars. Most actions first check the stored token; without one
 * they record the pending service in preferences and show the login sheet, otherwise they dial,
 * mail, map, share, open a web view, or launch or install the service's app.
 */
package in.gov.norbelix.negd.g2c.ui.base.service_directory_detail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.google.android.material.appbar.AppBarLayout;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.fetch_rating.FetchUserRatingResponse;
import in.gov.norbelix.negd.g2c.data.model.api.service_directory_subservices.SubServiceInfo;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceDirectoryData;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.category_screen.BbpsCategoryActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.complaint_status_screen.BbpsComplaintStatusActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.raise_complaint_screen.BbpsRaiseComplaintActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.search_transaction_screen.BbpsSearchTransactionActivity;

import bottomsheet.BottomItemSelectListener;
import bottomsheet.ConfirmBottomSheet;

import java.net.URI;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import utils.AnalyticsUtils;
import utils.AppLogger;
import utils.NotificationShareUtil;
import utils.StateUtils;

import in.gov.norbelix.negd.g2c.databinding.ServiceDirectoryDetailBinding;
public class ServiceDirectoryDetailActiivty extends BaseActivity<ServiceDirectoryDetailBinding, ServiceDirectoryDetailViewModel>
    implements ServiceDirectoryNavigator, BottomItemSelectListener, ServiceDirectoryCallback {

  public final String TAG = "ServiceDirectoryDetailActiivty";
  @Inject public ServiceDirectoryDetailViewModel viewModel;
  @Inject public PopularServicesAdapter popularAdapter;
  @Inject public SubServiceChipsAdapter chipsAdapter;
  public ServiceDirectoryDetailBinding binding;
  /**
   * Read from the service_id intent extra in onCreate and reused for every view model request,
   * rating submission and web view intent launched from this screen.
   */
  public String serviceId;
  /**
   * Rebuilt on every onGiveRating call, so it only holds the most recent rating sheet.
   */
  public ConfirmBottomSheet rateUsSheet;
  /**
   * Created once in onCreate so that showLoginBottomSheet can query isVisible and isAdded; it is
   * replaced by a fresh instance each time the sheet is shown.
   */
  public ConfirmBottomSheet loginSheet;
  /**
   * Stays null until one of the two data callbacks runs. Handlers that read it either return early
   * or do nothing while it is null.
   */
  public ServiceDirectoryData serviceDirectoryData;
  /**
   * Static, so it is shared by every instance of this screen. It is set only in
   * onGetServiceDataForUrl; until that runs, the login path stores whatever value an earlier
   * instance left, or null.
   */
  public static String serviceUrl;

  @Override
  public int getBindingVariable() {
    return 310;
  }

  @Override
  public int getLayoutId() {
    return R.layout.service_directory_detail;
  }

  @Override
  public ServiceDirectoryDetailViewModel getViewModel() {
    return viewModel;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = getViewDataBinding();
    // The view model must be bound and given this activity as navigator before any request is
    // scheduled below, because its results are delivered through the navigator callbacks.
    binding.setViewModel(viewModel);
    viewModel.setNavigator(this);
    this.viewModel.context = this;
    // Gives the field a non-null instance before any click handler can reach showLoginBottomSheet,
    // which dereferences it.
    if (loginSheet == null) {
      loginSheet = ConfirmBottomSheet.newInstance(getString(R.string.login_required), "Login");
      loginSheet.setOnBottomSheetItemListener(this);
    }
    getIntent().getStringExtra("for");
    binding.subServicesRecyclerView.setItemAnimator(new DefaultItemAnimator());
    // The sub-service list uses the popular adapter; the chips adapter is attached to its own list
    // only in the branches that have categories to show.
    binding.subServicesRecyclerView.setAdapter(popularAdapter);
    popularAdapter.setContext(this, getIntent().getStringExtra("service_id"));
    // Taps on a sub-service item are routed to onPopularItemClick.
    popularAdapter.setOnPopularItemClickListener(this::onPopularItemClick);
    viewModel
        .getListMutableLiveData()
        .observe(
            this,
            subServiceInfos -> {
              // A null emission is ignored; a non-null list is given to both adapters, so chips
              // and sub-service rows are fed from the same data.
              if (subServiceInfos != null) {
                chipsAdapter.addCateories(subServiceInfos);
                popularAdapter.addCateories(subServiceInfos);
              }
            });

    // Chip lists go only to the chips adapter, independently of the sub-service list above.
    viewModel
        .getListMutableLiveDataChips()
        .observe(this, chips -> chipsAdapter.addChips(chips));

    serviceId = getIntent().getStringExtra("service_id");
    // Both handlers use the current thread's looper and run after onCreate returns. The service
    // data request is posted at 400 ms and the detail request at 500 ms, so the service data call
    // is issued first. The order in which their results arrive is not fixed here.
    Handler uiHandler = new Handler(Looper.myLooper());
    uiHandler.postDelayed(() -> viewModel.getDetail(serviceId), 500L);
    Handler handler = new Handler(Looper.myLooper());
    handler.postDelayed(() -> viewModel.getServiceData(serviceId), 400L);
    // Sub-services are requested at once, but only when the device is online; offline, only a
    // toast appears and the list stays empty.
    if (isNetworkConnected()) {
      viewModel.getSubServices(serviceId);
    } else {
      showToast(getString(R.string.please_check_internet_connection));
    }
    // Opens the service website in the in-app web view. It needs no login and does nothing while
    // the data is null or the website is empty.
    binding.websiteButton.setOnClickListener(
        v -> {
          if (serviceDirectoryData != null && !serviceDirectoryData.getWebsite().equalsIgnoreCase("")) {
            // Underlines the website text as a side effect of the button tap.
            binding.websiteText.setPaintFlags(binding.websiteText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            try {
              // URI.create is only a validity check; a malformed address is logged and no web view
              // opens. The web view receives the same stripped form that was checked.
              URI.create(serviceDirectoryData.getWebsite().replaceAll(" ", "").trim());
              Intent intent =
                  utils.ScreenIntents.serviceWebView(ServiceDirectoryDetailActiivty.this);
              intent.putExtra("service_url", serviceDirectoryData.getWebsite().replaceAll(" ", "").trim());
              intent.putExtra("service_id", serviceId);
              intent.putExtra("service_name", getString(R.string.website));
              startActivity(intent);
            } catch (Exception ex) {
              AppLogger.e(ex.toString());
            }
          }
        });
    binding.callButton.setOnClickListener(
        v -> {
          // A user counts as logged out when PREF_TOKEN is missing or empty, because the
          // preference is read with a default of an empty string. The same test guards the call,
          // email, location, emergency, open and share actions.
          if (viewModel
                  .getDataManager()
                  .getStringPreference(AppPreferencesHelper.PREF_TOKEN, "")
                  .isEmpty()
              || viewModel
                  .getDataManager()
                  .getStringPreference(AppPreferencesHelper.PREF_TOKEN, "")
                  .isEmpty()) {
            // Before the login sheet is shown, these writes record the service context in
            // preferences: the static serviceUrl, language "en", an empty name, this serviceId and
            // a marker showing that the flow started in the service directory.
            viewModel
                .getDataManager()
                .writeStringPreference(AppPreferencesHelper.INTENT_SERVICE_URL, serviceUrl);
            viewModel
                .getDataManager()
                .writeStringPreference(AppPreferencesHelper.INTENT_SERVICE_LANGUAGE, "en");
            viewModel
                .getDataManager()
                .writeStringPreference(AppPreferencesHelper.INTENT_SERVICE_NAME, "");
            viewModel
                .getDataManager()
                .writeStringPreference(AppPreferencesHelper.INTENT_SERVICE_ID, serviceId);
            viewModel.getDataManager().writeStringPreference(AppPreferencesHelper.INTENT_VALUE, "100");
            viewModel
                .getDataManager()
                .writeStringPreference(
                    AppPreferencesHelper.FROM_SERVICE_DIRECTORY, "fromServiceDirectory");
            showLoginBottomSheet();
          } else {
            if (serviceDirectoryData == null) return;
            // Only the first comma-separated number is dialled. For example, a contact of
            // "0111,0222" dials "0111". An empty contact splits into a single empty string, so
            // index 0 always exists and the toast branch runs.
            String number = serviceDirectoryData.getContact().split(",")[0];
            if (!number.trim().isEmpty()) {
              Intent intent = new Intent(Intent.ACTION_DIAL);
              // ACTION_DIAL only fills in the dialer with the number and does not place the call.
              intent.setData(Uri.parse("tel:" + number));
              startActivity(intent);
            } else {
              showToast(getString(R.string.not_found_contact));
            }
          }
        });
    // Logged-in users with a non-empty email get a compose screen with that address as the only
    // recipient and a fixed subject. With no data or an empty email, the tap does nothing.
    binding.emailButton.setOnClickListener(
        v -> {
          if (viewModel
                  .getDataManager()
                  .getStringPreference(AppPreferencesHelper.PREF_TOKEN, "")
                  .isEmpty()
              || viewModel
                  .getDataManager()
                  .getStringPreference(AppPreferencesHelper.PREF_TOKEN, "")
                  .isEmpty()) {
            viewModel
                .getDataManager()
                .writeStringPreference(AppPreferencesHelper.INTENT_SERVICE_URL, serviceUrl);
            viewModel
                .getDataManager()
                .writeStringPreference(AppPreferencesHelper.INTENT_SERVICE_LANGUAGE, "en");
            viewModel
                .getDataManager()
                .writeStringPreference(AppPreferencesHelper.INTENT_SERVICE_NAME, "");
            viewModel
                .getDataManager()
                .writeStringPreference(AppPreferencesHelper.INTENT_SERVICE_ID, serviceId);
            viewModel.getDataManager().writeStringPreference(AppPreferencesHelper.INTENT_VALUE, "100");
            viewModel
                .getDataManager()
                .writeStringPreference(
                    AppPreferencesHelper.FROM_SERVICE_DIRECTORY, "fromServiceDirectory");
            showLoginBottomSheet();
          } else if (serviceDirectoryData != null && !serviceDirectoryData.getEmail().equalsIgnoreCase("")) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            // setClassName makes the intent explicit, so it targets that one compose activity by
            // package and class name rather than letting the user pick a mail app.
            intent.setClassName("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail");
            intent.putExtra(Intent.EXTRA_CC, "");
            intent.putExtra(Intent.EXTRA_BCC, "");
            intent.setType("message/rfc822");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[] {serviceDirectoryData.getEmail()});
            intent.putExtra(Intent.EXTRA_SUBJECT, "My Feedback on service");
            startActivity(intent);
          }
        });
    // Builds a map query from the stored coordinates and opens it with ACTION_VIEW for whichever
    // app handles it.
    binding.locationButton.setOnClickListener(
        v -> {
          if (viewModel
                  .getDataManager()
                  .getStringPreference(AppPreferencesHelper.PREF_TOKEN, "")
                  .isEmpty()
              || viewModel
                  .getDataManager()
                  .getStringPreference(AppPreferencesHelper.PREF_TOKEN, "")
                  .isEmpty()) {
            viewModel
                .getDataManager()
                .writeStringPreference(AppPreferencesHelper.INTENT_SERVICE_URL, serviceUrl);
            viewModel
                .getDataManager()
                .writeStringPreference(AppPreferencesHelper.INTENT_SERVICE_LANGUAGE, "en");
            viewModel
                .getDataManager()
                .writeStringPreference(AppPreferencesHelper.INTENT_SERVICE_NAME, "");
            viewModel
                .getDataManager()
                .writeStringPreference(AppPreferencesHelper.INTENT_SERVICE_ID, serviceId);
            viewModel.getDataManager().writeStringPreference(AppPreferencesHelper.INTENT_VALUE, "100");
            viewModel
                .getDataManager()
                .writeStringPreference(
                    AppPreferencesHelper.FROM_SERVICE_DIRECTORY, "fromServiceDirectory");
            showLoginBottomSheet();
          } else if (serviceDirectoryData != null) {
            // For example, lat 12.9, lon 77.6 and district name "Office" give the query text
            // "loc:12.9,77.6 (Office)".
            String geoUri =
                "http://maps.google.com/maps?q=loc:"
                    + serviceDirectoryData.getLat()
                    + ","
                    + serviceDirectoryData.getLon()
                    + " ("
                    + serviceDirectoryData.getDisname()
                    + ")";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(geoUri));
            startActivity(intent);
          }
        });
    // Works like the call button, but the emergency action uses its own fixed toast text.
    binding.emergencyContactButton.setOnClickListener(
        v -> {
          if (viewModel
                  .getDataManager()
                  .getStringPreference(AppPreferencesHelper.PREF_TOKEN, "")
                  .isEmpty()
              || viewModel
                  .getDataManager()
                  .getStringPreference(AppPreferencesHelper.PREF_TOKEN, "")
                  .isEmpty()) {
            viewModel
                .getDataManager()
                .writeStringPreference(AppPreferencesHelper.INTENT_SERVICE_URL, serviceUrl);
            viewModel
                .getDataManager()
                .writeStringPreference(AppPreferencesHelper.INTENT_SERVICE_LANGUAGE, "en");
            viewModel
                .getDataManager()
                .writeStringPreference(AppPreferencesHelper.INTENT_SERVICE_NAME, "");
            viewModel
                .getDataManager()
                .writeStringPreference(AppPreferencesHelper.INTENT_SERVICE_ID, serviceId);
            viewModel.getDataManager().writeStringPreference(AppPreferencesHelper.INTENT_VALUE, "100");
            viewModel
                .getDataManager()
                .writeStringPreference(
                    AppPreferencesHelper.FROM_SERVICE_DIRECTORY, "fromServiceDirectory");
            showLoginBottomSheet();
          } else {
            if (serviceDirectoryData == null) return;
            String number = serviceDirectoryData.getContact().split(",")[0];
            // Unlike the call button, this check does not trim, so a first number made only of
            // spaces is still passed to the dialer.
            if (!number.isEmpty()) {
              Intent intent = new Intent(Intent.ACTION_DIAL);
              intent.setData(Uri.parse("tel:" + number));
              startActivity(intent);
            } else {
              showToast("No emergency contact found!");
            }
          }
        });
    // Does the same as the website button, except that the web view title is the literal "Website"
    // instead of the localized string.
    binding.websiteText.setOnClickListener(
        v -> {
          if (serviceDirectoryData != null && !serviceDirectoryData.getWebsite().equalsIgnoreCase("")) {
            binding.websiteText.setPaintFlags(binding.websiteText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            try {
              URI.create(serviceDirectoryData.getWebsite().replaceAll(" ", "").trim());
              Intent intent =
                  utils.ScreenIntents.serviceWebView(ServiceDirectoryDetailActiivty.this);
              intent.putExtra("service_url", serviceDirectoryData.getWebsite().replaceAll(" ", "").trim());
              intent.putExtra("service_id", serviceId);
              intent.putExtra("service_name", "Website");
              startActivity(intent);
            } catch (Exception ex) {
              AppLogger.e(ex.toString());
            }
          }
        });
    // For logged-in users, checks whether the service's native app package is installed and then
    // either launches it or sends the user to the store page.
    binding.openServiceButton.setOnClickListener(
        v -> {
          if (viewModel
                  .getDataManager()
                  .getStringPreference(AppPreferencesHelper.PREF_TOKEN, "")
                  .isEmpty()
              || viewModel
                  .getDataManager()
                  .getStringPreference(AppPreferencesHelper.PREF_TOKEN, "")
                  .isEmpty()) {
            viewModel
                .getDataManager()
                .writeStringPreference(AppPreferencesHelper.INTENT_SERVICE_URL, serviceUrl);
            viewModel
                .getDataManager()
                .writeStringPreference(AppPreferencesHelper.INTENT_SERVICE_LANGUAGE, "en");
            viewModel
                .getDataManager()
                .writeStringPreference(AppPreferencesHelper.INTENT_SERVICE_NAME, "");
            viewModel
                .getDataManager()
                .writeStringPreference(AppPreferencesHelper.INTENT_SERVICE_ID, serviceId);
            viewModel.getDataManager().writeStringPreference(AppPreferencesHelper.INTENT_VALUE, "100");
            viewModel
                .getDataManager()
                .writeStringPreference(
                    AppPreferencesHelper.FROM_SERVICE_DIRECTORY, "fromServiceDirectory");
            showLoginBottomSheet();
          } else {
            if (serviceDirectoryData == null) return;
            boolean isAppInstalled = false;
            if (serviceDirectoryData.getNativeApp() != null
                && !serviceDirectoryData.getNativeApp().isEmpty()) {
              try {
                // getPackageInfo throws NameNotFoundException when the package is not installed;
                // that exception is logged and isAppInstalled stays false.
                PackageManager pm = getPackageManager();
                pm.getPackageInfo(serviceDirectoryData.getNativeApp(), 0);
                isAppInstalled = true;
              } catch (PackageManager.NameNotFoundException e) {
                AppLogger.e(e.toString());
              }
            }
            // Data built in onGetServiceDataForUrl always has an empty native app, so it skips the
            // package check and reaches the store branch.
            openNativeAppOrStore(isAppInstalled);
          }
        });
    // Switches the toolbar colour as the app bar collapses or expands, and re-registers the share
    // handler on every offset change.
    binding.appBarLayout.addOnOffsetChangedListener(
        new AppBarLayout.OnOffsetChangedListener() {

          @Override
          public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            try {
              int scrollRange = -1;

              if (scrollRange == -1) {
                scrollRange = appBarLayout.getTotalScrollRange();
              }
              // verticalOffset runs from 0 (fully expanded) down to minus the total scroll range.
              // With a range of 300, an offset of -300 sums to 0 and counts as collapsed (white);
              // an offset of -120 sums to 180 and counts as expanded (blue).
              if (scrollRange + verticalOffset == 0) {
                binding.toolbar.setBackgroundColor(
                    getResources().getColor(R.color.white)); // collapsed background color
                // The collapsed and expanded branches install share handlers with the same login
                // and empty-info checks as the one registered below, so the handler in effect
                // behaves the same in either state.
                binding.shareButton.setOnClickListener(
                    v -> {
                      if (viewModel
                              .getDataManager()
                              .getStringPreference(AppPreferencesHelper.PREF_TOKEN, "")
                              .isEmpty()
                          || viewModel
                              .getDataManager()
                              .getStringPreference(AppPreferencesHelper.PREF_TOKEN, "")
                              .isEmpty()) {
                        viewModel
                            .getDataManager()
                            .writeStringPreference(AppPreferencesHelper.INTENT_SERVICE_URL, serviceUrl);
                        viewModel
                            .getDataManager()
                            .writeStringPreference(AppPreferencesHelper.INTENT_SERVICE_LANGUAGE, "en");
                        viewModel
                            .getDataManager()
                            .writeStringPreference(AppPreferencesHelper.INTENT_SERVICE_NAME, "");
                        viewModel
                            .getDataManager()
                            .writeStringPreference(AppPreferencesHelper.INTENT_SERVICE_ID, serviceId);
                        viewModel
                            .getDataManager()
                            .writeStringPreference(AppPreferencesHelper.INTENT_VALUE, "100");
                        viewModel
                            .getDataManager()
                            .writeStringPreference(
                                AppPreferencesHelper.FROM_SERVICE_DIRECTORY, "fromServiceDirectory");
                        showLoginBottomSheet();
                      } else {

                        // Sharing needs non-empty info text. The service name and info are passed
                        // to NotificationShareUtil to build the share.
                        if (serviceDirectoryData == null || serviceDirectoryData.getInfo().equalsIgnoreCase("")) {
                          showToast("No service detail found");
                        } else {
                          NotificationShareUtil.doShareServiceDetail(
                              ServiceDirectoryDetailActiivty.this,
                              serviceDirectoryData.getServiceName(),
                              serviceDirectoryData.getInfo());
                        }
                      }
                    });
              } else {

                binding.toolbar.setBackgroundColor(
                    getResources().getColor(R.color.blue)); // expanded background color
                binding.shareButton.setOnClickListener(
                    v -> {
                      if (viewModel
                              .getDataManager()
                              .getStringPreference(AppPreferencesHelper.PREF_TOKEN, "")
                              .isEmpty()
                          || viewModel
                              .getDataManager()
                              .getStringPreference(AppPreferencesHelper.PREF_TOKEN, "")
                              .isEmpty()) {
                        viewModel
                            .getDataManager()
                            .writeStringPreference(AppPreferencesHelper.INTENT_SERVICE_URL, serviceUrl);
                        viewModel
                            .getDataManager()
                            .writeStringPreference(AppPreferencesHelper.INTENT_SERVICE_LANGUAGE, "en");
                        viewModel
                            .getDataManager()
                            .writeStringPreference(AppPreferencesHelper.INTENT_SERVICE_NAME, "");
                        viewModel
                            .getDataManager()
                            .writeStringPreference(AppPreferencesHelper.INTENT_SERVICE_ID, serviceId);
                        viewModel
                            .getDataManager()
                            .writeStringPreference(AppPreferencesHelper.INTENT_VALUE, "100");
                        viewModel
                            .getDataManager()
                            .writeStringPreference(
                                AppPreferencesHelper.FROM_SERVICE_DIRECTORY, "fromServiceDirectory");
                        showLoginBottomSheet();
                      } else if (serviceDirectoryData == null || serviceDirectoryData.getInfo().equalsIgnoreCase("")) {
                        showToast("No service detail found");
                      } else {
                        NotificationShareUtil.doShareServiceDetail(
                            ServiceDirectoryDetailActiivty.this,
                            serviceDirectoryData.getServiceName(),
                            serviceDirectoryData.getInfo());
                      }
                    });
              }
            } catch (Exception ex) {
            }
          }
        });
    // The initial share handler; it stays in effect until the first app bar offset callback
    // replaces it.
    binding.shareButton.setOnClickListener(
        v -> {
          if (viewModel
                  .getDataManager()
                  .getStringPreference(AppPreferencesHelper.PREF_TOKEN, "")
                  .isEmpty()
              || viewModel
                  .getDataManager()
                  .getStringPreference(AppPreferencesHelper.PREF_TOKEN, "")
                  .isEmpty()) {
            viewModel
                .getDataManager()
                .writeStringPreference(AppPreferencesHelper.INTENT_SERVICE_URL, serviceUrl);
            viewModel
                .getDataManager()
                .writeStringPreference(AppPreferencesHelper.INTENT_SERVICE_LANGUAGE, "en");
            viewModel
                .getDataManager()
                .writeStringPreference(AppPreferencesHelper.INTENT_SERVICE_NAME, "");
            viewModel
                .getDataManager()
                .writeStringPreference(AppPreferencesHelper.INTENT_SERVICE_ID, serviceId);
            viewModel.getDataManager().writeStringPreference(AppPreferencesHelper.INTENT_VALUE, "100");
            viewModel
                .getDataManager()
                .writeStringPreference(
                    AppPreferencesHelper.FROM_SERVICE_DIRECTORY, "fromServiceDirectory");
            showLoginBottomSheet();
          } else if (serviceDirectoryData == null || serviceDirectoryData.getInfo().equalsIgnoreCase("")) {
            showToast("No service detail found");
          } else {
            NotificationShareUtil.doShareServiceDetail(
                ServiceDirectoryDetailActiivty.this,
                serviceDirectoryData.getServiceName(),
                serviceDirectoryData.getInfo());
          }
        });
    // Stars tapped on the page open the rating sheet with them.
    binding.ratingLayout.setOnRatingBarChangeListener(
        (bar, stars, fromUser) -> {
          // Only changes made by the user are forwarded, so setting the bar's value in code does
          // not trigger a rating request.
          if (fromUser) {
            viewModel.onRatingClick(String.valueOf(stars), serviceId);
          }
        });
    // Intent flags select the layout. from_service_detail combined with from_other hides rating,
    // open button and sub-services. from_service_detail with from_pre_login shows sub-services and
    // the open button. from_service_detail alone shows sub-services. from_other alone hides rating
    // and the open button. With no flag, the page shows ratings and fetches the user's rating.
    if (getIntent().hasExtra("from_service_detail")) {
      if (getIntent().hasExtra("from_other")) {
        binding.ratingLayout.setVisibility(View.GONE);
        viewModel.showSubservice.set(false);
        binding.openServiceButton.setVisibility(View.GONE);
        viewModel.showButton.set(false);
        viewModel.showSubservice.set(false);
      } else if (getIntent().hasExtra("from_pre_login")) {
        binding.ratingLayout.setVisibility(View.GONE);
        viewModel.showSubservice.set(true);
        binding.openServiceButton.setVisibility(View.VISIBLE);
        viewModel.showButton.set(true);
        binding.subServicesLayout.setVisibility(View.VISIBLE);
        binding.subServicesRecyclerView.setVisibility(View.VISIBLE);
        binding.chipsRecyclerView.setVisibility(View.VISIBLE);
        // The multicate extra is a comma-separated category list; for example "A,B" becomes the
        // two chips "A" and "B". A null or empty extra hides the chips list instead.
        String serviceCategory = getIntent().getStringExtra("multicate");
        if (serviceCategory != null && !serviceCategory.equals("")) {
          String cateories[] = serviceCategory.split(",");
          binding.chipsRecyclerView.setVisibility(View.VISIBLE);
          binding.chipsRecyclerView.setAdapter(chipsAdapter);
          viewModel.addChips(Arrays.asList(cateories));
        } else {
          binding.chipsRecyclerView.setVisibility(View.GONE);
        }
      } else {
        binding.ratingLayout.setVisibility(View.GONE);
        binding.subServicesLayout.setVisibility(View.VISIBLE);
        binding.subServicesRecyclerView.setVisibility(View.VISIBLE);
        viewModel.showSubservice.set(true);
        binding.chipsRecyclerView.setVisibility(View.VISIBLE);
        // In this branch the multicate extra is split without the null and empty checks used in
        // the other branches.
        String cateories[] = getIntent().getStringExtra("multicate").split(",");
        binding.chipsRecyclerView.setAdapter(chipsAdapter);
        viewModel.addChips(Arrays.asList(cateories));
      }
    } else if (getIntent().hasExtra("from_other")) {
      binding.ratingLayout.setVisibility(View.GONE);
      viewModel.showSubservice.set(false);
      binding.openServiceButton.setVisibility(View.GONE);
      viewModel.showButton.set(false);
    } else {
      viewModel.showSubservice.set(false);
      binding.ratingLayout.setVisibility(View.VISIBLE);
      binding.subServicesLayout.setVisibility(View.GONE);
      binding.subServicesRecyclerView.setVisibility(View.GONE);
      // The summary rating text comes straight from the rating extra. The per-star breakdown
      // arrives later through onFetchUserRatingSuccess.
      binding.ratingText.setText(getIntent().getStringExtra("rating"));
      viewModel.getFetchUserRating(serviceId);
      binding.chipsRecyclerView.setVisibility(View.VISIBLE);
      String serviceCategory = getIntent().getStringExtra("multicate");
      if (serviceCategory != null && !serviceCategory.equals("")) {
        String cateories[] = serviceCategory.split(",");
        binding.chipsRecyclerView.setVisibility(View.VISIBLE);
        binding.chipsRecyclerView.setAdapter(chipsAdapter);
        viewModel.addChips(Arrays.asList(cateories));
      } else {
        binding.chipsRecyclerView.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Relies on serviceDirectoryData being non-null; the open button handler returns before this
   * call when it is null. When the app is installed it launches the app's launch intent. Otherwise
   * it opens the store listing, first by the market scheme and then by the web store address if no
   * app handles that scheme.
   */
  public final void openNativeAppOrStore(boolean isAppInstalled) {

    String nativeApp = serviceDirectoryData.getNativeApp();

    if (isAppInstalled) {
      try {
        if (nativeApp != null && !nativeApp.isEmpty()) {
          Intent intent = getPackageManager().getLaunchIntentForPackage(nativeApp);
          // getLaunchIntentForPackage returns null for a package without a launchable activity; in
          // that case the tap does nothing.
          if (intent != null) {
            startActivity(intent);
          }
        }

      } catch (Exception e) {
        AppLogger.e(e.toString());
      }

    } else {
      try {
        startActivity(
            new Intent(
                Intent.ACTION_VIEW, Uri.parse("market://details?id=" + nativeApp)));
      } catch (ActivityNotFoundException anfe) {
        // Runs only when no installed app handles the market scheme; the same package id is then
        // opened as a web store page.
        startActivity(
            new Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + nativeApp)));
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Sends the screen name on every resume, not only when the screen is first created.
    AnalyticsUtils.sendScreenNameAnalytics(this, "Service Directory Detail Screen");
  }

  @Override
  public void onGiveRating(String text, String link) {
    // Each call builds a new rating sheet whose listener sends "register" selections to the login
    // screen and submits any other selection as a rating. It mirrors onBottomItemSelected, which
    // serves the login sheet.
    rateUsSheet = ConfirmBottomSheet.newInstance(getString(R.string.rate_us), "RateUsWebView");
    rateUsSheet.setOnBottomSheetItemListener(
        (itemName, rating, comment) -> {
          if (itemName.equalsIgnoreCase("register")) {
            startActivity(utils.ScreenIntents.login(ServiceDirectoryDetailActiivty.this));
          } else {
            // The star value is cut to an integer, so 3.5 stars is sent as "3". A result of 0 only
            // shows a toast and sends nothing.
            int ratingValue = (int) rating;
            if (ratingValue == 0) {
              Toast.makeText(
                      ServiceDirectoryDetailActiivty.this,
                      ServiceDirectoryDetailActiivty.this.getResources().getString(R.string.select_star_rating),
                      Toast.LENGTH_SHORT)
                  .show();
            } else {
              showLoading();
              viewModel.doSubmitRating(String.valueOf(ratingValue), serviceId, comment);
            }
          }
        });
    // The sheet receives the text and link from the view model before it is shown under the
    // "RateUsWebView" tag.
    rateUsSheet.setServiceData(text, link);
    rateUsSheet.show(getSupportFragmentManager(), "RateUsWebView");
  }

  @Override
  public void onGetCategory(String data) {
    // A null or empty category string leaves the chips list unchanged. "A,B,C" adds three chips
    // and makes the list visible.
    if (data != null && data.length() > 0) {
      binding.chipsRecyclerView.setVisibility(View.VISIBLE);
      String cateories[] = data.split(",");
      binding.chipsRecyclerView.setAdapter(chipsAdapter);
      viewModel.addChips(Arrays.asList(cateories));
    }
  }

  @Override
  public void onGetSubServicesData(List<SubServiceInfo> infoList) {
    // The sub-service list is handed back to the view model rather than placed in the adapters
    // here.
    viewModel.addInfo(infoList);
  }

  @Override
  public void onPopularItemClick(SubServiceInfo item) {
    if (item != null) {
      // Here an empty token triggers the login path. Unlike the screen's buttons, it stores the
      // clicked item's URL, name and id, and the user's chosen language (defaulting to "en"),
      // instead of the screen's own service.
      if (viewModel
          .getDataManager()
          .getStringPreference(AppPreferencesHelper.PREF_TOKEN, "")
          .equals("")) {
        String selectedLanguage =
            viewModel
                .getDataManager()
                .getStringPreference(AppPreferencesHelper.PREF_LANGUAGE_SELECTED, "en");
        viewModel
            .getDataManager()
            .writeStringPreference(AppPreferencesHelper.INTENT_SERVICE_URL, item.getUrl());
        viewModel
            .getDataManager()
            .writeStringPreference(AppPreferencesHelper.INTENT_SERVICE_LANGUAGE, selectedLanguage);
        viewModel
            .getDataManager()
            .writeStringPreference(AppPreferencesHelper.INTENT_SERVICE_NAME, item.getName());
        viewModel
            .getDataManager()
            .writeStringPreference(AppPreferencesHelper.INTENT_SERVICE_ID, item.getId());
        viewModel
            .getDataManager()
            .writeStringPreference(AppPreferencesHelper.INTENT_VALUE, "100");
        viewModel
            .getDataManager()
            .writeStringPreference(
                AppPreferencesHelper.FROM_SERVICE_DIRECTORY, "fromServiceDirectory");
        showLoginBottomSheet();
      } else {
        // Four item names, compared ignoring case, open dedicated bill-payment screens without
        // using the item URL. Any other name opens its URL in the web view.
        if (item.getName().equalsIgnoreCase("Pay Bills")) {
          startActivity(new Intent(this, BbpsCategoryActivity.class));
        } else if (item.getName().equalsIgnoreCase("Complaints Status")) {
          startActivity(new Intent(this, BbpsComplaintStatusActivity.class));
        } else if (item.getName().equalsIgnoreCase("Register Complaints")) {
          startActivity(new Intent(this, BbpsRaiseComplaintActivity.class));
        } else if (item.getName().equalsIgnoreCase("Transaction Inquiry")) {
          startActivity(new Intent(this, BbpsSearchTransactionActivity.class));
        } else {
          try {
            // URI.create is only a validity test: a URL that cannot be parsed after all spaces are
            // removed makes the tap do nothing.
            URI.create(item.getUrl().replaceAll(" ", "").trim());
          } catch (Exception ex) {
            return;
          }
          // A URL of only spaces becomes an empty string, which URI.create accepts, so this blank
          // check is what stops it from opening.
          if (!item.getUrl().trim().equalsIgnoreCase("")) {
            Intent intent = utils.ScreenIntents.serviceWebView(this);
            intent.putExtra("service_id", serviceId);
            intent.putExtra("service_url", item.getUrl().replaceAll(" ", "").trim());
            intent.putExtra("service_name", item.getName());
            intent.putExtra("main_service_id", item.getId());
            startActivity(intent);
          }
        }
      }
    }
  }

  @Override
  public void onGetServiceDirectoryData(ServiceDirectoryData data) {
    // Directory data is applied only when the screen was opened with from_service_detail.
    // Otherwise only the data rebuilt in onGetServiceDataForUrl is bound. When both callbacks run,
    // the directory data is kept whichever arrives last.
    if (getIntent().hasExtra("from_service_detail")) {
      this.serviceDirectoryData = data;
      binding.setData(data);
      binding.executePendingBindings();
      // The button label is built from the service name; a name of "Tax" gives "Open Tax".
      binding.openServiceButton.setText("Open " + data.getServiceName());
    }
  }

  @Override
  public void onSubmitRatingSuccess() {
    // Loading is only hidden; no message is shown on success or on failure.
    hideLoading();
  }

  @Override
  public void onSubmitRatingFailure(String text) {
    hideLoading();
  }

  @Override
  public void onFetchUserRatingSuccess(FetchUserRatingResponse response) {
    hideLoading();
    // A null response or a missing rating block leaves the bars and counts as they were.
    if (response != null && response.getPdRating() != null) {
      String rating1 =
          response.getPdRating().getRating() != null ? response.getPdRating().getRating() : "";
      try {
        Float.parseFloat(rating1);
      } catch (Exception ex) {

      }
      String rating5 = response.getPdRating().getRt5();
      String rating4 = response.getPdRating().getRt4();
      String rating3 = response.getPdRating().getRt3();
      String rating2 = response.getPdRating().getRt2();
      String rating1Value = response.getPdRating().getRt1();
      // A missing or empty count for any star level is shown and parsed as "0". Every other count
      // must be an integer string, or Integer.parseInt below throws.
      rating5 = (rating5 == null || rating5.equalsIgnoreCase("")) ? "0" : rating5;
      rating4 = (rating4 == null || rating4.equalsIgnoreCase("")) ? "0" : rating4;
      rating3 = (rating3 == null || rating3.equalsIgnoreCase("")) ? "0" : rating3;
      rating2 = (rating2 == null || rating2.equalsIgnoreCase("")) ? "0" : rating2;
      rating1Value = (rating1Value == null || rating1Value.equalsIgnoreCase("")) ? "0" : rating1Value;
      int maxNumber = StateUtils.getLargerValue(rating1Value, rating2, rating3, rating4, rating5);
      // Raising a result of 0 to 1 ensures that setValueInBar is never given 0 as its second
      // argument when all counts are zero.
      if (maxNumber == 0) {
        maxNumber = 1;
      }

      binding.ratingCount5.setText(rating5);
      binding.ratingCount4.setText(rating4);
      binding.ratingCount3.setText(rating3);
      binding.ratingCount2.setText(rating2);
      binding.ratingCount1.setText(rating1Value);
      int rating11 = Integer.parseInt(rating1Value);
      int rating22 = Integer.parseInt(rating2);
      int rating33 = Integer.parseInt(rating3);
      int rating44 = Integer.parseInt(rating4);
      int rating55 = Integer.parseInt(rating5);

      binding.progressRating1.setProgress(StateUtils.setValueInBar(rating11, maxNumber), true);
      binding.progressRating2.setProgress(StateUtils.setValueInBar(rating22, maxNumber), true);
      binding.progressRating3.setProgress(StateUtils.setValueInBar(rating33, maxNumber), true);
      binding.progressRating4.setProgress(StateUtils.setValueInBar(rating44, maxNumber), true);
      binding.progressRating5.setProgress(StateUtils.setValueInBar(rating55, maxNumber), true);
      // The total is the sum of the five star counts; for example counts 5, 3, 0, 1 and 1 show
      // "10".
      binding.totalRatingsText.setText((rating11 + rating22 + rating33 + rating44 + rating55) + "");
    }
  }

  @Override
  public void onFetchUserRatingFailure(String text) {
    hideLoading();
  }

  public void showLoginBottomSheet() {
    // Shows nothing while the activity is finishing or while the current sheet is visible or
    // attached, so repeated taps do not stack sheets.
    if (!this.isFinishing() && !loginSheet.isVisible() && !loginSheet.isAdded()) {
      try {
        // A new sheet instance is created and wired to this activity for every display, replacing
        // the one from onCreate.
        loginSheet = ConfirmBottomSheet.newInstance(getString(R.string.login_required), "Login");
        loginSheet.setOnBottomSheetItemListener(this);
        // Pending fragment transactions are run first, so the show is committed after any earlier
        // ones. Any exception from show, such as one raised once state has been saved, is
        // swallowed and no sheet appears.
        getSupportFragmentManager().executePendingTransactions();
        loginSheet.show(getSupportFragmentManager(), "Login");
      } catch (Exception ex) {

      }
    }
  }

  @Override
  public void onBottomItemSelected(String modelName, float rating, String comment) {
    // Selections from the login sheet arrive here. "register", compared ignoring case, opens the
    // login screen, and any other selection is handled as a star rating.
    if (modelName.equalsIgnoreCase("register")) {
      startActivity(utils.ScreenIntents.login(this));
    } else {
      // As in onGiveRating, a fractional rating is cut to an integer and a result of 0 only shows
      // the select-a-star toast.
      int ratingValue = (int) rating;
      if (ratingValue == 0) {
        Toast.makeText(
                this, this.getResources().getString(R.string.select_star_rating), Toast.LENGTH_SHORT)
            .show();
      } else {
        showLoading();
        viewModel.doSubmitRating(String.valueOf(ratingValue), serviceId, comment);
      }
    }
  }

  @Override
  public void onGetServiceDataForUrl(ServiceData data) {
    // The static URL is updated even when the rebuilt data is thrown away below, so the login path
    // always stores the latest service URL.
    serviceUrl = data.getUrl();
    // Copies the service record into directory form: info takes the description, lon comes from
    // getLog, logo comes from getImage, and the link and native app fields are left empty.
    ServiceDirectoryData directoryData = new ServiceDirectoryData();
    directoryData.setAndlink("");
    directoryData.setCategoryid(data.getCategoryId());
    directoryData.setCategoryname(data.getCategoryName());
    directoryData.setContact(data.getContact());
    directoryData.setDeptAddress(data.getDeptAddress());
    directoryData.setDepttype(data.getDepttype());
    directoryData.setDescription(data.getDescription());
    directoryData.setDisname(data.getDisname());
    directoryData.setEmail(data.getEmail());
    directoryData.setInfo(data.getDescription());
    directoryData.setLat(data.getLat());
    directoryData.setLon(data.getLog());
    directoryData.setLogo(data.getImage());
    directoryData.setDepttype(data.getDepttype());
    directoryData.setMulticatid(data.getMulticatid());
    directoryData.setDept_id(data.getDept_id());
    directoryData.setMulticatname(data.getMulticatname());
    directoryData.setNativeApp("");
    directoryData.setNativeAppName("");
    directoryData.setServiceName(data.getServiceName());
    directoryData.setServiceId(data.getServiceId());
    directoryData.setOtherstate(data.getOtherState());
    directoryData.setWorkingHours(data.getWorkingHours());
    directoryData.setWebsite(data.getWebsite());
    directoryData.setStateid(data.getState());
    directoryData.setOtherstate(data.getOtherState());

    // When opened with from_service_detail, directory data that is already present is kept and the
    // rebuilt copy is dropped.
    if (getIntent().hasExtra("from_service_detail") && this.serviceDirectoryData != null) {
      return;
    }
    // Binding the rebuilt data refreshes the page, and every action handler then reads this
    // object.
    this.serviceDirectoryData = directoryData;
    binding.setData(directoryData);
    binding.executePendingBindings();
    binding.openServiceButton.setText("Open " + directoryData.getServiceName());
  }
}
