package listeners;

import bottomsheet.BottomSheetItemListener;
import bottomsheet.DepartmentItemListener;
import filter.DepartmentItem;

import in.gov.norbelix.negd.g2c.ui.base.DigiBearerListener;
import in.gov.norbelix.negd.g2c.ui.base.bbps.billers_screen.BbpsBillersActivity;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.dynamic_form_activity.DynamicFormActivity;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_doc_form_screen.DigiDocFormActivity;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;

/**
 * Hands a bottom sheet pick on to the screen that opened the sheet; which screen, and so which
 * method, is told by the kind given with it.
 */
public final class BearerRefreshListener implements BottomSheetItemListener, DigiBearerListener, DepartmentItemListener,
        app.files.SmsListener, filter.FilterSelectionListener {

    /** The billers screen's filter, city and sort sheets. */
    public static final int BBPS_BILLERS = 3;
    /** The document form screen: the locker's bearer was refreshed. */
    public static final int DIGI_DOC_FORM_BEARER = 14;
    /** The OTP screen of the login: an OTP read from an SMS. */
    public static final int VALIDATE_OTP_SMS = 0;
    /** The tick boxes of the category/service filter screen. */
    public static final int FILTER_SERVICE_CATEGORY = 28;
    /** The department picker of the feedback screen. */
    public static final int FEEDBACK_DEPARTMENT = 16;
    /** A select field's options on the dynamic form screen. */
    public static final int DYNAMIC_FORM_SELECT = 17;

    private final Object owner;
    private final int kind;

    public BearerRefreshListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onBottomItemSelected(int position, BottomSheetItemOption option, int lastSelectedPosition) {
        switch (kind) {
            case BBPS_BILLERS:
                ((BbpsBillersActivity) owner).onBottomItemSelected(position, option, lastSelectedPosition);
                break;
            case DYNAMIC_FORM_SELECT:
                ((DynamicFormActivity) owner).onBottomItemSelected(position, option, lastSelectedPosition);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDigiBearerRefresh(String apiName) {
        switch (kind) {
            case DIGI_DOC_FORM_BEARER:
                ((DigiDocFormActivity) owner).onDigiBearerRefresh(apiName);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDepartmentSelected(DepartmentItem item) {
        if (kind == FEEDBACK_DEPARTMENT) {
            ((in.gov.norbelix.negd.g2c.ui.base.send_feedback.SendFeedbackActivity) owner).onDataSend(item);
        }
    }

    @Override
    public void messageReceived(String message) {
        if (kind == VALIDATE_OTP_SMS && owner instanceof app.files.SmsListener) {
            ((app.files.SmsListener) owner).messageReceived(message);
        }
    }

    @Override
    public void onItemClick(int position, filter.DepartmentItem departmentItem) {
        if (kind == FILTER_SERVICE_CATEGORY) {
            ((in.gov.norbelix.negd.g2c.ui.base.filter_service_cat_screen.FilterServiceCategoryActivity) owner).onItemClick(position, departmentItem);
        }
    }
}
