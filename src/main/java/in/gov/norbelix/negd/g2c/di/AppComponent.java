package in.gov.norbelix.negd.g2c.di;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.AppDataManager_Factory;
import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.db.AppDatabase;
import in.gov.norbelix.negd.g2c.data.local.db.AppDbHelper_Factory;
import in.gov.norbelix.negd.g2c.data.local.db.IDbHelper;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper_Factory;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppSecuredPreferencesHelper_Factory;
import in.gov.norbelix.negd.g2c.data.local.prefs.IPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.local.prefs.ISecuredPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.remote.ApiHeader;
import in.gov.norbelix.negd.g2c.data.remote.ApiHelper;
import in.gov.norbelix.negd.g2c.data.remote.AppApiHelper_Factory;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

import javax.inject.Provider;

import schedulers.SchedulerProvider;

import xn.AuthEncryptionUtils;
import xn.EncryptionUtils;

/**
 * The Java screens' component, written by hand in place of the one Dagger would generate. It builds
 * the app-wide objects once, through the factories in the tree (AppDataManager_Factory,
 * AppDbHelper_Factory, AppApiHelper_Factory, the preference helpers' factories) and AppModule, and
 * fills a screen's injected fields the way each screen's module did:
 * <ul>
 * <li>a view model field gets the screen's view model, made from the DataManager and the
 * SchedulerProvider and kept by the screen's ViewModelStore;</li>
 * <li>DataManager, SchedulerProvider and Gson fields get the app-wide ones;</li>
 * <li>an adapter field gets a new adapter over an empty list, a LinearLayoutManager field a new
 * vertical one.</li>
 * </ul>
 * Only public fields still null are filled, from the screen's class up to (not including) the base
 * classes.
 */
public final class AppComponent {

    private static AppComponent instance;

    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProviderProvider;
    private final Provider<Gson> gsonProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private AppComponent(Context application, AppModule module) {
        Provider<Context> contextProvider = () -> application;
        Provider<AppDatabase> appDatabaseProvider = single(() -> module.provideAppDatabase(application));
        Provider<IDbHelper> dbHelperProvider = single((Provider) AppDbHelper_Factory.create(appDatabaseProvider));
        Provider<AppPreferencesHelper> preferencesHelperProvider = single(
                (Provider) AppPreferencesHelper_Factory.create(contextProvider, module::providePreferenceName));
        Provider<ISecuredPreferencesHelper> securedPreferencesHelperProvider = single(
                (Provider) AppSecuredPreferencesHelper_Factory.create(contextProvider, module::provideSecuredPreferenceName));
        gsonProvider = single(module::provideGson);
        Provider<ApiHeader> apiHeaderProvider = single(() -> module.provideApiHeader(preferencesHelperProvider.get()));
        Provider<AuthEncryptionUtils> authEncryptionProvider = single(module::provideAuthEncryptionUtils);
        Provider<EncryptionUtils> encryptionProvider = single(module::provideEncryptionUtils);
        Provider<ApiHelper> apiHelperProvider = single((Provider) AppApiHelper_Factory.create(apiHeaderProvider,
                authEncryptionProvider, encryptionProvider, preferencesHelperProvider, gsonProvider));
        Provider<IPreferencesHelper> plainPreferencesProvider = () -> plainPreferences(preferencesHelperProvider.get());
        dataManagerProvider = single((Provider) AppDataManager_Factory.create(contextProvider, dbHelperProvider,
                plainPreferencesProvider, apiHelperProvider, gsonProvider, securedPreferencesHelperProvider));
        schedulerProviderProvider = single(module::provideSchedulerProvider);
    }

    /** The component of the app the context belongs to, built on first use. */
    public static synchronized AppComponent get(Context context) {
        if (instance == null) {
            Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            instance = new AppComponent(application, new AppModule());
        }
        return instance;
    }

    public DataManager dataManager() {
        return dataManagerProvider.get();
    }

    public SchedulerProvider schedulerProvider() {
        return schedulerProviderProvider.get();
    }

