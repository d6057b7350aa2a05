/*
 * Opens an EPUB book whose file path arrives in the launching intent and shows its pages as a
 * series of WebViews. onCreate reads the intent extras and starts EpubLoadTask, whose background
 * step unzips the book into a folder beside the file. It then reads META-INF/container.xml to find
 * the OPF package file and turns that file into a reading-order list and an id-to-href map held in
 * fields. Back on the main thread, one WebView per spine entry loads its extracted file and is
 * added to pageContainer, then the loading dialog closes. The steps share state only through these
 * fields, so each depends on the previous one having filled them.
 */
package in.soldenex.umang.activities;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import h.a.a.i_2;

import in.gov.norbelix.negd.g2c.R;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import model.AttributeKeys;
import model.ElementKeys;
import model.JsonPostTask;
import app.shared.core.util.AppUtils;
import app.shared.core.util.ErrorLogger;

import org.json.JSONArray;
import org.json.JSONObject;

import common.view.ui.helpers.UiHelper;

public class SiegmannEpubActivity extends BaseActivity {
    /**
     * Absolute path of the .epub file, taken from the "book_path" intent extra.
     */
    public String epubPath;
    /**
     * Folder the book is unzipped into, derived from epubPath in the background task.
     */
    public String extractDir;
    /**
     * Folder of the OPF file relative to extractDir; page URLs are built under it.
     */
    public String contentDir;
    /**
     * Spine idrefs in reading order, one WebView is created per entry.
     */
    public List<JsonPostTask> spineItems;
    /**
     * Manifest id to href map, used to turn each spine idref into a page path.
     */
    public HashMap<String, String> hrefById;
    /**
     * Attribute searched for in container.xml to locate the OPF file.
     */
    public String fullPathAttribute="full-path";
    public List<ChapterRef> chapters;
    /**
     * OPF path relative to extractDir, set as a side effect of readOpfDirectory and read by
     * loadManifest.
     */
    public String opfPath;
    public LinearLayout pageContainer;
    public ProgressDialog progressDialog;
    public WebView webView;
    public AssetManager assets;
    public Toolbar toolbar ;
    public View rootView;
    public TextView titleText;
    public String bookTitle = "";
    /**
     * False unless the intent says so; only false turns on the wide viewport in createPageView.
     */
    public boolean reflowable = false;

