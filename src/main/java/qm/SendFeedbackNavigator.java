package qm;

import in.gov.norbelix.negd.g2c.data.model.api.fetch_department_service.ServiceDataList;
import java.util.List;

/** What the screen's view model reports to the screen. */
public interface SendFeedbackNavigator {

    void onSendFeedBackFailure(String msg);

    void showDialog(String dialogTitle);

    void onSendFeedBackSuccess();

    void onDepartmentServiceError(String error);

    void onDepartmentServiceSuccess(List<ServiceDataList> data);

    void onSendFeedbackUmangApp();

    void onSendFeedbackDepartment();

    void onSendFeedbackOther();

    void onSubmitFeedbackUmangApp();

    void onSubmitFeedbackDepartment();

    void onSubmitFeedbackOther();

    void onDropDownClick();

    void showDataForServices();
}
