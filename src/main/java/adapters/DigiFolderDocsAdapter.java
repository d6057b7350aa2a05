package adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.GeneralData;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.download.DigiDownloadRequest;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import okhttp3.ResponseBody;
import schedulers.SchedulerProvider;
import utils.DateUtils;
import utils.DownloadedFilesHelper;
import utils.MpinUtils;

/**
 * The documents of one locker folder (name, date, upload progress); a tap opens a downloaded
 * document, or downloads it into the user's folder first.
 */
public class DigiFolderDocsAdapter extends RecyclerView.Adapter<DigiFolderDocsAdapter.DocHolder> {

    private final List<DocumentData> documents;
    private Context context;
    private DataManager dataManager;
    private SchedulerProvider schedulerProvider;
    private CompositeDisposable disposables;
    private String intentType = "";
    private String intentValue = "";

    public DigiFolderDocsAdapter(List<DocumentData> documents) {
        this.documents = documents != null ? documents : new ArrayList<>();
    }

    public void setDownloadDependency(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable disposables) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.disposables = disposables;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /** What the screen was opened for (a service asking for a document, or browsing); extra is unused. */
    public void setIntent(String intentType, String intentValue, Object extra) {
        this.intentType = intentType;
        this.intentValue = intentValue;
    }

    public void addItems(List<DocumentData> list) {
        documents.clear();
        if (list != null) {
            documents.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
    }

    @NonNull
    @Override
    public DocHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView name = new TextView(parent.getContext());
        name.setTypeface(null, Typeface.BOLD);
        TextView details = new TextView(parent.getContext());
        row.addView(name);
        row.addView(details);
        return new DocHolder(row, name, details);
    }

    @Override
    public void onBindViewHolder(@NonNull DocHolder holder, int position) {
        DocumentData document = documents.get(position);
        holder.name.setText(document.getName());
        String progress = document.getUploadProgress();
        if (progress != null && !progress.isEmpty() && !"100".equals(progress)) {
            holder.details.setText("Uploading " + progress + "%");
        } else {
            holder.details.setText(document.getDate() == null ? "" : document.getDate());
        }
        holder.itemView.setOnClickListener(view -> open(document));
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    private File target(DocumentData document) {
        String userId = dataManager.getStringPreference(AppPreferencesHelper.PREF_USER_ID, "");
        return DateUtils.getDownloadPathFrom(document.getUri(), document.getMime(), userId, context);
    }

    private void open(DocumentData document) {
        if (context == null || dataManager == null) {
            return;
        }
        File file = target(document);
        if (file.exists()) {
            openFile(file);
            return;
        }
        DigiDownloadRequest request = new DigiDownloadRequest();
        GeneralData user = new Gson().fromJson(dataManager.getEncryptedStringPreference(AppPreferencesHelper.PREF_USER_INFO_JSON, ""), GeneralData.class);
        request.setUserid(user != null ? user.getUid() : "");
        request.setUri(document.getUri());
        request.setFilename(document.getName());
        request.setTrkr(String.valueOf(System.currentTimeMillis()));
        request.setPltfrm(MpinUtils.getMobileOS());
        request.setTkn(dataManager.getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
        request.setLang(dataManager.getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en"));
        request.setDid(MpinUtils.getDeviceId(context));
        request.setMod("app");
        request.setUtkn(dataManager.getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, ""));
        Single<File> download = dataManager.doDownloadFile(request).map(body -> save(body, file));
        disposables.add(download.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(saved -> {
                    document.setDownloaded(true);
                    openFile(saved);
                }, error -> Toast.makeText(context, "The document could not be downloaded", Toast.LENGTH_LONG).show()));
    }

    private static File save(ResponseBody body, File file) throws Exception {
        File folder = file.getParentFile();
        if (folder != null && !folder.exists()) {
            folder.mkdirs();
        }
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        } catch (Exception e) {
            file.delete();
            throw e;
        }
        return file;
    }

    private void openFile(File file) {
        try {
            DownloadedFilesHelper.openFile(context, file);
        } catch (Exception e) {
            Toast.makeText(context, "No app can open this document", Toast.LENGTH_LONG).show();
        }
    }

    static class DocHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView details;

        DocHolder(LinearLayout row, TextView name, TextView details) {
            super(row);
            this.name = name;
            this.details = details;
        }
    }
}
