package app.common.base.tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Base64;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import app.api.ApiServiceFactory;
import app.common.base.models.IssuedDocument;
import app.shared.core.util.AppUtils;
import app.shared.core.util.ErrorLogger;
import app.shared.core.util.PrefManager;
import app.shared.core.util.UserSession;
import in.gov.norbelix.negd.g2c.R;

/**
 * Fetches one document of the Torvolin drive (ws1/doc, the same form the download service sends),
 * keeps a copy in UMANG/Torvolin/<user folder> named by its uri and type, and hands its Base64
 * text to the callback. A reply that is not a file (an error) or no reply shows the download error.
 */
public class DocumentDownloadTask extends AsyncTask<Void, Void, String> {

    public interface Callback {
        void onFileSelected(String data, String mimeType, String fileName);
    }

    private static final String URL_DOC = "https://app.portal.example/api/modsapi/torvolinNew/ws1/doc";

    private final IssuedDocument document;
    private final Context context;
    private final Callback callback;

    public DocumentDownloadTask(IssuedDocument document, Context context, Callback callback) {
        this.document = document;
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    @Override
    protected String doInBackground(Void... voids) {
        PrefManager prefs = new PrefManager(context);
        String userId = new UserSession(context).getUserId();
        String form = "trkr=" + System.currentTimeMillis()
                + "&uri=" + enc(document.getUri())
                + "&tkn=" + enc(prefs.getString(PrefManager.KEY_TOKEN, ""))
                + "&did=" + enc(AppUtils.getDeviceId(context))
                + "&mod=app&lang=" + enc(prefs.getString(PrefManager.KEY_LANGUAGE, "en"))
                + "&utkn=" + enc(prefs.getString(PrefManager.KEY_USER_TOKEN, ""))
                + "&filename=" + enc(document.getName())
                + "&deptid=0&srvid=0&subsid=0&pltfrm=" + enc(AppUtils.getPlatform())
                + "&userid=" + enc(userId);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(ApiServiceFactory.serverUrl(URL_DOC)).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(120000);
            connection.setReadTimeout(120000);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.setRequestProperty("requestid", UUID.randomUUID().toString());
            connection.setRequestProperty("X-REQUEST-UV", AppUtils.getRequestUv());
            connection.setRequestProperty("Authorization", prefs.getString(PrefManager.KEY_AUTHORIZATION, ""));
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            // a file reply carries its size in "Content-Lengths"; anything else is a JSON error
            if (connection.getResponseCode() != 200 || connection.getHeaderField("Content-Lengths") == null) {
                return null;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] chunk = new byte[8192];
                int n;
                while ((n = in.read(chunk)) > 0) bytes.write(chunk, 0, n);
            }
            File dir = new File(Environment.getExternalStorageDirectory(),
                    "UMANG/Torvolin/" + AppUtils.getUserDir(context, userId));
            if (!dir.exists()) dir.mkdirs();
            File file = new File(dir, document.getUri() + extension(document.getMimeType()));
            if (file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bytes.writeTo(out);
                }
            }
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            ErrorLogger.log(e);
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    @Override
    protected void onPostExecute(String data) {
        if (data == null) {
            Toast.makeText(context, R.string.erro_download_file, Toast.LENGTH_LONG).show();
        } else {
            callback.onFileSelected(data, document.getMimeType(), document.getName());
        }
    }

    private static String extension(String mimeType) {
        if ("application/pdf".equalsIgnoreCase(mimeType)) return ".pdf";
        if ("image/png".equalsIgnoreCase(mimeType)) return ".png";
        if ("image/jpg".equalsIgnoreCase(mimeType) || "image/jpeg".equalsIgnoreCase(mimeType)) return ".jpeg";
        return ".txt";
    }

    private static String enc(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            return "";
        }
    }
}
