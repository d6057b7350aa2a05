/*
 * Callback with one method, run when the login popup closes.
 */
package app.login;

public interface LoginPopupListener {
   void onLoginPopupClosed();
}
