/*
 * Abstract Dagger AndroidInjector with no members of its own; subclasses supply the inject method.
 */
package app.injection;

import dagger.android.AndroidInjector;

abstract public class BaseInjector implements AndroidInjector {
}
