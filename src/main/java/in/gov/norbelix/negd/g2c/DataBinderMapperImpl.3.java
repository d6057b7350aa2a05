package in.gov.norbelix.negd.g2c;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.util.StringHelpers;
import app.databinding.ServicesScreenBinding;
import app.databinding.ImageCardBinding;
import app.databinding.CalculatorBinding;
import app.databinding.ButtonsBinding;
import app.databinding.SingleLayoutBinding;
import app.databinding.ImageLayoutBinding;
import app.databinding.SubcategoryBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ButtonsFormBinding;
import app.databinding.LabelPairBinding;
import app.databinding.ValueCardBinding;
import app.databinding.ChooseDepartmentDialogBinding;
import app.databinding.TextInputFieldBinding;
import app.databinding.BookmarkedServiceItemBinding;
import app.databinding.LabelDescriptionBinding;
import app.databinding.FontSizeSettingsBinding;
import app.databinding.AppBarBinding4;
import app.databinding.ProgressLayoutBinding2;
import app.databinding.LabelDescriptionBinding2;
import app.databinding.TorvoLinDetailBinding;
import app.databinding.AppBarBinding6;
import app.databinding.ProgressChipBinding3;
import app.databinding.JoinTheMovementStatBinding;
import app.databinding.ChipPairBinding3;
import app.databinding.ToolbarBinding;
import app.databinding.DocumentItemBinding4;
import app.databinding.CategoryItemBinding3;
import app.databinding.HomeContentBinding;
import app.databinding.AppBarLayoutBinding2;
import app.databinding.RecyclerSectionLayoutBinding;
import app.databinding.ItemStateLayoutBinding;
import app.databinding.QuickServiceLayoutBinding;
import app.databinding.ProfileHeaderBinding5;
import app.databinding.RecyclerListBinding8;
import app.databinding.ChatItemBinding2;
import app.databinding.FontSizeSelectorBinding;
import app.databinding.HelpCardBindingImpl;
import app.databinding.ChatInputBindingImpl;
import app.databinding.ChatItemBindingImpl;
import app.databinding.ImageChipBinding;
import app.databinding.AmountInputBinding;
import app.databinding.ChipBinding6;
import app.databinding.LoadingButtonBinding;
import app.databinding.ShimmerKnobBinding;
import app.databinding.AmountLabelBinding;
import app.databinding.ChipBinding8;
import app.databinding.FragmentHostBindingImpl;
import app.databinding.CardImageBindingImpl;
import app.databinding.CalculatorFragmentBindingImpl;
import app.databinding.RadioGroupBindingImpl;

