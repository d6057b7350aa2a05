/*
 * Declares a screen that adds nothing of its own to BaseActivity.
 */
package in.soldenex.umang.activities;

public class ChangeLanguageScreen extends BaseActivity {
}
