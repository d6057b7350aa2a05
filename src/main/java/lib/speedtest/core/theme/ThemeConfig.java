package lib.speedtest.core.theme;

import android.graphics.drawable.Drawable;

import com.ixnebex.myspeed.core.MySpeedEngine;

/**
 * Look of the speed-test screens: colour resource ids and optional backgrounds. The colours start
 * from MySpeedEngine's theme; a host app may replace any of them before opening a screen.
 */
public class ThemeConfig {
    public static Drawable background = MySpeedEngine.BACKGROUND_DRAWABLE;
    public static Drawable splashBackground = MySpeedEngine.BACKGROUND_DRAWABLE;
    public static int topBarColor = MySpeedEngine.DEFAULT_COLOR;
    public static int textColor = MySpeedEngine.TEXT_PRIMARY_COLOR;
    public static int accentColor = MySpeedEngine.TEXT_SECONDARY_COLOR;
}
