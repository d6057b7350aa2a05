package in.gov.norbelix.negd.g2c.ui.base.account_setting;


/** What the account settings view model reports to its screen. */
public interface AccountSettingNavigator {

    void onDeleteFailure(String error);

    void onDeleteSuccess();

    void onForgetMpinClicked();

    void onChangeMpinClicked();

    void onLoggedInClicked();

    void onDeleteMyClicked();

    void onChangedRegisteredMobileNumberClicked();

    void onAccountRecoveryOptionClicked();
}
