package in.gov.norbelix.negd.g2c.ui.base.common_webview;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

/**
 * What the common web view's view model and JS bridges ask of the screen hosting the page:
 * popups, loaders, the page's login, the biometric and face capture devices, SMS reading, files.
 */
public interface WebViewCallbacks {

    String getUserInfo();

    void onError(String error);

    void hideLoader();

    void showInfoPopup(String message, int messageCode, boolean forceBack);

    void showLoginPopup(String clickPath);

    void openSelectedBottomTab(int tab);

    void onGetServiceData(ServiceData serviceData);

    void saveConsentDetails(String consentDetails);

    void redirectToPlayStore(String packageName);

    void downloadBase64(String fileName, String fileData);

    void shareBase64(String base64String, String title);

    void sendBarcodeToWeb(String barcode);

    void startSmsReceiver(String length);

    void setJpCallback(String successCallback, String failureCallback);

    void showDeviceChooserRD(String callback, String callbackFailure);

    boolean checkIfBiometricDeviceConnected();

    void startBiometricScannerIntent(String uidSessionId);

    void onFingerPrintError(String message);

    boolean checkIfFaceRdInstalled();

    void startFaceRdIntent();

    void startXMLFaceRdIntent();

    void onFaceCaptureError(String message);
}
