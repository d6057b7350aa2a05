package in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.db.BannerData;
import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.di.AppComponent;
import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.all_services_fragment.AllServicesNavigator;
import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.allservicenew.AllServicesNewFragmentViewModel;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import liked.ServiceAdapter;
import utils.AnalyticsUtils;
import wl.HomeItemClickListener;

/**
 * A home tab that lists services from the local database (what {@link #loadServices} gives),
 * under an optional header view; a tap opens the service (bill payments and the document locker
 * in their own screens, anything else in the service web view).
 */
public abstract class ServiceListFragment extends Fragment implements HomeItemClickListener, AllServicesNavigator {

    /** Sends a Like or Unlike to the server and stores the liked list it gives back. */
    public AllServicesNewFragmentViewModel viewModel;

    protected final CompositeDisposable disposables = new CompositeDisposable();
    protected ServiceAdapter adapter;
    protected LinearLayout root;
    private TextView emptyView;

    /** The services this tab shows. */
    protected abstract Observable<List<ServiceData>> loadServices(DataManager dataManager);

    /** A view shown above the list, or null. */
    @Nullable
    protected View createHeader(LinearLayout parent) {
        return null;
    }

    protected String emptyText() {
        return "No services to show";
    }

    protected DataManager dataManager() {
        return AppComponent.get(requireContext()).dataManager();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppComponent.get(requireContext()).inject(this);
        viewModel.setContext(requireActivity());
        viewModel.setNavigator(this);
        root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        View header = createHeader(root);
        if (header != null) {
            root.addView(header);
        }
        emptyView = new TextView(requireContext());
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        emptyView.setPadding(padding, padding, padding, padding);
        emptyView.setText(emptyText());
        emptyView.setVisibility(View.GONE);
        root.addView(emptyView);
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new ServiceAdapter(new ArrayList<>());
        adapter.setContext(requireContext());
        adapter.setServiceItemClickListener(this);
        adapter.setSelectedLocale(dataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en"));
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    /** Reads the services again and shows them. */
    public void reload() {
        disposables.add(loadServices(dataManager())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::show, error -> show(new ArrayList<>())));
    }

    protected void show(List<ServiceData> services) {
        if (adapter == null) {
            return;
        }
        adapter.addItems(services);
        emptyView.setVisibility(services.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }

    /** Opens a service: bill payments and the document locker in their screens, else the web view. */
    public static void openService(Activity activity, ServiceData serviceData, DataManager dataManager) {
        if (AnalyticsUtils.checkIsBBPSUrl(serviceData.getUrl())) {
            AnalyticsUtils.openBBPS(activity, serviceData.getServiceId(), serviceData.getServiceName(), "home", "", "", "", dataManager);
        } else if (AnalyticsUtils.checkIsTorvolinUrl(serviceData.getUrl())) {
            AnalyticsUtils.openTorvolin(activity, serviceData.getServiceId(), "home", serviceData.getServiceName(), "", "", dataManager);
        } else {
            // The service web view is named rather than referenced, so the home tabs do not need
            // it to build.
            Intent intent = new Intent().setClassName(activity, "in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity");
            intent.putExtra("service_name", serviceData.getServiceName());
            intent.putExtra("service_url", serviceData.getUrl());
            intent.putExtra("service_id", serviceData.getServiceId());
            intent.putExtra("service_language", serviceData.getLang());
            activity.startActivity(intent);
        }
    }

    @Override
    public void onServiceItemClick(ServiceData serviceData) {
        AnalyticsUtils.sendClickEventAnalytics(requireActivity(), null, "Service Clicked ## " + serviceData.getServiceName(), "clicked", "On Home Screen");
        openService(requireActivity(), serviceData, dataManager());
    }

    @Override
    public void onLikeUnlikeService(ServiceData serviceData, int position, String flagshipMessage) {
        onLikeService(serviceData);
    }

    @Override
    public void onLikeService(ServiceData serviceData) {
        serviceData.setServiceIsFav(!serviceData.getServiceIsFav());
        viewModel.likeUnlikeService(serviceData);
    }

    @Override
    public void onSetOriginalList(List<ServiceData> services) {
    }

    @Override
    public void onStateBanner(String imageUrl) {
    }

    @Override
    public void onLikeDislike(ServiceData serviceData) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFlagshipChipClick(ServiceData serviceData) {
        onServiceItemClick(serviceData);
    }

    @Override
    public void onCategoryItemClick(CategoryData categoryData) {
    }

    @Override
    public void onDbtItemClick(CategoryData categoryData) {
    }

    @Override
    public void onBannerItemClick(BannerData bannerData) {
    }

    @Override
    public void onBannerService(ServiceData serviceData, String bannerInfo) {
        onServiceItemClick(serviceData);
    }

    @Override
    public void onNoData() {
        emptyView.setVisibility(View.VISIBLE);
    }
}
