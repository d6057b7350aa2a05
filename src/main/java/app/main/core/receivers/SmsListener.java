package app.main.core.receivers;

/**
 * A screen waiting for an OTP by SMS.
 */
public interface SmsListener {
    void onSmsReceived(String message);
}
