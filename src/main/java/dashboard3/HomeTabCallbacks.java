/*
 * Callbacks the home screen offers its tabs: updating a profile image with its text, reacting to
 * tab switches, renaming the state tab, and registering a resume listener.
 */
package dashboard3;

import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;
import kotlin.jvm.functions.Function0;

public interface HomeTabCallbacks {
    void changeProfileImage(CircleImageView circleImageView, TextView textView);

    void onTorvolinTabChange();

    void onSchemeTabChange();

    void onServicesTabChange();

    void onStateTabNameChange(String tabName);

    void setHomeResumeListener(Function0 listener);
}
