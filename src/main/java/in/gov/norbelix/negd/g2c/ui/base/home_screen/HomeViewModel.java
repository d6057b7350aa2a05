package in.gov.norbelix.negd.g2c.ui.base.home_screen;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.db.BannerInfoData;
import in.gov.norbelix.negd.g2c.data.model.api.banner.BannerResponse;
import in.gov.norbelix.negd.g2c.data.model.api.categories.CategoryResponse;
import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.DynamicFormRequest;
import in.gov.norbelix.negd.g2c.data.model.api.fav_unfav.LikeUnlikeRequest;
import in.gov.norbelix.negd.g2c.data.model.api.home.HomeData;
import in.gov.norbelix.negd.g2c.data.model.api.home.HomeResponse;
import in.gov.norbelix.negd.g2c.data.model.api.occupation.StateQualOccupationRequest;
import in.gov.norbelix.negd.g2c.data.model.api.occupation.StateQualOccupationResponse;
import in.gov.norbelix.negd.g2c.data.model.api.service_card.ServiceCardResponse;
import in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.detail.THDetailRequest;
import in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.detail.THDetailResponse;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issued_doc.IssuedDocResponse;
import in.gov.norbelix.negd.g2c.data.model.db.BannerData;
import in.gov.norbelix.negd.g2c.data.model.db.BbpsData;
import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;
import in.gov.norbelix.negd.g2c.data.model.db.DBTCategoryData;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.data.model.db.FlagshipData;
import in.gov.norbelix.negd.g2c.data.model.db.LikedData;
import in.gov.norbelix.negd.g2c.data.model.db.MostPopularServicesData;
import in.gov.norbelix.negd.g2c.data.model.db.RecentViewData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceCardNewData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.data.model.db.THDbData;
import in.gov.norbelix.negd.g2c.data.network.ApiEndPoint;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.IssuedDocRequest;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UserDataHandlerKotlin;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;
import schedulers.SchedulerProvider;
import utils.AnalyticsUtils;
import utils.AppLogger;
import utils.MpinUtils;
import utils.ResponseParser;

/**
 * The Java generation's home: the services, categories, banners, transactions, locker documents
 * and saved bills it shows, read from the local database and refreshed from the server. The lists
 * reach the screen through live data, the rest through the HomeNavigator.
 */
public class HomeViewModel extends BaseViewModel<HomeNavigator> {

    private static final String NEW_SERVICES_URL = ApiEndPoint.ENDPOINT_CORE + "newandupdatedservicecardv2";
    private static final String TRENDING_SERVICES_URL = ApiEndPoint.ENDPOINT_CORE + "trendingservicecardv2";

    private final Gson gson = new Gson();

    public final ObservableField<Boolean> isDigiShimmer = new ObservableField<>(false);
    public final ObservableField<Boolean> showDigiShimmer = new ObservableField<>(false);
    public final ObservableField<Boolean> showDigiDocs = new ObservableField<>(false);
    public final ObservableField<Boolean> showDigiFetch = new ObservableField<>(false);
    public final ObservableField<Boolean> showDigiLogin = new ObservableField<>(false);
    /** A notification not yet seen (the preference PrefIsNewNotification). */
    public final ObservableField<Boolean> isNewNotification = new ObservableField<>(false);
    public final ObservableList<DocumentData> documentDataObservableArrayList = new ObservableArrayList<>();

    private final MutableLiveData<List<ServiceData>> likedServices = new MutableLiveData<>();
    private final MutableLiveData<List<ServiceData>> suggestedServices = new MutableLiveData<>();
    private final MutableLiveData<List<ServiceData>> recentServices = new MutableLiveData<>();
    private final MutableLiveData<List<DocumentData>> documents = new MutableLiveData<>();
    private final MutableLiveData<List<THDbData>> transactions = new MutableLiveData<>();
    private final MutableLiveData<List<THDbData>> bbpsTransactions = new MutableLiveData<>();
    private final MutableLiveData<List<ServiceData>> actions = new MutableLiveData<>();
    private final MutableLiveData<List<ServiceData>> newServices = new MutableLiveData<>();
    private final MutableLiveData<List<ServiceData>> flagshipServices = new MutableLiveData<>();
    private final MutableLiveData<List<CategoryData>> categories = new MutableLiveData<>();
    private final MutableLiveData<List<CategoryData>> dbtCategories = new MutableLiveData<>();
    private final MutableLiveData<List<ServiceData>> nearbyServices = new MutableLiveData<>();

