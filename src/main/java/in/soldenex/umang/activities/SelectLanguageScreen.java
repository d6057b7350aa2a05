/*
 * Runs the first language choice together with agreement to the end-user licence. It builds the
 * language list from three parallel lists, marking the row that matches the stored language or, if
 * none is stored, the device locale, and scrolls to it. The Next button stays disabled and grey
 * until the agree box is checked, either directly or when the agreement screen returns agree true
 * for request 202. applyLocale stores the chosen code and applies it through LocaleHelper;
 * submitLanguage sends the code to an AppConfigTask whose result goes to a callback built from
 * this activity.
 */
package in.soldenex.umang.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import widgets.dialog.loading.LoadingDialog;

import in.gov.norbelix.negd.g2c.R;

import java.util.ArrayList;
import java.util.Locale;

import app.shared.core.listeners.AgreeCheckedChangeListener;
import app.shared.core.listeners.EulaClickListener;
import app.shared.core.listeners.LanguageRowClickListener;
import app.shared.core.listeners.LanguageSubmitCallback;
import app.shared.core.listeners.NextButtonClickListener2;
import app.shared.core.listeners.ScrollToSelectedRunnable;
import app.shared.core.models.LanguageItem;
import app.shared.core.network.AppConfigTask;
import app.shared.core.util.AppUtils;
import app.shared.core.util.ErrorLogger;
import app.files.LocaleHelper;
import app.shared.core.util.PrefManager;

import org.json.JSONObject;