    /**
     * Shown in onCreate and dismissed in addPageViews once the pages have been added.
     */
    public ProgressDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.siegmann_epub_layout);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The dialog stays up during unzipping and parsing so the user sees progress before any
        // page exists.
        loadingDialog = AppUtils.showProgressDialog(this,getResources().getString(R.string.opening_book));
        rootView = toolbar.getRootView();
        titleText = rootView.findViewById(R.id.title_text);
        bookTitle = getIntent().getStringExtra("BOOK_TITLE");
        // A missing or empty title extra falls back to the app name.
        if (bookTitle != null && bookTitle.length() > 0) {
            titleText.setText(bookTitle);
        } else {
            UiHelper.setText(this, R.string.app_name, titleText);
        }
        pageContainer = (LinearLayout) findViewById(R.id.activity_siegmannepub_ln);
        chapters = new ArrayList<>();
        progressDialog = new ProgressDialog(this);
        epubPath = getIntent().getStringExtra("book_path");

        reflowable =  getIntent().getBooleanExtra("is_reflowable",false);

        assets = getAssets();
        // Must run after epubPath and reflowable are set, because the task and the page views read
        // these fields.
        new EpubLoadTask().execute();
    }

    private class EpubLoadTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... params) {

            try {
                // String.replace removes every ".epub" in the path, e.g. "/data/books/novel.epub"
                // gives "/data/books/novel", so the book goes into a sibling folder named after
                // the file.
                extractDir = epubPath.replace(".epub", "");
                extractZip(epubPath, extractDir);
                // Order matters: readOpfDirectory stores opfPath, which loadManifest is handed on
                // the next line.
                contentDir = readOpfDirectory(extractDir);
                loadManifest(opfPath);

                File file = new File(epubPath);
                FileInputStream fis = new FileInputStream(file);

            } catch (Exception e) {
                // Any failure is only logged; onPostExecute still runs and builds pages from
                // whatever fields were filled.
                ErrorLogger.log(e);
            }

            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            try {
                // Runs on the main thread, after doInBackground has returned.
                addPageViews();
            } catch (Exception e) {
                ErrorLogger.log(e);
            }

        }
    }

    /**
     * Method for extraction of EPUB.
     *
     * @param zipPath  EPUB path
     * @param destPath Destination folder to extract zip
     */
    private void extractZip(String zipPath, String destPath) throws IOException {
        InputStream is;
        BufferedInputStream bis;
        int BUFFER_SIZE = 2048;
        List<String> epubPaths = new ArrayList<String>();

        String entryName;
        File file = new File(zipPath);
        File extractDir = new File(destPath);

        // mkdir creates only the last folder level, so the parent of destPath must already exist.
        extractDir.mkdir();
        // Canonical form resolves ".." and links so each entry can be compared against it.
        String basePath = extractDir.getCanonicalPath();
        ZipFile zip = new ZipFile(file, ZipFile.OPEN_READ);
        for (Enumeration<? extends ZipEntry> e = zip.entries(); e
                .hasMoreElements(); ) {
            ZipEntry entry = e.nextElement();
            entryName = entry.getName();
            File currentFile = new File(extractDir, entryName);
            String currentPath = currentFile.getCanonicalPath();
            // An entry whose resolved path is outside the destination, such as "../x.html", is
            // skipped; equality admits the destination folder itself.
            if (!currentPath.equals(basePath)
                    && !currentPath.startsWith(basePath + File.separator)) {
                continue;
            }
            // Nested .epub archives are recorded and handled in a second pass after this archive
            // is closed.
            if (entryName.endsWith(".epub")) {
                epubPaths.add(currentFile.getAbsolutePath());
            }
            // Parents are created per entry because an archive may list files before their folders
            // or omit folder entries altogether.
            currentFile.getParentFile().mkdirs();
            try {
                // Directory entries write nothing; their folders come from the mkdirs call for the
                // files inside them.
                if (!entry.isDirectory()) {
                    is = zip.getInputStream(entry);
                    bis = new BufferedInputStream(is);
                    int currentByte;
                    byte data[] = new byte[BUFFER_SIZE];

                    FileOutputStream fos = new FileOutputStream(
                            currentFile);
                    BufferedOutputStream dest = new BufferedOutputStream(
                            fos, BUFFER_SIZE);
                    // read returns how many bytes it actually filled, so only that count is
                    // written; -1 marks the end of the entry.
                    while ((currentByte = bis.read(data, 0, BUFFER_SIZE)) != -1) {
                        dest.write(data, 0, currentByte);
                    }
                    dest.flush();
                    dest.close();
                    bis.close();
                }
            } catch (IOException ex) {
                // A failing entry is logged and the loop moves on, so the book can end up partly
                // extracted.
                ErrorLogger.log(ex);
            }
        }
        zip.close();
        // Each recorded nested archive is extracted by a recursive call, after the outer ZipFile
        // has been closed.
        for (String zipPath1 : epubPaths) {
            extractZip(zipPath1, UiHelper.newBuilder(destPath).append(File.separatorChar).append(zipPath1.substring(0, zipPath1.lastIndexOf(".zip"))).toString());
        }
    }

    /**
     * Used to parse root file(container.xml) and captures the OPF path from the {@value full-path} attribute.
     *
     * @param epubDirectory Directory where EPUB is extracted.
     * @return directory of the <code>OPF</code> file <i>relative to epubDirectory</i>.
     */
    private String readOpfDirectory(String epubDirectory) throws IOException {

        // container.xml sits at a fixed location under the extraction root.
        BufferedReader br = new BufferedReader(new FileReader(UiHelper.concat(epubDirectory, "/META-INF/container.xml")));
        String line = "";
        int start = 0;
        int end = 0;
        // Matching is per line, so the attribute and its quoted value must be on the same line.
        while ((line = br.readLine()) != null) {
            if (line.indexOf(fullPathAttribute) > -1) {
                // For `<rootfile full-path="OEBPS/content.opf" ...>`, start is the quote after the
                // attribute name and end the next quote.
                start = line.indexOf("\"", line.indexOf(fullPathAttribute));
                end = line.indexOf("\"", start + 1);
                if (start > -1 && end > start)
                    break;
            }
        }
        // After the break, line still holds the matching line, so this yields "OEBPS/content.opf"
        // in that example.
        opfPath = line.substring(start + 1, end).trim();
        br.close();
        String opfDir = "";

        // "OEBPS/content.opf" returns "OEBPS"; a path with no slash returns "", meaning the OPF
        // sits at the root.
        if (opfPath.contains("/")) {
            opfDir = opfPath.substring(0, opfPath.lastIndexOf("/"));
        }
        return opfDir;
    }

    /**
     * Method used to parse content.opf.
     * <p>
     * Parsing includes - manifest and spine details.
     *
     * @param opfPath Path from root directory, where OPF file is located.
     */
    private void loadManifest(String opfPath) throws Exception {

        String line = "";
        String jsonString = "";
        try {
            BufferedReader br = new BufferedReader(new FileReader(new File(extractDir + File.separator + opfPath)));
            // Lines are joined without separators, so the whole OPF becomes one string for
            // parsing.
            while ((line = br.readLine()) != null) {
                jsonString += line;
            }
            br.close();
        } catch (IOException e) {
            ErrorLogger.log(e);
            i_2.a_2 result = new i_2.a_2("");
            JSONObject jsonObject=result.a().b();
            jsonObject.toString();
            JSONObject packageObject = jsonObject.getJSONObject(ElementKeys.PACKAGE);
            JSONObject spineObject = packageObject.getJSONObject(ElementKeys.SPINE);
            spineItems = new ArrayList<>();
            if (spineObject.get(ElementKeys.ITEMREF) instanceof JSONObject) {
                JsonPostTask item = new JsonPostTask();
                item.setItemId(spineObject.getJSONObject(ElementKeys.ITEMREF).getString(AttributeKeys.IDREF));
                spineItems.add(item);
            } else if (spineObject.get(ElementKeys.ITEMREF) instanceof JSONArray) {
                JSONArray sl = spineObject.getJSONArray(ElementKeys.ITEMREF);
                for (int i = 0; i < sl.length(); i++) {
                    JsonPostTask item = new JsonPostTask();
                    item.setItemId(sl.getJSONObject(i).getString(AttributeKeys.IDREF));
                    spineItems.add(item);
                }
            }
            JSONObject manifestObject = packageObject.getJSONObject(ElementKeys.MANIFEST);
            hrefById = new HashMap<>();
            if (manifestObject.get(ElementKeys.ITEM) instanceof JSONObject) {
                hrefById.put(manifestObject.getJSONObject(ElementKeys.ITEM).getString(AttributeKeys.ID), manifestObject.getJSONObject(ElementKeys.ITEM).getString("href"));
                return;
            } else if (manifestObject.get(ElementKeys.ITEM) instanceof JSONArray) {
                JSONArray sl = manifestObject.getJSONArray(ElementKeys.ITEM);
                if(sl!=null) {
                    return;
                }
            }
        }
        JSONObject result = null;
        try {
            // The OPF text goes to i_2.a_2, and the result of a().b() is read as a JSONObject
            // keyed by element names.
            i_2.a_2 usession = new i_2.a_2(jsonString);
            i_2 usession2 = usession.a();
            result = usession2.b();
        }
        catch (Exception e)
        {
            e.getMessage();
            ErrorLogger.log(e);
        }
        result.toString();
        JSONObject packageObject = result.getJSONObject(ElementKeys.PACKAGE);
        JSONObject spineObject = packageObject.getJSONObject(ElementKeys.SPINE);
        // List order follows the spine, which sets the order the pages are stacked in.
        spineItems = new ArrayList<>();
        // A single itemref arrives as a JSONObject and several as a JSONArray, so both shapes are
        // handled.
        if (spineObject.get(ElementKeys.ITEMREF) instanceof JSONObject) {
            JsonPostTask item = new JsonPostTask();
            item.setItemId(spineObject.getJSONObject(ElementKeys.ITEMREF).getString(AttributeKeys.IDREF));
            spineItems.add(item);
        } else if (spineObject.get(ElementKeys.ITEMREF) instanceof JSONArray) {
            JSONArray sl = spineObject.getJSONArray(ElementKeys.ITEMREF);
            if(sl!= null && sl.length()>0 ) {
                for (int i = 0; i < sl.length(); i++) {
                    JsonPostTask item = new JsonPostTask();
                    item.setItemId(sl.getJSONObject(i).getString(AttributeKeys.IDREF));
                    spineItems.add(item);
                }
            }
        }
        JSONObject manifestObject = packageObject.getJSONObject(ElementKeys.MANIFEST);
        hrefById = new HashMap<>();
        // With a single manifest item the map gets one entry and the method ends.
        if (manifestObject.get(ElementKeys.ITEM) instanceof JSONObject) {
            hrefById.put(manifestObject.getJSONObject(ElementKeys.ITEM).getString(AttributeKeys.ID), manifestObject.getJSONObject(ElementKeys.ITEM).getString("href"));
            return;
        }
        if (manifestObject.get(ElementKeys.ITEM) instanceof JSONArray) {
            JSONArray sl = manifestObject.getJSONArray(ElementKeys.ITEM);
            if(sl!=null && sl.length()>0) {
                for (int i = 0; i < sl.length(); i++) {
                    // A repeated id keeps the href of its last occurrence.
                    hrefById.put(sl.getJSONObject(i).getString(AttributeKeys.ID), sl.getJSONObject(i).getString("href"));
                }
            }
        }
    }

    /**
     * Creates a webview with JavaScripts enabled and page loaded.
     *
     * @param page Page path of the page to be loaded
     * @return WebView with page loaded.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private WebView createPageView(String page) {
        WebView w = new WebView(this);

        w.getSettings().setJavaScriptEnabled(true);
        w.getSettings().setLoadWithOverviewMode(true);
        // Fixed-layout pages get the wide viewport so their own viewport width is used and
        // overview mode scales them to fit; reflowable text keeps the default and wraps to the
        // screen.
        if(!reflowable) {
            w.getSettings().setUseWideViewPort(true);
        }

        w.getSettings().setAllowFileAccess(true);
        w.getSettings().setAllowContentAccess(false);

        w.getSettings().setSupportZoom(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Pinch zoom works while the on-screen zoom buttons stay hidden.
            w.getSettings().setBuiltInZoomControls(true);
            w.getSettings().setDisplayZoomControls(false);
        }else {
            w.getSettings().setBuiltInZoomControls(true);
            w.getSettings().setDisplayZoomControls(false);
        }

        w.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        w.setScrollbarFadingEnabled(true);

        w.getSettings().setLoadsImagesAutomatically(true);

        // A plain WebViewClient keeps link clicks inside this WebView instead of passing them to
        // another app.
        w.setWebViewClient(new WebViewClient());

        w.loadUrl("file://" + extractDir + File.separator + contentDir + File.separator + page);
        return w;
    }

    /**
     * Runnable to handle webview creation in UI thread.
     */
    class PageViewsRunnable implements Runnable {

        @Override
        public void run() {
            // Each spine idref is looked up in hrefById, and every page starts loading as soon as
            // its view is created.
            for (int i = 0; i < spineItems.size(); i++) {
                WebView view = createPageView(hrefById.get(spineItems.get(i).getItemId()));
                pageContainer.addView(view);
            }
        }
    }

    /**
     * Method to trigger web view generation.
     */
    private void addPageViews() {
        try {
            // Called from onPostExecute, which is already on the main thread, so runOnUiThread
            // runs the runnable at once and the views exist before the dialog is dismissed below.
            runOnUiThread(new PageViewsRunnable());
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        AppUtils.dismissProgressDialog(loadingDialog);
    }

    public String getStringResource(int id)
    {
        return this.getString(id);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow behaves the same as the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Holds a single chapter path with a getter and setter.
     */
    private class ChapterRef {

        public String path;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

    }
}
