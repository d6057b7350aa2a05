/*
 * Shows the documents of one remote folder as a list or a three-column grid, and lets the user
 * upload a picked file, download an entry, or pick one to return to the calling screen.
 * fetchDocumentList posts a request for the folder's contents, and FolderLoadTask turns a response
 * JSON into ListItem rows on a background thread, merges in pending uploads and downloads from the
 * bound services, and hands them to the FolderAdapter. The upload and download services report
 * back through the callback methods, which find the matching in-progress row by timestamp or URI
 * and update or replace it. All row changes go through the adapter's shared list. initViews must
 * run before any fetch, because it creates the prefs that the request and the sorting read.
 */
package in.soldenex.umang.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.core.app.ActivityCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.application.MyApplication;
import in.soldenex.umang.services.TorvolinDownloadService;
import in.soldenex.umang.services.TorvolinUploadService;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import app.common.base.handlers.DialogOkListener;
import app.common.base.handlers.ErrorToastRunnable;
import app.common.base.handlers.JsonResponseCallback;
import app.common.base.handlers.DateComparator;
import app.common.base.handlers.NameComparator;
import app.common.base.handlers.RefreshDoneRunnable;
import app.common.base.handlers.RefreshListener;
import app.common.base.handlers.UploadServiceConnection;
import app.common.base.handlers.DownloadServiceConnection;
import app.common.base.handlers.OpenPickerListener;
import app.common.base.handlers.UploadFabListener;
import app.common.base.adapters.FolderAdapter;
import app.common.base.models.ListItem;
import app.common.base.models.IssuedDocument;
import app.common.base.models.DownloadResult;
import app.common.base.models.UploadInfo;
import app.common.base.tasks.DocumentDownloadTask;
import app.common.base.tasks.JsonPostTask;
import app.common.base.utils.FolderFirstComparator;
import app.shared.core.util.AppUtils;
import app.common.base.utils.FileUtils;
import app.shared.core.util.PrefManager;
import app.shared.core.util.UserSession;
import app.shared.core.util.ErrorLogger;
import common.view.ui.helpers.UiHelper;

import org.json.JSONArray;
import org.json.JSONObject;

