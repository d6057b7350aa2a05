package undermaintenance;

import com.androidnetworking.error.ANError;

/** What the screen's view model reports to the screen. */
public interface UnderMaintenanceNavigator {

    void onSuccess();

    void onError(ANError anError);
}
