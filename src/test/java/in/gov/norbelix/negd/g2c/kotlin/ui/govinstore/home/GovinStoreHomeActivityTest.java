package in.gov.norbelix.negd.g2c.kotlin.ui.govinstore.home;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.content.Intent;
import android.view.View;

import in.gov.norbelix.negd.g2c.testing.Screens;
import in.gov.norbelix.negd.g2c.testing.TestServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 64: the gov app store (started by its host: nothing in the app opens it) lists the server's apps; an app's
 * page shows its details, and Install downloads its package and hands it to the system's package installer.
 */
@RunWith(RobolectricTestRunner.class)
public class GovinStoreHomeActivityTest {

    @Test
    public void storeListsAppsAndInstallsOne() throws Exception {
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Screens.installOnDevice(app);
        Robolectric.buildContentProvider(MediaStoreStandIn.class).create("media");
        Activity store = Robolectric.buildActivity(GovinStoreHomeActivity.class, new Intent(app, GovinStoreHomeActivity.class)).setup().get();
        View home = store.getWindow().getDecorView();
        until(home, t -> t.contains("Health Records") && t.contains("Essential government apps"));
        Screens.clickable(Screens.find(home, "Farmer Connect")).performClick();
        waitFor(() -> shadowOf(store).peekNextStartedActivity() != null);

        Intent detailIntent = Screens.nextStarted(store, GovinStoreHomeActivity.class);
        assertEquals(102, detailIntent.getIntExtra("govstore_app_id", 0));
        Activity detail = Robolectric.buildActivity(GovinStoreHomeActivity.class, detailIntent).setup().get();
        View page = detail.getWindow().getDecorView();
        until(page, t -> t.contains("Farmer Connect") && t.contains("Install"));
        Screens.clickable(Screens.find(page, "Install")).performClick();

        Intent[] installer = new Intent[1];
        try {
            waitFor(() -> {
                for (Intent next; installer[0] == null && (next = shadowOf(detail).getNextStartedActivity()) != null; ) {
                    if (Intent.ACTION_VIEW.equals(next.getAction())) installer[0] = next;
                }
                return installer[0] != null;
            });
        } catch (AssertionError e) {
            throw new AssertionError("no installer; toast: " + ShadowToast.getTextOfLatestToast() + " saved: " + MediaStoreStandIn.saved, e);
        }
        assertEquals("application/vnd.android.package-archive", installer[0].getType());
        assertEquals(installer[0].getData(), MediaStoreStandIn.saved);
        assertTrue(MediaStoreStandIn.file.length() > 0); // the package the server sent
    }

    /** The device's media store, as far as the download uses it: a new Downloads entry and its file. */
    public static class MediaStoreStandIn extends ContentProvider {
        static Uri saved;
        static File file;

        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues values) {
            file = new File(getContext().getCacheDir(), values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            saved = Uri.withAppendedPath(uri, "1");
            // the entry's file, written as the device's media store would (not through a ParcelFileDescriptor)
            shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(saved, () -> {
                try {
                    return new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    throw new UncheckedIOException(e);
                }
            });
            // and read back the same way (the locker checks that a saved document is still there by opening it)
            shadowOf(getContext().getContentResolver()).registerInputStreamSupplier(saved, () -> {
                try {
                    return new FileInputStream(file);
                } catch (FileNotFoundException e) {
                    throw new UncheckedIOException(e);
                }
            });
            return saved;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return "application/vnd.android.package-archive"; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** The texts under v, laid out with room for all of it, once done holds for them. */
    private static List<String> until(View v, Predicate<List<String>> done) throws Exception {
        try {
            waitFor(() -> done.test(shown(v)));
        } catch (AssertionError e) {
            throw new AssertionError("shown: " + shown(v), e);
        }
        return shown(v);
    }

    private static List<String> shown(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280 * 4, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        return Screens.texts(v);
    }
}
