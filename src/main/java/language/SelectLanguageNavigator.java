package language;

/** What the language view model reports to its screen. */
public interface SelectLanguageNavigator {

    void onAgreeClick();

    void onInitApiSuccess(String language);

    void onInitApiError(String error);

    void onNextClick();
}
