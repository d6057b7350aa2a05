/*
 * Shows a downtime screen with a retry button and a progress bar, and asks the server for its
 * status each time the screen resumes. checkServerStatus builds a request JSON and, only if that
 * succeeds, runs an AppConfigTask whose result goes to a ServerStatusCallback holding this screen.
 * The static accessors let that callback and the DowntimeRetryListener reach the progress bar,
 * button and preference manager, and start a new check. The fields are set in onCreate, so the
 * accessors return null before it runs.
 */
package in.soldenex.umang.activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import in.gov.norbelix.negd.g2c.R;

import app.core.common.handlers.DowntimeRetryListener;
import app.core.common.handlers.ServerStatusCallback;
import app.shared.core.network.AppConfigTask;
import app.shared.core.util.AppUtils;
import app.shared.core.util.PrefManager;
import app.shared.core.util.ErrorLogger;

import org.json.JSONObject;

public class DowntimeScreen
        extends BaseActivity
{
    public final String TAG = "DowntimeScreen";
    public ProgressBar progressBar;
    public Button retryButton;
    public PrefManager loader;

    // Accessors used by the screen's listeners and callbacks
    public static void refreshServerStatus(DowntimeScreen screen)
    {
        screen.checkServerStatus();
    }

    public static Button getRetryButton(DowntimeScreen screen)
    {
        return screen.retryButton;
    }

    public static ProgressBar getProgressBar(DowntimeScreen screen)
    {
        return screen.progressBar;
    }

    public static PrefManager getLoader(DowntimeScreen screen)
    {
        return screen.loader;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.downtime_screen);

        loader = new PrefManager(this);

        retryButton = findViewById(R.id.retryBtn);

        progressBar = findViewById(R.id.progressBar1);

        retryButton.setOnClickListener(new DowntimeRetryListener(this));
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate and again on every later resume, so the status is checked again each
        // time the user comes back to this screen.
        checkServerStatus();
    }
    private void checkServerStatus()
    {
        JSONObject dataObj = null;
        try
        {
            dataObj = AppUtils.createRequestJson(this);
        }
        catch (Exception e)
        {
            ErrorLogger.log(e);
        }
        // If building the request threw, nothing is sent and no callback runs; the screen stays
        // unchanged until the next retry or resume.
        if (dataObj != null)
        {
            new AppConfigTask(new ServerStatusCallback(this), dataObj, this).execute();
        }
    }

}
