/*
 * Hosts a two-tab screen that shows local files and linked documents, lets the user pick a file to
 * upload, and returns a chosen document to the calling activity. onCreate reads the intentType and
 * intentValue extras, builds both fragments with those extras, and registers this activity as
 * their callback so their events come back here. Upload, fetch and logout results arrive through
 * the navigator methods and are passed on to the documents fragment or the view model. Token
 * refreshes and API failures come in through the listener and callback interfaces. sendCallback
 * decides how a chosen document is handed back, based on intentValue.
 */
package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidnetworking.error.ANError;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import in.gov.norbelix.negd.g2c.BR;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.DigiBearerListener;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.TorvoLinMainActivity;

import java.io.File;
import java.util.ArrayList;

import in.gov.norbelix.negd.g2c.databinding.TorvoLinDocsViewBinding;
import in.gov.norbelix.negd.g2c.databinding.TorvoLinDocsListBinding;
import kk.TorvoLinApiClient;

import mj.DigiFilesFragment;

import nj.TorvoLinDocsListFragment;

import adapters.ViewPagerAdapter;
import utils.AnalyticsUtils;
import utils.DateUtils;
import xn.FileUtils;
import utils.Logger;
import utils.MpinUtils;
import utils.RealPathUtil;
import utils.DownloadedFilesHelper;