public class SelectLanguageScreen extends BaseActivity {
    public ArrayList<LanguageItem>           languageItems;
    public ArrayList<String>                 regionalNames, englishNames, languageCodes;
    public ListView listView;
    public TextView nextButton;
    public CheckBox agreeCheckBox;
    public PrefManager preferences;
    public final String TAG = "SelectLanguageScreen";
    public LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_language_screen);
        initViews();
        loadLanguages();

        // Set after initViews, which is where nextButton is looked up.
        nextButton.setOnClickListener(new NextButtonClickListener2(this));
    }

    /**
     * Keeps the button's enabled state and background in step with the checkbox; called at the end
     * of initViews and after the agreement screen returns.
     */
    public void updateNextButton() {
        if (agreeCheckBox.isChecked()) {
            nextButton.setEnabled(true);
            nextButton.setBackgroundResource(R.drawable.background_next_btn);
        } else {
            nextButton.setEnabled(false);
            nextButton.setBackgroundResource(R.drawable.background_next_btn_grey);
        }
    }

    private void loadLanguages() {
        regionalNames = AppUtils.getRegionalLanguageNames(this);
        englishNames = AppUtils.getEnglishLanguageNames(this);
        languageCodes = AppUtils.getLanguageCodes();

        // The device locale as text, such as en_US or hi_IN, used as the default when no language
        // has been stored.
        String loc = getResources().getConfiguration().locale.toString();
        String selectedLang = preferences.getString(PrefManager.KEY_LANGUAGE, loc);

        String langOf;

        // maps the stored or system locale to a supported language code
        if (selectedLang.contains("en")) {
            // These are substring tests taken in order, so the first code found anywhere in the
            // string wins: a stored hi_IN gives hi, and any string that contains en gives en
            // before the later codes are tried.
            langOf = "en";
        } else if (selectedLang.contains("hi")) {
            langOf = "hi";
        } else if (selectedLang.contains("as")) {
            langOf = "as";
        } else if (selectedLang.contains("bn")) {
            langOf = "bn";
        } else if (selectedLang.contains("gu")) {
            langOf = "gu";
        } else if (selectedLang.contains("kn")) {
            langOf = "kn";
        } else if (selectedLang.contains("ml")) {
            langOf = "ml";
        } else if (selectedLang.contains("mr")) {
            langOf = "mr";
        } else if (selectedLang.contains("or")) {
            langOf = "or";
        } else if (selectedLang.contains("pa")) {
            langOf = "pa";
        } else if (selectedLang.contains("ta")) {
            langOf = "ta";
        } else if (selectedLang.contains("te")) {
            langOf = "te";
        } else if (selectedLang.contains("ur")) {
            langOf = "ur";
        } else {
            // No listed code was found, so the raw device locale string is used instead of the
            // stored value; it can still match a code in the loop below.
            langOf = loc;
        }
        String msg = "systemLang : " + loc;

        msg = "selectedLang : " + langOf;

        int index = -1;

        // The test is reversed from the mapping above, since langOf must contain the code: langOf
        // hi matches code hi. The first match wins, and index stays -1 when none matches, which
        // leaves no row marked and posts no scroll.
        for (int i = 0; i < languageCodes.size(); i++) {
            if (langOf.contains(languageCodes.get(i))) {
                index = i;
                break;
            }
        }

        msg = "index : " + index;

        languageItems = new ArrayList<>();
        // The loop runs over regionalNames, so englishNames and languageCodes need at least as
        // many entries or get throws.
        for (int i = 0; i < regionalNames.size(); i++) {
            LanguageItem languageItem = new LanguageItem();
            // Both branches fill the same three fields; only the selected flag differs, and only
            // the row at index gets true.
            if (i == index) {
                languageItem.setRegionalName(regionalNames.get(i));
                languageItem.setEnglishName(englishNames.get(i));
                languageItem.setCode(languageCodes.get(i));
                languageItem.setSelected(true);
                String lang = "lang : " + regionalNames.get(i);
            } else {
                languageItem.setRegionalName(regionalNames.get(i));
                languageItem.setEnglishName(englishNames.get(i));
                languageItem.setCode(languageCodes.get(i));
                languageItem.setSelected(false);
            }
            languageItems.add(languageItem);
        }

        LanguageAdapter languageAdapter = new LanguageAdapter(languageItems);
        listView.setAdapter(languageAdapter);
        if (index != -1) {
            // Posting delays the scroll until the list view has handled the work already queued on
            // its thread, including laying out the new rows.
            listView.post(new ScrollToSelectedRunnable(this, index));
        }
    }

    public class LanguageAdapter extends BaseAdapter {
        public ArrayList<LanguageItem> languageItems;

        public LanguageAdapter(ArrayList<LanguageItem> languageItems) {
            this.languageItems = languageItems;
        }

        @Override
        public int getCount() {
            return languageItems.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns null for every position, so row data has to be read from languageItems, not
            // through getItem.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            LanguageViewHolder languageViewHolder;

            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.custom_language_list_item, null);
                languageViewHolder = new LanguageViewHolder();

                languageViewHolder.tickImage = (ImageView) view.findViewById(R.id.tickImg);
                languageViewHolder.regionalNameView = (TextView) view.findViewById(R.id.nameRegional);
                languageViewHolder.englishNameView = (TextView) view.findViewById(R.id.nameEnglish);
                languageViewHolder.languageLayout = (RelativeLayout) view.findViewById(R.id.languageLay);
                view.setTag(languageViewHolder);
            } else {
                languageViewHolder = (LanguageViewHolder) view.getTag();
            }

            languageViewHolder.regionalNameView.setText(languageItems.get(i).getRegionalName());
            languageViewHolder.englishNameView.setText(languageItems.get(i).getEnglishName());
            // Both branches set the tick, typeface and both colours, because a recycled row keeps
            // whatever style its previous position gave it.
            if (languageItems.get(i).isSelected()) {
                languageViewHolder.tickImage.setVisibility(View.VISIBLE);
                languageViewHolder.regionalNameView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                languageViewHolder.regionalNameView.setTextColor(ContextCompat.getColor(SelectLanguageScreen.this, R.color.colorPrimary));
                languageViewHolder.englishNameView.setTextColor(ContextCompat.getColor(SelectLanguageScreen.this, R.color.dark_grey_primary));
            } else {
                languageViewHolder.tickImage.setVisibility(View.INVISIBLE);
                languageViewHolder.regionalNameView.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                languageViewHolder.regionalNameView.setTextColor(ContextCompat.getColor(SelectLanguageScreen.this, R.color.secondaryTextDark));
                languageViewHolder.englishNameView.setTextColor(ContextCompat.getColor(SelectLanguageScreen.this, R.color.disabledTextDark));
            }

            // the first row shows no English name
            if (i == 0) {
                // GONE, not INVISIBLE, so the first row gives up the space the English name would
                // take.
                languageViewHolder.englishNameView.setVisibility(View.GONE);
            } else {
                languageViewHolder.englishNameView.setVisibility(View.VISIBLE);
            }

            // A new listener is set on every bind, so a recycled row reports its current position
            // i rather than the one it was built for.
            languageViewHolder.languageLayout.setOnClickListener(new LanguageRowClickListener(this, i));

            return view;
        }

        private class LanguageViewHolder {

            public ImageView tickImage;
            public TextView  regionalNameView;
            public TextView  englishNameView;
            public RelativeLayout languageLayout;
        }
    }

    /**
     * Stores the code first, so later reads of KEY_LANGUAGE, including the next loadLanguages, see
     * it; then sets the default Locale and passes the code to LocaleHelper.
     */
    public void applyLocale(String language) {
        preferences.putString(PrefManager.KEY_LANGUAGE, language);

        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Configuration config = new Configuration();
        config.locale = locale;

        // The stored size, compared ignoring case, picks the scale: small gives 0.85, normal or no
        // stored value gives 1.00, and any other value gives 1.15.
        String pt = preferences.getString(PrefManager.KEY_FONT_SIZE, "normal");
        if (pt.equalsIgnoreCase("small")) {
            config.fontScale = 0.85f;
        } else if (pt.equalsIgnoreCase("normal")) {
            config.fontScale = 1.00f;
        } else {
            config.fontScale = 1.15f;
        }

        LocaleHelper.setLocale(this, language);
    }

    private void initViews() {
        preferences = new PrefManager(this);
        listView = (ListView) findViewById(R.id.listView);
        nextButton = (TextView) findViewById(R.id.next_txt);
        nextButton.setEnabled(false);

        TextView agreeText = (TextView) findViewById(R.id.tv_i_agree);
        // The string resource holds HTML, which is parsed so its markup shows as styled text; a
        // tap on this text goes to EulaClickListener.
        agreeText.setText(Html.fromHtml(getResources().getString(R.string.i_agree_eula)), TextView.BufferType.SPANNABLE);

        agreeCheckBox = (CheckBox) findViewById(R.id.cb_i_agree);
        agreeCheckBox.setOnCheckedChangeListener(new AgreeCheckedChangeListener(this));

        agreeText.setOnClickListener(new EulaClickListener(this));

        // Gives the button its starting state and background from the checkbox.
        updateNextButton();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 202) {
                boolean isAgreed = data.getBooleanExtra("agree", false);
                if (isAgreed) {
                    agreeCheckBox.setChecked(true);
                }
                updateNextButton();
            }
        }
    }

    /**
     * Takes the common params, swaps in the chosen code as lang and runs AppConfigTask on the
     * thread pool, so it can run alongside other AsyncTasks. If building the body throws, the
     * error is logged and nothing is sent.
     */
    public void submitLanguage(String lang) {
        JSONObject jsonObject = null;
        try {
            jsonObject = AppUtils.getCommonParams(this);
            jsonObject.remove("lang");
            jsonObject.put("lang", lang);
        } catch (Exception e) {
            ErrorLogger.log(e);
            jsonObject = null;
        }

        if (jsonObject != null) {
            new AppConfigTask(new LanguageSubmitCallback(this, lang), jsonObject, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
}
