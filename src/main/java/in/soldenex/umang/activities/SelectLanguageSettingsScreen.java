/*
 * Shows the supported languages as a tappable list with the current one ticked, and applies or
 * uploads a new choice. onCreate sets up the toolbar, then initComponents creates the preferences,
 * database and list view that setupLanguageList reads, so that order must hold. setupLanguageList
 * works out the current language from the saved preference or the system locale, builds one
 * LanguageItem per entry of the parallel name and code lists, and hands them to LanguageAdapter.
 * Each row gets a LanguageItemClickListener built from the adapter and its position. The static
 * accessors open this screen's fields, dialog slot and upload step to other classes, and
 * applyLanguage saves and sets the selected item's code.
 */
package in.soldenex.umang.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import widgets.dialog.loading.LoadingDialog;

import in.gov.norbelix.negd.g2c.R;

import java.util.ArrayList;
import java.util.Locale;

import core.app.base.listeners.LanguageSelectionRunnable;
import core.app.base.listeners.LanguageUploadCallback;
import core.app.base.listeners.LanguageItemClickListener;
import app.shared.core.models.LanguageItem;
import app.shared.core.db.DatabaseHelper;
import app.shared.core.network.AppConfigTask;
import app.shared.core.util.AppUtils;
import app.shared.core.util.ErrorLogger;
import app.files.LocaleHelper;
import app.shared.core.util.PrefManager;
import common.view.ui.helpers.UiHelper;

import org.json.JSONObject;

public class SelectLanguageSettingsScreen extends BaseActivity {

    /**
     * Other classes read this tag through getTag.
     */
    public String TAG = "SelectLangSettings";
    public ArrayList<String> nativeNames;
    public ArrayList<String> englishNames;
    public ArrayList<String> langCodes;
    public PrefManager prefs;
    public DatabaseHelper db;
    public ArrayList<LanguageItem> items;
    public ListView listView;
    public View rootView;
    public TextView titleText;
    /**
     * Starts unset and is filled only through setSettingsHelper.
     */
    public LoadingDialog settingsHelper;
    public Toolbar toolbar;

    // Accessors used by the listener classes
    public static ListView getListView(SelectLanguageSettingsScreen screen) {
        return screen.listView;
    }

    public static String getTag(SelectLanguageSettingsScreen screen) {
        return screen.TAG;
    }

    public static LoadingDialog getSettingsHelper(SelectLanguageSettingsScreen screen) {
        return screen.settingsHelper;
    }

    public static PrefManager getPrefs(SelectLanguageSettingsScreen screen) {
        return screen.prefs;
    }

    public static DatabaseHelper getDb(SelectLanguageSettingsScreen screen) {
        return screen.db;
    }

    /**
     * Lets classes outside this one start the private uploadLanguage with a language code.
     */
    public static void startLanguageUpload(SelectLanguageSettingsScreen screen, String language) {
        screen.uploadLanguage(language);
    }

    /**
     * Stores the dialog and returns that same instance, so a caller can assign it and keep using
     * it in one expression.
     */
    public static LoadingDialog setSettingsHelper(SelectLanguageSettingsScreen screen, LoadingDialog dialog) {
        screen.settingsHelper = dialog;
        return dialog;
    }

