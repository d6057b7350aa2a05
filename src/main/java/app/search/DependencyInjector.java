package app.search;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.android.HasAndroidInjector;
import td.HasSupportFragmentInjector;

/**
 * Dagger injection of a fragment through the nearest injector: its parent fragments first, then
 * its activity, then the application; a host counts when it is a HasSupportFragmentInjector or a
 * HasAndroidInjector. Throws IllegalArgumentException when no host is one.
 */
public final class DependencyInjector {

    private DependencyInjector() {
    }

    @SuppressWarnings("unchecked")
    public static void inject(Fragment fragment) {
        Object host = findInjectorHost(fragment);
        if (host instanceof HasSupportFragmentInjector) {
            ((HasSupportFragmentInjector) host).supportFragmentInjector().inject(fragment);
        } else {
            ((HasAndroidInjector) host).androidInjector().inject(fragment);
        }
    }

    private static Object findInjectorHost(Fragment fragment) {
        for (Fragment parent = fragment.getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (isInjector(parent)) {
                return parent;
            }
        }
        Activity activity = fragment.getActivity();
        if (isInjector(activity)) {
            return activity;
        }
        if (activity != null && isInjector(activity.getApplication())) {
            return activity.getApplication();
        }
        throw new IllegalArgumentException("No injector was found for " + fragment.getClass().getCanonicalName());
    }

    private static boolean isInjector(Object host) {
        return host instanceof HasSupportFragmentInjector || host instanceof HasAndroidInjector;
    }
}