/**
 * Maps data-binding layout ids to their binding classes. Each handled id ties together three
 * things: the case number, the root-tag string checked for it and the binding class built for it.
 * If one changes without the other two, a view either throws or is given a binding of an unrelated
 * class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 51 to 100 after checking the view's tag; null for other ids.
  public static ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each id from 51 to 100 has exactly one case. No case falls through, because every one either
    // returns a new binding or throws.
    switch (layoutId) {
      case 51: {
        // The string literal is the receiver of equals, so a null tag is compared rather than
        // dereferenced. It reaches the throw below instead of raising a NullPointerException. Only
        // the tag ending in "_0" matches. A root view carrying any other suffix for the same
        // layout name is rejected as well.
        if ("layout/activity_under_maintenance_0".equals(tag)) {
          return new LoadingButtonBinding(component, view);
        }
        // A known id with a non-matching tag is an error, not a fallback to null. The view did not
        // come from the layout this id names, so the mismatch is reported instead of building a
        // binding over a different view hierarchy. The received tag is passed along with the
        // message so it can appear in the exception text.
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_under_maintenance is invalid. Received: "));
      }
      case 52: {
        if ("layout/activity_verify_mpin_new_0".equals(tag)) {
          return new FragmentHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_verify_mpin_new is invalid. Received: "));
      }
      case 53: {
        if ("layout/activity_view_all_services_0".equals(tag)) {
          return new ServicesScreenBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_view_all_services is invalid. Received: "));
      }
      case 54: {
        if ("layout/add_more_item_0".equals(tag)) {
          // Received and sent chat items use separate ids, tags and binding classes. Passing a
          // view from one layout under the other's id throws rather than producing a binding.
          return new SingleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for add_more_item is invalid. Received: "));
      }
      case 55: {
        if ("layout/add_suggestion_dialog_0".equals(tag)) {
          return new ButtonsFormBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for add_suggestion_dialog is invalid. Received: "));
      }
      case 56: {
        if ("layout/addsubprofile_inputfield_0".equals(tag)) {
          return new TextInputFieldBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for addsubprofile_inputfield is invalid. Received: "));
      }
      case 57: {
        if ("layout/all_service_header_view_0".equals(tag)) {
          return new AppBarBinding4(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for all_service_header_view is invalid. Received: "));
      }
      case 58: {
        if ("layout/appbar_torvolin_view_0".equals(tag)) {
          return new AppBarBinding6(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for appbar_torvolin_view is invalid. Received: "));
      }
      case 59: {
        if ("layout/appbar_reset_view_0".equals(tag)) {
          return new ToolbarBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for appbar_reset_view is invalid. Received: "));
      }
      case 60: {
        if ("layout/appbar_with_right_drawble_0".equals(tag)) {
          return new AppBarLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for appbar_with_right_drawble is invalid. Received: "));
      }
      case 61: {
        if ("layout/applied_service_item_0".equals(tag)) {
          return new ProfileHeaderBinding5(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for applied_service_item is invalid. Received: "));
      }
      case 62: {
        if ("layout/applied_services_item_0".equals(tag)) {
          return new HelpCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for applied_services_item is invalid. Received: "));
      }
      case 63: {
        if ("layout/aqi_enable_location_0".equals(tag)) {
          return new ImageChipBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for aqi_enable_location is invalid. Received: "));
      }
      case 64: {
        if ("layout/aqi_shimmer_0".equals(tag)) {
          return new ShimmerKnobBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for aqi_shimmer is invalid. Received: "));
      }
      case 65: {
        if ("layout/banner_item_0".equals(tag)) {
          return new CardImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for banner_item is invalid. Received: "));
      }
      case 66: {
        if ("layout/banner_item_new_0".equals(tag)) {
          return new ImageCardBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for banner_item_new is invalid. Received: "));
      }
      case 67: {
        if ("layout/banner_list_item_view_0".equals(tag)) {
          return new ImageLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for banner_list_item_view is invalid. Received: "));
      }
      case 68: {
        if ("layout/bookmarked_scheme_item_0".equals(tag)) {
          return new LabelPairBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for bookmarked_scheme_item is invalid. Received: "));
      }
      case 69: {
        if ("layout/bookmarked_service_item_0".equals(tag)) {
          return new BookmarkedServiceItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for bookmarked_service_item is invalid. Received: "));
      }
      case 70: {
        if ("layout/bottom_loader_view_0".equals(tag)) {
          return new ProgressLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for bottom_loader_view is invalid. Received: "));
      }
      case 71: {
        if ("layout/bottom_sheet_delete_accont_0".equals(tag)) {
          return new ProgressChipBinding3(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for bottom_sheet_delete_accont is invalid. Received: "));
      }
      case 72: {
        if ("layout/bottom_sheet_delete_document_0".equals(tag)) {
          return new DocumentItemBinding4(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for bottom_sheet_delete_document is invalid. Received: "));
      }
      case 73: {
        if ("layout/bottom_sheet_dialog_with_list_0".equals(tag)) {
          return new RecyclerSectionLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for bottom_sheet_dialog_with_list is invalid. Received: "));
      }
      case 74: {
        if ("layout/bottom_sheet_dialog_with_state_contact_list_0".equals(tag)) {
          return new RecyclerListBinding8(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for bottom_sheet_dialog_with_state_contact_list is invalid. Received: "));
      }
      case 75: {
        if ("layout/bottom_sheet_filter_facet_layout_0".equals(tag)) {
          return new ChatInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for bottom_sheet_filter_facet_layout is invalid. Received: "));
      }
      case 76: {
        if ("layout/calculator_dropdown_layout_0".equals(tag)) {
          return new AmountInputBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for calculator_dropdown_layout is invalid. Received: "));
      }
      case 77: {
        if ("layout/calculator_min_max_layout_0".equals(tag)) {
          return new AmountLabelBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for calculator_min_max_layout is invalid. Received: "));
      }
      case 78: {
        if ("layout/calculator_slider_layout_0".equals(tag)) {
          return new CalculatorFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for calculator_slider_layout is invalid. Received: "));
      }
      case 79: {
        if ("layout/calculator_slider_layout_seekbar_usage_0".equals(tag)) {
          return new CalculatorBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for calculator_slider_layout_seekbar_usage is invalid. Received: "));
      }
      case 80: {
        if ("layout/calculator_subcategories_view_layout_0".equals(tag)) {
          return new SubcategoryBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for calculator_subcategories_view_layout is invalid. Received: "));
      }
      case 81: {
        if ("layout/calculator_tab_for_edit_layout_0".equals(tag)) {
          return new ValueCardBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for calculator_tab_for_edit_layout is invalid. Received: "));
      }
      case 82: {
        if ("layout/calculator_title_list_layout_0".equals(tag)) {
          return new LabelDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for calculator_title_list_layout is invalid. Received: "));
      }
      case 83: {
        if ("layout/calculator_title_with_desc_layout_0".equals(tag)) {
          return new LabelDescriptionBinding2(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for calculator_title_with_desc_layout is invalid. Received: "));
      }
      case 84: {
        if ("layout/card_join_the_movement_0".equals(tag)) {
          return new JoinTheMovementStatBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for card_join_the_movement is invalid. Received: "));
      }
      case 85: {
        if ("layout/categories_item_0".equals(tag)) {
          return new CategoryItemBinding3(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for categories_item is invalid. Received: "));
      }
      case 86: {
        if ("layout/category_item_shimmer_0".equals(tag)) {
          return new ItemStateLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for category_item_shimmer is invalid. Received: "));
      }
      case 87: {
        if ("layout/chat_message_item_received_new_0".equals(tag)) {
          return new ChatItemBinding2(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for chat_message_item_received_new is invalid. Received: "));
      }
      case 88: {
        if ("layout/chat_message_item_sent_new_0".equals(tag)) {
          return new ChatItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for chat_message_item_sent_new is invalid. Received: "));
      }
      case 89: {
        if ("layout/chip_0".equals(tag)) {
          return new ChipBinding6(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for chip is invalid. Received: "));
      }
      case 90: {
        if ("layout/chip_service_details_category_0".equals(tag)) {
          return new ChipBinding8(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for chip_service_details_category is invalid. Received: "));
      }
      case 91: {
        if ("layout/content_main_0".equals(tag)) {
          return new RadioGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for content_main is invalid. Received: "));
      }
      case 92: {
        if ("layout/custom_dialog_fragment_layout_0".equals(tag)) {
          return new ButtonsBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for custom_dialog_fragment_layout is invalid. Received: "));
      }
      case 93: {
        if ("layout/custom_dialog_view_0".equals(tag)) {
          return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for custom_dialog_view is invalid. Received: "));
      }
      case 94: {
        if ("layout/daialog_choose_department_0".equals(tag)) {
          return new ChooseDepartmentDialogBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for daialog_choose_department is invalid. Received: "));
      }
      case 95: {
        if ("layout/delete_subprofile_popup_0".equals(tag)) {
          return new FontSizeSettingsBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for delete_subprofile_popup is invalid. Received: "));
      }
      case 96: {
        if ("layout/demo_layout_0".equals(tag)) {
          return new TorvoLinDetailBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for demo_layout is invalid. Received: "));
      }
      case 97: {
        if ("layout/description_and_2_button_balloon_0".equals(tag)) {
          return new ChipPairBinding3(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for description_and_2_button_balloon is invalid. Received: "));
      }
      case 98: {
        if ("layout/dialog_audio_recording_0".equals(tag)) {
          return new HomeContentBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for dialog_audio_recording is invalid. Received: "));
      }
      case 99: {
        if ("layout/dialog_bottom_sheet_quick_service_0".equals(tag)) {
          return new QuickServiceLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for dialog_bottom_sheet_quick_service is invalid. Received: "));
      }
      case 100: {
        if ("layout/dialog_choose_font_0".equals(tag)) {
          return new FontSizeSelectorBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for dialog_choose_font is invalid. Received: "));
      }
      // Ids outside 51 to 100 never throw here. Null is the only signal that this method has no
      // binding for the id, so callers must check for it before use.
      default:
        return null;
    }
  }
}
