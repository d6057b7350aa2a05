/*
 * Runs a live chat screen on top of a background connection service that it starts, or reuses when
 * a session is already running. Outgoing text, typing state, image notices and control words such
 * as "initconversation" and "userdisconnected" leave as broadcasts limited to this app's package.
 * Incoming messages and errors arrive through a runtime broadcast receiver. Past messages come
 * back from the view model through navigator callbacks. An attached photo goes through several
 * steps: the permission check, the camera or picker, a 500x500 crop, a size check, downscaling and
 * JPEG compression, and an upload through the view model. The stored URL is then announced by
 * broadcast. Shared preferences carry the session state between steps: the recipient id (default
 * "bot"), the chat token, the user token and an init flag. This is why clearing them on end or
 * disconnect makes the next connection start over.
 */
package in.gov.norbelix.negd.g2c.ui.base.chat_screen;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import common.ListUtils;

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import in.gov.norbelix.negd.g2c.databinding.ActivityChatBinding;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import imagepicker.ImageCropHelper;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.chat.upload.ChatImageUploadRequest;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import listeners.ProgressListener;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import okhttp3.Call;
import okhttp3.MediaType;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.receipts.DeliveryReceiptRequest;

import utils.AnalyticsUtils;
import utils.AppLogger;

/**
 * Acts as the view model's navigator, which delivers history, database messages and upload
 * results. It also receives connection events, upload progress and image taps from its adapter.
 * Most callbacks update the chat list and the preferences.
 */
public class ChatActivity extends BaseActivity<ActivityChatBinding, ChatActivityViewModel> implements IChatActivityNavigator, XampConnectionListener, ProgressListener, ChatAdapter.ChatImageClickListener {
    private static final String TAG = "ChatActivity";

    /**
     * Extra keys read from the launching intent. startConnection passes both values on to the
     * service, and the username also becomes the screen title.
     */
    public static final String INTENT_EXTRA_USERNAME = "username";
    public static final String INTENT_EXTRA_PSWD = "password";

    /**
     * Set to this instance in onCreate. onDestroy clears it only while it still points here, so a
     * newer instance's registration is not wiped by an older one being destroyed.
     */
    public static XampConnectionListener xampConnectionListener;

