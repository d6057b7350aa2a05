/*
 * Contract for a type that hands out a general Dagger Android injector.
 */
package app.injection;

import dagger.android.AndroidInjector;

public interface HasAndroidInjector {
    AndroidInjector androidInjector();
}
