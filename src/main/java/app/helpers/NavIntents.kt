/*
 * Builds intents for in-app screens and launches external apps for sharing, maps and store pages.
 * The get* builders only return an Intent, and the caller starts it. The start*, share*, open* and
 * restartApp functions call startActivity themselves. Several builders route through
 * NavGraphHostActivity.newIntent with a navigation graph id, a theme and a bundle. The two home
 * intents clear the existing task, so the dashboard becomes its root.
 */
package app.helpers

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.core.content.FileProvider
import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.NavGraphHostActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvolinDocsViewActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.language.LanguageHomeActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuActivity
import java.io.File
import java.util.Locale

// --- Activity navigation, app launching and sharing intent helpers. ---

fun Activity.getBiometricLoginIntent(bundle: Bundle? = null): Intent {
    // A null bundle is replaced with an empty Bundle, so newIntent always receives a non-null
    // argument. The enable-biometric and login builders below do the same.
    return NavGraphHostActivity.newIntent(this,
        R.id.biometric_grph, R.style.BioTheme, bundle ?: Bundle()
    );
}

/**
 * Returns a bare intent with no extras. The caller must add whatever the web view screen needs.
 */
fun Activity.getCommonWebViewIntent(): Intent {
    return Intent(this, CommonWebViewActivity::class.java);
}

fun Activity.getEnableBiometricLoginIntent(bundle: Bundle? = null): Intent {
    return NavGraphHostActivity.newIntent(this,
        R.id.enable_biometric_graph, R.style.BioTheme, bundle ?: Bundle()
    );
}

fun Activity.getGuestUserHomeIntent(): Intent {
    val intent = Intent(this, HomeDashboardActivity::class.java);
    // NEW_TASK with CLEAR_TASK removes every activity already in the task, so Back from the
    // dashboard cannot return to earlier screens.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK;
    return intent;
}

/**
 * Builds exactly the same intent as getGuestUserHomeIntent. restartApp still picks between the two
 * by login state.
 */
fun Activity.getLoggedInUserHomeIntent(): Intent {
    val intent = Intent(this, HomeDashboardActivity::class.java);
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK;
    return intent;
}

fun Activity.getLoginIntent(graphId: Int, theme: Int, bundle: Bundle? = null): Intent {
    return NavGraphHostActivity.newIntent(this, graphId, theme, bundle ?: Bundle());
}

/**
 * Identical to getCommonWebViewIntent: a plain intent to CommonWebViewActivity with no extras.
 */
fun Activity.getSchemeCommonWebViewIntent(): Intent {
    return Intent(this, CommonWebViewActivity::class.java);
}

fun Activity.getSideMenuHost(type: String, bundle: Bundle?): Intent {
    val intent = Intent(this, SideMenuActivity::class.java);
    intent.putExtra("type", type);
    // The bundle goes under this fixed key even when it is null, so the receiver can get a null
    // extra.
    intent.putExtra("_argcalculator_income_tax_screen_bundle", bundle)
    return intent;
}

/**
 * getPackageInfo throws NameNotFoundException for an absent package. That exception is caught, and
 * the function returns false.
 */
fun Context.isAppInstalled(appPackage: String): Boolean {
    var isAvailable = false;
    try {
        val packageInfo: PackageInfo? = packageManager.getPackageInfo(appPackage, 0);
        packageInfo?.let {
            isAvailable = true;
        }
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace();
    }
    return isAvailable;
}

// Opens the documents screen only when TorvoLin is already linked; the extra arguments are not used.
fun Activity.openTorvolin(baseViewModel: BaseViewModel, portalId: String? = "", catId: String? = "", schemeId: String? = "", urlConfigCatKey: String? = "", urlConfigSubcatKey: String? = "") {
    val dlink = baseViewModel.getStringSharedPref("PrefTorvolinLinked", "");
    if (dlink.equals("Y", true)) {
        val intent = Intent(this, TorvolinDocsViewActivity::class.java);
        startActivity(intent);
    }
}

