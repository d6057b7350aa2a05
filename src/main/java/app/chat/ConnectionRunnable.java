/*
 * Runs one of two chat-service jobs on whatever thread executes it, chosen by mode: mode 0 makes
 * that thread a looper thread, creates the service's connection if it is absent and connects it,
 * while any other mode disconnects and stops the service. Both paths act directly on fields of the
 * given RoosterConnectionService, so the connection a connect run creates is the one a later
 * disconnect run finds.
 */
package app.chat;

import android.os.Handler;
import android.os.Looper;

import app.ui.LoggerHolder;

import in.gov.norbelix.negd.g2c.kotlin.ui.supportchat.RoosterConnection;
import in.gov.norbelix.negd.g2c.kotlin.ui.supportchat.RoosterConnectionService;

import java.io.IOException;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;

public final class ConnectionRunnable implements Runnable {

    public final RoosterConnectionService service;
    /**
     * 0 selects connect; every other value selects disconnect.
     */
    public final int mode;

    public ConnectionRunnable(RoosterConnectionService service, int mode) {
        this.mode = mode;
        this.service = service;
    }


    @Override
    public final void run() {
        RoosterConnectionService roosterConnectionService = this.service;
        int mode = this.mode;

        switch (mode) {
            case 0: {
                RoosterConnectionService.Companion companion = RoosterConnectionService.Companion;
                // Looper.prepare must come before new Handler(), because the no-argument Handler
                // binds to the current thread's looper and fails on a thread without one.
                Looper.prepare();
                roosterConnectionService.handler = new Handler();
                LoggerHolder.logger.logD("RoosterService", "initConnection()");
                if (roosterConnectionService.connection == null) {
                    // Built only once; missing credentials become empty strings rather than null.
                    roosterConnectionService.connection = new RoosterConnection(roosterConnectionService,
                            roosterConnectionService.userId != null ? roosterConnectionService.userId : "",
                            roosterConnectionService.password != null ? roosterConnectionService.password : "");
                }
                try {
                    roosterConnectionService.connection.connect();
                } catch (IOException e) {
                    LoggerHolder.logger.logD("RoosterService", "Something went wrong while connecting ,make sure the credentials are right and try again");
                    e.printStackTrace();
                    // Each connect failure is logged and stops the service, but execution still
                    // reaches Looper.loop below.
                    roosterConnectionService.stopSelf();
                } catch (SmackException e) {
                    LoggerHolder.logger.logD("RoosterService", "Something went wrong while connecting ,make sure the credentials are right and try again");
                    e.printStackTrace();
                    roosterConnectionService.stopSelf();
                } catch (XMPPException e) {
                    LoggerHolder.logger.logD("RoosterService", "Something went wrong while connecting ,make sure the credentials are right and try again");
                    e.printStackTrace();
                    roosterConnectionService.stopSelf();
                }
                // Blocks this thread, processing messages posted to the handler until its looper
                // quits, so the return after it is reached only then.
                Looper.loop();
                return;
            }

            default: {
                RoosterConnectionService.Companion companion2 = RoosterConnectionService.Companion;
                RoosterConnection connection = roosterConnectionService.connection;
                // With no connection there is nothing to close, and the service is not stopped.
                if (connection != null) {
                    connection.disconnect();
                    roosterConnectionService.stopSelf();
                }

                break;
            }
        }
    }
}
