package jn;

import app.files.SmsListener;

/** An OTP screen: told the OTP read from an incoming SMS (messageReceived). */
public interface OtpActionListener extends SmsListener {
}
