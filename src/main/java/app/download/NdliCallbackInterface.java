package app.download;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.JavascriptInterface;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ui.ExceptionUtils;
import app.ui.LoggerHolder;
import app.util.StringHelpers;
import app.webview.NdliDocumentCallbacks;
import in.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.services.NdliDocDownloadService;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public final class NdliCallbackInterface {
    public static final NdliCallbackCompanion companion;
    public static final String TAG;
    public static NdliDocumentCallbacks staticListener;
    public final NdliDocumentCallbacks listener;
    public String pendingJson;
    public String pendingUserId;

    public NdliCallbackInterface(@NotNull NdliDocumentCallbacks listener) {
        super();
        this.listener = listener;
    }

    @JavascriptInterface
    public final void deleteDocument(@Nullable String json, @Nullable String userId, @Nullable String callback) throws InterruptedException {
        staticListener = this.listener;
        if (json != null && json.length() != 0 && userId != null && userId.length() != 0) {
            this.pendingJson = json;
            this.pendingUserId = userId;
            NdliDocumentCallbacks currentListener = this.listener;
            if (callback == null) {
                callback = "";
            }

            currentListener.setCallbackFunctions(callback, "");
            this.listener.deleteNdliDocument(json, userId);
        }
    }

    @JavascriptInterface
    public final void downloadFile(@NotNull String json, @NotNull String userId, @NotNull String callback) {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        LoggerHolder.logger.logD(TAG, StringHelpers.concatTwoStrings("downloadFile json : ", json));
        staticListener = this.listener;
        this.listener.setCallbackFunctions(callback, "");
        this.pendingJson = json;
        this.pendingUserId = userId;

        String toastMessage;

        this.listener.setCallbackFunctions(callback, "");
        if (Build.VERSION.SDK_INT < 33 && ContextCompat.checkSelfPermission(this.listener.getContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this.listener.getContext(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
                NdliDocumentCallbacks dialog = this.listener;
                toastMessage = this.listener.getContext().getResources().getString(2132018909);
                Intrinsics.checkNotNullExpressionValue(toastMessage, "listener.getContext().re\u2026ring.permission_required)");
                String msg = this.listener.getContext().getResources().getString(2132017417);
                Intrinsics.checkNotNullExpressionValue(msg, "listener.getContext().re\u2026age_permission_help_text)");
                String positiveButton = this.listener.getContext().getResources().getString(2132018839);
                Intrinsics.checkNotNullExpressionValue(positiveButton, "listener.getContext().re\u2026g(R.string.open_settings)");
                String negativeButton = this.listener.getContext().getResources().getString(2132017607);
                Intrinsics.checkNotNullExpressionValue(negativeButton, "listener.getContext().re\u2026etString(R.string.cancel)");
                dialog.openDialog(toastMessage, msg, positiveButton, negativeButton, "PERMISSION");
            } else {
                ActivityCompat.requestPermissions(this.listener.getContext(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1145);
            }
        } else {
            try {
                toastMessage = this.listener.getContext().getResources().getString(2132017958);
                Intrinsics.checkNotNullExpressionValue(toastMessage, "listener.getContext().re\u2026.string.download_started)");
                this.listener.showToastMessage(toastMessage);
                Intent serviceIntent = new Intent(this.listener.getContext(), NdliDocDownloadService.class);
                serviceIntent.putExtra("userId", this.pendingUserId);
                serviceIntent.putExtra("ndliJson", this.pendingJson);
                this.listener.startCustomService(serviceIntent);
            } catch (Exception e) {
                LoggerHolder.logger.e(e.toString());
            }
        }

    }

    public final void handlePermissionRequestResults(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        String userId = "";
        String json = "";
        NdliDocumentCallbacks dialog;
        String title;
        String completeErrorMessage;
        String positiveButton;
        String negativeButton;
        switch (requestCode) {
            case 1144:
                if (!(grantResults.length == 0) && grantResults[0] == 0) {
                    try {
                        deleteDocument(this.pendingJson, this.pendingUserId, this.listener.getSuccessCallbackFunction());
                        return;
                    } catch (Exception e) {
                        ExceptionUtils.printException(e);
                        return;
                    }
                }

                dialog = this.listener;
                title = this.listener.getContextResources().getString(2132018909);
                Intrinsics.checkNotNullExpressionValue(title, "listener.getContextResou\u2026ring.permission_required)");
                completeErrorMessage = this.listener.getContextResources().getString(2132017853);
                Intrinsics.checkNotNullExpressionValue(completeErrorMessage, "listener.getContextResou\u2026ge_peermission_help_text)");
                positiveButton = this.listener.getContextResources().getString(2132018839);
                Intrinsics.checkNotNullExpressionValue(positiveButton, "listener.getContextResou\u2026g(R.string.open_settings)");
                negativeButton = this.listener.getContextResources().getString(2132017607);
                Intrinsics.checkNotNullExpressionValue(negativeButton, "listener.getContextResou\u2026etString(R.string.cancel)");
                dialog.openDialog(title, completeErrorMessage, positiveButton, negativeButton, "PERMISSION");
                return;
            case 1145:
                if (!(grantResults.length == 0) && grantResults[0] == 0) {
                    try {
                        String value = this.pendingJson;
                        if (value != null) {
                            json = value;
                        }

                        value = this.pendingUserId;
                        if (value != null) {
                            userId = value;
                        }

                        this.downloadFile(json, userId, this.listener.getSuccessCallbackFunction());
                        return;
                    } catch (Exception e) {
                        ExceptionUtils.printException(e);
                        return;
                    }
                }

                dialog = this.listener;
                title = this.listener.getContextResources().getString(2132018909);
                Intrinsics.checkNotNullExpressionValue(title, "listener.getContextResou\u2026ring.permission_required)");
                completeErrorMessage = this.listener.getContextResources().getString(2132017859);
                Intrinsics.checkNotNullExpressionValue(completeErrorMessage, "listener.getContextResou\u2026ge_peermission_help_text)");
                positiveButton = this.listener.getContextResources().getString(2132018839);
                Intrinsics.checkNotNullExpressionValue(positiveButton, "listener.getContextResou\u2026g(R.string.open_settings)");
                negativeButton = this.listener.getContextResources().getString(2132017607);
                Intrinsics.checkNotNullExpressionValue(negativeButton, "listener.getContextResou\u2026etString(R.string.cancel)");
                dialog.openDialog(title, completeErrorMessage, positiveButton, negativeButton, "PERMISSION");
                return;
            case 1146:
                if (!(grantResults.length == 0) && grantResults[0] == 0) {
                    String value = this.pendingJson;
                    if (value != null) {
                        json = value;
                    }

                    value = this.pendingUserId;
                    if (value != null) {
                        userId = value;
                    }

                    this.openDocument(json, userId, this.listener.getSuccessCallbackFunction());
                    return;
                }

                dialog = this.listener;
                title = this.listener.getContextResources().getString(2132018909);
                Intrinsics.checkNotNullExpressionValue(title, "listener.getContextResou\u2026ring.permission_required)");
                completeErrorMessage = this.listener.getContextResources().getString(2132017859);
                Intrinsics.checkNotNullExpressionValue(completeErrorMessage, "listener.getContextResou\u2026ge_peermission_help_text)");
                positiveButton = this.listener.getContextResources().getString(2132018839);
                Intrinsics.checkNotNullExpressionValue(positiveButton, "listener.getContextResou\u2026g(R.string.open_settings)");
                negativeButton = this.listener.getContextResources().getString(2132017607);
                Intrinsics.checkNotNullExpressionValue(negativeButton, "listener.getContextResou\u2026etString(R.string.cancel)");
                dialog.openDialog(title, completeErrorMessage, positiveButton, negativeButton, "PERMISSION");

                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("status", "f");
                    jsonObject.put("message", "permission_denied");
                    String jObj = jsonObject.toString();
                    Intrinsics.checkNotNullExpressionValue(jObj, "jsonObject.toString()");
                    this.listener.sendLogsToWeb(jObj);
                } catch (JSONException e) {
                    ExceptionUtils.printException(e);
                }
        }

    }

    @JavascriptInterface
    public final void openBrowser(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        staticListener = this.listener;
        LoggerHolder.logger.logD(TAG, StringHelpers.concatTwoStrings("openBrowser: URL.............", url));

        try {
            Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            if (browserIntent.resolveActivity(this.listener.getContext().getPackageManager()) != null) {
                this.listener.getContext().startActivity(browserIntent);
            } else {
                this.listener.showToastMessage("No App found to open file");
            }
        } catch (Exception e) {
            this.listener.showToastMessage("No App found to open file");
            ExceptionUtils.printException(e);
        }

    }

    @JavascriptInterface
    public final void openDocument(@Nullable String json, @Nullable String userId, @Nullable String callback) {
        staticListener = this.listener;
        if (json != null && json.length() != 0 && userId != null && userId.length() != 0) {
            this.pendingJson = json;
            this.pendingUserId = userId;
            NdliDocumentCallbacks currentListener = this.listener;
            if (callback == null) {
                callback = "";
            }

            currentListener.setCallbackFunctions(callback, "");
            this.listener.openNdliDocument(json, userId);
        }
    }

    @JavascriptInterface
    public final void checkDocument(@Nullable String json, @Nullable String userId, @Nullable String callback) throws InterruptedException {
        staticListener = this.listener;
        if (json != null && json.length() != 0 && userId != null && userId.length() != 0) {
            NdliDocumentCallbacks currentListener = this.listener;
            if (callback == null) {
                callback = "";
            }

            currentListener.setCallbackFunctions(callback, "");
            this.listener.checkAndSendNdliDocumentStatus(json, userId);
        }
    }

    @JavascriptInterface
    public final void downloadedList(@Nullable String list, @Nullable String callback) throws InterruptedException {
        staticListener = this.listener;
        NdliDocumentCallbacks currentListener = this.listener;
        if (callback == null) {
            callback = "";
        }

        currentListener.setCallbackFunctions(callback, "");
        if (!(list == null || list.length() == 0)) {
            this.listener.sendNdliDocumentList(list);
        }
    }

    static {
        companion = new NdliCallbackCompanion(null);
        TAG = NdliCallbackInterface.class.getSimpleName();
    }
}
