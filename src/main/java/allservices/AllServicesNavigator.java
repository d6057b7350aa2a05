package allservices;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

/** What the screen's view model reports to the screen. */
public interface AllServicesNavigator {

    void onDataSet();

    void onStateBanner(String imageString);

    void onLikeDislike(ServiceData obj);

    void showFilterPopUp();

    void onAllServiceGet();
}
