/*
 * Lists the files in one per-user folder on external storage and hands a tapped file to another
 * app. onCreate builds the views and starts the refresh spinner. checkStoragePermission then
 * either calls loadFiles at once or asks for read permission, and a granted answer in
 * onRequestPermissionsResult also leads to loadFiles. loadFiles lists the folder and either sets a
 * new FileAdapter on the ListView or shows the empty view; pull-to-refresh runs it again. Each row
 * picks an icon from the name's last dot-separated part, and a tap sends the absolute path to
 * openImage, openPdf, openWordDocument or shareFile, which wrap it in a FileProvider content URI
 * for an external activity.
 */
package in.soldenex.umang.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import in.gov.norbelix.negd.g2c.R;

import java.io.File;

import common.view.ui.helpers.UiHelper;
import app.shared.core.util.AppUtils;
import app.shared.core.util.ErrorLogger;
import app.shared.core.util.UserSession;

/**
 * Lists documents stored under the current user's Torvolin folder on external storage, and opens
 * or shares each one according to its file extension.
 */
public class TorvoLinFiles extends BaseActivity {

    public String TAG = "TorvoLinFiles";


    public Toolbar toolbar;
    public View root_view;
    public TextView title_text;


    public LinearLayout no_result_found_lay;
    public LinearLayout files_list_container;
    public SwipeRefreshLayout refreshLayout;
    public ListView files_list;

