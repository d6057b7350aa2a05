package in.gov.norbelix.negd.g2c.testing;

import in.gov.norbelix.negd.g2c.data.local.db.AppDatabase;
import in.gov.norbelix.negd.g2c.di.AppComponent;

import java.lang.reflect.Field;

/**
 * The Java screens' component and database are built once per process; under Robolectric each test has an application (and a
 * database) of its own, so each test starts with the component not built yet, as a fresh process would.
 */
public final class JavaScreens {

    private JavaScreens() {
    }

    public static void freshProcess() throws ReflectiveOperationException {
        clear(AppComponent.class, "instance");
        clear(AppDatabase.class, "INSTANCE");
    }

    private static void clear(Class<?> type, String name) throws ReflectiveOperationException {
        Field instance = type.getDeclaredField(name);
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
