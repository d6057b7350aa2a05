/*
 * Keeps one process-wide preferences object in a static field; getInstance returns null until
 * initialize has run, and calling initialize again replaces the instance.
 */
package app.powermenu2;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The Shared Preferences for saving last selected position.
 */
public final class PowerMenuPreferences {

  public static PowerMenuPreferences instance;

  public final SharedPreferences preferences;

  public PowerMenuPreferences(Context context) {
    this.preferences =
        (context.getSharedPreferences("com.skydoves.powermenu", Context.MODE_PRIVATE));
  }

  public static void initialize(Context context) {
    instance = new PowerMenuPreferences(context);
  }

  public static PowerMenuPreferences getInstance() {
    return instance;
  }

  public void setPosition(String className, int position) {
    // Stores the position with the class name as key; apply writes to disk in the background, so
    // the call returns before the write finishes.
    this.preferences.edit().putInt(className, position).apply();
  }
}
