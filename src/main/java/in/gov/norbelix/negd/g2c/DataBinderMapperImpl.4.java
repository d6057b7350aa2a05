package in.gov.norbelix.negd.g2c;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ChipBinding2;
import app.databinding.CardLayoutBinding;
import app.databinding.LoginBinding;
import app.databinding.DigipinCardBinding;
import app.databinding.FontSizeBinding;
import app.databinding.AboutAppBinding;
import app.databinding.ListWithAppBarBinding;
import app.databinding.SearchListBinding;
import app.databinding.DialogSelectNotificationTypeBinding;
import app.databinding.FragmentAccessibilitySettingsBinding;
import app.databinding.FragmentCategoriesBinding;
import app.databinding.IssuerListBindingImpl;
import app.databinding.FilterChipsBinding;
import app.databinding.OtpScreenBinding;
import app.databinding.ChangeMpinBinding2;
import app.databinding.DocumentIssueBinding;
import app.databinding.EditFormBinding2;
import app.databinding.AccountOptionsBinding;
import app.databinding.EmailFormBinding;
import app.databinding.ProfileDetailsBinding;
import app.databinding.DetailCardBinding;
import app.databinding.ContactFormBinding;
import app.databinding.RadioBackBinding;
import app.databinding.DepartmentOptionsBinding;
import app.databinding.ListItemBinding2;
import app.databinding.SettingsMenuBinding;
import app.databinding.CydaRelDetailBinding;
import app.databinding.ToolbarBackBinding2;
import app.databinding.ExploreCategoryBinding2;
import app.databinding.ActionButtonsBinding;
import app.databinding.ListScreenBinding6;
import app.databinding.ServiceItemBinding7;
import app.databinding.NavigationInputBinding;
import app.databinding.BannerBinding2;
import app.databinding.SupportOptionsBindingImpl;
import app.databinding.CardItemBindingImpl;
import app.databinding.AddSubProfileBinding;
import app.databinding.CalculatorBinding3;
import app.databinding.FontSizeBinding2;
import app.databinding.RetryErrorBinding2;
import app.databinding.NoDataListBinding;
import app.databinding.CalculatorTabsBinding;
import app.databinding.CardHeaderBinding2;
import app.databinding.TextPairBinding3;
import app.databinding.SearchListBinding5;
import app.databinding.FragmentHostBinding4;
import app.databinding.FontSizeItemBindingImpl;
import app.databinding.RecyclerChipBinding;
import app.databinding.CalculatorBinding4;
import app.databinding.SignInUpBinding2;
import app.util.StringHelpers;

