package in.gov.norbelix.negd.g2c.testing;

import in.gov.norbelix.negd.g2c.data.local.db.AppDatabase;
import in.gov.norbelix.negd.g2c.di.AppComponent;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Base of the Java screens' tests: the server stand-in runs, and each test starts as a fresh process would. The Java
 * screens' component and database are built once per process; under Robolectric each test has an application (and a
 * database) of its own, so each test starts with the component not built yet.
 */
public abstract class JavaScreens {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Before
    public void freshProcess() throws ReflectiveOperationException {
        clear(AppComponent.class, "instance");
        clear(AppDatabase.class, "INSTANCE");
    }

    private static void clear(Class<?> type, String name) throws ReflectiveOperationException {
        Field instance = type.getDeclaredField(name);
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
