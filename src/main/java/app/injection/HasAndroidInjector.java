package app.injection;

public interface HasAndroidInjector {
    AndroidInjector androidInjector();
}
