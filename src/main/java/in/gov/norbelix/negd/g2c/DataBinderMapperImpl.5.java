package in.gov.norbelix.negd.g2c;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AccountEmailBinding;
import app.databinding.AccountSettingsBinding;
import app.databinding.AppLockIntroBinding;
import app.databinding.CallOptionsBinding;
import app.databinding.ClickableCardBinding;
import app.databinding.DashboardBinding;
import app.databinding.DocumentDetailBinding2;
import app.databinding.DocumentSortBinding;
import app.databinding.DownloadBinding;
import app.databinding.FeedbackRatingBinding;
import app.databinding.FilterSortBinding;
import app.databinding.FilterToolsBinding;
import app.databinding.FilterViewBinding;
import app.databinding.FinancialCalculatorBinding6;
import app.databinding.InputFieldsFormBinding;
import app.databinding.ItemDocumentBindingImpl;
import app.databinding.ListAppBarBinding2;
import app.databinding.ListAppBarBinding5;
import app.databinding.LoginBinding2;
import app.databinding.LoginFormBinding;
import app.databinding.LoginRegisterBindingImpl;
import app.databinding.MenuSearchBindingImpl;
import app.databinding.MobileLoginBinding;
import app.databinding.OnboardingNavBinding;
import app.databinding.OtpVerifyBinding2;
import app.databinding.PinEntryBinding;
import app.databinding.PinEntryBinding3;
import app.databinding.ProfileDetailsBinding2;
import app.databinding.ProfileFormBinding;
import app.databinding.ProfileFormBinding2;
import app.databinding.ProfileSettingsBinding;
import app.databinding.PublicInfoPopupBinding2;
import app.databinding.RecyclerListBinding5;
import app.databinding.ScreenLockBinding;
import app.databinding.SearchBarBindingImpl;
import app.databinding.SearchListBinding3;
import app.databinding.SearchResultsBinding2;
import app.databinding.SendFeedbackBinding;
import app.databinding.ServiceDetailBinding3;
import app.databinding.ServicesFragmentBinding;
import app.databinding.SessionListBinding;
import app.databinding.SettingsToolbarBinding2;
import app.databinding.SideMenuBinding2;
import app.databinding.SideMenuBinding3;
import app.databinding.SortableListBinding;
import app.databinding.StatusMessageBindingImpl;
import app.databinding.SupportOptionsBinding2;
import app.databinding.SwipeRefreshRecyclerBinding;
import app.databinding.TabbedListBindingImpl;
import app.databinding.WizardStepBinding;
import app.util.StringHelpers;