    public HomeViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void setContextCompat(Context context) {
        this.context = context;
    }

    public MutableLiveData<List<ServiceData>> getLikedServicesMutableLiveData() {
        return likedServices;
    }

    public MutableLiveData<List<ServiceData>> getSuggestedServicesMutableLiveData() {
        return suggestedServices;
    }

    public MutableLiveData<List<ServiceData>> getRecentServicesMutableLiveData() {
        return recentServices;
    }

    public MutableLiveData<List<DocumentData>> getDocumentsMutableLiveData() {
        return documents;
    }

    public MutableLiveData<List<THDbData>> getTransactionsMutableLiveData() {
        return transactions;
    }

    public MutableLiveData<List<THDbData>> getBbpsTransactionsMutableLiveData() {
        return bbpsTransactions;
    }

    /** The most used services, as the server ranks them. */
    public MutableLiveData<List<ServiceData>> getActionsMutableLiveData() {
        return actions;
    }

    public MutableLiveData<List<ServiceData>> getNewServicesMutableLiveData() {
        return newServices;
    }

    public MutableLiveData<List<ServiceData>> getFlagshipServicesMutableLiveData() {
        return flagshipServices;
    }

    public MutableLiveData<List<CategoryData>> getCategoriesMutableLiveData() {
        return categories;
    }

    public MutableLiveData<List<CategoryData>> getDbtCcategoryMutableDataList() {
        return dbtCategories;
    }

    public MutableLiveData<List<ServiceData>> getNearbyServicesMutableLiveData() {
        return nearbyServices;
    }

