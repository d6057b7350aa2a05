/*
 * Handles a tap on one of three chooser-dialog options; the option fixed at construction selects
 * camera capture, image picking or opening any document. Each branch dismisses the dialog first.
 * It then starts an intent through the listener with one of the host's launchers: camera, gallery
 * or document. The results of those launches are handled by whatever those launchers were
 * registered with. For the camera, the content URI of a new cache file is stored under the
 * PrefCameraImgURI preference before launch.
 */
package app.download;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.files.CommonUiExtensionsKt;
import app.ui.AppLogger;
import app.ui.LoggerHolder;
import app.webview.WebViewCallbacks;

import java.io.File;
import java.io.IOException;

public final class DialogOptionClickListener implements View.OnClickListener {
    // 0 takes a photo, 1 picks an image, any other value opens a document
    public final int option;
    public final Dialog dialog;
    public final WebViewBridge host;

    @Override
    public final void onClick(View view) {
        switch (this.option) {
            case 0: {
                Dialog dialog = this.dialog;
                WebViewBridge host = this.host;
                dialog.dismiss();
                // Without camera permission this tap launches nothing and only requests the
                // permission with code 1245.
                boolean cameraPermissionIsAllowed = CommonUiExtensionsKt.cameraPermissionIsAllowed(host.getListener().getActivity());
                WebViewCallbacks listener = host.getListener();
                if (cameraPermissionIsAllowed) {
                    LoggerHolder.logger.logD("dispatchTakePhotoIntent", "calling dispatchTakePhotoIntent");
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    // resolveActivity returns null when no installed app handles IMAGE_CAPTURE,
                    // and a toast is shown instead.
                    if (intent.resolveActivity(listener.getActivity().getPackageManager()) != null) {
                        try {
                            // createTempFile inserts a random part between the prefix and suffix,
                            // so each tap gets a new file such as IMG_<millis><random>.jpg in the
                            // cache directory.
                            File file = File.createTempFile("IMG_" + System.currentTimeMillis(), ".jpg",
                                    listener.getActivity().getCacheDir());
                            // getUriForFile throws IllegalArgumentException unless a FileProvider
                            // with this package-name-plus-.fileprovider authority covers the cache
                            // directory.
                            Uri photoUri = FileProvider.getUriForFile(listener.getActivity(),
                                    listener.getActivity().getPackageName() + ".fileprovider", file);
                            String uriString = photoUri.toString();
                            listener.setSharedPrefValue("PrefCameraImgURI", uriString);
                            // "output" is the extra key camera apps read to learn where to write
                            // the full-size image.
                            intent.putExtra("output", photoUri);
                            // setFlags replaces all existing flags and grants the camera app write
                            // access to the URI.
                            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            listener.startActivityForResultWithLauncher(intent, host.getCameraLauncher());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(listener.getActivity(), "No camera app available", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    CommonUiExtensionsKt.requestCameraPermission(listener.getActivity(), 1245);
                }
                return;
            }
            case 1: {
                Dialog dialog = this.dialog;
                WebViewBridge host = this.host;
                dialog.dismiss();
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("image/*");
                host.getListener().startActivityForResultWithLauncher(intent, host.getGalleryLauncher());
                return;
            }
            default: {
                Dialog dialog = this.dialog;
                WebViewBridge host = this.host;
                dialog.dismiss();
                WebViewCallbacks listener = host.getListener();
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("*/*");
                try {
                    listener.startActivityForResultWithLauncher(intent, host.getDocumentLauncher());
                } catch (Exception e) {
                    AppLogger logger = LoggerHolder.logger;
                    String message = "Error openGalleryIntent:" + e;
                    logger.logE(WebViewBridge.Companion.getTAG(), message);
                    listener.showShortToastMessage(2132018742);
                }
                return;
            }
        }
    }

    public DialogOptionClickListener(Dialog dialog, WebViewBridge host, int option) {
        super();
        this.option = option;
        this.dialog = dialog;
        this.host = host;
    }
}
