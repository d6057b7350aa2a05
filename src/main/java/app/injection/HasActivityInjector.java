package app.injection;

public interface HasActivityInjector {
    AndroidInjector activityInjector();
}
