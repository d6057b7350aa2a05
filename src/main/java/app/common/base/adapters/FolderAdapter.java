package app.common.base.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import app.common.base.models.IssuedDocument;
import app.common.base.models.ListItem;
import app.shared.core.util.AppUtils;
import app.shared.core.util.ErrorLogger;
import app.shared.core.util.UserSession;
import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.TorvolinFolder;

/**
 * The rows of a Torvolin folder: 2002 a document or sub-folder, 2003 a document being uploaded or
 * downloaded (with its progress), 5 the trailing spacer. As a list each row is a line; as a grid a
 * tile. A tap on a sub-folder opens it; on a document: in "getDoc" mode it is picked
 * (onItemClick), a copy on the device opens, otherwise it is downloaded (onDocumentClick).
 */
public class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface DocumentClickListener {
        void onItemClick(int position);

        void onDocumentClick(int position);
    }

    private final Context context;
    private ArrayList<ListItem> items;
    private final boolean showList;
    private final String intentType;
    private final String intentValue;
    private DocumentClickListener listener;

    public FolderAdapter(Context context, ArrayList<ListItem> items, boolean showList, String intentType,
                         String intentValue) {
        this.context = context;
        this.items = items;
        this.showList = showList;
        this.intentType = intentType == null ? "" : intentType;
        this.intentValue = intentValue == null ? "" : intentValue;
    }

    public ArrayList<ListItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<ListItem> items) {
        this.items = items;
    }

    public void setOnDocumentClickListener(DocumentClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context c = parent.getContext();
        int pad = (int) (12 * c.getResources().getDisplayMetrics().density);
        if (viewType == 5) {
            View spacer = new View(c);
            spacer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pad * 6));
            return new RecyclerView.ViewHolder(spacer) {
            };
        }
        LinearLayout row = new LinearLayout(c);
        row.setOrientation(showList ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        row.setGravity(showList ? Gravity.CENTER_VERTICAL : Gravity.CENTER_HORIZONTAL);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new DocumentHolder(row, pad);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof DocumentHolder) || !(items.get(position).getData() instanceof IssuedDocument)) {
            return;
        }
        DocumentHolder h = (DocumentHolder) holder;
        IssuedDocument document = (IssuedDocument) items.get(position).getData();
        boolean folder = "dir".equalsIgnoreCase(document.getType()) || "folder".equalsIgnoreCase(document.getType());
        h.icon.setImageResource(folder ? R.drawable.folder_icon : R.drawable.file_icon);
        h.name.setText(document.getName());
        h.date.setText(document.getDate());
        boolean transferring = getItemViewType(position) == 2003;
        h.progress.setVisibility(transferring ? View.VISIBLE : View.GONE);
        h.progress.setProgress(document.getProgress());
        h.itemView.setOnClickListener(transferring ? null : new RowClick(h));
    }

    private final class RowClick implements View.OnClickListener {
        private final RecyclerView.ViewHolder holder;

        RowClick(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            IssuedDocument document = (IssuedDocument) items.get(position).getData();
            if ("dir".equalsIgnoreCase(document.getType()) || "folder".equalsIgnoreCase(document.getType())) {
                Intent intent = new Intent(context, TorvolinFolder.class);
                intent.putExtra("folderIdStr", document.getId());
                intent.putExtra("folderNameStr", document.getName());
                intent.putExtra("intentType", intentType);
                intent.putExtra("intentValue", intentValue);
                if (context instanceof TorvolinFolder && intentType.equalsIgnoreCase("getDoc")) {
                    // the picked document comes back through this screen (request 2050)
                    ((TorvolinFolder) context).startActivityForResult(intent, 2050);
                } else {
                    context.startActivity(intent);
                }
            } else if (intentType.equalsIgnoreCase("getDoc")) {
                if (listener != null) listener.onItemClick(position);
            } else if (document.isDownloaded()) {
                openLocalCopy(document);
            } else if (listener != null) {
                listener.onDocumentClick(position);
            }
        }
    }

    /** Opens the copy kept in UMANG/Torvolin/<user folder>, named by uri and type. */
    private void openLocalCopy(IssuedDocument document) {
        String mime = document.getMimeType();
        String ext = "application/pdf".equalsIgnoreCase(mime) ? ".pdf" : "image/png".equalsIgnoreCase(mime) ? ".png"
                : ("image/jpg".equalsIgnoreCase(mime) || "image/jpeg".equalsIgnoreCase(mime)) ? ".jpeg" : ".txt";
        File file = new File(Environment.getExternalStorageDirectory(), "UMANG/Torvolin/"
                + AppUtils.getUserDirectoryName(context, new UserSession(context).getUserId()) + "/"
                + document.getUri() + ext);
        try {
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, mime);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (ActivityNotFoundException | IllegalArgumentException e) {
            ErrorLogger.log(e);
            Toast.makeText(context, document.getName(), Toast.LENGTH_SHORT).show();
        }
    }

    static final class DocumentHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final TextView date;
        final ProgressBar progress;

        DocumentHolder(LinearLayout row, int pad) {
            super(row);
            Context c = row.getContext();
            icon = new ImageView(c);
            row.addView(icon, new LinearLayout.LayoutParams(pad * 4, pad * 4));
            LinearLayout texts = new LinearLayout(c);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(pad, 0, pad, 0);
            name = new TextView(c);
            date = new TextView(c);
            progress = new ProgressBar(c, null, android.R.attr.progressBarStyleHorizontal);
            progress.setMax(100);
            texts.addView(name);
            texts.addView(date);
            texts.addView(progress);
            row.addView(texts, row.getOrientation() == LinearLayout.HORIZONTAL
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
