package app.core.base.models;

import sms.SmsModel;

/** An SMS of the TRAI SMS list (number, body, time, sim, operator), as sms.SmsModel. */
public class SmsItem extends SmsModel {
}