    /**
     * Must run before setupLanguageList, which reads prefs and listView.
     */
    private void initComponents() {
        prefs = new PrefManager(this);
        db = DatabaseHelper.getInstance(this);
        listView = (ListView) findViewById(R.id.listView);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // UiHelper.setupScreen is given the layout and toolbar id and returns the toolbar view,
        // which is then used to reach the rest of the view tree.
        toolbar = (Toolbar) UiHelper.setupScreen(this, R.layout.select_language_settings_screen, this, "Choose Language Settings Screen ", R.id.toolbar);
        UiHelper.setupToolbar(this, toolbar, true);
        // The toolbar's root view gives access to the title TextView in the same layout.
        rootView = toolbar.getRootView();
        titleText = rootView.findViewById(R.id.title_text);
        UiHelper.setTitleText(this, R.string.choose_your_language, titleText);
        initComponents();
        setupLanguageList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // The toolbar's up arrow behaves like the back key.
        if (i == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupLanguageList() {
        nativeNames = AppUtils.getNativeLanguageNames(SelectLanguageSettingsScreen.this);
        englishNames = AppUtils.getEnglishLanguageNames(SelectLanguageSettingsScreen.this);
        langCodes = AppUtils.getLanguageCodes();
        // The system locale string, for example "hi_IN", is the fallback when no language has been
        // saved.
        String systemLang = getResources().getConfiguration().locale.toString();
        String languageCode = prefs.getString(PrefManager.KEY_LANGUAGE, systemLang);
        String selectLang;
        // Branches are tested in order and the first substring hit wins, so a saved "en_US"
        // becomes "en" and "hi_IN" becomes "hi". A value containing none of the listed codes is
        // kept whole as the system locale string.
        if (languageCode.contains("en")) {
            selectLang = "en";
        } else if (languageCode.contains("hi")) {
            selectLang = "hi";
        } else if (languageCode.contains("as")) {
            selectLang = "as";
        } else if (languageCode.contains("bn")) {
            selectLang = "bn";
        } else if (languageCode.contains("gu")) {
            selectLang = "gu";
        } else if (languageCode.contains("kn")) {
            selectLang = "kn";
        } else if (languageCode.contains("ml")) {
            selectLang = "ml";
        } else if (languageCode.contains("mr")) {
            selectLang = "mr";
        } else if (languageCode.contains("or")) {
            selectLang = "or";
        } else if (languageCode.contains("pa")) {
            selectLang = "pa";
        } else if (languageCode.contains("ta")) {
            selectLang = "ta";
        } else if (languageCode.contains("te")) {
            selectLang = "te";
        } else if (languageCode.contains("ur")) {
            selectLang = "ur";
        } else {
            selectLang = systemLang;
        }
        UiHelper.concat("systemLang : ", systemLang);
        UiHelper.concat("selectedLang : ", selectLang);
        // Picks the first code, in langCodes order, that occurs inside selectLang; for example
        // selectLang "ta" matches the entry "ta". If no code matches, selectedIndex stays -1 and
        // no row is ticked.
        int selectedIndex = -1;
        for (int i = 0; i < langCodes.size(); i++) {
            if (selectLang.contains(langCodes.get(i))) {
                selectedIndex = i;
                break;
            }
        }
        items = new ArrayList<>();
        LanguageItem item;
        // nativeNames, englishNames and langCodes are read by the same index, so the other two
        // lists must be at least as long as nativeNames.
        for (int i = 0; i < nativeNames.size(); i++) {
            item = new LanguageItem();
            // Both branches fill the same fields; only the selected flag differs.
            if (i == selectedIndex) {
                item.setNativeName(nativeNames.get(i));
                item.setEnglishName(englishNames.get(i));
                item.setLangCode(langCodes.get(i));
                item.setSelected(true);
                UiHelper.newBuilder("lang : ").append(nativeNames.get(i)).toString();
            } else {
                item.setNativeName(nativeNames.get(i));
                item.setEnglishName(englishNames.get(i));
                item.setLangCode(langCodes.get(i));
                item.setSelected(false);
            }
            items.add(item);
        }
        // The adapter holds this same items list, so later changes to an item's selected flag show
        // when the rows are next drawn.
        LanguageAdapter adapter = new LanguageAdapter(items);
        listView.setAdapter(adapter);

        // View.post queues the runnable to run later on the UI thread, after the adapter is
        // attached, and only when a current language was found.
        if (selectedIndex != -1) {
            listView.post(new LanguageSelectionRunnable(this, selectedIndex));
        }
    }

    /**
     * Binds each LanguageItem to a row that shows its native and English names, and styles the
     * selected row with a tick and the primary colour.
     */
    public class LanguageAdapter extends BaseAdapter {

        public ArrayList<LanguageItem> items;

        public LanguageAdapter(ArrayList<LanguageItem> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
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
        public View getView(final int position, View view, ViewGroup parent) {
            // Rows are recycled. A new view is inflated only when ListView passes none, and its
            // holder is kept in the tag so reused rows skip the lookups.
            LanguageViewHolder viewHolder;
            if (view == null) {
                view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_language_list_item, null);
                viewHolder = new LanguageViewHolder();
                viewHolder.tickImage = view.findViewById(R.id.tickImg);
                viewHolder.regionalName = view.findViewById(R.id.nameRegional);
                viewHolder.englishName = view.findViewById(R.id.nameEnglish);
                viewHolder.languageLayout = view.findViewById(R.id.languageLay);
                view.setTag(viewHolder);
            } else {
                viewHolder = (LanguageViewHolder) view.getTag();
            }
            viewHolder.regionalName.setText(items.get(position).getNativeName());
            viewHolder.englishName.setText(items.get(position).getEnglishName());

            // Every style property is set in both branches, because a recycled row may still carry
            // the look of the other state.
            if (items.get(position).isSelected()) {
                viewHolder.tickImage.setVisibility(View.VISIBLE);
                viewHolder.regionalName.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                viewHolder.regionalName.setTextColor(ContextCompat.getColor(SelectLanguageSettingsScreen.this, R.color.colorPrimary));
                viewHolder.englishName.setTextColor(ContextCompat.getColor(SelectLanguageSettingsScreen.this, R.color.dark_grey_primary));
            } else {
                viewHolder.tickImage.setVisibility(View.INVISIBLE);
                viewHolder.regionalName.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                viewHolder.regionalName.setTextColor(ContextCompat.getColor(SelectLanguageSettingsScreen.this, R.color.secondaryTextDark));
                viewHolder.englishName.setTextColor(ContextCompat.getColor(SelectLanguageSettingsScreen.this, R.color.disabledTextDark));
            }
            // The first row hides its English name and every other row shows it. Both cases are
            // set explicitly so that recycled views are reset.
            if (position == 0) {
                viewHolder.englishName.setVisibility(View.GONE);
            } else {
                viewHolder.englishName.setVisibility(View.VISIBLE);
            }

            // A new listener is attached on each bind, so a recycled row reports its current
            // position and not the one it was first built for.
            viewHolder.languageLayout.setOnClickListener(new LanguageItemClickListener(this, position));
            return view;
        }

        //viewHolder object view in adapter for item
        private class LanguageViewHolder {
            public ImageView tickImage;
            public TextView regionalName;
            public TextView englishName;
            public RelativeLayout languageLayout;
        }
    }

    /**
     * Takes the shared request JSON from AppUtils, replaces its "lang" value with the given code
     * and runs AppConfigTask with it. The task is also handed a LanguageUploadCallback built from
     * this screen and the same code.
     */
    private void uploadLanguage(final String language) {
        JSONObject config;
        try {
            config = AppUtils.getRequestJson(SelectLanguageSettingsScreen.this);
            config.remove("lang");
            config.put("lang", language);
        } catch (Exception e) {
            ErrorLogger.log(e);
            config = null;
        }
        if (config != null) {
            new AppConfigTask(new LanguageUploadCallback(this, language), config, SelectLanguageSettingsScreen.this)
                    .execute();
        }
    }

    /**
     * Finds the selected item, stores its code under KEY_LANGUAGE, makes it the default Locale for
     * this process and passes it to LocaleHelper.setLocale.
     */
    public void applyLanguage() {
        int index = 0;
        // The first selected item wins. If none is selected, index stays 0, so the first language
        // in langCodes is applied.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelected()) {
                index = i;
                break;
            }
        }
        UiHelper.concatNumber("index............", index);
        UiHelper.newBuilder("localeAList.get(index)............").append(langCodes.get(index)).toString();
        // setupLanguageList reads this saved code back, so reopening the screen ticks this
        // language.
        prefs.putString(PrefManager.KEY_LANGUAGE, langCodes.get(index));
        Locale locale = new Locale(langCodes.get(index));
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        if (prefs.getString(PrefManager.KEY_FONT_SIZE, "normal").equalsIgnoreCase("small")) {
            configuration.fontScale = 0.85f;
        } else if (prefs.getString(PrefManager.KEY_FONT_SIZE, "normal").equalsIgnoreCase("normal")) {
            configuration.fontScale = (float) 1.0;
        } else {
            configuration.fontScale = (float) 1.15;
        }
        LocaleHelper.setLocale(SelectLanguageSettingsScreen.this, langCodes.get(index));
    }
}
