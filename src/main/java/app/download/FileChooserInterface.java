package app.download;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import app.helpers.ImageUtilsKtKt;
import app.ui.ExceptionUtils;
import app.webview.WebViewCallbacks;
import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import kotlin.text.Regex;

import org.json.JSONObject;

/**
 * Intent to open File Chooser can be launched using the interface methods;
 * returns the file data if a file was successfully picked, else returns Failure.
 */
public final class FileChooserInterface {

    public final WebViewCallbacks listener;

    @NonNull
    public final ActivityResultLauncher<Intent> chooserLauncher;


    @NonNull
    public final ActivityResultLauncher<Intent> chooserWithNameLauncher;

    public FileChooserInterface(@NonNull WebViewCallbacks listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;

        chooserLauncher = listener.getContext().registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> handleRequestLauncherResults(result, 1149)
        );

        chooserWithNameLauncher = listener.getContext().registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> handleRequestLauncherResults(result, 1152)
        );
    }

    // 1149: plain file chooser, 1152: file chooser that also reports the file name
    void handleRequestLauncherResults(ActivityResult result, int requestCode) {
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        Intent resultData = result.getData();
        Uri uri = resultData == null ? null : resultData.getData();
        if (uri == null) {
            return;
        }
        if (requestCode == 1149) {
            sendFileData(uri, false);
        } else if (requestCode == 1152) {
            sendFileData(uri, true);
        }
    }

    public final void sendFileData(Uri data, boolean isWithName) {

        String name = "";
        String type = "";
        InputStream inputStream;
        try {
            ContentResolver contentResolver = listener.getContext().getContentResolver();
            Intrinsics.checkNotNullExpressionValue(
                    contentResolver,
                    "listener.getContext().contentResolver"
            );
            type = contentResolver.getType(data);
            inputStream =
                    listener.getContext().getContentResolver().openInputStream(data);
            if (inputStream == null) {
                listener.loadWebUrl(
                        "javascript:" + listener.getFailureCallbackFunction() +
                                "(\"INPUT_STREAM_NULL_EXCEPTION\")"
                );
                return;
            }

            byte[] buff;
            try {
                buff = app.io.InputStreamsKt.readBytes(inputStream);
            } finally {
                inputStream.close();
            }
            inputStream = new ByteArrayInputStream(buff);
            // Parses the requested maximum size, defaulting to 5000
            Integer sizeAsInt = parseMaximumSize(listener.getMaximumSize());


            if (!ImageUtilsKtKt.isSizeGood(
                    buff, sizeAsInt == null ? 0 : sizeAsInt.intValue()
            )) {
                listener.loadWebUrl(
                        "javascript:" + listener.getFailureCallbackFunction() +
                                "(\"FILE_SIZE_EXCEEDED\")"
                );
                return;
            }
        } catch (FileNotFoundException fileNotFoundException) {
            listener.loadWebUrl(
                    "javascript:" + listener.getFailureCallbackFunction() + "(\"" +
                            "FILE_NOT_FOUND" + "\")"
            );
            ExceptionUtils.printException(fileNotFoundException);
            return;
        } catch (IOException ioException) {
            listener.loadWebUrl(
                    "javascript:" + listener.getFailureCallbackFunction() + "(\"" +
                            "IO_EXCEPTION" + "\")"
            );
            ExceptionUtils.printException(ioException);
            return;
        }

        try {
            String base64String = ImageUtilsKtKt.convertToBase64(inputStream);
            base64String = new Regex("\\s+").replace(base64String, "");

            JSONObject jsonObject = new JSONObject();

            if (isWithName) {

                @Nullable Cursor cursor = listener.getContext().getContentResolver().query(
                        data,
                        null,
                        null,
                        null,
                        null
                );
                if (cursor == null) {
                    listener.loadWebUrl(
                            "javascript:" + listener.getFailureCallbackFunction() +
                                    "(\"CURSOR_NULL_EXCEPTION\")"
                    );
                    return;
                }
                int nameIndex =
                        cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                cursor.moveToFirst();
                name = cursor.getString(nameIndex);
                cursor.close();

                Toast.makeText(
                        listener.getContext(), "File name:-" + name, Toast.LENGTH_SHORT
                ).show();

                jsonObject.put("fileName", name);
                jsonObject.put("fileData", "data:" + type + ";base64," + base64String);

                listener.evaluateJavascriptInterface(
                        "javascript:" + listener.getSuccessCallbackFunction() + "(" + jsonObject + ")",
                        null);

            } else {
                listener.evaluateJavascriptInterface(
                        "javascript:" + listener.getSuccessCallbackFunction() + "("
                                + JSONObject.quote("data:" + type + ";base64," + base64String) + ")",
                        null
                );
            }

        } catch (Exception e) {
            listener.loadWebUrl(
                    "javascript:" + listener.getFailureCallbackFunction() + "(\"" +
                            "IO_EXCEPTION" + "\")"
            );
            ExceptionUtils.printException(e);
        }
    }

    private static Integer parseMaximumSize(String value) {
        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return 5000;
        }
    }

    @JavascriptInterface
    public final void openFileChooser(
            @Nullable String successCallback,
            @Nullable String failCallback,
            @NonNull String maxSize) {
        Intrinsics.checkNotNullParameter(maxSize, "maxSize");
        if (successCallback == null) {
            successCallback = "";
        }
        if (failCallback == null) {
            failCallback = "";
        }

        // Set success and fail callback names
        // Set maximum size allowed
        listener.setCallbackFunctions(successCallback, failCallback);
        listener.setMaximumSize(maxSize);

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");

        listener.startActivityForResultWithLauncher(intent, this.chooserLauncher);
    }


    @JavascriptInterface
    public final void openFileChooserWihFileName(
            @Nullable String successCallback,
            @Nullable String failCallback,
            @NonNull String maxSize) {

        Intrinsics.checkNotNullParameter(maxSize, "maxSize");
        if (successCallback == null) {
            successCallback = "";
        }
        if (failCallback == null) {
            failCallback = "";
        }

        // Set success and fail callback names
        // Set maximum size allowed
        listener.setCallbackFunctions(successCallback, failCallback);
        listener.setMaximumSize(maxSize);

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");

        listener.startActivityForResultWithLauncher(intent, this.chooserWithNameLauncher);
    }
}
