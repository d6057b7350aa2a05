package navigator;

/**
 * What the profile's account page is told by its view model: the alternate number and e-mail
 * checks, and linking or unlinking a social account.
 */
public interface ProfileNavigator {

    void onAlternateNumberVerify();

    void onEmailVerify();

    void onAltMobileSuccess();

    void onAltMobileError(String message);

    void onVerifyEmailSuccess();

    void onVerifyEmailError(String message);

    /** message is null for the generic text. */
    void onError(String message);

    void onSuccess(String message);

    /** A social account was linked: show the accounts again. */
    void onAccountInfoSetup();

    /** A social account was unlinked. */
    void onAccountRemoveSetup(String accountType);

    /** The profile changed on the server: fetch it again. */
    void onGetProfile();

    void onFacebookLogout();

    void onGoogleLogout();

    void onTwitterLogout();

    /** The session is over (HTTP 403). */
    void onLogout();
}
