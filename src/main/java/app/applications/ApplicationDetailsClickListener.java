/*
 * Routes taps on the application details screen to one of four actions, chosen by the integer
 * given at construction. 0 copies the remarks text to the clipboard. 1 opens the web page for the
 * availed scheme. 2 opens the tracking URL, and any other value opens the download URL, both in
 * the common services web view. Only the activity is stored, and its binding and view model are
 * read at tap time, so each tap uses whatever values the screen holds at that moment.
 */
package app.applications;

import android.view.View;

import app.databinding.ApplicationDetailsBinding;
import app.ui.AppUtils;
import app.util.StringHelpers;
import app.webview2.CommonWebViewIntentsKt;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.applications.details.ApplicationDetailsActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.applications.details.ApplicationDetailsActivityViewModel;
import in.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ApplicationDetailsClickListener implements View.OnClickListener {
    public final ApplicationDetailsActivity activity;
    /**
     * Selects the branch in onClick; 0, 1 and 2 have their own cases, and every other value, such
     * as 3 or -1, falls through to the download branch.
     */
    public final int clickType;

    public ApplicationDetailsClickListener(ApplicationDetailsActivity activity, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The same activity is held here under its BaseActivity type, so cases 0, 2 and the
        // default cast the binding and view model explicitly.
        BaseActivity baseActivity = this.activity;
        switch (this.clickType) {
            case 0:
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                // Whitespace is trimmed before copying, so remarks shown as "  Approved \n" reach
                // the clipboard as "Approved".
                AppUtils.copyToClipboard(baseActivity, StringsKt.trim(((ApplicationDetailsBinding) baseActivity.getViewDataBinding()).remarksView.getText().toString()).toString());
                return;
            case 1:
                ApplicationDetailsActivity applicationDetailsActivity = this.activity;
                Intrinsics.checkNotNullParameter(applicationDetailsActivity, "this$0");
                // The tap does nothing when the view model has no availed scheme, or when that
                // scheme's slug is null or empty.
                if (applicationDetailsActivity.getViewModel().getAvailedScheme() != null) {
                    SchemeAvailedResponse.SchemeAvailedEntity availedScheme = applicationDetailsActivity.getViewModel().getAvailedScheme();
                    String pageSlug = null;
                    SchemeAvailedResponse.SchemeAvailedEntity.Scheme scheme;
                    String currentSlug = (availedScheme == null || (scheme = availedScheme.getScheme()) == null) ? null : scheme.getSlug();
                    if (!(currentSlug == null || currentSlug.isEmpty())) {
                        SchemeAvailedResponse.SchemeAvailedEntity availedScheme1 = applicationDetailsActivity.getViewModel().getAvailedScheme();
                        if (availedScheme1 != null) {
                            SchemeAvailedResponse.SchemeAvailedEntity.Scheme scheme1 = availedScheme1.getScheme();
                            if (scheme1 != null) {
                                pageSlug = scheme1.getSlug();
                            }
                        }
                        String pageUrl = StringHelpers.concatTwoStrings("https://web.norbelix.gov.in/scheme_detail/", pageSlug);
                        String title = applicationDetailsActivity.getString(R.string.scheme_detail);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.scheme_detail)");
                        // Slug and scheme name are read again from the view model, with "" as the
                        // fallback at each null step, so the intent never receives null for
                        // either.
                        SchemeAvailedResponse.SchemeAvailedEntity availedScheme2 = applicationDetailsActivity.getViewModel().getAvailedScheme();
                        SchemeAvailedResponse.SchemeAvailedEntity.Scheme scheme3;
                        String storedSlug;
                        String slug = (availedScheme2 == null || (scheme3 = availedScheme2.getScheme()) == null || (storedSlug = scheme3.getSlug()) == null) ? "" : storedSlug;
                        SchemeAvailedResponse.SchemeAvailedEntity availedScheme3 = applicationDetailsActivity.getViewModel().getAvailedScheme();
                        SchemeAvailedResponse.SchemeAvailedEntity.Scheme scheme2;
                        String storedSchemeName;
                        String schemeName = (availedScheme3 == null || (scheme2 = availedScheme3.getScheme()) == null || (storedSchemeName = scheme2.getScheme_name()) == null) ? "" : storedSchemeName;
                        // The web-view intent takes the page URL, a fixed string tag, the
                        // localized title, the slug and the scheme name in that order.
                        applicationDetailsActivity.startActivity(CommonWebViewIntentsKt.getSchemeCommonWebIntent(applicationDetailsActivity, pageUrl, "cwb_from_scheme_detail", title, slug, schemeName));
                        return;
                    }
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                // An empty tracking URL makes the tap a no-op; the result is used with length()
                // directly, so the view model is expected to return a non-null string.
                String trackUrl = ((ApplicationDetailsActivityViewModel) baseActivity.getViewModel()).getTrackUrl();
                if (!(trackUrl.length() > 0)) {
                    return;
                }
                // Department id, department name and the app-wide language code are passed along
                // with the URL.
                CommonWebViewIntentsKt.startServicesCommonWebView(baseActivity, trackUrl, ((ApplicationDetailsActivityViewModel) baseActivity.getViewModel()).getDepartmentId(), ((ApplicationDetailsActivityViewModel) baseActivity.getViewModel()).getDepartmentName(), UmangApplication.languageCode);
                return;
            default:
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                // Same flow as case 2, but for the download URL, and likewise ignored when that
                // URL is empty.
                String downloadUrl = ((ApplicationDetailsActivityViewModel) baseActivity.getViewModel()).getDownloadUrl();
                if (!(downloadUrl.length() > 0)) {
                    return;
                }
                CommonWebViewIntentsKt.startServicesCommonWebView(baseActivity, downloadUrl, ((ApplicationDetailsActivityViewModel) baseActivity.getViewModel()).getDepartmentId(), ((ApplicationDetailsActivityViewModel) baseActivity.getViewModel()).getDepartmentName(), UmangApplication.languageCode);
                return;
        }
    }
}
