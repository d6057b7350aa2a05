package in.gov.norbelix.negd.g2c.ui.base;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

/**
 * Fills the field BaseActivity declares for injection, the fragment injector. The screens'
 * members injectors call it before setting their own fields.
 */
public final class BaseActivityInjector {

    private BaseActivityInjector() {
    }

    @SuppressWarnings("unchecked")
    public static void injectFragmentDispatchingAndroidInjector(BaseActivity instance,
            DispatchingAndroidInjector fragmentDispatchingAndroidInjector) {
        instance.fragmentDispatchingAndroidInjector = (DispatchingAndroidInjector<Fragment>) fragmentDispatchingAndroidInjector;
    }
}
