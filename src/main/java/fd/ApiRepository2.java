package fd;

import android.content.Context;

import in.gov.norbelix.negd.g2c.di.AppComponent;
import in.gov.norbelix.negd.g2c.data.DataManager;

/** The app's data manager as the configuration calls (scheme configs, counts) reach it. */
public class ApiRepository2 {

    private final Context context;

    public ApiRepository2(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public DataManager getDataManager() {
        return AppComponent.get(context).dataManager();
    }
}
