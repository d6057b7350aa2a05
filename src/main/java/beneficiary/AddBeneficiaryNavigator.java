package beneficiary;

import in.gov.norbelix.negd.g2c.data.model.api.cowin.beneficiary_doc.BeneficiaryDocResponse;
import in.gov.norbelix.negd.g2c.data.model.api.cowin.beneficiary_gender.BeneficiaryGenderResponse;

/** What the add-beneficiary form is told by its view model. */
public interface AddBeneficiaryNavigator {

    void onError(String message);

    void onGetBeneficiaryDocs(BeneficiaryDocResponse response);

    void onGetGender(BeneficiaryGenderResponse response);

    void onBeneficiaryAdded();
}
