package in.gov.norbelix.negd.g2c.ui.base.service_directory_detail;

import in.gov.norbelix.negd.g2c.data.model.api.service_directory_subservices.SubServiceInfo;

/** Told which of a department's services was tapped. */
public interface ServiceDirectoryCallback {

    void onPopularItemClick(SubServiceInfo item);
}
