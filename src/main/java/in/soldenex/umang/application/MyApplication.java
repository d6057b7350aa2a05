package in.soldenex.umang.application;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;

import main.app.core.models.TourPage;
import org.calrilix.androidclient.data.CalrilixConfiguration;

/**
 * Process-wide state of the old screens. The process's Application is the live
 * UmangApplication; this holds only what the old screens share: the tour pages per language,
 * parsed once from the stored tour data, and the old chat client's settings.
 */
public class MyApplication {
    public static final ArrayList<TourPage> enAList = new ArrayList<>();
    public static final ArrayList<TourPage> hiAList = new ArrayList<>();
    public static final ArrayList<TourPage> asAList = new ArrayList<>();
    public static final ArrayList<TourPage> bnAList = new ArrayList<>();
    public static final ArrayList<TourPage> guAList = new ArrayList<>();
    public static final ArrayList<TourPage> knAList = new ArrayList<>();
    public static final ArrayList<TourPage> mlAList = new ArrayList<>();
    public static final ArrayList<TourPage> mrAList = new ArrayList<>();
    public static final ArrayList<TourPage> orAList = new ArrayList<>();
    public static final ArrayList<TourPage> paAList = new ArrayList<>();
    public static final ArrayList<TourPage> taAList = new ArrayList<>();
    public static final ArrayList<TourPage> teAList = new ArrayList<>();
    public static final ArrayList<TourPage> urAList = new ArrayList<>();
    /** Set while a screen has handed over to another app (a file picker), so returning isn't a new start. */
    public static boolean externalActivityOpened;
    /** Set while the notifications screen is in front (it refreshes itself on a new notification). */
    public static boolean isNotificationScreenVisible;
    /** Set while a screen waits for the system file picker. */
    public static boolean isPickingFile;
    /** The session values of the old start for this run (see SessionKeyCallback). */
    public static String configValue1 = "";
    public static String configValue2 = "";
    public static String configValue3 = "";
    public static String configValue4 = "";
    public static String configValue5 = "";
    public static String configValue6 = "";
    public static String configValue7 = "";
    public static String configValue8 = "";
    public static String configValue9 = "";
    public static String configValue10 = "";
    public static String configValue11 = "";
    /** The old home screen's lists, emptied at each start. */
    public static ArrayList<Object> cacheList1 = new ArrayList<>();
    public static ArrayList<Object> cacheList2 = new ArrayList<>();
    public static ArrayList<Object> cacheList3 = new ArrayList<>();
    public static ArrayList<Object> cacheList4 = new ArrayList<>();
    public static ArrayList<Object> cacheList5 = new ArrayList<>();
    public static ArrayList<Object> cacheList6 = new ArrayList<>();
    public static ArrayList<Object> cacheList7 = new ArrayList<>();
    public static ArrayList<Object> cacheList8 = new ArrayList<>();
    public static ArrayList<Object> cacheList9 = new ArrayList<>();
    public static ArrayList<Object> cacheList10 = new ArrayList<>();
    public static ArrayList<Object> cacheList11 = new ArrayList<>();
    public static ArrayList<Object> cacheList12 = new ArrayList<>();
    public static ArrayList<Object> cacheList13 = new ArrayList<>();

    /** The chat client's settings, read once (loadConfiguration reads them again). */
    private static CalrilixConfiguration config;

    public static CalrilixConfiguration getConfig(Context context) {
        return config != null ? config : loadConfiguration(context);
    }

    public static CalrilixConfiguration loadConfiguration(Context context) {
        config = new CalrilixConfiguration(PreferenceManager.getDefaultSharedPreferences(context));
        return config;
    }

    /** The old screens' analytics tracker (reporting under the app's package name). */
    public static Tracker getDefaultTracker(Context context) {
        return GoogleAnalytics.getInstance(context).newTracker(context.getPackageName());
    }
}