/**
 * Maps a layout id and the tag found on that layout's inflated root view to the binding class
 * generated for it. This method handles only the block of ids from 151 to 200.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

	// Creates the binding for layout ids 151 to 200 after checking the view's tag.
	public static ViewDataBinding createLayoutBinding2(DataBindingComponent component, View view, int layoutId, Object tag) {
		// Every case either returns a new binding or throws, so control never falls from one case
		// into the next. A case added here without a return or a throw would run straight into the
		// following case's tag check.
		switch (layoutId) {
		// Each id is paired with one exact tag string and one binding class. Id 151 is accepted
		// only with "layout/fragment_filters_0". If a layout is renumbered without moving its tag
		// string and constructor along with it, every inflation of that layout throws.
		case 151:
			// The string literal is the receiver of equals, so a null tag compares false and
			// reaches the throw below rather than raising a NullPointerException. A tag that is
			// not a String also fails, because String.equals matches only another String with the
			// same characters.
			if ("layout/fragment_filters_0".equals(tag)) {
				// Binding class names do not follow layout names; here fragment_filters builds
				// FilterViewBinding. Read the pairing from this switch rather than inferring it
				// from the names.
				return new FilterViewBinding(component, view);
			}
			// The received tag is passed along with the message, so a view carrying a stale or
			// foreign tag can be traced. The message names the layout this id was expected to
			// belong to.
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_filters is invalid. Received: "));
		case 152:
			if ("layout/fragment_forgot_mpin_0".equals(tag)) {
				return new MobileLoginBinding(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_forgot_mpin is invalid. Received: "));
		case 153:
			if ("layout/fragment_forgot_mpin_question_0".equals(tag)) {
				return new WizardStepBinding(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_forgot_mpin_question is invalid. Received: "));
		case 154:
			if ("layout/fragment_general_profile_0".equals(tag)) {
				return new InputFieldsFormBinding(component, view);
			}
			throw new IllegalArgumentException(
					StringHelpers.concatObjectString(tag, "The tag for fragment_general_profile is invalid. Received: "));
		case 155:
			if ("layout/fragment_help_and_support_0".equals(tag)) {
				return new SupportOptionsBinding2(component, view);
			}
			throw new IllegalArgumentException(
					StringHelpers.concatObjectString(tag, "The tag for fragment_help_and_support is invalid. Received: "));
		case 156:
			// The two income tax calculator layouts, ids 156 and 183, build different binding
			// classes. Changing how one is bound does not carry over to the other.
			if ("layout/fragment_input_income_tax_calculator_0".equals(tag)) {
				return new FinancialCalculatorBinding6(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_input_income_tax_calculator is invalid. Received: "));
		case 157:
			// The match is exact and case-sensitive, character for character. The string must stay
			// identical to the tag on the inflated view, or this case always throws.
			if ("layout/fragment_issue_doucment_verifation_failed_0".equals(tag)) {
				return new DocumentDetailBinding2(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_issue_doucment_verifation_failed is invalid. Received: "));
		case 158:
			if ("layout/fragment_issued_document_complete_0".equals(tag)) {
				return new ItemDocumentBindingImpl(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_issued_document_complete is invalid. Received: "));
		case 159:
			if ("layout/fragment_issuers_0".equals(tag)) {
				return new SearchBarBindingImpl(component, view);
			}
			throw new IllegalArgumentException(
					StringHelpers.concatObjectString(tag, "The tag for fragment_issuers is invalid. Received: "));
		case 160:
			if ("layout/fragment_lock_success_0".equals(tag)) {
				return new AppLockIntroBinding(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_lock_success is invalid. Received: "));
		case 161:
			if ("layout/fragment_lockscreen_security_0".equals(tag)) {
				return new ScreenLockBinding(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_lockscreen_security is invalid. Received: "));
		case 162:
			if ("layout/fragment_login_0".equals(tag)) {
				return new LoginFormBinding(component, view);
			}
			throw new IllegalArgumentException(
					StringHelpers.concatObjectString(tag, "The tag for fragment_login is invalid. Received: "));
		case 163:
			if ("layout/fragment_login_otp_0".equals(tag)) {
				return new OtpVerifyBinding2(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_login_otp is invalid. Received: "));
		case 164:
			if ("layout/fragment_login_sessions_0".equals(tag)) {
				return new SessionListBinding(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_login_sessions is invalid. Received: "));
		case 165:
			if ("layout/fragment_my_documents_0".equals(tag)) {
				return new SortableListBinding(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_my_documents is invalid. Received: "));
		case 166:
			if ("layout/fragment_my_umang_0".equals(tag)) {
				return new SearchListBinding3(component, view);
			}
			throw new IllegalArgumentException(
					StringHelpers.concatObjectString(tag, "The tag for fragment_my_umang is invalid. Received: "));
		case 167:
			if ("layout/fragment_my_umang_dashboard_0".equals(tag)) {
				return new SwipeRefreshRecyclerBinding(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_my_umang_dashboard is invalid. Received: "));
		case 168:
			if ("layout/fragment_notification_setting_0".equals(tag)) {
				return new SideMenuBinding3(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_notification_setting is invalid. Received: "));
		case 169:
			if ("layout/fragment_notifications_0".equals(tag)) {
				return new DocumentSortBinding(component, view);
			}
			throw new IllegalArgumentException(
					StringHelpers.concatObjectString(tag, "The tag for fragment_notifications is invalid. Received: "));
		case 170:
			if ("layout/fragment_notify_me_0".equals(tag)) {
				return new MenuSearchBindingImpl(component, view);
			}
			throw new IllegalArgumentException(
					StringHelpers.concatObjectString(tag, "The tag for fragment_notify_me is invalid. Received: "));
		case 171:
			if ("layout/fragment_number_changed_success_0".equals(tag)) {
				return new StatusMessageBindingImpl(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_number_changed_success is invalid. Received: "));
		case 172:
			if ("layout/fragment_otp_0".equals(tag)) {
				return new PinEntryBinding3(component, view);
			}
			throw new IllegalArgumentException(
					StringHelpers.concatObjectString(tag, "The tag for fragment_otp is invalid. Received: "));
		case 173:
			if ("layout/fragment_pdf_0".equals(tag)) {
				return new DownloadBinding(component, view);
			}
			throw new IllegalArgumentException(
					StringHelpers.concatObjectString(tag, "The tag for fragment_pdf is invalid. Received: "));
		case 174:
			if ("layout/fragment_phone_support_0".equals(tag)) {
				return new CallOptionsBinding(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_phone_support is invalid. Received: "));
		case 175:
			if ("layout/fragment_popular_services_0".equals(tag)) {
				return new ListAppBarBinding2(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_popular_services is invalid. Received: "));
		case 176:
			if ("layout/fragment_profile_0".equals(tag)) {
				return new ProfileDetailsBinding2(component, view);
			}
			throw new IllegalArgumentException(
					StringHelpers.concatObjectString(tag, "The tag for fragment_profile is invalid. Received: "));
		case 177:
			if ("layout/fragment_profile_account_0".equals(tag)) {
				return new ProfileSettingsBinding(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_profile_account is invalid. Received: "));
		case 178:
			if ("layout/fragment_profile_general_0".equals(tag)) {
				return new ProfileFormBinding(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_profile_general is invalid. Received: "));
		case 179:
			if ("layout/fragment_profile_other_details_0".equals(tag)) {
				return new ProfileFormBinding2(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_profile_other_details is invalid. Received: "));
		case 180:
			if ("layout/fragment_public_custom_info_popup_0".equals(tag)) {
				return new PublicInfoPopupBinding2(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_public_custom_info_popup is invalid. Received: "));
		case 181:
			if ("layout/fragment_rating_dialog_0".equals(tag)) {
				return new FeedbackRatingBinding(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_rating_dialog is invalid. Received: "));
		case 182:
			if ("layout/fragment_register_0".equals(tag)) {
				return new LoginBinding2(component, view);
			}
			throw new IllegalArgumentException(
					StringHelpers.concatObjectString(tag, "The tag for fragment_register is invalid. Received: "));
		case 183:
			if ("layout/fragment_report_income_tax_calculator_0".equals(tag)) {
				return new TabbedListBindingImpl(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_report_income_tax_calculator is invalid. Received: "));
		case 184:
			if ("layout/fragment_scheme_dashboard_0".equals(tag)) {
				return new DashboardBinding(component, view);
			}
			throw new IllegalArgumentException(
					StringHelpers.concatObjectString(tag, "The tag for fragment_scheme_dashboard is invalid. Received: "));
		case 185:
			if ("layout/fragment_scheme_list_0".equals(tag)) {
				return new SearchResultsBinding2(component, view);
			}
			throw new IllegalArgumentException(
					StringHelpers.concatObjectString(tag, "The tag for fragment_scheme_list is invalid. Received: "));
		case 186:
			if ("layout/fragment_security_questions_0".equals(tag)) {
				return new OnboardingNavBinding(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_security_questions is invalid. Received: "));
		case 187:
			if ("layout/fragment_select_account_recovery_0".equals(tag)) {
				return new AccountEmailBinding(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_select_account_recovery is invalid. Received: "));
		case 188:
			if ("layout/fragment_select_language_0".equals(tag)) {
				return new ClickableCardBinding(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_select_language is invalid. Received: "));
		case 189:
			if ("layout/fragment_send_feedback_0".equals(tag)) {
				return new SendFeedbackBinding(component, view);
			}
			throw new IllegalArgumentException(
					StringHelpers.concatObjectString(tag, "The tag for fragment_send_feedback is invalid. Received: "));
		case 190:
			if ("layout/fragment_service_dashboard_0".equals(tag)) {
				return new LoginRegisterBindingImpl(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_service_dashboard is invalid. Received: "));
		case 191:
			if ("layout/fragment_service_directory_0".equals(tag)) {
				return new FilterToolsBinding(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_service_directory is invalid. Received: "));
		case 192:
			if ("layout/fragment_service_directory_details_0".equals(tag)) {
				return new ServiceDetailBinding3(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_service_directory_details is invalid. Received: "));
		case 193:
			if ("layout/fragment_services_certificate_tag_0".equals(tag)) {
				return new ListAppBarBinding5(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_services_certificate_tag is invalid. Received: "));
		case 194:
			if ("layout/fragment_set_mpin_dialog_0".equals(tag)) {
				return new PinEntryBinding(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_set_mpin_dialog is invalid. Received: "));
		case 195:
			if ("layout/fragment_settings_0".equals(tag)) {
				return new AccountSettingsBinding(component, view);
			}
			throw new IllegalArgumentException(
					StringHelpers.concatObjectString(tag, "The tag for fragment_settings is invalid. Received: "));
		case 196:
			if ("layout/fragment_side_menu_0".equals(tag)) {
				return new SideMenuBinding2(component, view);
			}
			throw new IllegalArgumentException(
					StringHelpers.concatObjectString(tag, "The tag for fragment_side_menu is invalid. Received: "));
		case 197:
			if ("layout/fragment_state_documents_0".equals(tag)) {
				return new FilterSortBinding(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_state_documents is invalid. Received: "));
		case 198:
			if ("layout/fragment_state_services_0".equals(tag)) {
				return new ServicesFragmentBinding(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_state_services is invalid. Received: "));
		case 199:
			if ("layout/fragment_sub_service_0".equals(tag)) {
				return new RecyclerListBinding5(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_sub_service is invalid. Received: "));
		case 200:
			if ("layout/fragment_track_status_category_0".equals(tag)) {
				return new SettingsToolbarBinding2(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_track_status_category is invalid. Received: "));
		}
		// Ids outside 151 to 200 reach this line and get null instead of an exception. Only a
		// known id paired with the wrong tag is treated as an error here, so callers must handle a
		// null result.
		return null;
	}

}
