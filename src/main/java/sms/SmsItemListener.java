package sms;

/** A tap on a row of the TRAI SMS list. */
public interface SmsItemListener {

    void onItemClick(SmsModel sms);
}
