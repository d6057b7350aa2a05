package cowinlogin;

/** The CoWIN login dialog closed after a successful login. */
public interface CowinLoginListener {

    void onDialogClose();
}
