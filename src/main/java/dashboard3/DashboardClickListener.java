/*
 * One listener class serves many dashboard views, with the branch fixed by the integer given at
 * construction. Several values share the same action: 0 and 8 handle notifications, 1 and 9 the
 * language icon, 2, 3 and 10 the profile, and 4, 5, 11 and 12 open global search. 6 starts audio
 * search after a microphone permission check, and 7 runs the network check. Any other value opens
 * the important-updates dialog. Each branch reads only the activity and its view model at tap
 * time.
 */
package dashboard3;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.files.CommonUiExtensionsKt;
import app.jalledex.JalleDexDialogFragment;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.myumang.jalledex.JalleDexResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivityViewModel;
import in.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardClickListener implements View.OnClickListener {
    public final HomeDashboardActivity activity;
    /**
     * Values 0 to 12 have their own cases; anything else, such as 13 or -1, reaches the
     * important-updates branch.
     */
    public final int clickType;

    public DashboardClickListener(HomeDashboardActivity homeDashboardActivity, int i) {
        this.clickType = i;
        this.activity = homeDashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        HomeDashboardActivity homeDashboardActivity = this.activity;
        switch (this.clickType) {
            case 0:
                Intrinsics.checkNotNullParameter(homeDashboardActivity, "this$0");
                homeDashboardActivity.onNotificationClick();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(homeDashboardActivity, "this$0");
                homeDashboardActivity.onLanguageIconClick();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(homeDashboardActivity, "this$0");
                homeDashboardActivity.onProfileClick();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(homeDashboardActivity, "this$0");
                homeDashboardActivity.onProfileClick();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(homeDashboardActivity, "this$0");
                // Opens GlobalSearchActivity through the activity's startNewActivity helper, with
                // true as its second argument.
                homeDashboardActivity.startNewActivity(new Intent(homeDashboardActivity, GlobalSearchActivity.class), true);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(homeDashboardActivity, "this$0");
                homeDashboardActivity.startNewActivity(new Intent(homeDashboardActivity, GlobalSearchActivity.class), true);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(homeDashboardActivity, "this$0");
                // Without microphone permission, this tap only requests RECORD_AUDIO through the
                // activity's launcher; the recording dialog opens here only once permission is
                // already granted.
                if (CommonUiExtensionsKt.audioPermissionIsNotGranted(homeDashboardActivity)) {
                    homeDashboardActivity.getActivityResultLauncher().launch("android.permission.RECORD_AUDIO");
                    return;
                } else {
                    CommonUiExtensionsKt.showAudioRecordingDialog(homeDashboardActivity, homeDashboardActivity.getAudioSearchQueryCallback());
                    return;
                }
            case 7:
                Intrinsics.checkNotNullParameter(homeDashboardActivity, "this$0");
                // Triggers the activity's network check with true as its argument; nothing else
                // happens on this tap.
                homeDashboardActivity.isNetworkConnected(true);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(homeDashboardActivity, "this$0");
                homeDashboardActivity.onNotificationClick();
                return;
            case 9:
                Intrinsics.checkNotNullParameter(homeDashboardActivity, "this$0");
                homeDashboardActivity.onLanguageIconClick();
                return;
            case 10:
                Intrinsics.checkNotNullParameter(homeDashboardActivity, "this$0");
                homeDashboardActivity.onProfileClick();
                return;
            case 11:
                Intrinsics.checkNotNullParameter(homeDashboardActivity, "this$0");
                homeDashboardActivity.startNewActivity(new Intent(homeDashboardActivity, GlobalSearchActivity.class), true);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(homeDashboardActivity, "this$0");
                homeDashboardActivity.startNewActivity(new Intent(homeDashboardActivity, GlobalSearchActivity.class), true);
                return;
            default:
                Intrinsics.checkNotNullParameter(homeDashboardActivity, "this$0");
                // Reads the LiveData's current value synchronously; a null or empty list means the
                // tap shows nothing.
                List<JalleDexResponse> list = (List) ((HomeDashboardActivityViewModel) homeDashboardActivity.getViewModel()).getImportantUpdateListLiveData().getValue();
                if (list != null && !list.isEmpty()) {
                    Intrinsics.checkNotNullExpressionValue(list, "it");
                    JalleDexDialogFragment jalleDexDialogFragment = new JalleDexDialogFragment(list);
                    FragmentManager supportFragmentManager = homeDashboardActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                    // The dialog gets the current list and is added under the tag
                    // "FullScreenDialogFragment" in the support fragment manager.
                    jalleDexDialogFragment.show(supportFragmentManager, "FullScreenDialogFragment");
                    return;
                }
                return;
        }
    }
}
