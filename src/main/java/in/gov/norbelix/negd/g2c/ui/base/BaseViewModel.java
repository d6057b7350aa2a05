package in.gov.norbelix.negd.g2c.ui.base;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import app.ui.LoggerHolder;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.data.DataManager;

import java.lang.ref.WeakReference;

import io.reactivex.disposables.CompositeDisposable;

import schedulers.SchedulerProvider;

/**
 * Base of the Java screens' view models. It holds the DataManager and the SchedulerProvider the
 * screen's module hands in, the subscriptions of the running calls (disposed when the view model is
 * cleared) and the navigator, the screen that receives the results. The navigator is held weakly,
 * so a finished screen is not kept alive by a call still running.
 *
 * @param <N> the navigator type the screen implements
 */
public abstract class BaseViewModel<N> extends ViewModel {

    private final DataManager mDataManager;

    private final SchedulerProvider mSchedulerProvider;

    private final ObservableBoolean mIsLoading = new ObservableBoolean();

    private final CompositeDisposable mCompositeDisposable;

    private WeakReference<N> mNavigator;

    /**
     * The screen (activity, or a fragment's host activity) the view model works for; BaseActivity
     * and BaseFragment set it when they bind the view model. The requests' common parameters and
     * the messages the view model shows read it.
     */
    public Context context;

    public BaseViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        this.mDataManager = dataManager;
        this.mSchedulerProvider = schedulerProvider;
        this.mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void onCleared() {
        mCompositeDisposable.dispose();
        super.onCleared();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    public DataManager getDataManager() {
        return mDataManager;
    }

    public ObservableBoolean getIsLoading() {
        return mIsLoading;
    }

    public void setIsLoading(boolean isLoading) {
        mIsLoading.set(isLoading);
    }

    /** The screen set by setNavigator, or null once it is gone. */
    public N getNavigator() {
        return mNavigator != null ? mNavigator.get() : null;
    }

    public void setNavigator(N navigator) {
        this.mNavigator = new WeakReference<>(navigator);
    }

    public SchedulerProvider getSchedulerProvider() {
        return mSchedulerProvider;
    }

    /**
     * A user of the live service, as opposed to a tester the server marked (preference
     * PrefTestUser "Y"): live users are not shown upcoming ("U") departments.
     */
    public boolean isLiveUser() {
        return !"Y".equalsIgnoreCase(mDataManager.getStringPreference("PrefTestUser", "N"));
    }

    /** A call that failed: it is logged with the status and body the server sent, and loading stops. */
    public void handleError(ANError error) {
        setIsLoading(false);
        if (error != null) {
            LoggerHolder.logger.logE("API", "code " + error.getErrorCode() + ": " + error.getMessage());
        }
    }
}