/**
 * Maps a layout id and the tag read from that layout's root view to the binding class generated
 * for it. Each id from 101 to 150 is paired with exactly one layout name and one binding class.
 * The class names do not follow the layout names, so the pairing holds only through the case
 * labels below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Returns null for any layout id outside 101 to 150. Throws IllegalArgumentException when the id
   * is known but the tag does not match the expected layout. A caller must therefore tell "not
   * handled here" (null) apart from "wrong view for this id" (exception).
   */
  public static ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // The id alone picks the case. The tag is then checked against the single layout that id
    // belongs to, so a view inflated from another layout cannot be bound by reusing a known id.
    switch (layoutId) {
        // Every case below has the same shape: compare the tag with "layout/<name>_0", build the
        // binding on a match, otherwise throw. A new layout needs a new id and its own case in
        // this shape.
        case  101: {
          // The literal is the receiver of equals, so a null or non-String tag simply fails the
          // match and falls through to the throw instead of causing a NullPointerException. The
          // comparison is exact and case-sensitive, including the "layout/" prefix and the "_0"
          // suffix.
          if ("layout/dialog_choose_service_0".equals(tag)) {
            return new SupportOptionsBindingImpl(bindingComponent, view);
          }
          // The received tag is passed first and the fixed message second. Every case keeps this
          // argument order. The message names the layout the id expects, not the layout that was
          // received.
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for dialog_choose_service is invalid. Received: "));
        }
        case  102: {
          if ("layout/dialog_contacts_0".equals(tag)) {
            // The binding class name does not match the layout name here. Going by the class name
            // alone would pair this layout with the wrong binding.
            return new FontSizeBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for dialog_contacts is invalid. Received: "));
        }
        case  103: {
          if ("layout/dialog_icon_and_end_icon_list_0".equals(tag)) {
            return new CardHeaderBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for dialog_icon_and_end_icon_list is invalid. Received: "));
        }
        case  104: {
          if ("layout/dialog_logout_new_0".equals(tag)) {
            return new FontSizeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for dialog_logout_new is invalid. Received: "));
        }
        case  105: {
          if ("layout/dialog_permission_concent_0".equals(tag)) {
            return new ChipBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for dialog_permission_concent is invalid. Received: "));
        }
        case  106: {
          if ("layout/dialog_radio_options_0".equals(tag)) {
            return new FontSizeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for dialog_radio_options is invalid. Received: "));
        }
        case  107: {
          if ("layout/dialog_select_notification_type_0".equals(tag)) {
            return new DialogSelectNotificationTypeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for dialog_select_notification_type is invalid. Received: "));
        }
        case  108: {
          if ("layout/dialog_service_directory_filter_0".equals(tag)) {
            return new FilterChipsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for dialog_service_directory_filter is invalid. Received: "));
        }
        case  109: {
          if ("layout/dialog_set_mpin_0".equals(tag)) {
            // Like the other dialog layouts, this one is bound by its exact tag. Reusing the id
            // for a layout with a different root tag ends in the exception below.
            return new EditFormBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for dialog_set_mpin is invalid. Received: "));
        }
        case  110: {
          if ("layout/dialog_signal_sudhar_0".equals(tag)) {
            return new DetailCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for dialog_signal_sudhar is invalid. Received: "));
        }
        case  111: {
          if ("layout/dialog_state_selection_0".equals(tag)) {
            return new ListItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for dialog_state_selection is invalid. Received: "));
        }
        case  112: {
          if ("layout/digi_item_parent_category_0".equals(tag)) {
            return new ExploreCategoryBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for digi_item_parent_category is invalid. Received: "));
        }
        case  113: {
          if ("layout/dummy_service_item_0".equals(tag)) {
            return new ServiceItemBinding7(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for dummy_service_item is invalid. Received: "));
        }
        case  114: {
          if ("layout/dynamic_form_list_item_0".equals(tag)) {
            return new CardItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for dynamic_form_list_item is invalid. Received: "));
        }
        case  115: {
          if ("layout/explore_documents_failed_0".equals(tag)) {
            return new RetryErrorBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for explore_documents_failed is invalid. Received: "));
        }
        case  116: {
          if ("layout/explore_scheme_category_item_0".equals(tag)) {
            return new TextPairBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for explore_scheme_category_item is invalid. Received: "));
        }
        // This is the only case that hands the binding an array of root views rather than a single
        // view.
        case  117: {
          if ("layout/filter_view_0".equals(tag)) {
            // The single view is wrapped in a one-element array because this binding's constructor
            // takes its roots as an array. Passing the bare view as the other cases do would not
            // match that constructor.
            return new RecyclerChipBinding(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for filter_view is invalid. Received: "));
        }
        case  118: {
          if ("layout/flagship_service_shimmer_item_0".equals(tag)) {
            return new CardLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for flagship_service_shimmer_item is invalid. Received: "));
        }
        case  119: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new AboutAppBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_about_us is invalid. Received: "));
        }
        case  120: {
          if ("layout/fragment_accessibility_settings_0".equals(tag)) {
            return new FragmentAccessibilitySettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_accessibility_settings is invalid. Received: "));
        }
        case  121: {
          if ("layout/fragment_account_recovery_0".equals(tag)) {
            return new AccountOptionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_account_recovery is invalid. Received: "));
        }
        case  122: {
          if ("layout/fragment_account_recovery_alternate_0".equals(tag)) {
            return new OtpScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_account_recovery_alternate is invalid. Received: "));
        }
        case  123: {
          if ("layout/fragment_account_recovery_email_or_phone_0".equals(tag)) {
            return new ContactFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_account_recovery_email_or_phone is invalid. Received: "));
        }
        case  124: {
          if ("layout/fragment_account_settings_0".equals(tag)) {
            return new SettingsMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_account_settings is invalid. Received: "));
        }
        case  125: {
          if ("layout/fragment_add_alternate_number_0".equals(tag)) {
            return new ActionButtonsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_add_alternate_number is invalid. Received: "));
        }
        case  126: {
          if ("layout/fragment_add_email_0".equals(tag)) {
            return new NavigationInputBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_add_email is invalid. Received: "));
        }
        case  127: {
          if ("layout/fragment_add_sub_profile_0".equals(tag)) {
            return new AddSubProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_add_sub_profile is invalid. Received: "));
        }
        case  128: {
          if ("layout/fragment_all_services_list_0".equals(tag)) {
            return new NoDataListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_all_services_list is invalid. Received: "));
        }
        case  129: {
          if ("layout/fragment_applied_schemes_0".equals(tag)) {
            return new SearchListBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_applied_schemes is invalid. Received: "));
        }
        case  130: {
          if ("layout/fragment_assets_sold_list_0".equals(tag)) {
            // The class name suggests a calculator, but it is bound to the assets-sold list
            // layout. The switch, not the name, decides the pairing.
            return new CalculatorBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_assets_sold_list is invalid. Received: "));
        }
        case  131: {
          if ("layout/fragment_biometric_login_0".equals(tag)) {
            return new LoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_biometric_login is invalid. Received: "));
        }
        case  132: {
          if ("layout/fragment_bookmarked_services_0".equals(tag)) {
            return new ListWithAppBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_bookmarked_services is invalid. Received: "));
        }
        case  133: {
          if ("layout/fragment_categories_0".equals(tag)) {
            return new FragmentCategoriesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_categories is invalid. Received: "));
        }
        case  134: {
          if ("layout/fragment_change_mpin_0".equals(tag)) {
            return new ChangeMpinBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_change_mpin is invalid. Received: "));
        }
        case  135: {
          if ("layout/fragment_change_registered_mobile_0".equals(tag)) {
            return new EmailFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_change_registered_mobile is invalid. Received: "));
        }
        case  136: {
          if ("layout/fragment_dark_mode_0".equals(tag)) {
            return new RadioBackBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_dark_mode is invalid. Received: "));
        }
        case  137: {
          if ("layout/fragment_dbt_scheme_details_0".equals(tag)) {
            return new CydaRelDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_dbt_scheme_details is invalid. Received: "));
        }
        case  138: {
          if ("layout/fragment_dbt_scheme_list_0".equals(tag)) {
            return new ListScreenBinding6(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_dbt_scheme_list is invalid. Received: "));
        }
        case  139: {
          if ("layout/fragment_dialog_bottom_sheet_layout_0".equals(tag)) {
            return new BannerBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_dialog_bottom_sheet_layout is invalid. Received: "));
        }
        case  140: {
          if ("layout/fragment_dialog_capital_gain_calculator_0".equals(tag)) {
            // Two calculator layouts, ids 140 and 141, map to two different binding classes.
            // Swapping the ids would build the wrong class for each layout.
            return new CalculatorBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_dialog_capital_gain_calculator is invalid. Received: "));
        }
        case  141: {
          if ("layout/fragment_dialog_income_tax_calculator_0".equals(tag)) {
            return new CalculatorTabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_dialog_income_tax_calculator is invalid. Received: "));
        }
        case  142: {
          if ("layout/fragment_torvolin_entry_0".equals(tag)) {
            return new FragmentHostBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_torvolin_entry is invalid. Received: "));
        }
        case  143: {
          if ("layout/fragment_torvolin_login_signup_0".equals(tag)) {
            return new SignInUpBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_torvolin_login_signup is invalid. Received: "));
        }
        case  144: {
          if ("layout/fragment_digipin_dialog_popup_0".equals(tag)) {
            return new DigipinCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_digipin_dialog_popup is invalid. Received: "));
        }
        case  145: {
          if ("layout/fragment_diglocker_0".equals(tag)) {
            return new SearchListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_diglocker is invalid. Received: "));
        }
        case  146: {
          if ("layout/fragment_document_by_issuer_0".equals(tag)) {
            // The tag is checked before construction, so the binding is only created for a view
            // whose root carries this exact layout tag.
            return new IssuerListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_document_by_issuer is invalid. Received: "));
        }
        case  147: {
          if ("layout/fragment_dynamic_form_new_0".equals(tag)) {
            return new DocumentIssueBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_dynamic_form_new is invalid. Received: "));
        }
        case  148: {
          if ("layout/fragment_edit_and_view_sub_profile_0".equals(tag)) {
            return new ProfileDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_edit_and_view_sub_profile is invalid. Received: "));
        }
        case  149: {
          if ("layout/fragment_email_support_0".equals(tag)) {
            return new DepartmentOptionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_email_support is invalid. Received: "));
        }
        case  150: {
          if ("layout/fragment_explore_screen_0".equals(tag)) {
            return new ToolbarBackBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_explore_screen is invalid. Received: "));
        }
    }
    // Reached only when no case matched the id. A tag mismatch never gets here, because every case
    // either returns or throws.
    return null;
  }

}
