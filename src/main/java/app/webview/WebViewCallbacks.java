package app.webview;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import repository.StorageRepository;

import kotlinx.coroutines.CoroutineScope;

import com.canhub.cropper.CropImageOptions;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData;
import in.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity;

public interface WebViewCallbacks {
    public abstract WebView getWebViewContext();

    public abstract AppCompatActivity getContext();

    public abstract Resources getContextResources();

    public abstract CoroutineScope getScope();

    public abstract void showInfoPopup(String message, on.a_2 clickAction);

    public abstract void showInfoPopup(
            String msg, int icon,
            boolean isRepeat, on.a_2 clickAction);

    public abstract void redirectToPlayStore(String packageUrl);

    public abstract void startActionViewIntent(String redirectUrl);

    public abstract void setSharedPrefValue(String key, String value);

    public abstract String getSharedPrefValue(String key, String default_value);

    public abstract String getServiceName();

    public abstract String getServiceId();

    public abstract String getUserInfo();

    public abstract Intent getCommonWebViewIntent();

    public abstract void openDialog(int titleId, int msgId,
                                    int positiveBtnTextId,
                                    int negativeBtnTextId,
                                    String negativeBtnClickType);

    public abstract void openDialog(String title, String msg,
                                    String positiveBtnText,
                                    String negativeBtnText,
                                    String negativeBtnClickType);

    public abstract void recordAudio();

    public abstract void recordVideo();

    public abstract void selectImages();

    public abstract boolean isCrop();

    public abstract void uploadTorvolinFile(String documentData, String documentName, String documentType, String callbackFunction);

    public abstract String getServiceUrl();

    public abstract StorageRepository getStorageRepository();

    public abstract void showToastMessage(int message);

    public abstract void showToastMessage(java.lang.String msg);

    public abstract void openSelectedBottomTab(int tabPosition);

    public abstract void showLoginPopup(java.lang.String message);

    public  abstract void  showHeaderTitle(String appName);

    public  abstract void  startBrowserWebActivity(String BrowserWeb,String title);
    public  abstract void  startChat();

    public abstract void setResult(int resultCode, Intent intent);

    public abstract void finishActivity();

    public abstract void startActivityForResultWithLauncher(Intent intent, ActivityResultLauncher launcher);

    public abstract void startActivity(Intent intent, boolean isDeepLink);


    public abstract void startCustomService(Intent intent);

    public abstract void startSmsReceiver(String tag);

    public abstract void updateHeader();

    public abstract void evaluateJavascriptInterface(String text, android.webkit.ValueCallback<java.lang.String> onReceiveValue);

    public abstract BaseActivity<?, ?> getActivity();

    public abstract void loadWebUrl(String url);

    public abstract void loadUrlJavascriptOnCallbackWithResult(String jsonResult, String remoteConfigData);

    public abstract void loadCommonWeb(ServiceData item ,String redirectUrl);

    public abstract void sendResultToJavascriptInterfaceCallback(String callbackMethodName, String dataObject);

    public abstract void sendLogsToWeb(String data);

    public abstract void setCropImageConstraints(String imageType, String minHeight, Boolean maxHeight, Integer minWidth, Integer maxWidth, String imageQuality);

    public abstract void startCropImageHelper(Uri uri, CropImageOptions options);


    public abstract Intent getIntent(Class<?> targetClass);

    public abstract void setCropImageId(int imageId);

    public abstract void saveConsentDetails(String userData);

    public abstract String getCropType();

    public abstract String getTypesConstraints();

    public abstract String getFileSize();

    public abstract String getMaximumSize();

    public abstract void setCallbackFunctions(String successMethod, String errorMethod);

    public abstract void setFileSize(String sizeInKb);

    public abstract void setMaximumSize(String sizeInKb);

    public abstract boolean isUserLoggedIn();

    public abstract void handleTotpAuthenticator(boolean isEnabled);

    public abstract int getCropWidth();

    public abstract int getCropHeight();

    public abstract String getSuccessCallbackFunction();

    public abstract String getFailureCallbackFunction();

    public abstract String getImageSelectedPath();

    public abstract void handleSuccessEncodedImage(String encodedImage, String fileName);

    public abstract void handleApiError(int apiType);

    public abstract void showShortToastMessage(int message);

    public abstract void showShortToastMessage(java.lang.String msg);
}
