/*
 * Shows the documents of one folder and uploads a file the user picks into it. onCreate reads the
 * folder name and id from the intent, sets up the list and asks the view model for the folder
 * listing. onFetchedDocuments then stores the directory that later uploads are sent to. An upload
 * goes from the menu item, through a storage permission request, to a content chooser.
 * onActivityResult passes the picked Uri to the FilePathResolver, and PickiTonCompleteListener
 * checks the resolved file before handing it to viewModel.uploadDigiDoc. A successful upload
 * reloads the listing the same way onCreate does.
 */
package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.folder_docs;

import observers.BillersLiveDataObserver;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.BR;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import java.io.File;

import utils.AppLogger;
import utils.AnalyticsUtils;
import utils.DateUtils;
import app.files.SpacingItemDecoration;

import navigation.DigiFolderNavigator;

import in.gov.norbelix.negd.g2c.databinding.ActivityDigiFolderBinding;
import adapters.DigiFolderDocsAdapter;

import filepicker.FilePathCallbacks;
import filepicker.FilePathResolver;

/**
 * Lists the documents in one TorvoLin folder and uploads files into it. FilePathResolver turns a
 * picked content Uri into a local file path and reports it through PickiTonCompleteListener.
 */
public class DigiFolderActivity extends BaseActivity<ActivityDigiFolderBinding, DigiFolderViewModel> implements DigiFolderNavigator, FilePathCallbacks {

    /**
     * Request code for the content chooser, matched in onActivityResult.
     */
    public static final int FILE_CHOOSER_REQUEST_CODE = 0;
    public DigiFolderViewModel viewModel;
    public ActivityDigiFolderBinding binding;
    public DigiFolderDocsAdapter adapter;
    /**
     * directory is set only by onFetchedDocuments: null until the first listing returns, and ""
     * when the listing fails or has no payload. It is the path prefix of every upload.
     */
    public String folderName, folderId, directory;
    /**
     * Extras passed unchanged to the adapter. When intentType is missing, both are forced to "".
     */
    public String intentType, intentValue;
    /**
     * Created in onCreate. The temporary file it keeps is deleted in onDestroy.
     */
    public FilePathResolver fileHelper;



    @Override
    public DigiFolderViewModel getViewModel() {
        return viewModel;
    }


