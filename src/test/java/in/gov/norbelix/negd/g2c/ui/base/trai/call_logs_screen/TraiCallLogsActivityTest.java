package in.gov.norbelix.negd.g2c.ui.base.trai.call_logs_screen;

import static in.gov.norbelix.negd.g2c.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CallLog;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.testing.JavaScreens;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 73: the TRAI page asks for a call from the call log; the screen lists the device's recent calls of the asked
 * types (the device's call log is the content provider below) and hands the tapped one back.
 */
@RunWith(RobolectricTestRunner.class)
public class TraiCallLogsActivityTest extends JavaScreens {

    /** The device's call log, newest first as the screen asks for it. */
    public static class DeviceCallLog extends ContentProvider {
        static final long NOW = System.currentTimeMillis();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor calls = new MatrixCursor(new String[] {CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME,
                    CallLog.Calls.TYPE, CallLog.Calls.DATE, CallLog.Calls.DURATION});
            calls.addRow(new Object[] {"9876543210", "Asha", CallLog.Calls.INCOMING_TYPE, NOW - 60_000, 125});
            calls.addRow(new Object[] {"9123456789", null, CallLog.Calls.MISSED_TYPE, NOW - 3_600_000, 0});
            calls.addRow(new Object[] {"9000000001", null, CallLog.Calls.OUTGOING_TYPE, NOW - 7_200_000, 42});
            calls.addRow(new Object[] {"9000000002", null, CallLog.Calls.OUTGOING_TYPE, NOW - 4L * 24 * 3_600_000, 10});
            return calls;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void listsRecentCallsOfTheAskedTypesAndReturnsTheTappedOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE);
        Robolectric.setupContentProvider(DeviceCallLog.class, CallLog.AUTHORITY);

        // As the TRAI page's getCallLogNumber asks: incoming and outgoing calls of the last 72 hours, any number.
        Intent ask = new Intent(app, TraiCallLogsActivity.class)
                .putExtra("callType", new String[] {"INCOMING", "OUTGOING"})
                .putExtra("timeinHours", 72).putExtra("userType", "ALL");
        try (ActivityController<TraiCallLogsActivity> controller = Robolectric.buildActivity(TraiCallLogsActivity.class, ask).setup()) {
            TraiCallLogsActivity screen = controller.get();
            waitFor(() -> screen.callLogAdapter.getItemCount() > 0);
            assertEquals(2, screen.callLogAdapter.getItemCount());
            assertEquals("9876543210", screen.callLogs.get(0).getNumber());
            assertEquals("OUTGOING", screen.callLogs.get(1).getCallType());

            // A tap on the first row, as the list shows it.
            @SuppressWarnings("rawtypes") RecyclerView.Adapter rows = screen.callLogAdapter;
            RecyclerView.ViewHolder row = rows.createViewHolder(screen.binding.recyclerView, 0);
            rows.bindViewHolder(row, 0);
            row.itemView.performClick();
            assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
            JSONObject picked = new JSONObject(shadowOf(screen).getResultIntent().getStringExtra("message"));
            assertEquals("9876543210", picked.getString("number"));
            assertEquals("INCOMING", picked.getString("callType"));
            assertEquals("125", picked.getString("duration"));
        }
    }
}