/**
 * Finishes the current activity first. The home intents then clear the rest of the task, so the
 * app restarts at the dashboard.
 */
fun Activity.restartApp(baseViewModel: BaseViewModel) {
    finish();
    startActivity(if(baseViewModel.isUserLoggedIn) getLoggedInUserHomeIntent() else getGuestUserHomeIntent());
}

/**
 * A null uri returns without opening anything. The read-permission flag lets the chosen app read
 * the content uri it receives.
 */
fun Context.shareImageViaShareIntent(uri: Uri?, shareText: String) {
    if(uri == null) {
        return;
    }

    val shareIntent = Intent();
    shareIntent.action = Intent.ACTION_SEND;
    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
    shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
    shareIntent.type = "image/png"
    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    startActivity(Intent.createChooser(shareIntent, "Choose App"));
}

fun Context.shareTextViaShareIntent(shareText: String) {
    val sendIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND;
        putExtra(Intent.EXTRA_TEXT, shareText);
        type = "text/plain";
    }

    // A null chooser title leaves the system's default chooser heading.
    val shareIntent = Intent.createChooser(sendIntent, null);
    startActivity(shareIntent);
}

fun Context.sharePdfViaIntent(file: File) {
    // The authority is the package name plus ".fileprovider" and has to match a provider declared
    // for this app. getUriForFile throws IllegalArgumentException for a file outside that
    // provider's configured paths.
    val uri = FileProvider.getUriForFile(
        this,
        packageName + ".fileprovider",
        file
    );

    val intent = Intent(Intent.ACTION_SEND);
    intent.type = "application/pdf";
    intent.putExtra(Intent.EXTRA_STREAM, uri);
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

    startActivity(Intent.createChooser(intent, "Share Income Tax Report"));
}

fun Activity.startBoiRedirection() {
    val boiPackage = "com.boi.ua.android";

    if (isAppInstalled(boiPackage)) {
        // getLaunchIntentForPackage returns null when the package has no launcher activity. In
        // that case nothing starts.
        val launchIntent = packageManager.getLaunchIntentForPackage(boiPackage);
        launchIntent?.let {
            startActivity(it);
        }
    } else {
        // Not installed: open the store listing, falling back to the web page
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$boiPackage")))
        }
        catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$boiPackage")))
        }
    }
}

fun Activity.startChangeLanguageScreen(animate:Boolean) {
    val intent = Intent(this, LanguageHomeActivity::class.java)
    // NEW_TASK with CLEAR_TOP brings up the language screen and removes activities above an
    // existing instance of it. The slide animation applies only when animate is true.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
    startActivity(intent)
    if (animate) {
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left)
    }
}

fun Activity.startMapIntent(
                   latitude: String,
                   longitude: String,
                   serviceName: String
) {
    // The label is percent-encoded for the geo URI, so "City Office" becomes "City%20Office".
    val label = Uri.encode(serviceName);
    // geo:latitude,longitude?q=latitude,longitude(label)
    val uriBegin = "geo:$latitude,$longitude";
    val query = "$latitude,$longitude($label)";

    val uriString = "$uriBegin?q=$query";
    val uri = Uri.parse(uriString);
    val intent = Intent(Intent.ACTION_VIEW, uri);
    intent.setPackage("com.google.android.apps.maps");
    // The intent is pinned to the maps app package, so resolveActivity returns null when that app
    // is absent. The code then falls back to the web maps URL, and any failure to open it is only
    // logged.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent);
    } else {
        try {
            val urlMap = String.format(
                Locale.ENGLISH,
                "http://maps.google.com/maps?q=%s,%s(%s)",
                latitude,
                longitude,
                serviceName
            );
            startActivity( Intent(
                Intent.ACTION_VIEW,  Uri.parse(urlMap)));
        } catch (ex: Exception) {
            ExceptionUtils.printException(ex);
        }
    }
}