    /** Fills the injected fields of an activity or fragment of the Java screens. */
    public void inject(Object target) {
        for (Class<?> type = target.getClass(); type != null && isScreenClass(type); type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isPublic(modifiers) || Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers)) {
                    continue;
                }
                try {
                    // a view model is provided again (as Dagger re-injects): a fragment re-added after its store was cleared needs a live one
                    if (field.get(target) != null && !BaseViewModel.class.isAssignableFrom(field.getType())) {
                        continue;
                    }
                    Object value = provide(target, field.getType());
                    if (value != null) {
                        field.set(target, value);
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot inject " + type.getName() + "." + field.getName(), e);
                }
            }
        }
    }

    /** Classes of the screens themselves: the base classes fill their own fields. */
    private static boolean isScreenClass(Class<?> type) {
        String name = type.getName();
        return !name.startsWith("android") && !name.startsWith("java")
                && !name.equals("in.gov.norbelix.negd.g2c.ui.base.BaseActivity")
                && !name.equals("in.gov.norbelix.negd.g2c.ui.base.BaseFragment");
    }

    private Object provide(Object target, Class<?> type) throws ReflectiveOperationException {
        if (BaseViewModel.class.isAssignableFrom(type)) {
            return viewModel(target, type.asSubclass(ViewModel.class));
        }
        if (type.isAssignableFrom(AppDataManager.class) && type != Object.class) {
            return dataManager();
        }
        if (type == SchedulerProvider.class || SchedulerProvider.class.isAssignableFrom(type)) {
            return schedulerProvider();
        }
        if (type == Gson.class) {
            return gsonProvider.get();
        }
        if (type == LinearLayoutManager.class) {
            return new LinearLayoutManager(context(target));
        }
        if (RecyclerView.Adapter.class.isAssignableFrom(type)) {
            return adapter(type);
        }
        return null;
    }

    private <T extends ViewModel> T viewModel(Object target, Class<T> type) {
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <M extends ViewModel> M create(@NonNull Class<M> modelClass) {
                return construct(modelClass);
            }
        };
        ViewModelStoreOwner owner = (ViewModelStoreOwner) target;
        return new ViewModelProvider(owner, factory).get(type);
    }

    /** The view model's constructor takes the DataManager (or AppDataManager) and the SchedulerProvider. */
    private <M> M construct(Class<M> type) {
        DataManager dataManager = dataManager();
        SchedulerProvider schedulerProvider = schedulerProvider();
        for (Constructor<?> constructor : type.getConstructors()) {
            Class<?>[] parameters = constructor.getParameterTypes();
            if (parameters.length == 2 && parameters[0].isInstance(dataManager) && parameters[1].isInstance(schedulerProvider)) {
                try {
                    return type.cast(constructor.newInstance(dataManager, schedulerProvider));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create " + type.getName(), e);
                }
            }
        }
        throw new IllegalStateException(type.getName() + " has no (DataManager, SchedulerProvider) constructor");
    }

    /** A new adapter over an empty list, or from its no-argument constructor. */
    private static Object adapter(Class<?> type) throws ReflectiveOperationException {
        for (Constructor<?> constructor : type.getConstructors()) {
            Class<?>[] parameters = constructor.getParameterTypes();
            if (parameters.length == 1 && parameters[0].isAssignableFrom(ArrayList.class)) {
                return constructor.newInstance(new ArrayList<>());
            }
        }
        for (Constructor<?> constructor : type.getConstructors()) {
            if (constructor.getParameterTypes().length == 0) {
                return constructor.newInstance();
            }
        }
        return null;
    }

    private static Context context(Object target) {
        if (target instanceof Fragment) {
            return ((Fragment) target).requireContext();
        }
        return (FragmentActivity) target;
    }

    /** The shared preference helper as the DataManager reads it. */
    private static IPreferencesHelper plainPreferences(AppPreferencesHelper helper) {
        if (helper instanceof IPreferencesHelper) {
            return (IPreferencesHelper) helper;
        }
        return new IPreferencesHelper() {
            @Override
            public String getStringPreference(String key, String defaultValue) {
                return helper.getStringPreference(key, defaultValue);
            }

            @Override
            public void writeStringPreference(String key, String value) {
                helper.writeStringPreference(key, value);
            }

            @Override
            public void deleteAllPreference() {
                helper.deleteAllPreference();
            }
        };
    }

    /** The provider's value, made once. */
    private static <T> Provider<T> single(Provider<T> delegate) {
        return new Provider<T>() {
            private volatile T value;

            @Override
            public T get() {
                T result = value;
                if (result == null) {
                    synchronized (this) {
                        result = value;
                        if (result == null) {
                            result = delegate.get();
                            value = result;
                        }
                    }
                }
                return result;
            }
        };
    }
}
