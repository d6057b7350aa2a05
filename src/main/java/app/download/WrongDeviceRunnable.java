/*
 * Tells the web page about a device mismatch by loading a javascript: URL on the owner's listener
 * when run. The mode fixed at construction picks which page function is called.
 */
package app.download;

import app.ui.ExceptionUtils;

public final class WrongDeviceRunnable implements Runnable {

    // 0 shows the wrong device error, any other value reports a wrongly selected biometric device
    public final int mode;

    public final EpfoHost owner;

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                EpfoHost host = this.owner;
                try {
                    // Only mode 0 catches exceptions; in the other mode an exception from
                    // loadWebUrl reaches whoever runs this runnable.
                    host.listener.loadWebUrl("javascript:showWrongDeviceError()");
                } catch (Exception ex) {
                    ExceptionUtils.printException(ex);
                }
                return;
            }
            default: {
                EpfoHost host = this.owner;
                // The page function receives the fixed string "biometric" as its only argument.
                host.listener.loadWebUrl("javascript:wrongDeviceSelected(\"biometric\")");
                return;
            }
        }
    }

    public WrongDeviceRunnable(EpfoHost owner, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }
}
