package com.app.core.listeners;

import android.view.View;

import app.common.base.models.IssuedDocument;
import app.common.base.tasks.JsonPostTask;
import app.shared.core.listeners.OtpReplies;
import app.shared.core.network.ApiRequestTask;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.TorvolinAsServiceScreen;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The issued documents (getlistissueddoc): the newest of the asked kind shows with Download (Open when kept
 * already); none shows that it is not available; no reply shows Retry.
 */
public class IssuedDocsCallback implements JsonPostTask.IPostExecuteListener {
    private final TorvolinAsServiceScreen screen;

    public IssuedDocsCallback(TorvolinAsServiceScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onPostCompleted(String response) {
        TorvolinAsServiceScreen.accessProgressLayout(screen).setVisibility(View.GONE);
        JSONObject reply = ApiRequestTask.reply(response);
        if (!OtpReplies.isSuccess(reply)) {
            TorvolinAsServiceScreen.accessScrollView(screen).setVisibility(View.GONE);
            TorvolinAsServiceScreen.accessRetryLayout(screen).setVisibility(View.VISIBLE);
            return;
        }
        JSONObject pd = reply.optJSONObject("pd") == null ? reply : reply.optJSONObject("pd");
        JSONArray items = pd.optJSONArray("items");
        ArrayList<IssuedDocument> documents = new ArrayList<>();
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            if (item == null) continue;
            IssuedDocument document = IssuedDocument.fromJson(item);
            String kind = TorvolinAsServiceScreen.accessDocumentType(screen);
            if (kind.equalsIgnoreCase(document.getType()) || kind.equalsIgnoreCase(document.getId())) documents.add(
                    document);
        }
        TorvolinAsServiceScreen.accessRetryLayout(screen).setVisibility(View.GONE);
        TorvolinAsServiceScreen.accessScrollView(screen).setVisibility(View.VISIBLE);
        if (documents.isEmpty()) {
            TorvolinAsServiceScreen.accessDocumentNotAvailableText(screen).setVisibility(View.VISIBLE);
            TorvolinAsServiceScreen.accessDownloadText(screen).setVisibility(View.GONE);
            return;
        }
        TorvolinAsServiceScreen.accessSortDocuments(screen, documents);
        screen.document = documents.get(0);
        TorvolinAsServiceScreen.accessDocumentNotAvailableText(screen).setVisibility(View.GONE);
        TorvolinAsServiceScreen.accessDocumentNameText(screen).setText(screen.document.getName());
        TorvolinAsServiceScreen.accessDocumentIssuerText(screen).setText(screen.document.getIssuer());
        boolean kept = TorvolinAsServiceScreen.accessIsDocumentDownloaded(screen, screen.document);
        TorvolinAsServiceScreen.accessDownloadText(screen).setText(kept ? R.string.open : R.string.download);
        TorvolinAsServiceScreen.accessDownloadedLayout(screen).setVisibility(kept ? View.VISIBLE : View.GONE);
    }
}
