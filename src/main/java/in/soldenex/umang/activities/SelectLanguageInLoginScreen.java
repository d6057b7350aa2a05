/*
 * Lets the user pick the app language during login. On create it builds one LanguageItem per
 * language code from three parallel lists, marks the one matching the stored language, with
 * English as the default, shows them in a list and posts a scroll to the marked row. Each row's
 * tap goes to a listener holding that row's index. submitLanguage sends the chosen code with the
 * common request params to an AppConfigTask on the thread pool, whose result goes to a callback
 * built from this activity and that code.
 */
package in.soldenex.umang.activities;

import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import widgets.dialog.loading.LoadingDialog;

import in.gov.norbelix.negd.g2c.R;

import java.util.ArrayList;

import app.shared.core.db.DatabaseHelper;
import app.shared.core.listeners.LoginLanguageFetchCallback;
import app.shared.core.listeners.LoginLanguageItemClickListener;
import app.shared.core.listeners.LoginScrollToSelectedRunnable;
import app.shared.core.models.LanguageItem;
import app.shared.core.network.AppConfigTask;
import app.shared.core.util.AppUtils;
import app.shared.core.util.ErrorLogger;
import app.shared.core.util.PrefManager;

import org.json.JSONObject;

public class SelectLanguageInLoginScreen extends BaseActivity {
    /**
     * Parallel lists: index i in each refers to the same language, which loadLanguages relies on.
     */
    public ArrayList<String> regionalNames,englishNames,languageCodes;
    public ArrayList<LanguageItem> languageItems;
    public PrefManager preferences;
    public ListView listView;
    public String TAG = "SelectLangInLogin";
    public LoadingDialog loadingDialog;
    public DatabaseHelper sessionManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_language_in_login_screen);
        initFields();
        loadLanguages();
    }

    private void initFields() {
        preferences = new PrefManager(this);
        sessionManager = DatabaseHelper.getInstance(this);
        listView = (ListView) findViewById(R.id.listView);
    }

    private void loadLanguages() {
        regionalNames = AppUtils.getRegionalLanguageNames(this);
        englishNames = AppUtils.getEnglishLanguageNames(this);
        languageCodes = AppUtils.getLanguageCodes();
        languageItems = new ArrayList<>();

        // Stays -1 when no code matches the stored language; then no row is marked and no scroll
        // is posted.
        int index = -1;
        // Falls back to en when no language has been stored yet.
        String selectedLang = preferences.getString(PrefManager.KEY_LANGUAGE,"en");

        // The loop runs over languageCodes, so englishNames and regionalNames need at least as
        // many entries or get throws. The match ignores case, so a stored EN still marks the en
        // row; if two codes matched, both rows would be marked and index would keep the later one.
        for(int i=0;i<languageCodes.size();i++){
            LanguageItem languageItem = new LanguageItem();
            languageItem.setCode(languageCodes.get(i));
            languageItem.setEnglishName(englishNames.get(i));
            languageItem.setRegionalName(regionalNames.get(i));
            if(languageCodes.get(i).equalsIgnoreCase(selectedLang)){
                languageItem.setSelected(true);
                index = i;
            }
            else {
                languageItem.setSelected(false);
            }
            languageItems.add(languageItem);
        }

        // The adapter keeps the languageItems object itself, so changing an item's selected flag
        // and notifying the adapter is enough to move the tick.
        LoginLanguageAdapter loginLanguageAdapter = new LoginLanguageAdapter(languageItems);

        listView.setAdapter(loginLanguageAdapter);

        if(index != -1) {
            // Posting delays the scroll until the list view has handled the work already queued on
            // its thread, including laying out the new adapter's rows.
            listView.post(new LoginScrollToSelectedRunnable(this, index));
        }
    }

    public class LoginLanguageAdapter extends BaseAdapter {
        public ArrayList<LanguageItem> items;

        public LoginLanguageAdapter(ArrayList<LanguageItem> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns null for every position, so row data has to be read from items, not through
            // getItem.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            LoginLanguageViewHolder loginLanguageViewHolder;

            if(view==null){
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.custom_language_list_item, null);
                loginLanguageViewHolder = new LoginLanguageViewHolder();

                loginLanguageViewHolder.tickImage = (ImageView) view.findViewById(R.id.tickImg);
                loginLanguageViewHolder.regionalNameView = (TextView) view.findViewById(R.id.nameRegional);
                loginLanguageViewHolder.englishNameView = (TextView) view.findViewById(R.id.nameEnglish);
                loginLanguageViewHolder.languageLayout = (RelativeLayout) view.findViewById(R.id.languageLay);
                view.setTag(loginLanguageViewHolder);
            }
            else{
                loginLanguageViewHolder = (LoginLanguageViewHolder) view.getTag();
            }

            loginLanguageViewHolder.regionalNameView.setText(items.get(i).getRegionalName());
            loginLanguageViewHolder.englishNameView.setText(items.get(i).getEnglishName());
            // Both branches set the tick, typeface and both colours, because a recycled row keeps
            // whatever style its previous position gave it.
            if(items.get(i).isSelected()){
                loginLanguageViewHolder.tickImage.setVisibility(View.VISIBLE);
                loginLanguageViewHolder.regionalNameView.setTypeface(Typeface.create("sans-serif-medium",Typeface.NORMAL));
                loginLanguageViewHolder.regionalNameView.setTextColor(ContextCompat.getColor(SelectLanguageInLoginScreen.this,R.color.colorPrimary));
                loginLanguageViewHolder.englishNameView.setTextColor(ContextCompat.getColor(SelectLanguageInLoginScreen.this,R.color.dark_grey_primary));
            }
            else{
                loginLanguageViewHolder.tickImage.setVisibility(View.INVISIBLE);
                loginLanguageViewHolder.regionalNameView.setTypeface(Typeface.create("sans-serif",Typeface.NORMAL));
                loginLanguageViewHolder.regionalNameView.setTextColor(ContextCompat.getColor(SelectLanguageInLoginScreen.this,R.color.secondaryTextDark));
                loginLanguageViewHolder.englishNameView.setTextColor(ContextCompat.getColor(SelectLanguageInLoginScreen.this,R.color.disabledTextDark));
            }

            // the first row shows no English name
            if (i == 0) {
                // GONE, not INVISIBLE, so the first row gives up the space the English name would
                // take.
                loginLanguageViewHolder.englishNameView.setVisibility(View.GONE);
            } else {
                loginLanguageViewHolder.englishNameView.setVisibility(View.VISIBLE);
            }

            // A new listener is set on every bind, so a recycled row reports its current position
            // i rather than the one it was built for.
            loginLanguageViewHolder.languageLayout.setOnClickListener(new LoginLanguageItemClickListener(this, i));

            return view;
        }

        private class LoginLanguageViewHolder{

            public ImageView tickImage;
            public TextView regionalNameView;
            public TextView englishNameView;
            public RelativeLayout languageLayout;
        }
    }

    /**
     * Takes the common params, swaps in the chosen code as lang and runs AppConfigTask on the
     * thread pool, so it can run alongside other AsyncTasks instead of waiting behind them. If
     * building the body throws, the error is logged and nothing is sent.
     */
    public void submitLanguage(String lang){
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
            new AppConfigTask(new LoginLanguageFetchCallback(this,lang), jsonObject, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
}