// List item view types: 2003 = item being uploaded or downloaded, 2002 = listed item, 5 = trailing placeholder item
public class TorvolinFolder extends BaseActivity implements TorvolinUploadService.UploadCallback,
		TorvolinDownloadService.DownloadCallback, FolderAdapter.DocumentClickListener,
		DocumentDownloadTask.Callback {
	public final String TAG = TorvolinFolder.class.getSimpleName();
	public LinearLayout retryLayout, noResultLayout, clickableLayout;
	public RecyclerView.LayoutManager listLayoutManager;
	public RecyclerView recyclerView;
	public Toolbar toolbar;
	public RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
	public View rootView;
	public PrefManager prefs;
	public TextView titleText;
	public String folderId, folderName;
	public GridLayoutManager gridLayoutManager;
	public SwipeRefreshLayout swipeLayout;
	public FloatingActionButton uploadFab;
	/**
	 * uploadDir comes from the "directory" field of the folder response and is passed to the
	 * upload service with each picked file, so it stays null until a response has been parsed.
	 */
	public String uploadDir, intentType, intentValue;
	/**
	 * Request code for the file chooser, matched in onActivityResult.
	 */
	public static final int PICK_FILE_REQUEST = 0;
	/**
	 * Both service references stay null until a connection sets them through the static setters;
	 * FolderLoadTask merges pending work only when they are non-null.
	 */
	public TorvolinUploadService uploadService;
	public TorvolinDownloadService downloadService;
	/**
	 * clickedPosition carries the tapped row across a storage permission request, so that the 1112
	 * result can start the download for that row.
	 */
	public int clickedPosition, spanCount;

	public ServiceConnection uploadConnection = new UploadServiceConnection(this);
	public ServiceConnection downloadConnection = new DownloadServiceConnection(this);
	// Whether each connection is bound, so onDestroy unbinds only what was bound.
	public boolean uploadBound, downloadBound;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.torvolin_folder);
		intentType = getIntent().getStringExtra("intentType");
		intentValue = getIntent().getStringExtra("intentValue");
		if(intentType == null) {
			intentType = "";
			intentValue = "";
		}
		AppUtils.trackScreen(this, "Torvolin Folder Screen");

		// The service's static running flag decides whether to bind at all, so reopening the
		// screen during a transfer reattaches to the progress callbacks without starting a new
		// service.
		if(TorvolinUploadService.running) {
			Intent intent = new Intent(this, TorvolinUploadService.class);
			// The bind result is stored so that onDestroy unbinds only connections that were
			// actually bound.
			uploadBound = bindService(intent, uploadConnection, Context.BIND_AUTO_CREATE);
		}

		if(TorvolinDownloadService.running) {
			Intent intent = new Intent(this, TorvolinDownloadService.class);
			downloadBound = bindService(intent, downloadConnection, Context.BIND_AUTO_CREATE);
		}

		toolbar = (Toolbar) findViewById(R.id.toolbar);
		UiHelper.setupToolbar(this, toolbar, true);
		rootView=toolbar.getRootView();
		titleText = (TextView) rootView.findViewById(R.id.title_text);
		folderName = getIntent().getStringExtra("folderNameStr");
		folderId = getIntent().getStringExtra("folderIdStr");
		titleText.setText(folderName);

		// If intentType is null, intentValue is reset to "" as well, even when an intentValue
		// extra was supplied.
		intentType = getIntent().getStringExtra("intentType");
		intentValue = getIntent().getStringExtra("intentValue");
		if(intentType == null) {
			intentType = "";
			intentValue = "";
		}
		// initViews creates prefs and the adapter, which fetchDocumentList and the later response
		// handling both use, so it must come first.
		initViews();
		fetchDocumentList();

		clickableLayout.setOnClickListener(new OpenPickerListener(this));
		// In "getDoc" mode the screen is used only to pick an existing document, so the upload
		// button stays hidden; the same check is repeated wherever the lists are shown again.
		if(intentType.equalsIgnoreCase("getDoc")) {
			uploadFab.setVisibility(View.GONE);
		} else {
			uploadFab.setVisibility(View.VISIBLE);
		}
		uploadFab.setOnClickListener(new UploadFabListener(this));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// A started upload or download runs on; only this screen's bindings end with it.
		if (uploadBound) {
			unbindService(uploadConnection);
		}
		if (downloadBound) {
			unbindService(downloadConnection);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
			// The toolbar's up arrow behaves like the back button.
			case android.R.id.home:
				onBackPressed();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Collections.sort is stable, so the second pass by FolderFirstComparator keeps the date order
	 * inside each group: folders come first and each group stays sorted by date.
	 */
	private void sortByDate(ArrayList<ListItem> list) {
		Collections.sort(list, new DateComparator(this));
		Collections.sort(list, new FolderFirstComparator());
	}

	/**
	 * As in sortByDate, the final stable pass puts folders first while keeping the name order
	 * within folders and within files.
	 */
	private void sortByName(ArrayList<ListItem> list) {
		Collections.sort(list, new NameComparator(this));
		Collections.sort(list, new FolderFirstComparator());
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
										   @NonNull int[] grantResults) {
		switch (requestCode) {
			// Request code 1112 is the one onDocumentClick uses, and a grant resumes the download
			// of the row saved in clickedPosition.
			case 1112: {
				// An empty grantResults array, which the platform can deliver when the request is
				// interrupted, counts as a denial.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					downloadDocument(clickedPosition);
				} else {
					UiHelper.showPermissionHelpDialog(this, R.string.denied_write_storage_peermission_help_text, this);
				}
				break;
			}

			// A grant for request code 1113 opens the file chooser; a denial shows the
			// read-storage help dialog instead.
			case 1113: {
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					openFilePicker();
				} else {
					UiHelper.showPermissionHelpDialog(this, R.string.denied_read_storage_peermission_help_text, this);
				}
				break;
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A null data intent ends handling for every request code, so neither the upload path nor
		// the 2050 result is reached without returned data.
		if (data == null) {
			return;
		}
		switch (requestCode) {
			case PICK_FILE_REQUEST:
				if (resultCode == RESULT_OK) {
					Uri uri;
					try {
						uri = data.getData();
						// A URI whose authority contains this provider string is dropped without
						// any message; a URI with no authority would throw here and be logged by
						// the catch below.
						if(uri.getAuthority().contains("com.google.android.apps.docs.storage")){
							return;
						}else {
							File file = FileUtils.getFileFromUri(TorvolinFolder.this, uri);
							// The limit is 10 × 1024 × 1024 = 10,485,760 bytes; a file of exactly
							// that size is accepted, and a file one byte larger gets the size
							// error toast.
							if (file.length() <= 10L * 1024 * 1024) {
								String mimeType = AppUtils.getMimeType(this, uri);
								// Only PDF, PNG and JPEG MIME types are uploaded, with "image/jpg"
								// accepted next to the standard "image/jpeg"; anything else gets
								// the MIME type error toast.
								if ("application/pdf".equalsIgnoreCase(mimeType) || "image/png".equalsIgnoreCase(mimeType) || "image/jpg".equalsIgnoreCase(mimeType) || "image/jpeg".equalsIgnoreCase(mimeType)) {
									// This millisecond value is both sent to the service and
									// stored as the row's timestamp, and onProgress and onError
									// later use it to find this row.
									long currentMills = System.currentTimeMillis();
									Intent intent = new Intent(this, TorvolinUploadService.class);
									intent.putExtra("uri", uri.toString());
									intent.putExtra("fileName", file.getName());
									intent.putExtra("uploadDir", uploadDir);
									intent.putExtra("currentMills", currentMills);
									ArrayList<ListItem> list = ((FolderAdapter) adapter).getItems();
									IssuedDocument document = new IssuedDocument();
									document.setName(file.getName());
									document.setType("file");
									document.setSize("");
									document.setParent("");
									document.setMimeType(mimeType);
									document.setUri("");
									document.setDescription("");
									document.setIssuer("");
									document.setId("");
									document.setProgress(0);
									document.setDownloaded(false);
									SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
									String dateStr = simpleDateFormat.format(new Date());
									document.setDate(dateStr);
									document.setTimestamp(currentMills);
									intent.setAction("in.gov.norbelix.negd.g2c.action.startforeground");

									// Starting the service before binding keeps the upload running
									// after this screen unbinds in onDestroy.
									startService(intent);
									uploadBound = bindService(intent, uploadConnection, BIND_AUTO_CREATE);
									// The list area and upload button are shown and the empty and
									// retry layouts are hidden, because the folder may have been
									// empty before this upload.
									swipeLayout.setVisibility(View.VISIBLE);
									if (intentType.equalsIgnoreCase("getDoc")) {
										uploadFab.setVisibility(View.GONE);
									} else {
										uploadFab.setVisibility(View.VISIBLE);
									}
									retryLayout.setVisibility(View.GONE);
									noResultLayout.setVisibility(View.GONE);
									// The last entry is the view-type-5 placeholder row; it is
									// removed and then appended again after the new uploading row,
									// so exactly one placeholder follows the real rows before
									// sorting.
									if (list.size() != 0) {
										list.remove(list.size() - 1);
									}
									ListItem listItem = new ListItem();
									listItem.setViewType(2003);
									listItem.setData(document);
									list.add(listItem);

									ListItem progressItem = new ListItem();
									progressItem.setViewType(5);
									progressItem.setData(null);
									list.add(progressItem);

									if (prefs.getString(PrefManager.SORT_ORDER, "date").equalsIgnoreCase("date")) {
										sortByDate(list);
									} else {
										sortByName(list);
									}

									// The row to scroll to is the first item, after sorting, whose
									// name matches the picked file case-insensitively; if none
									// matches, the view scrolls to position 0.
									int uploadingPosition = 0;
									for (int i = 0; i < list.size(); i++) {
										if (list.get(i).getData() instanceof IssuedDocument) {
											IssuedDocument driveFile = (IssuedDocument) list.get(i).getData();
											if (driveFile.getName().equalsIgnoreCase(file.getName())) {
												uploadingPosition = i;
												break;
											}
										}
									}

									adapter.notifyDataSetChanged();

									// Scrolling goes through whichever layout manager initViews
									// attached, chosen by the same VIEW_MODE preference and
									// default.
									if (prefs.getString(PrefManager.VIEW_MODE, "list").equalsIgnoreCase("list")) {
										listLayoutManager.scrollToPosition(uploadingPosition);
									} else {
										gridLayoutManager.scrollToPosition(uploadingPosition);
									}

								} else {
									Toast.makeText(this, R.string.file_mimetype_check_error, Toast.LENGTH_LONG).show();
								}
							} else {
								Toast.makeText(this, R.string.file_size_check_error, Toast.LENGTH_LONG).show();
							}
						}
					} catch (Exception e) {
						ErrorLogger.log(e);
					}
				}
				break;
			// Any result with request code 2050 is passed unchanged to this screen's caller and
			// the screen closes.
			case 2050:
				setResult(RESULT_OK, data);
				finish();
				break;
		}
	}

	private void openFilePicker() {

		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("*/*");
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		try {
			startActivityForResult(Intent.createChooser(intent, "Select a File to Upload"),
					PICK_FILE_REQUEST);
			// The flag is set only when the chooser launches; if no activity can handle the
			// intent, the exception is swallowed and nothing else happens.
			MyApplication.externalActivityOpened = true;
		} catch (ActivityNotFoundException ex) {

		}
	}

	private void fetchDocumentList() {
		JSONObject json = null;
		try {
			json = AppUtils.getBaseRequestJson(this);
			// trkr is the current time in milliseconds written as a string, so each request
			// carries a new value.
			json.put("trkr", "" + System.currentTimeMillis());
			// The stored token is sent as utkn, with "" when none is saved.
			json.put("utkn", prefs.getString(PrefManager.TORVOLIN_TOKEN, ""));
			json.put("id", folderId);
		} catch (Exception e) {
			ErrorLogger.log(e);
			// Any failure while building the request leaves json null, so no request is sent and
			// the screen keeps its current rows.
			json = null;
		}
		if(json != null) {
			JsonPostTask task = new JsonPostTask(new JsonResponseCallback(this), "https://app.portal.example/services/modsapi/torvolinNew/ws1/getlistuploaddocs", json,this);
			task.execute();
		}
	}

	private void initViews() {
		clickedPosition = 0;
		prefs = new PrefManager(this);
		retryLayout = (LinearLayout) findViewById(R.id.retryLay);
		noResultLayout = (LinearLayout) findViewById(R.id.noResultLay);
		clickableLayout = (LinearLayout) findViewById(R.id.clickableLay);
		swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLay);
		uploadFab = (FloatingActionButton) findViewById(R.id.fabUpload);
		recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
		// The RecyclerView is told that its size does not depend on adapter contents, which lets
		// it skip re-measuring when rows change.
		recyclerView.setHasFixedSize(true);
		boolean showList = false;
		listLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		// Both layout managers are created up front, and onActivityResult scrolls with whichever
		// one matches the VIEW_MODE preference.
		spanCount = 3;
		gridLayoutManager = new GridLayoutManager(this, spanCount);

		if (prefs.getString(PrefManager.VIEW_MODE, "list").equalsIgnoreCase("list")) {
			recyclerView.setLayoutManager(listLayoutManager);
			showList = true;

		} else {
			recyclerView.setLayoutManager(gridLayoutManager);
		}
		// The adapter starts empty; FolderLoadTask later replaces its list through setItems.
		ArrayList<ListItem> list = new ArrayList<>();
		adapter = new FolderAdapter(this, list, showList, intentType, intentValue);
		((FolderAdapter) adapter).setOnDocumentClickListener(this);
		recyclerView.setAdapter(adapter);
	}

	@Override
	public void onUploadComplete() {
		// A finished upload triggers a full refetch, so the uploading row is replaced by the
		// server's listing rather than being converted in place.
		fetchDocumentList();
	}

	@Override
	public void onProgress(int percentage, long timeStamp) {
		// Upload progress rows are matched by the timestamp given when the file was picked, and
		// only the first matching 2003 row is updated.
		UiHelper.concat("TorvoLin Progress: ", percentage);
		try {
			ArrayList<ListItem> list = ((FolderAdapter) adapter).getItems();

			for (int i = 0; i < list.size(); i++) {
				if (list.get(i).getViewType() == 2003) {
					IssuedDocument driveFile = (IssuedDocument) list.get(i).getData();

					// Matching by timestamp cannot hit a download row, because download rows store
					// a timestamp of 0 while upload timestamps are the current time.
					if (driveFile.getTimestamp() == timeStamp) {
						driveFile.setProgress(percentage);

						adapter.notifyItemChanged(i);
						break;
					}
				}
			}
		} catch (Exception e) {
			ErrorLogger.log(e);
		}
	}

	@Override
	public void onProgress(int percentage, String path) {
		// Download progress rows are matched by the document URI; upload rows hold an empty URI,
		// so they match only an empty path.
		UiHelper.concat("TorvoLin Progress: ", percentage);
		try {
			ArrayList<ListItem> list = ((FolderAdapter) adapter).getItems();

			for (int i = 0; i < list.size(); i++) {
				if (list.get(i).getViewType() == 2003) {
					IssuedDocument driveFile = (IssuedDocument) list.get(i).getData();

					if (driveFile.getUri().equalsIgnoreCase(path)) {
						driveFile.setProgress(percentage);

						adapter.notifyItemChanged(i);
						break;
					}
				}
			}
		} catch (Exception e) {
			ErrorLogger.log(e);
		}
	}

	@Override
	public void onError(String error, long timeStamp) {
		// The toast is posted to the main looper, so it is shown on the UI thread whatever thread
		// this callback is called on.
		new Handler(Looper.getMainLooper()).post(new ErrorToastRunnable(this, error));
		try {
			ArrayList<ListItem> list = ((FolderAdapter) adapter).getItems();

			for (int i = 0; i < list.size(); i++) {
				if (list.get(i).getViewType() == 2003) {
					IssuedDocument driveFile = (IssuedDocument) list.get(i).getData();

					if (driveFile.getTimestamp() == timeStamp) {
						// The failed upload's row is removed outright, and the service is not told
						// to retry.
						list.remove(i);
						adapter.notifyItemRemoved(i);
						break;
					}
				}
			}
		} catch (Exception e) {
			ErrorLogger.log(e);
		}

	}

	@Override
	public void onError(String code, String message) {
		// Any other code just shows the message; only this code also resets the stored link state
		// and token.
		if (code.equalsIgnoreCase("DGL0016")) {
			// Clear the stored TorvoLin link and show the message in a dialog that must be confirmed
			prefs.putString(PrefManager.TORVOLIN_LINKED, "N");
			prefs.putString(PrefManager.TORVOLIN_TOKEN, "");
			prefs.putString(PrefManager.TORVOLIN_REFRESH_TOKEN, "");
			Dialog dialog = new Dialog(this);
			dialog.getWindow();
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.dialog_info);
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
			((TextView) dialog.findViewById(R.id.dialogTxt)).setText(message);
			((TextView) dialog.findViewById(R.id.okTxt)).setOnClickListener(new DialogOkListener(this, dialog));
		} else {
			// Errors with codes other than DGL0016 are shown through AppUtils.showMessage, without
			// changing any stored state.
			AppUtils.showMessage(this, message);
		}
	}

	@Override
	public void onComplete(DownloadResult downloadResult) {
		try {
			ArrayList<ListItem> list = ((FolderAdapter) adapter).getItems();

			for (int i = 0; i < list.size(); i++) {
				if (list.get(i).getViewType() == 2003) {
					IssuedDocument driveFile = (IssuedDocument) list.get(i).getData();

					// The first in-progress row whose URI equals the finished file's URI is
					// swapped for a listed row (2002) at the same index, marked downloaded, so the
					// list keeps its order.
					if (driveFile.getUri().equalsIgnoreCase(downloadResult.getFileUri())) {
						IssuedDocument document = (IssuedDocument) list.get(i).getData();
						document.setDownloaded(true);
						ListItem listItem = new ListItem();
						list.remove(i);
						listItem.setViewType(2002);
						listItem.setData(document);
						list.add(i, listItem);
						adapter.notifyItemChanged(i);
						break;
					}
				}
			}
		} catch (Exception e) {
			ErrorLogger.log(e);
		}
	}

	@Override
	public void onItemClick(int position) {
		// intentValue decides what a tap returns: "uri" returns the document's remote URI at once,
		// "base64" returns file content, and any other value does nothing.
		if(intentValue.equalsIgnoreCase("uri")) {
			ArrayList<ListItem> list = ((FolderAdapter) adapter).getItems();
			String uri = "";
			String mimeType= "";
			String fileName="";
			// For a row without an IssuedDocument, such as the placeholder, the result still goes
			// back to the caller, with empty data, MIME type and name.
			if(list.get(position).getData() instanceof IssuedDocument) {
				IssuedDocument document = (IssuedDocument) list.get(position).getData();
				uri=document.getUri();
				mimeType=document.getMimeType();
				fileName=document.getName();
			}
			Intent intent = new Intent();
			intent.putExtra("data", uri);
			intent.putExtra("mimeType", mimeType);
			intent.putExtra("name", fileName);
			intent.putExtra("intentValue", intentValue);
			setResult(RESULT_OK, intent);
			finish();
		} else if(intentValue.equalsIgnoreCase("base64")) {
			ArrayList<ListItem> list = ((FolderAdapter) adapter).getItems();
			IssuedDocument document;
			if(list.get(position).getData() instanceof IssuedDocument) {
				document = (IssuedDocument) list.get(position).getData();
			} else {
				return;
			}
			ArrayList<String> listFiles = listLocalFiles();
			String fileName = "";

			// The local file name is the document URI plus an extension chosen from its MIME type;
			// for example, URI "abc" with "image/jpg" becomes "abc.jpeg", and an unknown type
			// becomes "abc.txt".
			if(listFiles.size() > 0) {
				fileName = document.getUri();
				if ("application/pdf".equalsIgnoreCase(document.getMimeType())) {
					fileName = UiHelper.concat(fileName, ".pdf");
				} else if ("image/png".equalsIgnoreCase(document.getMimeType())) {
					fileName = UiHelper.concat(fileName, ".png");
				} else if ("image/jpg".equalsIgnoreCase(document.getMimeType()) || "image/jpeg".equalsIgnoreCase(document.getMimeType())) {
					fileName = UiHelper.concat(fileName, ".jpeg");
				} else {
					fileName = UiHelper.concat(fileName, ".txt");
				}
				if (listFiles.contains(fileName)) {
					// When the file is already stored locally, its base64 content is returned
					// under "data" and the screen closes without any network call.
					String filePath = AppUtils.getFileBase64(this, fileName);
					Intent intent = new Intent();
					intent.putExtra("data", filePath);
					intent.putExtra("mimeType", document.getMimeType());
					intent.putExtra("name", document.getName());
					intent.putExtra("intentValue", intentValue);
					setResult(RESULT_OK, intent);
					finish();
				} else {
					// Without a local copy, DocumentDownloadTask fetches the document; its
					// callback onFileSelected then returns the result and closes the screen.
					DocumentDownloadTask task = new DocumentDownloadTask(document, this, this);
					task.execute();
				}
			} else {
				DocumentDownloadTask task = new DocumentDownloadTask(document, this, this);
				task.execute();
			}
		}
	}

	private void downloadDocument(int position) {
		Intent intent = new Intent(this, TorvolinDownloadService.class);
		ArrayList<ListItem> list = ((FolderAdapter) adapter).getItems();
		// The row at position must hold an IssuedDocument; the cast throws for the placeholder
		// row.
		IssuedDocument document = (IssuedDocument) list.get(position).getData();
		intent.putExtra("fileUri", document.getUri());
		intent.putExtra("fileName", document.getName());
		intent.putExtra("fileMimeType", document.getMimeType());
		intent.putExtra("fileDateTime", document.getDate());
		ArrayList<ListItem> listItems = ((FolderAdapter) adapter).getItems();
		ListItem listItem = new ListItem();
		// The row is replaced with a copy marked in progress (view type 2003, progress 0,
		// timestamp 0); the copy keeps the URI, which onProgress and onComplete later match on.
		IssuedDocument currentDocument = new IssuedDocument();
		currentDocument.setName(document.getName());
		currentDocument.setType("file");
		currentDocument.setSize(document.getSize());
		currentDocument.setParent(document.getParent());
		currentDocument.setMimeType(document.getMimeType());
		currentDocument.setUri(document.getUri());
		currentDocument.setDescription(document.getDescription());
		currentDocument.setIssuer(document.getIssuer());
		currentDocument.setId(document.getId());
		currentDocument.setProgress(0);
		currentDocument.setDate(document.getDate());
		currentDocument.setTimestamp(0L);
		currentDocument.setDownloaded(document.isDownloaded());
		listItem.setViewType(2003);
		listItem.setData(currentDocument);
		listItems.remove(position);
		listItems.add(position, listItem);
		intent.setAction("in.gov.norbelix.negd.g2c.action.startforeground");
		startService(intent);
		// As with uploads, the service is started before it is bound, so it outlives this screen's
		// binding.
		downloadBound = bindService(intent, downloadConnection, BIND_AUTO_CREATE);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onDocumentClick(int position) {
		UiHelper.concat("onDocClick.....", position);
		clickedPosition = position;

		// Without write permission, the user either sees a rationale dialog or gets a request with
		// code 1112, and onRequestPermissionsResult resumes the download from clickedPosition.
		if (ContextCompat.checkSelfPermission(this,
				Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			if (ActivityCompat.shouldShowRequestPermissionRationale(this,
					Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
				UiHelper.showPermissionHelpDialog(this, R.string.allow_write_storage_permission_help_text, this);
			} else {
				ActivityCompat
						.requestPermissions(
								this,
								new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
								1112);
			}

		} else {
			downloadDocument(position);
		}
	}

	@Override
	public void onFileSelected(String uri, String mimeType, String fileName) {
		Intent intent = new Intent();
		intent.putExtra("data", uri);
		intent.putExtra("mimeType", mimeType);
		intent.putExtra("name", fileName);
		intent.putExtra("intentValue", intentValue);
		setResult(RESULT_OK, intent);
		finish();
	}

	/**
	 * Lists file names in the user's Torvolin directory on external storage. The list is empty
	 * without read permission, and also when any step throws, such as listFiles returning null for
	 * a missing directory.
	 */
	private ArrayList<String> listLocalFiles() {
		ArrayList<String> list = new ArrayList<>();
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
				== PackageManager.PERMISSION_GRANTED) {
			try {
				String userProfile="";
				try {
					 userProfile = new UserSession(this).getUserId();
				} catch(Exception e) {
					ErrorLogger.log(e);
				}
				if (userProfile == null) userProfile = "";
				// The directory is a fixed folder under external storage plus a per-user name from
				// AppUtils, with "" as the user ID when the session lookup throws or returns null.
				String path = Environment.getExternalStorageDirectory().toString() + "/UMANG/Torvolin/" +  AppUtils.getUserDirectoryName(this,userProfile);
				File f = new File(path);
				File file[] = f.listFiles();
				int length = file.length;
				for (int i = 0; i < length; i++) {
					list.add(file[i].getName());
				}
			} catch (Exception e) {
				ErrorLogger.log(e);
			}
		}
		return list;
	}

	/**
	 * Built with the folder response JSON, which must contain an "items" array; the "directory"
	 * field, if present, becomes uploadDir.
	 */
	public class FolderLoadTask extends AsyncTask<Void, Void, Void> {
		public JSONObject response;
		public ArrayList<ListItem> documents;

		public FolderLoadTask(JSONObject response) {
			super();
			this.response = response;
			documents = new ArrayList<ListItem>();
		}

		@Override
		public Void doInBackground(Void... args) {
			try {
				JSONArray items = response.getJSONArray("items");
				// optString returns "" when "directory" is missing, so uploadDir is never left
				// null once a response has been parsed.
				uploadDir = response.optString("directory");
				if (items.length() > 0) {
					// The local file list is read once per response and reused for every item's
					// downloaded check.
					ArrayList<String> localFiles = getLocalFiles(TorvolinFolder.this);
					// getString throws when an item lacks any of these keys; the catch below then
					// logs the error, and the rows built so far are still used.
					for (int i = 0; i < items.length(); i++) {
						ListItem listItem = new ListItem();
						JSONObject object = items.getJSONObject(i);
						IssuedDocument document = new IssuedDocument();
						document.setName(object.getString("name"));
						document.setType(object.getString("type"));
						document.setSize(object.getString("size"));
						document.setDate(object.getString("date"));
						document.setParent(object.getString("parent"));
						document.setMimeType(object.getString("mime"));
						document.setUri(object.getString("uri"));
						document.setDescription(object.getString("description"));
						document.setIssuer(object.getString("issuer"));
						// An "id" that is JSON null, or the literal text "null", is stored as "".
						if(!object.getString("id").equalsIgnoreCase("null")) {
							document.setId(object.getString("id"));
						} else {
							document.setId("");
						}
						if(localFiles.size() > 0) {
							String fileName = document.getUri();
							if ("application/pdf".equalsIgnoreCase(document.getMimeType())) {
								fileName = fileName +".pdf";
							} else if ("image/png".equalsIgnoreCase(document.getMimeType())) {
								fileName = fileName + ".png";
							} else if ("image/jpg".equalsIgnoreCase(document.getMimeType()) || "image/jpeg".equalsIgnoreCase(document.getMimeType())) {
								fileName = fileName + ".jpeg";
							} else {
								fileName = fileName + ".txt";
							}
							if(localFiles.contains(fileName)) {
								document.setDownloaded(true);
							} else {
								document.setDownloaded(false);
							}
						} else {
							document.setDownloaded(false);
						}
						listItem.setViewType(2002);
						listItem.setData(document);
						documents.add(listItem);
					}
					// Pending uploads are added only when items is non-empty, because this whole
					// block sits inside the items.length() > 0 check.
					if(getUploadService(TorvolinFolder.this) != null) {
						for(UploadInfo driveFile : getUploadService(TorvolinFolder.this).getPendingFiles()) {
							String mimeType = AppUtils.getMimeType(TorvolinFolder.this, Uri.parse(driveFile.getUri()));
							IssuedDocument document = new IssuedDocument();
							document.setName(driveFile.getFileName());
							document.setType("file");
							document.setSize("");
							document.setParent("");
							document.setMimeType(mimeType);
							document.setUri("");
							document.setDescription("");
							document.setIssuer("");
							document.setId("");
							document.setProgress(0);
							document.setDownloaded(false);

							SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
							String dateStr = simpleDateFormat.format(new Date(driveFile.getCurrentMillis()));
							document.setDate(dateStr);
							// The stored millisecond value becomes the row timestamp, so later
							// onProgress and onError calls for that upload find this rebuilt row.
							document.setTimestamp(driveFile.getCurrentMillis());
							ListItem listItem = new ListItem();
							listItem.setViewType(2003);
							listItem.setData(document);
							documents.add(listItem);
						}
					}
					if(getDownloadService(TorvolinFolder.this) != null) {
						for(DownloadResult result : getDownloadService(TorvolinFolder.this).getPendingFiles()) {
							// Each pending download replaces only the first row with the same URI,
							// in place, with a 2003 copy that keeps the server's size, parent,
							// description, issuer and ID.
							for(int k = 0; k < documents.size(); k++) {
								if(!(documents.get(k).getData() instanceof IssuedDocument)) {
									continue;
								}
								IssuedDocument document = (IssuedDocument) documents.get(k).getData();
								if(document.getUri().equalsIgnoreCase(result.getFileUri())) {
									documents.remove(k);
									IssuedDocument document1 = new IssuedDocument();
									document1.setName(result.getFileName());
									document1.setType("file");
									document1.setSize(document.getSize());
									document1.setParent(document.getParent());
									document1.setMimeType(result.getMimeType());
									document1.setUri(document.getUri());
									document1.setDescription(document.getDescription());
									document1.setIssuer(document.getIssuer());
									document1.setId(document.getId());
									document1.setProgress(0);
									document1.setDate(result.getDateTime());
									document1.setTimestamp(0L);
									document1.setDownloaded(false);
									ListItem listItem = new ListItem();
									listItem.setViewType(2003);
									listItem.setData(document1);
									documents.add(k, listItem);
									break;
								}
							}
						}
					}
					// The placeholder row is added once and sorted together with the real rows.
					if (documents.size() != 0) {
						ListItem progressItem = new ListItem();
						progressItem.setViewType(5);
						progressItem.setData(null);
						documents.add(progressItem);
						if (prefs.getString(PrefManager.SORT_ORDER, "date").equalsIgnoreCase("date")) {
							sortByDate(documents);
						} else {
							sortByName(documents);
						}
					}
				}
			} catch (Exception e) {
				ErrorLogger.log(e);
			}
			return null;
		}

		@Override
		public void onPostExecute(Void result) {
			super.onPostExecute(result);
			try {
				// The refresh-done runnable is posted on every result, so the swipe spinner stops
				// even when the list turns out empty.
				swipeLayout.post(new RefreshDoneRunnable(TorvolinFolder.this));

				if (prefs.getString(PrefManager.SORT_ORDER, "date").equalsIgnoreCase("date")) {
					sortByDate(documents);
				} else {
					sortByName(documents);
				}
				// Visibility follows the server's "items" count, not the number of parsed rows, so
				// a non-empty response whose parsing failed still shows the list area, filled with
				// the rows built so far.
				JSONArray items = response.getJSONArray("items");
				if (items.length() > 0) {
					swipeLayout.setVisibility(View.VISIBLE);
					if(intentType.equalsIgnoreCase("getDoc")) {
						uploadFab.setVisibility(View.GONE);
					} else {
						uploadFab.setVisibility(View.VISIBLE);
					}
					retryLayout.setVisibility(View.GONE);
					noResultLayout.setVisibility(View.GONE);
					((FolderAdapter) adapter).setItems(documents);
					adapter.notifyDataSetChanged();
					// The pull-to-refresh listener is installed only on this non-empty path.
					swipeLayout.setOnRefreshListener(new RefreshListener(TorvolinFolder.this));
				} else {
					// With an empty folder, the list is hidden, the no-result layout is shown and
					// the adapter keeps its previous rows.
					swipeLayout.setVisibility(View.GONE);
					if(intentType.equalsIgnoreCase("getDoc")) {
						uploadFab.setVisibility(View.GONE);
					} else {
						uploadFab.setVisibility(View.VISIBLE);
					}
					retryLayout.setVisibility(View.GONE);
					noResultLayout.setVisibility(View.VISIBLE);
				}
			} catch (Exception e) {
				ErrorLogger.log(e);
			}
		}

	}

	/**
	 * These static accessors take the activity as an argument and let outside code read and set
	 * its fields and call its private methods.
	 */
	public static TorvolinUploadService getUploadService(TorvolinFolder activity) {
		return activity.uploadService;
	}

	public static TorvolinDownloadService getDownloadService(TorvolinFolder activity) {
		return activity.downloadService;
	}

	public static ArrayList<String> getLocalFiles(TorvolinFolder activity) {
		return activity.listLocalFiles();
	}

	public static String getIntentType(TorvolinFolder activity) {
		return activity.intentType;
	}

	public static RecyclerView.Adapter getAdapter(TorvolinFolder activity) {
		return activity.adapter;
	}

	/**
	 * Each setter returns the value it just stored.
	 */
	public static String setUploadDir(TorvolinFolder activity, String uploadDir) {
		activity.uploadDir = uploadDir;
		return uploadDir;
	}

	public static TorvolinUploadService setUploadService(TorvolinFolder activity, TorvolinUploadService uploadService) {
		activity.uploadService = uploadService;
		return uploadService;
	}

	public static TorvolinDownloadService setDownloadService(TorvolinFolder activity, TorvolinDownloadService downloadService) {
		activity.downloadService = downloadService;
		return downloadService;
	}

	/**
	 * Delegates to the private instance sort, which keeps folders before files.
	 */
	public static void sortByDate(TorvolinFolder activity, ArrayList<ListItem> list) {
		activity.sortByDate(list);
	}

	public static void sortByName(TorvolinFolder activity, ArrayList<ListItem> list) {
		activity.sortByName(list);
	}

	public static void fetchDocumentList(TorvolinFolder activity) {
		activity.fetchDocumentList();
	}

	public static void openFilePicker(TorvolinFolder activity) {
		activity.openFilePicker();
	}

	public static LinearLayout getRetryLayout(TorvolinFolder activity) {
		return activity.retryLayout;
	}

	public static LinearLayout getNoResultLayout(TorvolinFolder activity) {
		return activity.noResultLayout;
	}

	public static SwipeRefreshLayout getSwipeLayout(TorvolinFolder activity) {
		return activity.swipeLayout;
	}

	public static FloatingActionButton getUploadFab(TorvolinFolder activity) {
		return activity.uploadFab;
	}

	public static PrefManager getPrefs(TorvolinFolder activity) {
		return activity.prefs;
	}
}
