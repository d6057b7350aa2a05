package app.injection;

abstract public class BaseInjector implements AndroidInjector {
}