    /**
     * Last step of a pick, reached after fileHelper.getPath. The size limit is 10L * 1024 * 1024 =
     * 10,485,760 bytes, inclusive: a file of exactly that size passes and one byte more shows the
     * max-size toast. Only the four listed MIME types are uploaded; "image/jpg" is accepted
     * alongside "image/jpeg".
     */
    @Override
    public void PickiTonCompleteListener(String path, boolean wasDriveFile, boolean wasUnknownProvider, boolean wasSuccessful, String Reason) {
        // A failed resolve has already shown its toast and has no path to upload.
        if (!wasSuccessful) return;
        AppLogger.d("DIGI FOLDER ACTIVITY", "File Path: " + path);

        AppLogger.d("DIGI FOLDER ACTIVITY", "File MimeType: " + DateUtils.getMimeType(path));

        File file = new File(path);
        // File.length() returns 0 for a file that does not exist, so such a path passes the size
        // check and is judged by its MIME type alone.
        long fileSize = file.length(); // bytes

        AppLogger.d("DIGI FOLDER ACTIVITY", "File MimeType : " + DateUtils.getMimeType(path));

        if (fileSize <= 10L * 1024 * 1024) {
            String mimeType = DateUtils.getMimeType(path);
            // The comparisons ignore case. A null MIME type matches none of them and shows the
            // format toast.
            if ("application/pdf".equalsIgnoreCase(mimeType) ||
                    "image/png".equalsIgnoreCase(mimeType) ||
                    "image/jpg".equalsIgnoreCase(mimeType) ||
                    "image/jpeg".equalsIgnoreCase(mimeType)) {
                viewModel.uploadDigiDoc(directory, file, mimeType);
            } else {
                Toast.makeText(DigiFolderActivity.this, R.string.select_selected_file_format, Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(DigiFolderActivity.this, R.string.select_file_max_size, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void PickiTonStartListener() {

    }

    @Override
    public void PickiTonUriReturned() {

    }

    @Override
    public void PickiTonProgressUpdate(int progress) {

    }

    @Override
    public int getBindingVariable() {
        return BR.digiFolderViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_digi_locker_folder_docs;
    }

    /**
     * Hides the loader before passing the error to the shared handler. The view model calls this
     * when an upload fails.
     */
    @Override
    public void onError(ANError anError, String anURL) {
        hideLoading();
        handleTorvoLinApiError(anError, anURL);
    }

    @Override
    public void onResponseError(String rc, String rd) {
        handleTorvoLinResponse(rc, rd, this);
    }

    /**
     * Runs after the view model sees a successful upload. It fetches the folder listing again,
     * which posts a new list to the observed live data.
     */
    @Override
    public void onUploadSuccess() {
        if (isNetworkConnected()) {
            showLoading();
            viewModel.getUploadedDirDocs(folderId);
        } else {
            showToast(getString(R.string.no_net_conn_error_message));
        }
    }

    /**
     * Closes the loader shown before getUploadedDirDocs and keeps the directory for the next
     * upload.
     */
    @Override
    public void onFetchedDocuments(String directory) {
        hideLoading();
        this.directory = directory;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(DigiFolderActivity.this, "TorvoLin Folder Documents Screen");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding and navigator are wired before any view-model call in this method, so the
        // listing callbacks can reach this activity.
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        binding.setViewModel(viewModel);
        viewModel.setNavigator(this);
        folderName = getIntent().getStringExtra("folderNameStr");
        folderId = getIntent().getStringExtra("folderIdStr");

        // Passes this activity for each of the three arguments; the resolver's results come back
        // through the PickiTon callbacks.
        fileHelper = new FilePathResolver(this, this, this);

        binding.toolbarLayout.titleText.setText(folderName);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbarLayout.backButton.setOnClickListener(v -> finish());

        intentType = getIntent().getStringExtra("intentType");
        intentValue = getIntent().getStringExtra("intentValue");

        // Only intentType is checked; when it is present, intentValue can still be null.
        if (intentType == null) {
            intentType = "";
            intentValue = "";
        }

        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        final int itemDecorationSpacingSize = getResources().getDimensionPixelSize(R.dimen.card_spacing);
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(itemDecorationSpacingSize));
        // The adapter gets the view model's data manager, schedulers and disposables before it is
        // attached to the list.
        adapter.setDownloadDependency(viewModel.getDataManager(), viewModel.getSchedulerProvider(), viewModel.getCompositeDisposable());
        adapter.setContext(DigiFolderActivity.this);
        adapter.setIntent(intentType, intentValue, null);
        binding.recyclerView.setAdapter(adapter);
        viewModel.getListMutableLiveData().observe(this, new BillersLiveDataObserver(this, 13));

        // Same connectivity check and fetch as onUploadSuccess.
        if (isNetworkConnected()) {
            showLoading();
            viewModel.getUploadedDirDocs(folderId);
        } else {
            showToast(getString(R.string.no_net_conn_error_message));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu_folder, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The upload item does not open a chooser itself. It requests READ_EXTERNAL_STORAGE with
        // code 1113, and the chooser opens in onRequestPermissionsResult.
        if (item.getItemId() == R.id.menu_upload) {
            // Send analytics for the upload click
            AnalyticsUtils.sendClickEventAnalytics(DigiFolderActivity.this, null, "Torvolin Upload Button", "clicked", "Torvolin Folder Screen");

            requestPermissionsSafely(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1113);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Only a granted first result opens the chooser. Denial, or an empty result, opens the
            // permission settings dialog instead.
            case 1113: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // permission was granted,
                    AppLogger.d("DIGI FOLDER ACTIVITY", "Location Permission granted.................................");

                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("*/*");
                    intent.addCategory(Intent.CATEGORY_OPENABLE);

                    try {
                        startActivityForResult(Intent.createChooser(intent, "Select a File to Upload"), FILE_CHOOSER_REQUEST_CODE);
                    } catch (ActivityNotFoundException exception) {
                        AppLogger.d("DIGI FOLDER ACTIVITY", "No file chooser found.");
                    }

                } else {
                    // permission denied
                    AppLogger.d("DIGI FOLDER ACTIVITY", "Location Permission denied........................................");
                    AnalyticsUtils.openPermissionSettingsDialog(DigiFolderActivity.this, getResources().getString(R.string.permission_camera_gallery));
                }
                return;
            }
        }
    }


    @Override
    public void notifyUploadingItem() {
        // uploadDigiDoc appends the upload row at the end of the list, so the last index is the
        // row whose progress changed.
        adapter.notifyItemChanged(viewModel.getObservableArrayList().size() - 1);
    }

    @Override
    public void onUploadingStarted(DocumentData documentData) {
        // Scrolls to the upload row just appended.
        binding.recyclerView.scrollToPosition(viewModel.observableArrayList.size() - 1);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null data or authority throws, and the catch below only logs it. For a matching
        // authority, the early return also skips the super call at the end.
        switch (requestCode) {
            case FILE_CHOOSER_REQUEST_CODE: {
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        Uri uri = data.getData();
                        AppLogger.d("DIGI FOLDER ACTIVITY", "File Uri: " + uri.toString());

                        String path = uri.getAuthority();

                        // Google Drive documents are not resolved here
                        if (path.contains("com.google.android.apps.docs.storage")) {
                            AppLogger.d("DIGI FOLDER ACTIVITY", "UPTO THIS");
                            return;
                        } else {
                            // The resolved path arrives through PickiTonCompleteListener, not as a
                            // return value.
                            fileHelper.getPath(uri, Build.VERSION.SDK_INT);
                        }

                    } catch (Exception e) {
                        AppLogger.e("Error", e.getLocalizedMessage());
                    }
                }
                break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and removes the resolver's temporary copy.
        fileHelper.deleteTemporaryFile(DigiFolderActivity.this);
    }
}
