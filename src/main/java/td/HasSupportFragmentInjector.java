package td;

import dagger.android.AndroidInjector;

/** A screen that injects the fragments it hosts through its own injector. */
public interface HasSupportFragmentInjector {

    AndroidInjector supportFragmentInjector();
}
