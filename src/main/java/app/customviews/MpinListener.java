package app.customviews;

/**
 * Set on an MPIN field (CustomEditTextViewMpin.setListener) by a screen that wants to follow it;
 * the field itself reports through its text watchers.
 */
public interface MpinListener {
}
