package pl;

import utils.AppLogger;

/** No USB device is attached: nothing can be read from a scanner (the request is not sent). */
public final class NoDeviceRunnable implements Runnable {

    @Override
    public void run() {
        AppLogger.d("JPGenerateCertificate", "No biometric device attached; RD info not requested");
    }
}
