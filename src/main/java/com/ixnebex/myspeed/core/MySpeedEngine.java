/*
 * Holds app-wide theme settings in static fields and starts the two background services. init
 * first prepares storage through NPTApplication, then starts MonitoringService and then
 * ThroughputService. The setters overwrite the static theme values, which default to color
 * resource ids and null drawables.
 */
package com.ixnebex.myspeed.core;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.ixnebex.myspeed.R;
import com.ixnebex.myspeed.common.NPTApplication;
import com.ixnebex.myspeed.services.MonitoringService;
import com.ixnebex.myspeed.services.ThroughputService;

public class MySpeedEngine {
    public static final String TAG = "MySpeedEngine";
    /**
     * The defaults are color resource ids; setThemeColor replaces all three together.
     */
    public static int DEFAULT_COLOR = R.color.blue, TEXT_PRIMARY_COLOR = R.color.white,
            TEXT_SECONDARY_COLOR = R.color.semi_white;
    public static Drawable BACKGROUND_DRAWABLE, BUTTON_BACKGROUND_DRAWABLE = null;
    public static int BUTTON_TEXT_COLOR = R.color.white;
    public static Context CONTEXT;
    /**
     * Storage is set up before either service is started, and the method returns 0 in every case.
     */
    public static int init(Context mContext) {
        NPTApplication.initStorage(mContext);
        Intent intent = new Intent(mContext, MonitoringService.class);
        mContext.startService(intent);
        boolean debugEnabled = NPTApplication.debugEnabled;
        intent = new Intent(mContext, ThroughputService.class);
        mContext.startService(intent);
        return 0;
    }

    /**
     * The values are stored as given, with no check that they are resource ids.
     */
    public static void setThemeColor(int defaultColor, int textPrimaryColor, int textSecondaryColor) {
        DEFAULT_COLOR = defaultColor;
        TEXT_PRIMARY_COLOR = textPrimaryColor;
        TEXT_SECONDARY_COLOR = textSecondaryColor;
    }

    public static void setBackgroundDrawable(Drawable drawable) {
        BACKGROUND_DRAWABLE = drawable;
    }

    public static void setButtonBackgroundDrawable(Drawable button_Background_Drawable) {
        BUTTON_BACKGROUND_DRAWABLE = button_Background_Drawable;
    }

    public static void setButtonTextColor(int button_Text_Color) {
        BUTTON_TEXT_COLOR = button_Text_Color;

    }
}
