package home;

import in.gov.norbelix.negd.g2c.data.model.api.dynamic_form.FormParentModel;

/** What the screen's view model reports to the screen. */
public interface HomeNavigator {

    void onHomeDataLoad();

    void needToSetSixDigitMpin();

    void notShowingMpinDialog();

    void showMpinDialog();

    void onGetDynamicForm(FormParentModel info);
}