    private JSONObject request(boolean withToken) {
        JSONObject json = new JSONObject();
        try {
            json.put("lang", getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en"));
            json.put("os", MpinUtils.getMobileOS());
            json.put("mod", "app");
            if (withToken) {
                json.put("tkn", getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
            }
        } catch (JSONException e) {
            AppLogger.e(e.toString());
        }
        return json;
    }

    /**
     * All departments' services from the server: stored, with the categories and the share text
     * the answer carries; then every list of the home is read again.
     */
    public void getHomeData(Context context) {
        getNavigator().startAnimation();
        JSONObject json = request(false);
        try {
            json.put("depttype", "all");
        } catch (JSONException e) {
            AppLogger.e(e.toString());
        }
        getCompositeDisposable().add(getDataManager().getServices(json, ApiEndPoint.ENDPOINT_HOME_DATA)
                .map(this::saveHomeData)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(homeData -> {
                    getNavigator().stopAnimation();
                    getNavigator().onHomeDataLoad();
                    showHomeData(homeData);
                }, throwable -> {
                    AppLogger.e("Home data", String.valueOf(throwable));
                    getNavigator().stopAnimation();
                    getNavigator().onHomeDataLoad();
                    showHomeData(null);
                }));
    }

    /** Runs on the io thread: stores what the answer carries and gives its data (null if refused). */
    private HomeData saveHomeData(JSONObject json) {
        HomeResponse response = gson.fromJson(String.valueOf(json), HomeResponse.class);
        if (response == null || response.getRc() == null || !response.getRc().equalsIgnoreCase("API0052") || response.getPd() == null) {
            return new HomeData();
        }
        HomeData data = response.getPd();
        if (data.getAddServiceList() != null) {
            for (ServiceData service : data.getAddServiceList()) {
                service.setServiceIsFav(false);
            }
            getDataManager().saveAllServices(data.getAddServiceList()).blockingFirst();
        }
        CategoryResponse categoryResponse = gson.fromJson(String.valueOf(json), CategoryResponse.class);
        if (categoryResponse != null && categoryResponse.getLi() != null && !categoryResponse.getLi().isEmpty()) {
            getDataManager().saveCategories(categoryResponse.getLi()).blockingFirst();
        }
        if (data.getShareText() != null) {
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_APP_SHARE_TEXT, data.getShareText());
        }
        return data;
    }

    private void showHomeData(HomeData data) {
        List<ServiceData> all = data != null && data.getAddServiceList() != null ? data.getAddServiceList() : new ArrayList<>();
        if (data != null && data.getObjDialog() != null && data.getObjDialog().getDes() != null
                && !data.getObjDialog().getDes().isEmpty()) {
            getNavigator().onMessageBoard(data.getObjDialog());
        }
        List<String> popularIds = new ArrayList<>();
        if (data != null && data.getMostPopularList() != null) {
            for (MostPopularServicesData popular : data.getMostPopularList()) {
                popularIds.add(popular.getServiceId());
            }
        }
        List<ServiceData> popular = new ArrayList<>();
        List<ServiceData> flagship = new ArrayList<>();
        for (ServiceData service : all) {
            if (popularIds.contains(service.getServiceId())) {
                popular.add(service);
            }
            if ("I".equalsIgnoreCase(service.getDepttype())) {
                flagship.add(service);
            }
        }
        Collections.sort(popular, (a, b) -> popularIds.indexOf(a.getServiceId()) - popularIds.indexOf(b.getServiceId()));
        actions.setValue(popular);
        if (flagship.isEmpty()) {
            getFlagshipServices();
        } else {
            flagshipServices.setValue(flagship);
        }
        getServiceCards(NEW_SERVICES_URL, newServices);
        getServiceCards(TRENDING_SERVICES_URL, suggestedServices);
        setCategories();
        getFavoriteServices();
        getRecentViewedServices();
        // The services near the user need the device's place, which the home does not ask for.
        getNavigator().removeNearBy();
    }

    private void getFlagshipServices() {
        getCompositeDisposable().add(getDataManager().getFlagShipData()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(list -> {
                    List<ServiceData> services = new ArrayList<>();
                    for (FlagshipData item : list) {
                        services.add(service(item.getServiceId(), item.getServiceName(), item.getUrl(), item.getImage(), item.getLang(), item.getPlatformList()));
                    }
                    flagshipServices.setValue(services);
                }, throwable -> flagshipServices.setValue(new ArrayList<>())));
    }

    private void getServiceCards(String url, MutableLiveData<List<ServiceData>> target) {
        getCompositeDisposable().add(getDataManager().getServices(request(false), url)
                .map(json -> {
                    ServiceCardResponse response = gson.fromJson(String.valueOf(json), ServiceCardResponse.class);
                    List<ServiceData> services = new ArrayList<>();
                    if (response != null && response.getPd() != null && response.getPd().getServiceCardDataList() != null) {
                        for (ServiceCardNewData card : response.getPd().getServiceCardDataList()) {
                            services.add(service(card.getServiceId(), card.getServiceName(), card.getUrl(), card.getImage(), card.getLanguage(), card.getPlatformList()));
                        }
                    }
                    return services;
                })
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(target::setValue, throwable -> target.setValue(new ArrayList<>())));
    }

    private static ServiceData service(String id, String name, String url, String image, String lang, String platforms) {
        ServiceData service = new ServiceData();
        service.setServiceId(id);
        service.setServiceName(name);
        service.setUrl(url);
        service.setImage(image);
        service.setLang(lang);
        service.setPlatforms(platforms);
        service.setServiceIsFav(false);
        return service;
    }

    /** The banners from the server for the slider; stored, then shown. */
    public void getBannerData(Context context) {
        getCompositeDisposable().add(getDataManager().getServices(request(false), ApiEndPoint.ENDPOINT_BANNERS)
                .map(json -> {
                    BannerResponse response = gson.fromJson(String.valueOf(json), BannerResponse.class);
                    List<BannerData> banners = new ArrayList<>();
                    if (response != null && response.getData() != null && response.getData().getBannerDataListNew() != null) {
                        for (BannerInfoData info : response.getData().getBannerDataListNew()) {
                            BannerData banner = new BannerData();
                            banner.setImgUrl(info.getImgUrl());
                            banner.setBannerId(info.getBannerId());
                            banner.setActionType(info.getActionType());
                            banner.setActionUrl(info.getActionUrl());
                            banner.setDesc(info.getDesc());
                            banner.setServiceType(info.getServiceType());
                            banners.add(banner);
                        }
                        getDataManager().saveAllBanners(banners).blockingFirst();
                    }
                    return banners;
                })
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(banners -> {
                    if (banners.isEmpty()) {
                        getNavigator().onSlideFinish();
                    } else {
                        getNavigator().onShowSlider(banners);
                    }
                }, throwable -> getNavigator().onSlideFinish()));
    }

    /** The user's transactions as stored; the bill payments among them form a list of their own. */
    public void getTransactions(Context context) {
        getCompositeDisposable().add(getDataManager().getAllTransactionHistory()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(list -> {
                    List<THDbData> services = new ArrayList<>();
                    List<THDbData> bills = new ArrayList<>();
                    for (THDbData item : list) {
                        boolean bill = AnalyticsUtils.checkIsBBPSUrl(item.getTrackurl())
                                || String.valueOf(item.getDeptname()).toLowerCase(Locale.ROOT).contains("bbps");
                        (bill ? bills : services).add(item);
                    }
                    transactions.setValue(services);
                    bbpsTransactions.setValue(bills);
                }, throwable -> {
                    transactions.setValue(new ArrayList<>());
                    bbpsTransactions.setValue(new ArrayList<>());
                }));
    }

    /** The lists of states, qualifications and occupations for the profile, stored for later. */
    public void getFetchStateQualOccData(Context context) {
        StateQualOccupationRequest request = new StateQualOccupationRequest();
        request.init(context, getDataManager());
        getCompositeDisposable().add(getDataManager().doFetchStateQualOccupation(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(s -> {
                    StateQualOccupationResponse response = ResponseParser.getEncryptedResponseClass(s, StateQualOccupationResponse.class, context, 0);
                    if (response != null && "API0064".equalsIgnoreCase(response.getRc()) && response.getPd() != null) {
                        new UserDataHandlerKotlin(gson, getDataManager()).saveUpStateQualOccupData(response.getPd());
                    }
                }, throwable -> AppLogger.e("State, qualification and occupation lists", String.valueOf(throwable))));
    }

    public void getDynamicFormData(DynamicFormRequest dynamicFormRequest) {
        getCompositeDisposable().add(getDataManager().doGetDynamicForm(dynamicFormRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(form -> getNavigator().onGetDynamicForm(form),
                        throwable -> AppLogger.e("Dynamic form", String.valueOf(throwable))));
    }

    /**
     * The DBT categories: the ones given, else the stored ones, which are also added to the given
     * list and reported to the screen.
     */
    public void setHardDbtCoded(ArrayList<CategoryData> dbtList) {
        if (!dbtList.isEmpty()) {
            dbtCategories.setValue(new ArrayList<>(dbtList));
            return;
        }
        getCompositeDisposable().add(getDataManager().getAllDbtCategories()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(list -> {
                    List<CategoryData> converted = new ArrayList<>();
                    for (DBTCategoryData item : list) {
                        CategoryData category = new CategoryData();
                        category.setCategoryId(item.getCategoryId());
                        category.setCategoryName(item.getCategoryName());
                        converted.add(category);
                    }
                    dbtList.addAll(converted);
                    getNavigator().onDbtCategoriesFetch(converted);
                    dbtCategories.setValue(converted);
                }, throwable -> dbtCategories.setValue(new ArrayList<>())));
    }

    /** The categories the user keeps on the home (all stored ones when none is chosen). */
    public void setCategories() {
        getCompositeDisposable().add(getDataManager().getAllCategory()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(list -> {
                    List<CategoryData> onHome = new ArrayList<>();
                    for (CategoryData category : list) {
                        if (category.isAddedHome()) {
                            onHome.add(category);
                        }
                    }
                    categories.setValue(onHome.isEmpty() ? list : onHome);
                }, throwable -> categories.setValue(new ArrayList<>())));
    }

    public void getFavoriteServices() {
        getCompositeDisposable().add(getDataManager().getLikedData()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(list -> {
                    List<ServiceData> services = new ArrayList<>();
                    for (LikedData item : list) {
                        ServiceData service = service(item.getServiceId(), item.getServiceName(), item.getUrl(), item.getImage(), item.getLang(), item.getPlatformList());
                        service.setServiceIsFav(true);
                        services.add(service);
                    }
                    likedServices.setValue(services);
                }, throwable -> likedServices.setValue(new ArrayList<>())));
    }

    public void getRecentViewedServices() {
        getCompositeDisposable().add(getDataManager().getRecentViewedServices()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(list -> {
                    List<ServiceData> services = new ArrayList<>();
                    for (RecentViewData item : list) {
                        services.add(service(item.getServiceId(), item.getServiceName(), item.getUrl(), item.getImage(), item.getLang(), item.getPlatformList()));
                    }
                    recentServices.setValue(services);
                }, throwable -> recentServices.setValue(new ArrayList<>())));
    }

    /** Likes (or unlikes) the service at the server; the stored mark follows once it agrees. */
    public void likeUnlikeService(ServiceData serviceData, String serviceType) {
        boolean like = !Boolean.TRUE.equals(serviceData.getServiceIsFav());
        LikeUnlikeRequest request = new LikeUnlikeRequest();
        request.init(context, getDataManager());
        request.setServiceId(serviceData.getServiceId());
        request.setMobileNumber(getDataManager().getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));
        request.setFav(like ? "y" : "n");
        getCompositeDisposable().add(getDataManager().doFavUnFavService(request)
                .flatMap(response -> getDataManager().setServiceFavInDb(like, serviceData.getServiceId()).firstOrError())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(updated -> {
                    serviceData.setServiceIsFav(like);
                    getNavigator().onLikeDislike(serviceData);
                    getFavoriteServices();
                }, throwable -> getNavigator().onFetchError(null)));
    }

    /** With the locker linked its stored documents are shown (and fetched again), else its sign-in. */
    public void checkTorvoLinLogin() {
        if (isTorvoLinLinked()) {
            getNavigator().showDigiFetch();
            loadDocuments();
        } else {
            getNavigator().onShowTorvolinLogin();
            getNavigator().showDigiLogin();
            getNavigator().onGetDocsSuccess();
        }
    }

    private boolean isTorvoLinLinked() {
        return "Y".equalsIgnoreCase(getDataManager().getStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED, ""));
    }

    private void loadDocuments() {
        getCompositeDisposable().add(getDataManager().getAllDocuments("I")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(list -> {
                    documentDataObservableArrayList.clear();
                    documentDataObservableArrayList.addAll(list);
                    documents.setValue(list);
                }, throwable -> documents.setValue(new ArrayList<>())));
    }

    /** The documents issued to the linked locker account, fetched, stored and shown. */
    public void doGetTorvolinIssuedDocs() {
        if (!isTorvoLinLinked()) {
            checkTorvoLinLogin();
            return;
        }
        IssuedDocRequest request = new IssuedDocRequest();
        request.init(context, getDataManager());
        getCompositeDisposable().add(getDataManager().doGetTorvoLinIssuedDocs(request)
                .map(s -> {
                    IssuedDocResponse response = ResponseParser.getNormalResponseClass(s, IssuedDocResponse.class, context, 1);
                    if (response != null && response.getmPd() != null) {
                        for (DocumentData document : response.getmPd().getmDocumentDataList()) {
                            document.setDocumentType("I");
                        }
                        getDataManager().saveAllDocuments(response.getmPd().getmDocumentDataList()).blockingFirst();
                        getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, response.getAtkn());
                        getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, response.getRtkn());
                    }
                    return true;
                })
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(done -> loadDocuments(), throwable -> loadDocuments()));
    }

    public void setIsNewNotification() {
        isNewNotification.set("true".equalsIgnoreCase(getDataManager().getStringPreference("PrefIsNewNotification", "false")));
    }

    /** The stored service a banner opens; the screen is told even when none has that id. */
    public void getServiceData(String serviceId, String bannerInfo) {
        getCompositeDisposable().add(getDataManager().getServiceById(serviceId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(service -> getNavigator().onBannerService(service, bannerInfo),
                        throwable -> getNavigator().onBannerService(null, bannerInfo)));
    }

    public void getTransactionDetail(THDetailRequest request, Context context) {
        getCompositeDisposable().add(getDataManager().doGetTransactionDetail(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(s -> {
                    THDetailResponse response = ResponseParser.getEncryptedResponseClass(s, THDetailResponse.class, context, 0);
                    if (response != null && ("API0076".equalsIgnoreCase(response.getRc()) || "00".equalsIgnoreCase(response.getRc()))) {
                        getNavigator().onTransactionDetaile2(response.getPd());
                    } else {
                        getNavigator().onFetchError(response != null ? response.getRd() : null);
                    }
                }, throwable -> getNavigator().onFetchError(null)));
    }

    /** The saved bills; with none to pay the section hides. */
    public void getPaymentInfo() {
        getCompositeDisposable().add(getDataManager().loadBbpsData()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(list -> {
                    if (list.isEmpty()) {
                        getNavigator().onBbpsTransactionHide();
                    } else {
                        getNavigator().refreshPaymentData(list);
                    }
                }, throwable -> getNavigator().onBbpsTransactionHide()));
    }

    /** A fetched bill is saved for payment unless its payment id is stored already. */
    public void checkPaymentIdExist(String paymentId, String billerData, String customerData, String billerId, String fetchTime) {
        getCompositeDisposable().add(getDataManager().checkIfPaymentIdExist(paymentId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(count -> {
                    if (count == null || count == 0) {
                        BbpsData bill = new BbpsData();
                        bill.setId(paymentId);
                        bill.setBillerdata(billerData);
                        bill.setPayment_data(customerData);
                        bill.setCategory_name(billerId);
                        bill.setPaymentType("fetch");
                        bill.setPaymentDone(false);
                        bill.setSuccess_data(fetchTime);
                        saveBill(bill);
                    }
                }, throwable -> AppLogger.e("Saved bills", String.valueOf(throwable))));
    }

    /** The outcome of a bill's payment, stored with the bill. */
    public void savePaymentInfo(String amount, String message, String transactionId, String dueDate, String paymentId, boolean isPaymentDone) {
        JSONObject outcome = new JSONObject();
        try {
            outcome.put("amount", amount);
            outcome.put("message", message);
            outcome.put("transactionId", transactionId);
            outcome.put("dueDate", dueDate);
        } catch (JSONException e) {
            AppLogger.e(e.toString());
        }
        getCompositeDisposable().add(getDataManager().loadBbpsData()
                .map(list -> {
                    for (BbpsData bill : list) {
                        if (paymentId != null && paymentId.equals(bill.getId())) {
                            bill.setSuccess_data(outcome.toString());
                            bill.setPaymentDone(isPaymentDone);
                            getDataManager().saveBbpsData(bill).blockingFirst();
                        }
                    }
                    return true;
                })
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(done -> getPaymentInfo(), throwable -> AppLogger.e("Saved bills", String.valueOf(throwable))));
    }

    private void saveBill(BbpsData bill) {
        getCompositeDisposable().add(getDataManager().saveBbpsData(bill)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(done -> getPaymentInfo(), throwable -> AppLogger.e("Saved bills", String.valueOf(throwable))));
    }

    public void updateBbpsPayment(String paymentId, boolean isPaymentDone) {
        getCompositeDisposable().add(getDataManager().setBbpsPaymentDone(paymentId, isPaymentDone)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(done -> getPaymentInfo(), throwable -> AppLogger.e("Saved bills", String.valueOf(throwable))));
    }

    public void deleteBbpsDataWithId(String id) {
        getCompositeDisposable().add(getDataManager().deleteBbpsDataById(id)
                .flatMap(done -> getDataManager().loadBbpsData())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(list -> {
                    getNavigator().refreshPaymentData(list);
                    getNavigator().onBbpsItemDeleteSuccess();
                }, throwable -> AppLogger.e("Saved bills", String.valueOf(throwable))));
    }
}
