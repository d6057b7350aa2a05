package utils;

/** The "set your MPIN" prompt closed: setNow tells whether the user went on to set it. */
public interface MpinDialogListener {

    void onMpinDialogClosed(boolean setNow);
}