    /**
     * Replaced by a new instance on each load that finds files; a load that finds none leaves it
     * as it was and only hides the list container.
     */
    public FileAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.torvolin_files_screen);


        toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        UiHelper.setupToolbar(this, toolbar, true);


        // The title is looked up from the window's root view rather than from the toolbar itself,
        // so it can sit anywhere in the inflated layout.
        root_view = toolbar.getRootView();
        title_text = (TextView) root_view.findViewById(R.id.title_text);
        title_text.setText(this.getResources().getString(R.string.torvolin_document));


        no_result_found_lay = (LinearLayout) this.findViewById(R.id.no_result_found_lay);
        // Start with the list shown and the empty view hidden; loadFiles flips these two together
        // on every outcome.
        no_result_found_lay.setVisibility(View.GONE);

        files_list_container = (LinearLayout) this.findViewById(R.id.files_list_container);
        files_list_container.setVisibility(View.VISIBLE);

        refreshLayout = (SwipeRefreshLayout) this.findViewById(R.id.trans_histroy_list_cont);
        files_list = (ListView) this.findViewById(R.id.torvolin_files_list);


        refreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.textGreen);
        // Posted to the view's message queue so the spinner is switched on after onCreate returns;
        // every branch of loadFiles posts the matching switch-off.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
            }
        });
        // A pull calls loadFiles directly and does not check the permission again.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadFiles();
            }
        });


        // Files load immediately only when read permission is already held; otherwise loading
        // waits for the permission result.
        checkStoragePermission();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button, android.R.id.home, behaves like the system back key and
        // consumes the event.
        if (item.getItemId() == android.R.id.home) {

            onBackPressed();

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {

            case 1104:
            // request code used by checkStoragePermission
            case 1107:
                // grantResults can be empty when the request is interrupted, so its length is
                // checked before index 0 is read. Only the first entry matters because the request
                // names a single permission.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    loadFiles();
                } else {
                    // On denial the list is not loaded and the help dialog explains the denial
                    // instead.
                    UiHelper.showPermissionDialog(TorvoLinFiles.this, R.string.denied_read_storage_peermission_help_text, TorvoLinFiles.this);
                }

                break;
        }
    }


    private void checkStoragePermission() {
        // One of three outcomes: permission held, so load; rationale due, so show the explanation
        // dialog; otherwise ask the system.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE)) {

                UiHelper.showPermissionDialog(TorvoLinFiles.this, R.string.allow_read_storage_permission_help_text, TorvoLinFiles.this);

            } else {

                // The result comes back through onRequestPermissionsResult under this request
                // code, 1107.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        1107);

            }
        } else {
            loadFiles();
        }

    }


    private void loadFiles() {

        try {

            // Any exception or null from UserSession becomes an empty string, so getUserFolderName
            // never receives null.
            String user_id = "";

            try {
                user_id = new UserSession(TorvoLinFiles.this).getUserId();
            } catch (Exception e) {
                ErrorLogger.logException(e);
                user_id = "";
            }

            if (user_id == null) {
                user_id = "";
            }

            user_id = AppUtils.getUserFolderName(TorvoLinFiles.this, user_id);

            // The folder is per user: external storage root, then Umang/Torvolin, then the name
            // AppUtils derives from the user id, so each user only sees files under their own
            // folder.
            String path = Environment.getExternalStorageDirectory().toString() + "/Umang/Torvolin/" + user_id;

            File directory = new File(path);
            File[] files = directory.listFiles();
            // fails when the folder does not exist, which leads to the empty view
            String sizeText = "Size: " + files.length;


            // The spinner stops whether the folder turned out empty or full.
            refreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.setRefreshing(false);
                }
            });


            // An empty folder (length 0) shows the same empty view as the failure path in the
            // catch block.
            if (files.length > 0) {
                adapter = new FileAdapter(files);
                files_list.setAdapter(adapter);
                adapter.notifyDataSetChanged();

                no_result_found_lay.setVisibility(View.GONE);
                files_list_container.setVisibility(View.VISIBLE);

            } else {

                no_result_found_lay.setVisibility(View.VISIBLE);
                files_list_container.setVisibility(View.GONE);

            }


        } catch (Exception e) {
            ErrorLogger.logException(e);
            refreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.setRefreshing(false);
                }
            });

            no_result_found_lay.setVisibility(View.VISIBLE);
            files_list_container.setVisibility(View.GONE);

        }

    }


    public class FileAdapter extends BaseAdapter {
        /**
         * Rows follow the order listFiles returned, which is not sorted, and the adapter keeps
         * this array rather than a copy.
         */
        public File[] files;


        public FileAdapter(File[] list) {
            files = list;
        }

        @Override
        public int getCount() {
            return files.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row reuses the views cached in its ViewHolder tag, so findViewById runs
            // only when a row is first inflated.
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) TorvoLinFiles.this
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.torvolin_local_file_item, null);

                holder = new ViewHolder();
                holder.icon = (ImageView) convertView.findViewById(R.id.file_icon);
                holder.name_text = (TextView) convertView.findViewById(R.id.file_name_txt);
                holder.container = (LinearLayout) convertView.findViewById(R.id.torvolin_file_item_container);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.name_text.setText(files[position].getName());

            // The extension is the text after the last dot: "scan.final.PDF" gives "PDF" and a PDF
            // icon, while "notes", having no dot, yields the whole name and falls to the generic
            // icon.
            String[] splitArr = files[position].getName().split("\\.");
            final String extension = splitArr[splitArr.length - 1];

            // The comparisons ignore case, so "photo.Jpeg" gets the JPG icon. A name not matched
            // here gets file_icon and, on tap, goes to shareFile.
            if ("JPG".equalsIgnoreCase(extension.toUpperCase())
                    || "JPEG".equalsIgnoreCase(extension.toUpperCase())) {

                holder.icon.setImageResource(R.drawable.jpg_icon);

            } else if ("PNG".equalsIgnoreCase(extension.toUpperCase())) {

                holder.icon.setImageResource(R.drawable.png_icon);

            } else if ("PDF".equalsIgnoreCase(extension.toUpperCase())) {

                holder.icon.setImageResource(R.drawable.pdf_icon);

            } else if ("DOC".equalsIgnoreCase(extension.toUpperCase())
                    || "DOCX".equalsIgnoreCase(extension.toUpperCase())) {

                holder.icon.setImageResource(R.drawable.doc_icon);
            } else {

                holder.icon.setImageResource(R.drawable.file_icon);

            }

            // The listener is set again on every getView call, so a recycled row always opens the
            // file at its current position, not the one it showed before.
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Images, PDFs and Word files open in a viewer; any other extension goes to
                    // the share sheet instead.
                    String path = files[position].getAbsolutePath();
                    if ("JPG".equalsIgnoreCase(extension)
                            || "JPEG".equalsIgnoreCase(extension)
                            || "PNG".equalsIgnoreCase(extension)) {
                        openImage(path);
                    } else if ("PDF".equalsIgnoreCase(extension)) {
                        openPdf(path);
                    } else if ("DOC".equalsIgnoreCase(extension)
                            || "DOCX".equalsIgnoreCase(extension)) {
                        openWordDocument(path);
                    } else {
                        shareFile(path);
                    }
                }
            });

            return convertView;
        }

        /**
         * Holds the row's child views in its tag so later getView calls can reuse them without
         * looking them up again.
         */
        private class ViewHolder {
            public LinearLayout container;
            public ImageView icon;
            public TextView name_text;
        }
    }


    /**
     * getUriForFile needs a FileProvider registered under the authority packageName +
     * ".fileprovider" whose paths cover the file. The content URI lets the viewer read the file
     * through this app.
     */
    private void openImage(String path) {
        File fileWithinSdCard = new File(path);

        Intent intent = new Intent(Intent.ACTION_VIEW);//create a new Intent to view your file;
        intent.setDataAndType(FileProvider.getUriForFile(TorvoLinFiles.this,
                getPackageName() + ".fileprovider", fileWithinSdCard), "image/*");
        // NO_HISTORY keeps the viewer activity out of the back stack once the user leaves it, and
        // the read-URI grant gives the receiving app temporary access to the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (Exception e) {
            // Starting the activity fails when no installed app handles the intent; the user sees
            // a short toast and the exception is logged.
            Toast.makeText(TorvoLinFiles.this, TorvoLinFiles.this.getResources().getString(R.string.no_app_found), Toast.LENGTH_SHORT).show();
            ErrorLogger.logException(e);
        }
    }


    private void shareFile(String path) {
        File fileWithinSdCard = new File(path);

        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(TorvoLinFiles.this,
                getPackageName() + ".fileprovider", fileWithinSdCard));
        sendIntent.setType("*/*");
        try {
            startActivity(sendIntent);
        } catch (Exception e) {
            Toast.makeText(TorvoLinFiles.this, TorvoLinFiles.this.getResources().getString(R.string.no_app_found), Toast.LENGTH_SHORT).show();
            ErrorLogger.logException(e);
        }
    }


    /**
     * Same steps as openImage, but only apps that declare they view application/pdf can match.
     */
    private void openPdf(String path) {

        File fileWithinSdCard = new File(path);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProvider.getUriForFile(TorvoLinFiles.this,
                getPackageName() + ".fileprovider", fileWithinSdCard), "application/pdf");
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(TorvoLinFiles.this, TorvoLinFiles.this.getResources().getString(R.string.no_app_found), Toast.LENGTH_SHORT).show();
            ErrorLogger.logException(e);
        }
    }


    private void openWordDocument(String path) {

        // The MIME type set below comes from the path's last five characters, ignoring case.
        // "cv.DOCX" ends in ".docx" and gets the Office Open XML type, while "cv.doc" compares
        // "v.doc" and falls back to application/msword.
        File fileWithinSdCard = new File(path);

        //Create a new Intent
        Intent newIntent = new Intent();

        //Set flag to give temporary permission to external app to use your FileProvider
        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        newIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        //Set the view action
        newIntent.setAction(Intent.ACTION_VIEW);

        //Use FileProvider to get the Uri of file
        Uri uriFromFile = FileProvider.getUriForFile(TorvoLinFiles.this,
                getPackageName() + ".fileprovider", fileWithinSdCard);

        //Set Uri and type
        newIntent.setDataAndType(uriFromFile, path.regionMatches(true, path.length() - 5, ".docx", 0, 5)
                ? "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                : "application/msword");

        //Launch external app using Intent
        try {
            // If no app handles the chosen Word type, the same toast and logging as the other
            // openers follow.
            startActivity(newIntent);
        } catch (Exception e) {
            Toast.makeText(TorvoLinFiles.this, TorvoLinFiles.this.getResources().getString(R.string.no_app_found), Toast.LENGTH_SHORT).show();
            ErrorLogger.logException(e);
        }
    }

}
