/*
 * Lets a user supply a short video, either recorded with a camera app or picked through a content
 * chooser, then Base64-encodes it and hands the text to the host activity. That host is a
 * BotViewActivity or a CommonWebViewActivity, depending on the flag given to the constructor.
 * startVideoRecording shows a chooser dialog. The chosen option stores its source in isFromCamera
 * and a target in fileUri, then launches an activity for result with REQUEST_VIDEO_CAPTURE. The
 * host must pass that result to onVideoRecordComplete or onVideoRecordCompleteNew, which check a
 * 10,000,000-byte limit and run an AsyncTask that encodes the video off the main thread and
 * reports through sendVideoSuccess or sendVideoFail.
 */
package in.gov.norbelix.negd.g2c.ui.base.common_webview.helpers.video_helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.FileProvider;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.ui.base.bot_activity.BotViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import utils.AppLogger;
import utils.DownloadedFilesHelper;
import utils.HomeIntentHelper;
import utils.RealPathUtil;

public class VideoRecord {

    /**
     * Request code used for both the camera and the gallery launch, so the code alone cannot tell
     * the two apart; isFromCamera carries that difference instead.
     */
    public static final int REQUEST_VIDEO_CAPTURE = 98;
    /**
     * This is the only type getOutputMediaFile accepts; any other value yields a null Uri.
     */
    private static final int MEDIA_TYPE_VIDEO = 3;
    private String TAG = VideoRecord.class.getSimpleName();
    /**
     * Set by the chooser before either launch and read in onVideoRecordComplete to choose how the
     * returned Uri becomes a File. It lives on this instance, so the result must reach the same
     * object that started the capture.
     */
    private boolean isFromCamera = false;
    /**
     * Target Uri created before each launch. Both completion methods fall back to it when the
     * result carries no Uri, which is how a camera capture written to EXTRA_OUTPUT is found.
     */
    private Uri fileUri;
    private Activity act;
    /**
     * Decides which activity class act is cast to in every callback; if it does not match the real
     * activity type, the cast throws ClassCastException.
     */
    private final boolean isBotActivity;

    public VideoRecord(Activity context, boolean isBot) {
        act = context;
        isBotActivity = isBot;
    }
    /**
     * Reuses the shared file-picker layout and hides every option except camera and gallery. The
     * dialog is cancelable, and cancelling it launches nothing, so no result ever comes back.
     */
    private void createChooserDialog() {

        final Dialog dialog = new Dialog(act);
        dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_file_picker_chooser);
        dialog.setCancelable(true);
        dialog.show();
        LinearLayoutCompat fromCamera = dialog.findViewById(R.id.from_camera);
        final LinearLayoutCompat fromGallery = dialog.findViewById(R.id.from_gallery);
        LinearLayoutCompat fromTorvoLin = dialog.findViewById(R.id.from_torvolin);
        LinearLayoutCompat fromMyFiles = dialog.findViewById(R.id.from_my_files);
        LinearLayoutCompat fromAadhar = dialog.findViewById(R.id.from_aadhaar);
        LinearLayoutCompat extraOption = dialog.findViewById(2131363979);

        extraOption.setVisibility(View.GONE);
        fromTorvoLin.setVisibility(View.GONE);
        fromMyFiles.setVisibility(View.GONE);
        fromAadhar.setVisibility(View.GONE);


        fromCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The flag must be set before launching, because the result handler reads it only
                // after the other activity returns.
                isFromCamera = true;
                getFromCamera();
            }
        });

        fromGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                isFromCamera = false;
                getFromGallery();
            }
        });
    }

    /**
     * Reads the whole file into one array, sized from its length, on the UI thread. It then sends
     * the Base64 text followed by "#" and the byte count. For example, a 3-byte file gives four
     * Base64 characters, the line break Base64.DEFAULT adds, then "#3".
     */
    private void fileToBase64(File fileVideo) {
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String convertedBase64String = "";
                int size = (int) fileVideo.length();
                byte[] bytes = new byte[size];
                try {
                    BufferedInputStream buf = new BufferedInputStream(new FileInputStream(fileVideo));
                    buf.read(bytes, 0, bytes.length);
                    buf.close();
                } catch (FileNotFoundException e) {
                    AppLogger.e("Encoded", e.getMessage());
                } catch (IOException e) {
                    AppLogger.e("Encoded", e.getMessage());
                }
                convertedBase64String = Base64.encodeToString(bytes, Base64.DEFAULT);
                AppLogger.d(TAG, "Encoded String " + convertedBase64String);
                if (isBotActivity) {
                    ((BotViewActivity) act).sendVideoSuccess(convertedBase64String + "#" + bytes.length);
                } else {
                    ((CommonWebViewActivity) act).sendVideoSuccess(convertedBase64String + "#" + bytes.length);
                }
            }
        });
    }

    private void getFromCamera() {

        // Asks any camera app to record. EXTRA_OUTPUT points it at the FileProvider Uri, so the
        // video is written to the file that getOutputMediaFile named.
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        fileUri = getOutputMediaFile(MEDIA_TYPE_VIDEO);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        // Caps recording at 60 seconds and asks for quality 0, which MediaStore defines as low
        // quality; this keeps recordings nearer the 10,000,000-byte limit checked later.
        int MAX_DURATION_SECS = 60;
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, MAX_DURATION_SECS);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
        intent.putExtra("mime_type", "video/mp4");
        // Launches only when some activity can handle the intent; otherwise nothing happens and no
        // result is delivered.
        if (intent.resolveActivity(act.getPackageManager()) != null) {
            act.startActivityForResult(intent, REQUEST_VIDEO_CAPTURE);
            String lang = UmangApplication.language;

        }
    }

    private void getFromGallery() {

        Intent intent = new Intent();
        fileUri = getOutputMediaFile(MEDIA_TYPE_VIDEO);
        intent.setType("video/*");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        act.startActivityForResult(intent, REQUEST_VIDEO_CAPTURE);
        String lang = UmangApplication.language;

    }

    /**
     * Returns the DISPLAY_NAME column of the first row, which is a file name rather than a path. A
     * null cursor falls back to the Uri's path component.
     */
    private String getRealPathFromForVidURI(Uri contentUri) {
        String result = "";
        Cursor cursor = act.getContentResolver().query(contentUri, null, null,
                null, null);
        if (cursor == null) {
            result = contentUri.getPath();
        } else {
            cursor.moveToFirst();
            AppLogger.d(TAG, "_display_namecursor count " + cursor.getCount()
                    + " === " + cursor.getColumnNames()[0] + " === "
                    + cursor.getColumnNames()[1]);
            int idx = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            result = cursor.getString(idx);
            cursor.close();
        }
        return result;
    }

    /**
     * Same lookup as the method above, but reads MediaStore's DATA column, which gives a
     * file-system path when the provider supplies one.
     */
    private String getRealPathFromURI(Uri contentUri) {
        String result = "";
        Cursor cursor = act.getContentResolver().query(contentUri, null, null,
                null, null);
        if (cursor == null) {
            result = contentUri.getPath();
        } else {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
            result = cursor.getString(idx);
            cursor.close();
        }
        return result;
    }

    private void videoConvertTest(File file) {
        // Creates a new task on every call, because an AsyncTask instance can be executed only
        // once.
        FileConvertAsync fileConvertAsync = new FileConvertAsync();
        fileConvertAsync.execute(file);
    }

    private void videoConvertTestNew(Uri file) {
        FileConvertAsyncNew fileConvertAsync = new FileConvertAsyncNew();
        fileConvertAsync.execute(file);
    }

    /**
     * create a file Uri for saving a video
     */
    public Uri getOutputMediaFile(int type) {

        // Builds a path of the form Movies/SMW_VIDEO/VID_<timestamp>.mp4, creating the folder if
        // needed, and wraps it in a FileProvider Uri under the authority "<package>.fileprovider".
        // That authority must match a provider declared for the app. Returns null if the folder
        // cannot be made.
        if (Environment.getExternalStorageState() != null) {
            File mediaStorageDir = new File(
                    Environment
                            .getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
                    "SMW_VIDEO");
            // Create the storage directory if it does not exist
            if (!mediaStorageDir.exists()) {
                if (!mediaStorageDir.mkdirs()) {
                    AppLogger.d("Error", "failed to create directory");
                    return null;
                }
            }
            // Create a media file name
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                    Locale.ENGLISH).format(new Date());
            // The yyyyMMdd_HHmmss pattern with an English locale keeps the digits ASCII, but it
            // has one-second resolution, so two captures within the same second get the same file
            // name.
            if (type == MEDIA_TYPE_VIDEO) {
                File mediaFile = new File(mediaStorageDir.getPath()
                        + File.separator + "VID_" + timeStamp + ".mp4");
                return FileProvider.getUriForFile(act, act.getPackageName() + ".fileprovider", mediaFile);
            } else {
                return null;
            }
        }
        return null;
    }

    /**
     * A null Uri falls back to fileUri. The camera Uri is resolved through DownloadedFilesHelper,
     * the gallery Uri through RealPathUtil. Any exception is logged and reported to the page as a
     * failure.
     */
    public void onVideoRecordComplete(Uri selectedImage) {
        Objects.toString(selectedImage);
        if (selectedImage == null) {
            selectedImage = fileUri;
        }
        try {
            File file;
            if (isFromCamera)
                file = DownloadedFilesHelper.from(act, selectedImage);
            else
                file = new File(RealPathUtil.getRealPath(act, selectedImage));
            // A missing file only shows a toast; the page gets neither a success nor a fail
            // callback in that case.
            if (!file.exists()) {
                Toast.makeText(act, R.string.file_doesnt_exists, Toast.LENGTH_LONG).show();
            } else {
                long fileSizeInBytes = file.length();
                // The limit is 10,000,000 bytes inclusive. A file of exactly that size is encoded,
                // while a file one byte larger is rejected with "fail#10000001".
                if (fileSizeInBytes <= 10000000) {
                    videoConvertTest(file);
                } else {
                    AppLogger.e(TAG, "File Size exceeds 10 mb");
                    if (isBotActivity) {
                        ((BotViewActivity) act).sendVideoFail("fail#" + file.length());
                    } else {
                        ((CommonWebViewActivity) act).sendVideoFail("fail#" + file.length());
                    }
                }
            }
        } catch (Exception e) {
            // Any failure before encoding starts reports an empty string. This differs from the
            // size rejection, which carries "fail#" and the length.
            AppLogger.e(e.toString());
            if (isBotActivity) {
                ((BotViewActivity) act).sendVideoFail("");
            } else {
                ((CommonWebViewActivity) act).sendVideoFail("");
            }
        }
    }

    /**
     * Variant for callers that already know the size. It never resolves a File and hands the Uri
     * straight to HomeIntentHelper for encoding. It always reports to CommonWebViewActivity, and
     * an exception here is only logged, with no fail callback.
     */
    public void onVideoRecordCompleteNew(Uri selectedImage, long fileSizeInBytes) {
        if (selectedImage == null) {
            selectedImage = fileUri;
        }
        try {
            if (fileSizeInBytes <= 10000000) {
                videoConvertTestNew(selectedImage);
            } else {
                AppLogger.e(TAG, "File Size exceeds 10 mb");
                ((CommonWebViewActivity) act).sendVideoFail("fail#" + fileSizeInBytes);
            }

        } catch (Exception e) {
            AppLogger.e(e.toString());
        }
    }


    /**
     * Encodes a File to Base64 off the main thread. onPreExecute shows the host's loading
     * indicator; onPostExecute hides it and sends either the text or an empty failure when
     * doInBackground returned null after an exception.
     */
    public class FileConvertAsync extends AsyncTask<File, Void, String> {

        @Override
        public String doInBackground(File... params) {
            try {
                StringBuilder sb = new StringBuilder();
                // The buffer is sized to the whole file, so its size is bounded by the
                // 10,000,000-byte limit checked before the task starts; the Base64 text is about
                // four thirds of that size.
                byte[] buffer = new byte[(int) params[0].length()];
                InputStream inputStream = new FileInputStream(params[0]);
                try {
                    while (inputStream.read(buffer) > 0) {
                        sb.append(Base64.encodeToString(buffer, Base64.DEFAULT));
                    }
                } finally {
                    inputStream.close();
                }
                AppLogger.d(TAG, "Encoded" + sb.toString());
                AppLogger.d(TAG, "FILE #" + buffer.length);
                return sb.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(String encodedFileString) {
            super.onPostExecute(encodedFileString);
            if (isBotActivity) {
                ((BotViewActivity) act).hideLoading();
                AppLogger.d(TAG, "=====" + encodedFileString);
                if (encodedFileString != null) {
                    ((BotViewActivity) act).sendVideoSuccess(encodedFileString);
                } else {
                    ((BotViewActivity) act).sendVideoFail("");
                }
            } else {
                ((CommonWebViewActivity) act).hideLoading();
                AppLogger.d(TAG, "=====" + encodedFileString);
                if (encodedFileString != null) {
                    ((CommonWebViewActivity) act).sendVideoSuccess(encodedFileString);
                } else {
                    ((CommonWebViewActivity) act).sendVideoFail("");
                }
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (isBotActivity) {
                ((BotViewActivity) act).showLoading();
            } else {
                ((CommonWebViewActivity) act).showLoading();
            }

        }
    }

    /**
     * Uri-based counterpart that delegates encoding to HomeIntentHelper and always reports to
     * CommonWebViewActivity; a null result caused by an exception becomes sendVideoFail with an
     * empty string.
     */
    public class FileConvertAsyncNew extends AsyncTask<Uri, Void, String> {

        @Override
        public String doInBackground(Uri... params) {
            try {
                return HomeIntentHelper.encodeFileToBase64(act, params[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(String encodedFileString) {
            super.onPostExecute(encodedFileString);
            ((CommonWebViewActivity) act).hideLoading();
            AppLogger.d(TAG, "=====" + encodedFileString);
            if (encodedFileString != null) {
                ((CommonWebViewActivity) act).sendVideoSuccess(encodedFileString);
            } else {
                ((CommonWebViewActivity) act).sendVideoFail("");
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            ((CommonWebViewActivity) act).showLoading();
        }
    }

    /**
     * Public entry point that only shows the chooser; the video arrives later through the host
     * activity's activity-result handling.
     */
    public void startVideoRecording() {
        createChooserDialog();
    }

}
