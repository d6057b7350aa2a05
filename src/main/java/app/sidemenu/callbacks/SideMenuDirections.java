/*
 * Factory for the navigation actions leaving the side menu. Destinations without arguments get an
 * ActionOnlyNavDirections holding only the action id, whose argument Bundle is empty. The
 * sub-profile, help, rating and settings destinations get dedicated action classes that carry
 * their arguments. Of these, only the edit-and-view sub-profile action null-checks its inputs
 * here.
 */
package app.sidemenu.callbacks;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import in.gov.norbelix.negd.g2c.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SideMenuDirections {
    public SideMenuDirections(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public final NavDirections actionSideMenuFragmentToAboutUsFragment() {
        return new ActionOnlyNavDirections(R.id.actionSideMenuFragmentToAboutUsFragment);
    }

    public final NavDirections actionSideMenuFragmentToAddSubProfileFragment() {
        return new ActionOnlyNavDirections(R.id.actionSideMenuFragmentToAddSubProfileFragment);
    }

    public final NavDirections actionSideMenuFragmentToDarkmodeFragment() {
        return new ActionOnlyNavDirections(R.id.actionSideMenuFragmentToDarkmodeFragment);
    }

    /**
     * spuid and type are both required. A null for either throws before the action object is
     * built.
     */
    public final NavDirections actionSideMenuFragmentToEditAndViewSubProfile(String spuid, String type) {
        Intrinsics.checkNotNullParameter(spuid, "spuid");
        Intrinsics.checkNotNullParameter(type, "type");
        return new EditAndViewSubProfileAction(spuid, type);
    }

    /**
     * mobile is passed through without a null check, so whether null is allowed rests with
     * HelpAndSupportDialogAction.
     */
    public final NavDirections actionSideMenuFragmentToFragmentHelpAndSupportDialog(String mobile) {
        return new HelpAndSupportDialogAction(mobile);
    }

    /**
     * Same unchecked pass-through of mobile, this time into the rating dialog action.
     */
    public final NavDirections actionSideMenuFragmentToFragmentRatingDialog(String mobile) {
        return new SideMenuToRatingDialogAction(mobile);
    }

    public final NavDirections actionSideMenuFragmentToLockScreenSecurity() {
        return new ActionOnlyNavDirections(R.id.actionSideMenuFragmentToLockScreenSecurity);
    }

    public final NavDirections actionSideMenuFragmentToSelectLanguageFragment() {
        return new ActionOnlyNavDirections(R.id.actionSideMenuFragmentToSelectLanguageFragment);
    }

    public final NavDirections actionSideMenuFragmentToServiceDirectoryFragment() {
        return new ActionOnlyNavDirections(R.id.actionSideMenuFragmentToServiceDirectoryFragment);
    }

    /**
     * Neither mobile nor email is checked at this level. Both go straight into
     * SideMenuToSettingsAction.
     */
    public final NavDirections actionSideMenuFragmentToSettingsFragment(String mobile, String email) {
        return new SideMenuToSettingsAction(mobile, email);
    }
}
