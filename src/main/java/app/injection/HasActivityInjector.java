/*
 * Contract for a type that hands out a Dagger injector for activities.
 */
package app.injection;

import dagger.android.AndroidInjector;

public interface HasActivityInjector {
    AndroidInjector activityInjector();
}
