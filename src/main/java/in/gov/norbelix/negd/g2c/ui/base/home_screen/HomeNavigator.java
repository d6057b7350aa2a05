package in.gov.norbelix.negd.g2c.ui.base.home_screen;

import org.json.JSONObject;

import java.util.List;

import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.FormParentModel;
import in.gov.norbelix.negd.g2c.data.model.api.home.ObjDialog;
import in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.detail.THDetailData;
import in.gov.norbelix.negd.g2c.data.model.db.BannerData;
import in.gov.norbelix.negd.g2c.data.model.db.BbpsData;
import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

/** What the Java generation's home view model and the home's buttons ask of the home screen. */
public interface HomeNavigator extends HomeCallbacks {

    boolean isNetworkAvailable();

    void openAllCategories();

    void openSideMenuScreen();

    void openServiceDirectory();

    void openTransactionHistoryScreen();

    void openAllServicesScreen();

    void openTorvoLinDocsScreen();

    void openNotificationSettingScreen();

    void categoryAddMoreClick();

    void onShareClick();

    void doTorvoLinLogin();

    void setProfileCompleteContainer();

    void onShowTorvolinLogin();

    void onGetNearByServices(List<ServiceData> nearbyServices);

    void removeNearBy();

    void onMessageBoard(ObjDialog dialog);

    /** The server saved the like (or unlike) of the service. */
    void onLikeDislike(ServiceData serviceData);

    void onFoundLikedServices();

    void onNoLikedServices();

    void onFoundRecentServices();

    void onNoRecentServices();

    void onGetLikedSuccess();

    void onGetRecentSuccess();

    void onGetDocsSuccess();

    void onGetTransactionSuccess(int transacrionsCount);

    void onGetBbpsTransactionSuccess();

    void onGetBbpsTransactionError();

    void onHideSeeAllLike(boolean showSeeAll);

    void onNoFlagship();

    void onGetFlagshipSuccess();

    void onGetCategorySuccess();

    void onGetNewSuccess();

    void onEmptyNewServices();

    void onGetDynamicForm(FormParentModel formModel);

    void onDbtCategoriesFetch(List<CategoryData> dataList);

    void onSuggestedName(String name);

    void onHomeDataLoad();

    void onSuggestedServicesFound(Boolean isFound);

    void startAnimation();

    void stopAnimation();

    void onPageChange(int position);

    void showDigiDocs();

    void showDigiLogin();

    void showDigiFetch();

    void onFetchSuccess();

    void onFetchError(String errMsg);

    void onShowSlider(List<BannerData> arrayList);

    void onSlideFinish();

    void onShowLoader();

    void onHideLoader();

    void onBbpsItemDeleteSuccess();

    void onBbpsTransactionHide();

    void onTransactionDetaile2(THDetailData thDetailData);

    void onBillFetchLocal(JSONObject jsonObject, JSONObject billerObj, String fetchTime, String billerId, String paymentId);

    void onPaymentUpdate(boolean isSourceBiller, String amount, String message, String transactionId, String paymentId, String dueDate);

    void onBillAlreadyPaidLocal(String paymentId);

    void refreshPaymentData(List<BbpsData> paymentList);
}