    /**
     * Assigned from the view model in each onCreate, so it refers to the data manager of the
     * latest created screen.
     */
    public static AppDataManager dataManager;
    private ActivityChatBinding binding;
    public ChatActivityViewModel viewModel;
    private boolean isChatInit = false;
    private Intent connectionIntent;
    private String contactJid;
    private ChatAdapter chatAdapter;
    private ChatMessage chatMessage;
    private BroadcastReceiver mBroadcastReceiver;
    /**
     * Limits the "typing started" broadcast to one per burst of typing. It is reset when the field
     * becomes empty or a message is sent.
     */
    private boolean userStartedTyping = false;
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/*");
    private ImageCropHelper imageHelper;
    /**
     * FileProvider URI for a new file under the public Pictures folder. openCameraIntent and
     * openGalleryIntent create it again on each call.
     */
    private Uri mCapturedImageURI;
    private Call uploadCall;
    /**
     * Set only when onCreate reuses a running session, so that the first history load jumps to the
     * newest message. onGetHistory clears it after that one scroll.
     */
    private boolean gotoBottom = false;
    /**
     * Holds the cropped image's URI string. The URI overload of fileUpload then replaces it with
     * the compressed cache file's path. onUploadSuccess shows that value in the sent bubble, and
     * onImageClick loads it as a local file.
     */
    private String imageSelectedPath = "";
    /**
     * Partial wake lock. Each fileUpload call acquires it, and onUploadSuccess or onUploadError
     * releases it.
     */
    private PowerManager.WakeLock mWakeLock;
    /**
     * Registered as a field initializer because the Activity Result API requires launchers to be
     * registered before the activity reaches STARTED. The picked URI, or null when the picker is
     * dismissed, goes to cropImageFromUri.
     */
    ActivityResultLauncher<PickVisualMediaRequest> pickMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(),
            this::cropImageFromUri);
    /**
     * String form of mCapturedImageURI. For the camera, the crop step reads the photo back from
     * here, because the capture intent writes into that URI.
     */
    private String fileSelectedPath = "";

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public ChatActivityViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator is set before anything else can call the view model, so callbacks such as
        // onGetHistory can reach this activity.
        binding = getViewDataBinding();
        binding.setViewModel(viewModel);
        viewModel.setNavigator(this);
        dataManager = (AppDataManager) viewModel.getDataManager();
        contactJid = getIntent().getStringExtra(INTENT_EXTRA_USERNAME);
        // Every new screen starts addressing the default recipient. An incoming message can later
        // switch it to another id.
        viewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_CHAT_JABBER_ID, "bot");
        xampConnectionListener = this;
        // The receiver is registered before history is requested or the service is started, so
        // broadcasts sent after that point are not missed.
        registerIncomingListener();
        binding.etMessage.addTextChangedListener(textWatcher);
        // Hides the button and shows the loader. onGetHistory reverses both when the results
        // arrive.
        binding.btnPreviousData.setOnClickListener(view -> {
            AnalyticsUtils.sendClickEventAnalytics(this, null, "Previous Data Button", "clicked", "Chat Screen");
            binding.historyLoader.setVisibility(View.VISIBLE);
            binding.btnPreviousData.setVisibility(View.GONE);
            viewModel.doGetChatHistory();
        });
        binding.btnEndChat.setOnClickListener(view -> {
            try {
                sendEndMsg();
            } catch (Exception ex) {
            }
        });
        // A connected service or the app-wide started flag means a session already exists. History
        // is then loaded and scrolled to the end instead of connecting again. Otherwise the flag
        // is raised first, so a second screen opened later takes the reuse path.
        if (RoosterConnectionService.getState().equals(RoosterConnection.ConnectionState.CONNECTED) || UmangApplication.chatStarted) {
            gotoBottom = true;
            binding.historyLoader.setVisibility(View.VISIBLE);
            binding.btnPreviousData.setVisibility(View.GONE);
            viewModel.doGetChatHistory();
        } else {
            UmangApplication.chatStarted = true;
            startConnection();
        }
        binding.btnBack.setOnClickListener(view -> {
            finish();
        });
        // The list's bottom edge moves up when something such as the soft keyboard shrinks it.
        // After 600 ms, letting the new layout settle, the list scrolls back to the newest
        // message.
        binding.rvChat.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (bottom < oldBottom) {
                binding.rvChat.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.rvChat.smoothScrollToPosition(binding.rvChat.getAdapter().getItemCount());
                    }
                }, 600);
            }
        });

        // Rebinds every visible row once, two seconds after creation.
        binding.rvChat.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.rvChat.getAdapter().notifyDataSetChanged();
            }
        }, 2000);
        binding.btnAttach.setOnClickListener(view -> {
            createChooserDialog();
        });

        // Starts empty. History, database messages, sent messages and received messages are all
        // appended to this one adapter.
        chatAdapter = new ChatAdapter(new ArrayList<>(), this);
        binding.rvChat.setAdapter(chatAdapter);
        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sending is refused while the service does not report CONNECTED, and a text made
                // only of whitespace is refused even when connected.
                if (RoosterConnectionService.getState().equals(RoosterConnection.ConnectionState.CONNECTED)) {
                    if (binding.etMessage.getText().toString().trim().length() == 0) {
                        showToast("Please enter a message");
                    } else {
                        // The bubble is added locally right away, marked as sent and stamped with
                        // the epoch milliseconds as a string, before any broadcast goes out.
                        chatMessage = new ChatMessage();
                        chatMessage.setMessage(binding.etMessage.getText().toString().trim());
                        chatMessage.setSent(true);
                        chatMessage.setTime(String.valueOf(System.currentTimeMillis()));
                        chatAdapter.addMessage(chatMessage);
                        AppLogger.d(TAG, "The client is connected to the server,Sending Message");
                        userStartedTyping = false;

                        // A "not typing" broadcast goes out before the message itself, so the
                        // other side can drop its typing indicator.
                        final Intent typingIntent = new Intent("com.blikoon.rooster.usermessage_typing");
                        typingIntent.setPackage(getPackageName());
                        typingIntent.putExtra("b_from", viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_CHAT_JABBER_ID, "bot"));
                        typingIntent.putExtra("pref_agent_id", viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_CHAT_TOKEN, ""));
                        typingIntent.putExtra("u_token", viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
                        typingIntent.putExtra("pref_is_type", false);
                        sendBroadcast(typingIntent);

                        // The text is read again here, so this must stay before the field is
                        // cleared. The empty "pref_value" marks an ordinary message; sendEndMsg
                        // uses "exit" there instead.
                        final Intent messageIntent = new Intent("com.blikoon.rooster.sendmessage");
                        messageIntent.setPackage(getPackageName());
                        messageIntent.putExtra("b_body", binding.etMessage.getText().toString().trim());

                        messageIntent.putExtra("b_to", viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_CHAT_JABBER_ID, "bot"));

                        String contactJid = viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, "");
                        String m = viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_CHAT_TOKEN, "");

                        messageIntent.putExtra("u_token", viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));

                        messageIntent.putExtra("pref_value", "");
                        sendBroadcast(messageIntent);
                        // Clearing the field also fires the text watcher, which sends one more
                        // "not typing" broadcast for the now-empty field.
                        binding.etMessage.setText("");
                        binding.rvChat.smoothScrollToPosition(binding.rvChat.getAdapter().getItemCount());
                        // The message is stored through the view model only after the UI has been
                        // updated.
                        viewModel.insertChatMessageInDb(chatMessage);
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Client not connected to server ,Message not sent!", Toast.LENGTH_LONG).show();
                }
            }
        });
        contactJid = getIntent().getStringExtra(INTENT_EXTRA_USERNAME);
        setTitle(contactJid);

        // The cancel callback passes resultCode 1. That is distinct from Activity.RESULT_OK (-1),
        // so handleCropActivityResult takes its cancel branch and asks the user to pick again. A
        // successful crop passes the cropped URI with RESULT_OK.
        imageHelper = new ImageCropHelper(ChatActivity.this, null, false, cancelledAcl -> {
            handleCropActivityResult(null, 1);
            return Unit.INSTANCE;
        }, (successAcl, bitmap, uri) -> {
            handleCropActivityResult((Uri) uri, Activity.RESULT_OK);
            return Unit.INSTANCE;
        });

    }

    @SuppressLint("InvalidWakeLockTag")
    private void fileUpload(String mCapturedImageURI, final String synctimestamp) {
        try {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
            mWakeLock.acquire();
            String fileName = mCapturedImageURI.substring(mCapturedImageURI.lastIndexOf("/") + 1);
            File sourceFile;
            try {
                Bitmap bmp = rescaleImage(ChatActivity.this, Uri.parse(mCapturedImageURI), 500);
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // Quality 60 on a bitmap already downscaled to a width of about 500 or more keeps
                // the upload small.
                bmp.compress(Bitmap.CompressFormat.JPEG, 60, bos);
                InputStream in = new ByteArrayInputStream(bos.toByteArray());
                sourceFile = copyInputStreamToFile(in);
            } catch (Exception ex) {
                sourceFile = new File(mCapturedImageURI);
            }

            ChatImageUploadRequest request = new ChatImageUploadRequest();
            request.setFilename(fileName);
            request.setUserid(viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
            showLoading();
            viewModel.uploadImage(request, sourceFile, this);

        } catch (Exception ex) {
        }
    }

    /**
     * Copies the stream into a new cache file named "temp" plus the current milliseconds, in 1 KB
     * chunks. It returns null if creating or writing the file fails. Both streams are closed in
     * finally whether or not the copy succeeded.
     */
    private File copyInputStreamToFile(InputStream in) {
        File file = null;
        OutputStream out = null;
        try {
            file = new File(getCacheDir(), "temp" + System.currentTimeMillis() + ".png");
            out = new FileOutputStream(file);
            byte[] buf = new byte[1024];
            int len;
            // read returns -1 at end of stream, so the "> 0" test ends the loop there.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        } catch (Exception e) {
            return null;
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
                in.close();
            } catch (IOException e) {
            }
        }

        return file;
    }

    /**
     * URI variant, used after a successful crop. The file name is taken from the URI path, so
     * "/cache/cropped42.jpg" gives "cropped42.jpg". The image is downscaled with rescaleImage,
     * compressed as JPEG at quality 60 into a cache file, and handed to the view model.
     * onUploadSuccess or onUploadError then hides the loader and releases the wake lock.
     */
    @SuppressLint("InvalidWakeLockTag")
    private void fileUpload(Uri mCapturedImageURI, final String synctimestamp) {
        try {
            String path = mCapturedImageURI.getPath();
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
            mWakeLock.acquire();
            String fileName = path.substring(path.lastIndexOf("/") + 1);
            File sourceFile;
            try {
                Bitmap bmp = rescaleImage(ChatActivity.this, mCapturedImageURI, 500);
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.JPEG, 60, bos);
                InputStream in = new ByteArrayInputStream(bos.toByteArray());
                sourceFile = copyInputStreamToFile(in);
            } catch (Exception ex) {
                // Fallback when decoding or compression throws: the original path is sent without
                // any reduction.
                sourceFile = new File(path);
            }

            ChatImageUploadRequest request = new ChatImageUploadRequest();
            request.setFilename(fileName);
            request.setUserid(viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
            showLoading();

            viewModel.uploadImage(request, sourceFile, this);


            // When the cache copy was made, its path replaces the cropped URI in
            // imageSelectedPath. The local bubble and the full-screen viewer then use the
            // compressed file. If the copy failed, the URI string stays.
            if (sourceFile != null)
                imageSelectedPath = sourceFile.getAbsolutePath();
        } catch (Exception ex) {
        }
    }

    /**
     * Bottom sheet with camera and gallery rows; the delete row is hidden here. Each row dismisses
     * the sheet before acting. On API 33 and later the gallery goes straight to the system photo
     * picker, which needs no storage permission. Older versions go through the
     * READ_EXTERNAL_STORAGE check.
     */
    private void createChooserDialog() {
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);
        mBottomSheetDialog.setContentView(R.layout.dialog_camera_gallery);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        mBottomSheetDialog.show();
        LinearLayoutCompat ll_camera = (LinearLayoutCompat) mBottomSheetDialog.findViewById(R.id.ll_camera);
        LinearLayoutCompat ll_gallery = (LinearLayoutCompat) mBottomSheetDialog.findViewById(R.id.ll_gallery);
        LinearLayoutCompat ll_delete = (LinearLayoutCompat) mBottomSheetDialog.findViewById(R.id.ll_delete);
        ll_delete.setVisibility(View.GONE);
        ll_camera.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            AnalyticsUtils.sendClickEventAnalytics(this, null, "Camera Button", "clicked", "Chat Screen");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                checkCameraPermissionForSDK33(this);
            } else {
                checkCameraPermission(this);
            }
        });

        ll_gallery.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            AnalyticsUtils.sendClickEventAnalytics(this, null, "Camera Button", "clicked", "Chat Screen");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pickMedia.launch(new PickVisualMediaRequest.Builder()
                        .setMediaType(ImageOnly.INSTANCE)
                        .build());
            } else {
                checkGalleryPermissions(this);
            }
        });
    }


    /**
     * Opens the camera only when both CAMERA and WRITE_EXTERNAL_STORAGE are granted. A missing
     * permission that should show a rationale is counted instead of requested. If any is counted,
     * only the settings dialog appears. For example, if the camera was denied once and storage was
     * never asked, the count is 1 and nothing is requested.
     */
    private void checkCameraPermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            openCameraIntent();
        } else {

            int permitRationaleCount = 0;
            List<String> permissionsList = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA))
                    permitRationaleCount++;
                else
                    permissionsList.add(Manifest.permission.CAMERA);
            }

            // The else pairs with the inner rationale check. Storage is therefore added to the
            // request only when it is missing and no rationale is due.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    permitRationaleCount++;
                else
                    permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (permitRationaleCount > 0)
                AnalyticsUtils.openPermissionSettingsDialog(activity, getResources().getString(R.string.permission_alert_message_camera_location));
            else {
                // Request code 1101 is matched in onRequestPermissionsResult, which opens the
                // camera once both are granted.
                if (permissionsList.size() > 0)
                    ActivityCompat.requestPermissions(activity, permissionsList.toArray(new String[permissionsList.size()]), 1101);
            }
        }
    }

    /**
     * From API 33 only CAMERA is checked, with no storage permission. If a rationale is due, the
     * settings dialog is shown. Otherwise the permission is requested under code 1101, the same
     * code the older path uses.
     */
    private void checkCameraPermissionForSDK33(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

            List<String> permissionsList = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA))
                    AnalyticsUtils.openPermissionSettingsDialog(activity, getResources().getString(R.string.permission_alert_message_camera_location_startchat));
                else
                    permissionsList.add(Manifest.permission.CAMERA);
            }

            if (permissionsList.size() > 0)
                ActivityCompat.requestPermissions(activity, permissionsList.toArray(new String[permissionsList.size()]), 1101);
        } else {
            openCameraIntent();
        }
    }

    /**
     * Request code 1104 is matched in onRequestPermissionsResult, which opens the picker when the
     * single permission is granted.
     */
    private void checkGalleryPermissions(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                AnalyticsUtils.openPermissionSettingsDialog(activity, getResources().getString(R.string.permission_alert_message_camera_location_startchat));
            } else
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        1104);
        } else {
            openGalleryIntent();
        }
    }


    /**
     * Prepares a FileProvider URI for a new "IMG_<millis>.jpg" file under Pictures/<package name>,
     * then opens a GET_CONTENT picker for images with request code 2019. onActivityResult reads
     * the picked image from the returned intent's data. Any exception, such as FileProvider
     * rejecting a path outside its configured roots, is swallowed, and no picker opens.
     */
    public void openGalleryIntent() {
        try {
            final File photoDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    AnalyticsUtils.getPackageName(this));
            if (!photoDir.exists()) {
                photoDir.mkdirs();
            }
            File photoFile = new File(photoDir + File.separator
                    + "IMG_" + String.valueOf(System.currentTimeMillis()) + ".jpg");
            mCapturedImageURI = FileProvider.getUriForFile(this,
                    getPackageName() + ".fileprovider",
                    photoFile);
            fileSelectedPath = mCapturedImageURI.toString();

            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            startActivityForResult(intent, 2019);
            String tag = UmangApplication.tag;
        } catch (Exception ex) {
        }
    }


    /**
     * Builds the target file URI the same way as openGalleryIntent. It keeps the URI in
     * fileSelectedPath and in preferences, then starts the capture intent with code 2016. Because
     * of EXTRA_OUTPUT the camera writes the full photo to that URI, and onActivityResult crops it
     * from fileSelectedPath.
     */
    public void openCameraIntent() {
        try {
            final File photoDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    AnalyticsUtils.getPackageName(this));
            if (!photoDir.exists()) {
                photoDir.mkdirs();
            }
            File photoFile = new File(photoDir + File.separator
                    + "IMG_" + String.valueOf(System.currentTimeMillis()) + ".jpg");
            mCapturedImageURI = FileProvider.getUriForFile(this,
                    getPackageName() + ".fileprovider",
                    photoFile);
            fileSelectedPath = mCapturedImageURI.toString();
            viewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_CAMERA_IMAGE_URI, mCapturedImageURI.toString());

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
            startActivityForResult(intent, 2016);
            String tag = UmangApplication.tag;
        } catch (Exception ex) {
        }
    }

    /**
     * Restores the default recipient and empties the chat token, user id and password. Setting the
     * init flag to "false" makes the next onConnected send "initconversation" again.
     */
    private void clearPrefsBeforeDisconnect() {
        viewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_CHAT_JABBER_ID, "bot");
        viewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_CHAT_TOKEN, "");
        viewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_CHAT_USER_ID, "");
        viewModel.getDataManager().writeStringPreference("PrefChatUserPass", "");
        viewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_CHAT_INIT_CALLED, "false");
    }

    /**
     * The loader shown here is hidden by onConnected, onDisconnected or onError. The username and
     * password given to this screen are passed to the service unchanged.
     */
    private void startConnection() {

        showLoading();
        connectionIntent = new Intent(this, RoosterConnectionService.class);
        connectionIntent.putExtra(INTENT_EXTRA_USERNAME, getIntent().getStringExtra(INTENT_EXTRA_USERNAME));
        connectionIntent.putExtra(INTENT_EXTRA_PSWD, getIntent().getStringExtra(INTENT_EXTRA_PSWD));

        ChatActivity.this.startService(connectionIntent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2019 && resultCode == Activity.RESULT_OK) {
            if (!isFinishing()) {
                try {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            Uri userSeletedImage = data.getData();
                            CropImageOptions options = new CropImageOptions();
                            options.outputRequestWidth = 500;
                            options.outputRequestHeight = 500;
                            options.fixAspectRatio = true;
                            options.guidelines = CropImageView.Guidelines.ON;
                            imageHelper.startImageCropping(Uri.parse(userSeletedImage.toString()), options);
                        }
                    });

                } catch (Exception ex) {
                    Toast.makeText(this, getResources().getString(R.string.alert_select_image_again), Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == 2016 && resultCode == Activity.RESULT_OK) {
            if (!isFinishing()) {
                try {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            CropImageOptions options = new CropImageOptions();
                            options.outputRequestWidth = 500;
                            options.outputRequestHeight = 500;
                            options.fixAspectRatio = true;
                            options.outputCompressQuality = 70;
                            options.guidelines = CropImageView.Guidelines.ON;
                            imageHelper.startImageCropping(Uri.parse(fileSelectedPath), options);
                        }
                    });
                } catch (Exception ex) {
                    Toast.makeText(this, getResources().getString(R.string.alert_select_image_again), Toast.LENGTH_LONG).show();
                }
            }
        }
    }


    /**
     * Called by the crop helper's callbacks. On RESULT_OK it measures the cropped file through the
     * content resolver. At most 1 MB (1,048,576 bytes) is uploaded, so 921,600 bytes passes and
     * 1,258,291 bytes is refused with a toast. A length reported as unknown (-1) also passes. Code
     * 1, from a cancelled crop, and any other code just ask for a new image.
     */
    private void handleCropActivityResult(final Uri imagePathString, int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            if (!isFinishing()) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        // Set before the size check, so even a refused image leaves its URI here
                        // until the next selection.
                        imageSelectedPath = imagePathString.toString();
                        try {
                            long imageFileSize;
                            // try-with-resources closes the descriptor as soon as its length is
                            // read. A failure to open it falls into the silent outer catch.
                            try (AssetFileDescriptor image = getContentResolver().openAssetFileDescriptor(imagePathString, "r")) {
                                imageFileSize = image.getLength();
                            }
                            // Images larger than 1 MB are rejected
                            if (imageFileSize <= 1024 * 1024) {
                                final String destination = viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_CHAT_JABBER_ID, "bot");
                                Message message = new Message(destination, Message.Type.headline);
                                message.setBody(imageSelectedPath);
                                message.addExtension(new DeliveryReceiptRequest());

                                String synctimestamp = String.valueOf(1234);
                                fileUpload(imagePathString, synctimestamp);
                            } else {
                                // Every "10" in the resource text is replaced with "1" before it
                                // is shown.
                                String sizeStr = getResources().getString(R.string.inappropriate_image_content_image).replace("10", "1");
                                Toast.makeText(ChatActivity.this, sizeStr, Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception ex) {
                        }
                    }
                });
            }
        }
        else if (resultCode == 1) {
            if (!isFinishing()) {
                Toast.makeText(this, getResources().getString(R.string.alert_select_image_again), Toast.LENGTH_LONG).show();
            }
        }
        else {
            if (!isFinishing()) {
                Toast.makeText(this, getResources().getString(R.string.alert_select_image_again), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Callback of the photo picker launcher. A null URI means the picker was dismissed without a
     * choice and only shows the retry toast. Otherwise the crop uses the same 500x500 options as
     * the gallery path in onActivityResult.
     */
    private void cropImageFromUri(Uri userSeletedImage) {
        if (userSeletedImage != null) {
            if (!isFinishing()) {
                try {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            CropImageOptions options = new CropImageOptions();
                            options.outputRequestWidth = 500;
                            options.outputRequestHeight = 500;
                            options.fixAspectRatio = true;
                            options.guidelines = CropImageView.Guidelines.ON;
                            imageHelper.startImageCropping(Uri.parse(userSeletedImage.toString()), options);

                        }
                    });

                } catch (Exception ex) {
                    Toast.makeText(this, getResources().getString(R.string.alert_select_image_again), Toast.LENGTH_LONG).show();
                }
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.alert_select_image_again), Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onGetHistory(List<ChatMessage> list) {
        binding.btnPreviousData.setVisibility(View.GONE);
        binding.historyLoader.setVisibility(View.GONE);
        if (list != null) {
            chatAdapter.addAllMessage(list);
        }
        if (gotoBottom) {
            gotoBottom = false;
            binding.rvChat.smoothScrollToPosition(chatAdapter.getItemCount());
        }
    }

    @Override
    public void onUploadSuccess(String imageUrl) {
        hideLoading();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        try {
            if (imageUrl.length() > 0) {
                Intent intent = new Intent("com.blikoon.rooster.send_image_message");
                intent.setPackage(getPackageName());
                intent.putExtra("u_token", viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
                intent.putExtra("pref_agent_id", viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_CHAT_JABBER_ID, "bot"));
                intent.putExtra("b_img_uri", imageUrl);
                intent.putExtra("b_body", "");
                sendBroadcast(intent);

                ChatMessage message = new ChatMessage();
                message.setImage(true);
                message.setSent(true);
                message.setMessage(imageSelectedPath);
                message.setTime(String.valueOf(System.currentTimeMillis()));
                chatAdapter.addMessage(message);
                binding.rvChat.smoothScrollToPosition(binding.rvChat.getAdapter().getItemCount());

                ChatMessage saveMessage = new ChatMessage();
                saveMessage.setContentType("image");
                saveMessage.setSent(true);
                String imageuri = "";
                try {
                    String image = imageUrl.split(";")[0];
                    String fileName = "https://reporting.example/AgentCallDistribution/download/file?fn=" + image + "&oh=" + viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, "");
                    imageuri = fileName;
                } catch (Exception ex) {
                }
                saveMessage.setMessage(imageuri);
                saveMessage.setTime(String.valueOf(System.currentTimeMillis()));
                viewModel.insertChatMessageInDb(saveMessage);
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public void onUploadError() {
        hideLoading();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        showToast(getString(R.string.alert_select_image_again));
    }

    @Override
    public void onConnected() {
        hideLoading();
        if (!viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_CHAT_INIT_CALLED, "false").equalsIgnoreCase("true")) {
            sendInitConversation();
            viewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_CHAT_INIT_CALLED, "true");
        }
    }

    @Override
    public void onDisconnected() {
        try {
            hideLoading();
            clearPrefsBeforeDisconnect();
            viewModel.deleteChatDbMessges();
            if (mBroadcastReceiver != null) {
                unregisterReceiver(mBroadcastReceiver);
                mBroadcastReceiver = null;
            }
            RoosterConnectionService.sConnectionState = null;
            UmangApplication.chatStarted = false;
            stopService(connectionIntent != null ? connectionIntent : new Intent(this, RoosterConnectionService.class));

        } catch (Exception ex) {
        }
        finish();
    }

    @Override
    public void onError() {
        hideLoading();
        clearPrefsBeforeDisconnect();
        finish();

    }

    @Override
    public void onDestroy() {
        try {
            if (mBroadcastReceiver != null) {
                unregisterReceiver(mBroadcastReceiver);
                mBroadcastReceiver = null;
            }
        } catch (Exception ex) {
        }
        if (xampConnectionListener == this) {
            xampConnectionListener = null;
        }
        super.onDestroy();
    }

    @Override
    public void onGetDbMessages(List<ChatMessage> listMessages) {
        if (chatAdapter != null && listMessages.size() > 0)
            chatAdapter.addAllMessage(listMessages);
    }

    /**
     * An incoming body is split on "~~~" as text, token and recipient id. "Hello~~~T1~~~A1" shows
     * "Hello", stores T1 as the chat token and A1 as the recipient. "Hello~~~T1" stores T1 and
     * takes the recipient from the sender extra. A plain "Hello" only shows the text. Each
     * received message is shown, scrolled to and stored. Error broadcasts open an info dialog with
     * their body.
     */
    private void registerIncomingListener() {
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                switch (intent.getAction()) {
                    case "com.blikoon.rooster.newmessage":
                        String from = intent.getStringExtra("b_from");
                        String contactJid = intent.getStringExtra("b_body");
                        if (contactJid != null) {
                            String splitData[] = contactJid.split("~~~");
                            if (splitData.length > 1) {
                                viewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_CHAT_TOKEN, splitData[1]);
                                if (splitData.length == 3) {
                                    viewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_CHAT_JABBER_ID, splitData[2]);
                                } else {
                                    viewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_CHAT_JABBER_ID, from);
                                }
                            }
                            chatMessage = new ChatMessage();
                            chatMessage.setMessage(splitData[0]);
                            chatMessage.setSent(false);
                            chatMessage.setTime(String.valueOf(System.currentTimeMillis()));
                            chatAdapter.addMessage(chatMessage);
                            binding.rvChat.smoothScrollToPosition(binding.rvChat.getAdapter().getItemCount());
                            viewModel.insertChatMessageInDb(chatMessage);
                        }
                        break;
                    case "com.blikoon.rooster.errormessage":
                        String error = intent.getStringExtra("b_body");
                        AnalyticsUtils.showInfoDialogCancel(ChatActivity.this, error, ChatActivity.this);
                        break;
                    default:
                        break;
                }

            }
        };

        final IntentFilter intentFilter = new IntentFilter("com.blikoon.rooster.newmessage");
        intentFilter.addAction("com.blikoon.rooster.errormessage");
        // On API 33 and later the receiver is registered as not exported, so only broadcasts sent
        // by this app can reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mBroadcastReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mBroadcastReceiver, intentFilter);
        }
    }

    /**
     * Clears the started flag before anything else, so a later visit connects again instead of
     * reusing the session. "userdisconnected" with pref_value "exit" is sent to the current
     * recipient before the preferences are reset. The receiver stays registered until onDestroy.
     * finish runs even if a step throws.
     */
    private void sendEndMsg() {
        AnalyticsUtils.sendClickEventAnalytics(this, null, "End Chat Button", "clicked", "Chat Screen");
        isChatInit = false;
        UmangApplication.chatStarted = false;
        try {
            final Intent messageIntent = new Intent("com.blikoon.rooster.sendmessage");
            messageIntent.setPackage(getPackageName());
            messageIntent.putExtra("b_body", "userdisconnected");
            messageIntent.putExtra("b_to", viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_CHAT_JABBER_ID, "bot"));

            messageIntent.putExtra("u_token", viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));

            messageIntent.putExtra("pref_value", "exit");
            sendBroadcast(messageIntent);
            clearPrefsBeforeDisconnect();
            stopService(connectionIntent != null ? connectionIntent : new Intent(this, RoosterConnectionService.class));
        } catch (Exception ex) {
        }
        finish();
    }

    /**
     * Sent from onConnected only while the init flag is not "true", addressed to the current
     * recipient with the user token.
     */
    private void sendInitConversation() {
        final Intent messageIntent = new Intent("com.blikoon.rooster.sendmessage");
        messageIntent.setPackage(getPackageName());
        messageIntent.putExtra("b_body", "initconversation");

        messageIntent.putExtra("b_to", viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_CHAT_JABBER_ID, "bot"));

        messageIntent.putExtra("u_token", viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));

        messageIntent.putExtra("pref_value", "");
        sendBroadcast(messageIntent);
    }

    private void showSessionEndDialog() {
        AnalyticsUtils.showInfoDialogCancel(ChatActivity.this, getString(R.string.session_close_description), ChatActivity.this);
    }


    @Override
    public void onAgentType(boolean isType) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isType) {
                    binding.typingIndicator.setVisibility(View.VISIBLE);
                } else {
                    binding.typingIndicator.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onImageClick(ChatMessage message) {
        try {
            Dialog settingsDialog = new Dialog(this, android.R.style.Theme_Light);
            settingsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            settingsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            settingsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
            AppCompatImageView showImage = new AppCompatImageView(this);
            String img = message.getMessage();
            RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CenterCrop(), new RoundedCorners(30));
            if (img.contains("http")) {
                Glide.with(showImage.getContext())
                        .load(img).apply(requestOptions)
                        .into(showImage);
            } else {
                File file = new File(img);
                Glide.with(showImage.getContext())
                        .load(file).apply(requestOptions)
                        .into(showImage);
            }
            settingsDialog.addContentView(showImage, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
            settingsDialog.show();
        } catch (Exception ex) {
        }
    }


    /**
     * Typing "h" then "i" sends one "typing" broadcast, because the flag blocks the second.
     * Deleting back to empty sends "not typing" and rearms the flag. Every change that leaves the
     * field empty sends "not typing", including the clear after sending a message.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (binding.etMessage.getText().length() >= 1) {
                if (!userStartedTyping) {
                    Intent typingIntent = new Intent("com.blikoon.rooster.usermessage_typing");
                    typingIntent.setPackage(getPackageName());
                    typingIntent.putExtra("b_from", viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_CHAT_JABBER_ID, "bot"));
                    typingIntent.putExtra("pref_agent_id", viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_CHAT_TOKEN, ""));
                    typingIntent.putExtra("u_token", viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
                    typingIntent.putExtra("pref_is_type", true);
                    ChatActivity.this.sendBroadcast(typingIntent);
                    userStartedTyping = true;
                }
            } else {
                userStartedTyping = false;
                Intent typingIntent = new Intent("com.blikoon.rooster.usermessage_typing");
                typingIntent.setPackage(getPackageName());
                typingIntent.putExtra("b_from", viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_CHAT_JABBER_ID, "bot"));
                typingIntent.putExtra("pref_agent_id", viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_CHAT_TOKEN, ""));
                typingIntent.putExtra("u_token", viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
                typingIntent.putExtra("pref_is_type", false);
                ChatActivity.this.sendBroadcast(typingIntent);
            }
            if (binding.etMessage.getText().length() >= 1) {


            }
        }
    };

    @Override
    public void onProgress(long percentage, long bytesWritten) {

    }

    /**
     * First decodes only the bounds, then decodes again with a power-of-two sample size. The size
     * starts at 2 and doubles while both halved sides stay at or above dstWidth. For 4000x3000 and
     * 500: 2000/1500 gives 4, 1000/750 gives 8, then a height of 375 stops it, so the result is
     * about 500x375. A 600x600 image still gets 2, giving 300x300, and a dstWidth of 0 always
     * means 2. An unopenable URI throws FileNotFoundException, which the callers catch.
     */
    public Bitmap rescaleImage(Context ctx, Uri photoUri, int dstWidth)
            throws FileNotFoundException {
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inJustDecodeBounds = true;
        InputStream in = ctx.getContentResolver().openInputStream(photoUri);
        BitmapFactory.decodeStream(in, null, decodeOptions);
        try { in.close(); } catch (IOException e) { }
        int width = decodeOptions.outWidth;
        int height = decodeOptions.outHeight;
        int inSampleSize = 2;
        if (dstWidth != 0) {
            while ((width /= 2) >= dstWidth) {
                if ((height /= 2) < dstWidth) {
                    break;
                }
                inSampleSize *= 2;
            }
        }

        decodeOptions = new BitmapFactory.Options();
        decodeOptions.inSampleSize = inSampleSize;
        in = ctx.getContentResolver().openInputStream(photoUri);
        Bitmap bitmap = BitmapFactory.decodeStream(in, null, decodeOptions);
        try { in.close(); } catch (IOException e) { }
        return bitmap;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1101:
                HashMap<String, Integer> perms = new HashMap<>();

                ListUtils.handleUploadedDocsNavigation(PackageManager.PERMISSION_GRANTED, perms,
                        Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);

                for (int i = 0; i < permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }

                if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                        perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    openCameraIntent();
                } else {
                    AnalyticsUtils.openPermissionSettingsDialog(ChatActivity.this, getResources().getString(R.string.permission_alert_message));
                }
                break;
            case 1104:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openGalleryIntent();
                } else {
                    AnalyticsUtils.openPermissionSettingsDialog(ChatActivity.this, getResources().getString(R.string.permission_alert_message_filemgr));
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(this, "Chat Screen");
    }
}