public class TorvoLinDocsViewActivity extends BaseActivity<TorvoLinDocsViewBinding, TorvoLinDocsViewModel>
        implements TorvoLinDocsViewNavigator, ViewPager.OnPageChangeListener, DigiBearerListener,
        TorvoLinApiClient.ApiCallback {

    /**
     * Must be non-null by the time onCreate runs, since onCreate calls setNavigator on it before
     * anything else.
     */
    public TorvoLinDocsViewModel mTorvoLinDocsViewModel;
    public DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;
    /**
     * Created in setupViewPager; the upload and fetch callbacks call it directly, so they rely on
     * setupViewPager having already run.
     */
    public TorvoLinDocsListFragment docsFragment;
    public DigiFilesFragment filesFragment;
    /**
     * Copied from the launching intent in onCreate; both become empty strings when intentType is
     * absent, so sendCallback can call equalsIgnoreCase on intentValue in that case.
     */
    public String intentType, intentValue;
    public TorvoLinDocsViewBinding mActivityTorvoLinDocsViewBinding;
    /**
     * Read by onPageSelected to toggle its first two items; while it is null, that method changes
     * nothing.
     */
    public Menu menu;
    public final String TAG = "TorvoLinDocsViewActivity";

    @Override
    public void onResponseError(String apiName, String message) {
        handleTorvoLinResponse(apiName, message, this);
    }

    @Override
    public void onDigiBearerRefresh(String apiName) {

        // A refreshed token resumes only the unlink request, by running logout again; for any
        // other API name the user just sees a toast and nothing is retried here.
        switch (apiName) {
            case "https://apigw.example/torvoLinNewApi/ws1/unlink":
                mTorvoLinDocsViewModel.doTorvoLinLogout();
                break;
            default:
                showToast(getString(R.string.token_not_generated));
        }
    }

    @Override
    public void onError(ANError error, String apiName) {
        // The loader is hidden before the shared error handling runs, so a failed call does not
        // leave the loader showing.
        hideLoading();
        handleTorvoLinApiError(error, apiName);
    }

    @Override
    public void onTorvoLinLogout() {
        hideLoading();
        // After logout the main screen is started and this one is finished, so back navigation
        // does not return to the documents list.
        startActivity(new Intent(this, TorvoLinMainActivity.class));
        this.finish();
    }

    @Override
    public void onShowLoader() {
        showLoading();

    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(TorvoLinDocsViewActivity.this, "Torvolin Docs Screen");
    }

    @Override
    public void onUploadSuccess() {
        // A finished upload shows the loader and asks for the uploaded list again;
        // onFetchedDocuments hides the loader once that list arrives.
        showLoading();
        mTorvoLinDocsViewModel.doGetTorvolinUploadedDocs();
    }

    @Override
    public void notifyUploadingItem() {
        docsFragment.notifyItem();
    }

    @Override
    public void onFetchedDocuments() {
        hideLoading();
        // The loader is already hidden here, so a failure while refreshing the fragment is
        // swallowed without leaving the screen blocked.
        try {
            docsFragment.setRefreshedDoc();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDigiDocsDelete() {
        deleteDigiDocs();
    }

    @Override
    public void onUploadingStarted(DocumentData doc) {
        docsFragment.startUploading(doc);
        TorvoLinDocsListBinding binding = docsFragment.getViewDataBinding();
        // Scrolls to the last entry, which is size minus one: with 5 documents in the list it
        // scrolls to position 4.
        binding.rvDocuments.scrollToPosition(docsFragment.getViewModelReference().getObservableArrayList().size() - 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTorvoLinDocsViewModel.setNavigator(this);
        mActivityTorvoLinDocsViewBinding = getViewDataBinding();
        mTorvoLinDocsViewModel.setContext(this);

        intentType = getIntent().getStringExtra("intentType");
        intentValue = getIntent().getStringExtra("intentValue");
        if (intentType == null) {
            intentType = "";
            intentValue = "";
        }

        // The tab layout is bound before setupViewPager sets the adapter; the tabs then take their
        // titles from that adapter.
        mActivityTorvoLinDocsViewBinding.tabLayout.setupWithViewPager(mActivityTorvoLinDocsViewBinding.viewPager);
        setupViewPager();

        // Registers the refresh handler with the base class, so token refreshes are routed to
        // onDigiBearerRefresh.
        setApiDigiBearerListener(this::onDigiBearerRefresh);

        mActivityTorvoLinDocsViewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initializeClickListeners();
    }

    private void initializeClickListeners() {
        mActivityTorvoLinDocsViewBinding.btnLogout.setOnClickListener(v -> onLogoutClicked(v));
    }

    private void onLogoutClicked(View v) {
        // Open logout flow
        if (isNetworkConnected()) {
            {
                AnalyticsUtils.sendClickEventAnalytics(TorvoLinDocsViewActivity.this, null, "Torvolin logout Button",
                        "clicked", "Torvolin Docs Screen");
                mTorvoLinDocsViewModel.doTorvoLinLogout();
            }
        } else {
            showToast(getString(R.string.no_internet));
        }
    }

    public final void deleteDigiDocs() {
        try {
            File folderUMANG = DownloadedFilesHelper.getBaseStorage2(TorvoLinDocsViewActivity.this);
            String userId = "";
            userId = getViewModel().getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_ID, "");

            // The user's folder is base storage plus a fixed subfolder path ending in the MD5 of
            // the stored user id, so each user id maps to its own folder.
            File digiLockFile = new File(folderUMANG, "UMANG/" + "Torvolin" + "/" + MpinUtils.getMD5(userId) + "/");
            if (digiLockFile.exists()) {
                File[] arrayContents = digiLockFile.listFiles();
                // Only plain files are deleted; subfolders and the folder itself remain, and any
                // exception ends the deletion silently.
                for (File childFile : arrayContents) {
                    if (childFile.isFile()) {
                        childFile.delete();
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    public final void setupViewPager() {

        docsFragment = new TorvoLinDocsListFragment();
        filesFragment = new DigiFilesFragment();
        // Both fragments share one arguments bundle carrying intentValue and intentType, so they
        // see the same request type.
        Bundle bundle = new Bundle();
        bundle.putString("intentValue", intentValue);
        bundle.putString("intentType", intentType);
        docsFragment.setArguments(bundle);
        filesFragment.setArguments(bundle);
        filesFragment.setWebCallbackListener(this);
        docsFragment.setWebCallbackListener(this);

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), 1);
        // Insertion order fixes the tab positions: files is position 0 and documents is position
        // 1, which are the cases handled in onPageSelected.
        adapter.addFragment(filesFragment, getString(R.string.files));
        adapter.addFragment(docsFragment, getString(R.string.label_digi_docs));
        mActivityTorvoLinDocsViewBinding.viewPager.setAdapter(adapter);
    }

    @Override
    public TorvoLinDocsViewModel getViewModel() {
        return mTorvoLinDocsViewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.torvoLinDocsViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.digi_locker_docs_view;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentDispatchingAndroidInjector;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Position 0 shows menu item 0 and hides item 1, and position 1 does the reverse; other
        // positions change nothing.
        switch (position) {
            case 0:
                if (menu != null) {
                    menu.getItem(0).setVisible(true);
                    menu.getItem(1).setVisible(false);
                }
                break;
            case 1:
                if (menu != null) {
                    menu.getItem(0).setVisible(false);
                    menu.getItem(1).setVisible(true);
                }
                break;
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void sendCallback(DocumentData data) {
        // In uri mode the document's URI, MIME type and name are returned at once as RESULT_OK,
        // and the screen closes.
        if (intentValue.equalsIgnoreCase("uri")) {
            Intent i = new Intent();
            i.putExtra("data", data.getUri());
            i.putExtra("mimeType", data.getMime());
            i.putExtra("name", data.getName());
            i.putExtra("intentValue", intentValue);

            setResult(RESULT_OK, i);
            finish();
        } else if (intentValue.equalsIgnoreCase("base64")) {

            String userId = getViewModel().getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_ID, "");
            ArrayList<String> downloadedFileList = DownloadedFilesHelper.getDownloadedFileList(TorvoLinDocsViewActivity.this, userId);
            // In base64 mode a result is returned only when the document is already in the user's
            // downloaded list; otherwise nothing happens and the screen stays open.
            if (downloadedFileList.size() > 0) {
                String uri = "";
                // The stored name is the URI plus an extension chosen from the MIME type. For
                // example, URI abc with application/pdf gives abc.pdf; image/jpg and image/jpeg
                // both give .jpeg, and any other type falls back to .txt.
                if ("application/pdf".equalsIgnoreCase(data.getMime())) {
                    uri = data.getUri() + ".pdf";
                } else if ("image/png".equalsIgnoreCase(data.getMime())) {
                    uri = data.getUri() + ".png";
                } else if ("image/jpg".equalsIgnoreCase(data.getMime()) || "image/jpeg".equalsIgnoreCase(data.getMime())) {
                    uri = data.getUri() + ".jpeg";
                } else {
                    uri = data.getUri() + ".txt";
                }
                if (downloadedFileList.contains(uri)) {
                    // Returns the local file path rather than the URI, so the caller reads the
                    // downloaded copy.
                    String filePath = FileUtils.getFilePathForTorvolin(TorvoLinDocsViewActivity.this, uri, getViewModel().getDataManager().
                            getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""));
                    Intent i = new Intent();
                    i.putExtra("data", filePath);
                    i.putExtra("mimeType", data.getMime());
                    i.putExtra("name", data.getName());
                    i.putExtra("intentValue", intentValue);

                    setResult(RESULT_OK, i);
                    finish();
                }

            }
        }
    }

    public final void openFileChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        try {
            // Request code 0 is the one onActivityResult checks before it handles the picked file.
            startActivityForResult(Intent.createChooser(intent, "Select a File to Upload"), 0);
        } catch (ActivityNotFoundException ex) {
            // When no chooser exists, the failure is only logged and the user sees no message.
            Logger.d(TAG, "No file chooser found.");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            try {
                Uri uri = data.getData();
                Logger.d(TAG, "File Uri: " + uri.toString());
                // Get the path
                String path = RealPathUtil.getRealPath(this, uri);
                Logger.d(TAG, "File Path: " + path);

                // Files whose URI authority contains this provider string stop here, with no
                // upload and no message.
                if (uri.getAuthority().contains("com.google.android.apps.docs.storage")) {
                    Logger.d(TAG, "UPTO THIS");
                    return;
                }
                String mimeType = DateUtils.getMimeType(path);
                Logger.d(TAG, "File MimeType: " + mimeType);
                File file = new File(path);
                // File size in bytes
                long fileSize = file.length();
                Logger.d(TAG, "File MimeType : " + DateUtils.getMimeType(path));
                // The limit is 10 × 1024 × 1024 = 10485760 bytes, and a file of exactly that size
                // is still accepted.
                if (fileSize <= 10L * 1024 * 1024) {
                    mimeType = DateUtils.getMimeType(path);
                    // Only PDF, PNG and JPEG types go to the upload; anything else gets a toast.
                    if ("application/pdf".equalsIgnoreCase(mimeType) || "image/png".equalsIgnoreCase(mimeType) || "image/jpg".equalsIgnoreCase(mimeType) || "image/jpeg".equalsIgnoreCase(mimeType)) {
                        mTorvoLinDocsViewModel.uploadDigiDoc(path, file, mimeType);
                    } else {
                        Toast.makeText(this, R.string.file_type_not_supported, Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, R.string.file_size_exceed, Toast.LENGTH_LONG).show();
                }

            } catch (Exception e) {
                // Any exception while resolving or checking the picked file is only logged, with
                // no message to the user.
                Logger.e("Error", e.getLocalizedMessage());
            }
        }
        // The base class still receives every result, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant opens the file chooser; a denial or an empty result array opens the permission
        // settings dialog instead.
        if (requestCode == 1113) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Logger.d(TAG, "Location Permission granted.................................");
                openFileChooser();
            } else {
                Logger.d(TAG, "Location Permission denied........................................");
                AnalyticsUtils.openPermissionSettingsDialog(TorvoLinDocsViewActivity.this, getResources().getString(R.string.permission_required));
            }
        }
    }
}
