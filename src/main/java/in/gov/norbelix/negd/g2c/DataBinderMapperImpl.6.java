package in.gov.norbelix.negd.g2c;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.LinearTextBinding;
import app.databinding.SelectableItemBinding;
import app.databinding.ShimmerPlaceholderBinding;
import app.databinding.CardShimmerItemBinding;
import app.databinding.TitleTextBinding;
import app.databinding.ImageOnlyBinding;
import app.databinding.RecyclerTitleBinding;
import app.databinding.EpfoPassbookBinding;
import app.databinding.SimpleTextBinding;
import app.databinding.ItemDropDownBinding;
import app.databinding.FetchErrorBinding;
import app.databinding.PassbookDetailsBinding;
import app.databinding.HelpSupportBinding;
import app.databinding.TextInputBinding2;
import app.databinding.CategoryItemBinding;
import app.databinding.TitleIconBinding;
import app.databinding.ServiceItemBinding3;
import app.databinding.DropDownBinding;
import app.databinding.ProgressCardBinding2;
import app.databinding.ListWithTitleBinding;
import app.databinding.ImageTextBinding3;
import app.databinding.TextInputBinding3;
import app.databinding.ContainerBinding;
import app.databinding.ImageTextCardBinding;
import app.databinding.ShimmerLayoutBinding5;
import app.databinding.RelativeImageBinding;
import app.databinding.CommonListBinding2;
import app.databinding.IconTitleBinding4;
import app.databinding.ActiveSessionBinding;
import app.databinding.CardItemBinding4;
import app.databinding.ErrorListBinding;
import app.databinding.TitleIconBinding3;
import app.databinding.LogoTextBinding;
import app.databinding.CategoryItemBinding5;
import app.databinding.RefreshListBindingImpl;
import app.databinding.TitleSubtitleBindingImpl;
import app.databinding.RefreshButtonBindingImpl;
import app.databinding.ItemTitleBindingImpl;
import app.databinding.ListScreenBinding10;
import app.databinding.TitleIconBinding5;
import app.databinding.ImageOverlayBinding;
import app.databinding.EightDocsBinding;
import app.databinding.MpinBinding;
import app.databinding.ShimmerBinding5;
import app.databinding.ErrorBinding;
import app.databinding.IconTitleBinding7;
import app.databinding.PassCodeViewBinding;
import app.databinding.DownloadItemBinding2;
import app.databinding.ListContainerBinding;
import app.databinding.EightDocsBinding2;
import app.util.StringHelpers;

/**
 * Maps the layout ids 201 to 250 to their binding classes. Each id pairs with exactly one tag
 * string and one binding class, so a view built from one layout cannot be bound with another
 * layout's binding class. Binding class names do not follow layout names (fragment_verify_mpin
 * yields PassCodeViewBinding), so go by the case bodies, not the names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Ids run contiguously from 201 to 250 with no gaps. Java requires distinct case labels, so a
   * reused value here fails to compile. A new layout needs both a constant and a case; a constant
   * without a case makes that id return null.
   */
  private static final int LAYOUT_FRAGMENTTRANSACTIONHISTORYLIST = 201;

  private static final int LAYOUT_FRAGMENTTRANSACTIONLIST = 202;

  private static final int LAYOUT_FRAGMENTTRENDINGSERVICES = 203;

  private static final int LAYOUT_FRAGMENTUPCOMINGSERVICES = 204;

  private static final int LAYOUT_FRAGMENTUPDATEMPIN = 205;

  private static final int LAYOUT_FRAGMENTVERIFYMPIN = 206;

  private static final int LAYOUT_GLOBALSEARCHAUTOCOMPLETEHEADERVIEWITEM = 207;

  private static final int LAYOUT_GLOBALSEARCHAUTOCOMPLETESERVICEITEM = 208;

  private static final int LAYOUT_GLOBALSEARCHTITLEITEM = 209;

  private static final int LAYOUT_HELPSUPPORT = 210;

  private static final int LAYOUT_HOMECATEGORIESSHIMMER = 211;

  private static final int LAYOUT_ICONANDBOTTOMTITLE = 212;

  private static final int LAYOUT_ICONANDBOTTOMTITLEONCARD = 213;

  private static final int LAYOUT_ICONANDTITLE = 214;

  private static final int LAYOUT_ICONANDTITLEBORDERED = 215;

  private static final int LAYOUT_ICONANDTITLESUBTITLE = 216;

  private static final int LAYOUT_ICONANDTITLESUBTITLEBORDERED = 217;

  private static final int LAYOUT_ICONTITLEANDSUBTITLESHIMMER = 218;

  private static final int LAYOUT_ICONTITLEANDSUBTITLEWITHMENU = 219;

  private static final int LAYOUT_ICONTITLESUBTITLESIDEMENU = 220;

  private static final int LAYOUT_IMAGEVIEW = 221;

  private static final int LAYOUT_INPUTDROPDOWN1 = 222;

  private static final int LAYOUT_INPUTFIELD = 223;

  private static final int LAYOUT_INPUTFIELDDROPDOWN = 224;

  private static final int LAYOUT_INPUTFIELDICON = 225;

  private static final int LAYOUT_ISSUEDDOCSSHIMMER = 226;

  private static final int LAYOUT_ITEMADDLOGINSESSION = 227;

  private static final int LAYOUT_ITEMADDSUBPROFILE = 228;

  private static final int LAYOUT_ITEMAIRQUALITYINDEX = 229;

  private static final int LAYOUT_ITEMAPPLOCKHEADER = 230;

  private static final int LAYOUT_ITEMAQIFAILURE = 231;

  private static final int LAYOUT_ITEMBANNERS = 232;

  private static final int LAYOUT_ITEMBANNERSSHIMMER = 233;

  private static final int LAYOUT_ITEMCATEGORIES = 234;

  private static final int LAYOUT_ITEMCATEGORIESFAILED = 235;

  private static final int LAYOUT_ITEMCATEGORYDIGILOCKER = 236;

  private static final int LAYOUT_ITEMCOMPLETEPROFILEMYUMANG = 237;

  private static final int LAYOUT_ITEMCONTAINERBOARDING = 238;

  private static final int LAYOUT_ITEMDIGIPINVIEWMYUMANG = 239;

  private static final int LAYOUT_ITEMDOCUMENT = 240;

  private static final int LAYOUT_ITEMDOCUMENTCATEGORY = 241;

  private static final int LAYOUT_ITEMDOCUMENTSINDIGILOCKERDRIVE = 242;

  private static final int LAYOUT_ITEMDOCUMENTSYOUMIGHTNEED = 243;

  private static final int LAYOUT_ITEMELASTICSEARCHITEM = 244;

  private static final int LAYOUT_ITEMEMERGENCYESSENTIAL = 245;

  private static final int LAYOUT_ITEMEMERGENCYESSENTIALSHIMMER = 246;

  private static final int LAYOUT_ITEMEPFOPASSBOOKBALANCEVIEW = 247;

  private static final int LAYOUT_ITEMEPFOPASSBOOKNOBALANCEVIEW = 248;

  private static final int LAYOUT_ITEMEXPLOREDOC = 249;

  /**
   * This is the upper end of the range this class handles. Any id above 250 or below 201 falls
   * through the switch to null.
   */
  private static final int LAYOUT_ITEMEXPLOREDOCUMENTS = 250;

  /**
   * Resolves one view to its binding. mLastId picks the layout and mTag must be that layout's
   * exact tag. The id selects the branch and the tag only confirms it: a matching id with the
   * wrong tag throws, and an unknown id returns null without reading the tag. bindingComponent and
   * view are passed to the binding constructor as they are. The method is static and keeps no
   * state, so calls do not affect each other.
   */
  public static ViewDataBinding createLayoutBinding3(DataBindingComponent bindingComponent,
      View view, int mLastId, Object mTag) {
    // Example: id 206 with tag "layout/fragment_verify_mpin_0" returns a PassCodeViewBinding. Id
    // 206 with "layout/fragment_update_mpin_0" throws, although that tag is valid for id 205. Id
    // 251 returns null whatever the tag is.
    switch(mLastId) {
      case  LAYOUT_FRAGMENTTRANSACTIONHISTORYLIST: {
        // The literal is the receiver of equals, so a null mTag gives false instead of a
        // NullPointerException and reaches the throw below. The match is exact and case-sensitive.
        // Only the "_0" form is accepted, so the same layout name with any other suffix throws.
        if ("layout/fragment_transaction_history_list_0".equals(mTag)) {
          return new CommonListBinding2(bindingComponent, view);
        }
        // Every case ends in a throw, so a known id never returns null. The message includes the
        // received tag to show which layout the view actually came from. The same pattern repeats
        // in every case below, each naming its own layout.
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for fragment_transaction_history_list is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTTRANSACTIONLIST: {
        if ("layout/fragment_transaction_list_0".equals(mTag)) {
          return new ErrorListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for fragment_transaction_list is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTTRENDINGSERVICES: {
        if ("layout/fragment_trending_services_0".equals(mTag)) {
          return new RefreshListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for fragment_trending_services is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTUPCOMINGSERVICES: {
        if ("layout/fragment_upcoming_services_0".equals(mTag)) {
          return new ListScreenBinding10(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for fragment_upcoming_services is invalid. Received: "));
      }
      // Ids 205 and 206 are neighbouring mpin layouts with different binding classes (MpinBinding
      // and PassCodeViewBinding). Swapping their tags or ids throws instead of binding the wrong
      // class.
      case  LAYOUT_FRAGMENTUPDATEMPIN: {
        if ("layout/fragment_update_mpin_0".equals(mTag)) {
          return new MpinBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for fragment_update_mpin is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTVERIFYMPIN: {
        if ("layout/fragment_verify_mpin_0".equals(mTag)) {
          return new PassCodeViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for fragment_verify_mpin is invalid. Received: "));
      }
      case  LAYOUT_GLOBALSEARCHAUTOCOMPLETEHEADERVIEWITEM: {
        if ("layout/global_search_autocomplete_header_view_item_0".equals(mTag)) {
          return new LinearTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for global_search_autocomplete_header_view_item is invalid. Received: "));
      }
      case  LAYOUT_GLOBALSEARCHAUTOCOMPLETESERVICEITEM: {
        if ("layout/global_search_autocomplete_service_item_0".equals(mTag)) {
          return new TitleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for global_search_autocomplete_service_item is invalid. Received: "));
      }
      case  LAYOUT_GLOBALSEARCHTITLEITEM: {
        if ("layout/global_search_title_item_0".equals(mTag)) {
          return new SimpleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for global_search_title_item is invalid. Received: "));
      }
      case  LAYOUT_HELPSUPPORT: {
        if ("layout/help_support_0".equals(mTag)) {
          return new HelpSupportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for help_support is invalid. Received: "));
      }
      // This shimmer layout binds to ServiceItemBinding3, not a shimmer-named class. The other
      // shimmer ids (218, 226, 233, 246) each use a different class again, so shimmer layouts do
      // not share a binding.
      case  LAYOUT_HOMECATEGORIESSHIMMER: {
        if ("layout/home_categories_shimmer_0".equals(mTag)) {
          return new ServiceItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for home_categories_shimmer is invalid. Received: "));
      }
      case  LAYOUT_ICONANDBOTTOMTITLE: {
        if ("layout/icon_and_bottom_title_0".equals(mTag)) {
          return new ImageTextBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for icon_and_bottom_title is invalid. Received: "));
      }
      case  LAYOUT_ICONANDBOTTOMTITLEONCARD: {
        if ("layout/icon_and_bottom_title_on_card_0".equals(mTag)) {
          return new ImageTextCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for icon_and_bottom_title_on_card is invalid. Received: "));
      }
      case  LAYOUT_ICONANDTITLE: {
        if ("layout/icon_and_title_0".equals(mTag)) {
          return new IconTitleBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for icon_and_title is invalid. Received: "));
      }
      case  LAYOUT_ICONANDTITLEBORDERED: {
        if ("layout/icon_and_title_bordered_0".equals(mTag)) {
          return new TitleIconBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for icon_and_title_bordered is invalid. Received: "));
      }
      // Ids 216 and 217 differ only by "_bordered" in the tag. They return different classes, so
      // the exact-match check is what keeps them apart.
      case  LAYOUT_ICONANDTITLESUBTITLE: {
        if ("layout/icon_and_title_subtitle_0".equals(mTag)) {
          return new TitleSubtitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for icon_and_title_subtitle is invalid. Received: "));
      }
      case  LAYOUT_ICONANDTITLESUBTITLEBORDERED: {
        if ("layout/icon_and_title_subtitle_bordered_0".equals(mTag)) {
          return new TitleIconBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for icon_and_title_subtitle_bordered is invalid. Received: "));
      }
      case  LAYOUT_ICONTITLEANDSUBTITLESHIMMER: {
        if ("layout/icon_title_and_subtitle_shimmer_0".equals(mTag)) {
          return new ShimmerBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for icon_title_and_subtitle_shimmer is invalid. Received: "));
      }
      case  LAYOUT_ICONTITLEANDSUBTITLEWITHMENU: {
        if ("layout/icon_title_and_subtitle_with_menu_0".equals(mTag)) {
          return new DownloadItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for icon_title_and_subtitle_with_menu is invalid. Received: "));
      }
      case  LAYOUT_ICONTITLESUBTITLESIDEMENU: {
        if ("layout/icon_title_subtitle_sidemenu_0".equals(mTag)) {
          return new SelectableItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for icon_title_subtitle_sidemenu is invalid. Received: "));
      }
      case  LAYOUT_IMAGEVIEW: {
        if ("layout/imageview_0".equals(mTag)) {
          return new ImageOnlyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for imageview is invalid. Received: "));
      }
      // The "1" belongs to the layout name itself, so the full tag is "layout/input_dropdown1_0".
      // Dropping it matches nothing and throws.
      case  LAYOUT_INPUTDROPDOWN1: {
        if ("layout/input_dropdown1_0".equals(mTag)) {
          return new ItemDropDownBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for input_dropdown1 is invalid. Received: "));
      }
      case  LAYOUT_INPUTFIELD: {
        if ("layout/inputfield_0".equals(mTag)) {
          return new TextInputBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for inputfield is invalid. Received: "));
      }
      case  LAYOUT_INPUTFIELDDROPDOWN: {
        if ("layout/inputfield_dropdown_0".equals(mTag)) {
          return new DropDownBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for inputfield_dropdown is invalid. Received: "));
      }
      case  LAYOUT_INPUTFIELDICON: {
        if ("layout/inputfield_icon_0".equals(mTag)) {
          return new TextInputBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for inputfield_icon is invalid. Received: "));
      }
      case  LAYOUT_ISSUEDDOCSSHIMMER: {
        if ("layout/issued_docs_shimmer_0".equals(mTag)) {
          return new ShimmerLayoutBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for issued_docs_shimmer is invalid. Received: "));
      }
      case  LAYOUT_ITEMADDLOGINSESSION: {
        if ("layout/item_add_login_session_0".equals(mTag)) {
          return new ActiveSessionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_add_login_session is invalid. Received: "));
      }
      case  LAYOUT_ITEMADDSUBPROFILE: {
        if ("layout/item_add_sub_profile_0".equals(mTag)) {
          return new LogoTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_add_sub_profile is invalid. Received: "));
      }
      case  LAYOUT_ITEMAIRQUALITYINDEX: {
        if ("layout/item_air_quality_index_0".equals(mTag)) {
          return new RefreshButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_air_quality_index is invalid. Received: "));
      }
      case  LAYOUT_ITEMAPPLOCKHEADER: {
        if ("layout/item_app_lock_header_0".equals(mTag)) {
          return new ImageOverlayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_app_lock_header is invalid. Received: "));
      }
      case  LAYOUT_ITEMAQIFAILURE: {
        if ("layout/item_aqi_failure_0".equals(mTag)) {
          return new ErrorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_aqi_failure is invalid. Received: "));
      }
      case  LAYOUT_ITEMBANNERS: {
        if ("layout/item_banners_0".equals(mTag)) {
          return new ListContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_banners is invalid. Received: "));
      }
      case  LAYOUT_ITEMBANNERSSHIMMER: {
        if ("layout/item_banners_shimmer_0".equals(mTag)) {
          return new ShimmerPlaceholderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_banners_shimmer is invalid. Received: "));
      }
      case  LAYOUT_ITEMCATEGORIES: {
        if ("layout/item_categories_0".equals(mTag)) {
          return new RecyclerTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_categories is invalid. Received: "));
      }
      case  LAYOUT_ITEMCATEGORIESFAILED: {
        if ("layout/item_categories_failed_0".equals(mTag)) {
          return new FetchErrorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_categories_failed is invalid. Received: "));
      }
      case  LAYOUT_ITEMCATEGORYDIGILOCKER: {
        if ("layout/item_category_torvolin_0".equals(mTag)) {
          return new CategoryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_category_torvolin is invalid. Received: "));
      }
      case  LAYOUT_ITEMCOMPLETEPROFILEMYUMANG: {
        if ("layout/item_complete_profile_myumang_0".equals(mTag)) {
          return new ProgressCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_complete_profile_myumang is invalid. Received: "));
      }
      case  LAYOUT_ITEMCONTAINERBOARDING: {
        if ("layout/item_container_boarding_0".equals(mTag)) {
          return new ContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_container_boarding is invalid. Received: "));
      }
      case  LAYOUT_ITEMDIGIPINVIEWMYUMANG: {
        if ("layout/item_digipin_view_myumang_0".equals(mTag)) {
          return new RelativeImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_digipin_view_myumang is invalid. Received: "));
      }
      case  LAYOUT_ITEMDOCUMENT: {
        if ("layout/item_document_0".equals(mTag)) {
          return new CardItemBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_document is invalid. Received: "));
      }
      case  LAYOUT_ITEMDOCUMENTCATEGORY: {
        if ("layout/item_document_category_0".equals(mTag)) {
          return new CategoryItemBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_document_category is invalid. Received: "));
      }
      case  LAYOUT_ITEMDOCUMENTSINDIGILOCKERDRIVE: {
        if ("layout/item_documents_in_torvolin_drive_0".equals(mTag)) {
          return new ItemTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_documents_in_torvolin_drive is invalid. Received: "));
      }
      // Ids 243 and 245 use the two EightDocs bindings (EightDocsBinding and EightDocsBinding2).
      // They are not interchangeable: each id accepts only its own tag.
      case  LAYOUT_ITEMDOCUMENTSYOUMIGHTNEED: {
        if ("layout/item_documents_you_might_need_0".equals(mTag)) {
          return new EightDocsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_documents_you_might_need is invalid. Received: "));
      }
      case  LAYOUT_ITEMELASTICSEARCHITEM: {
        if ("layout/item_elastic_search_item_0".equals(mTag)) {
          return new IconTitleBinding7(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_elastic_search_item is invalid. Received: "));
      }
      case  LAYOUT_ITEMEMERGENCYESSENTIAL: {
        if ("layout/item_emergency_essential_0".equals(mTag)) {
          return new EightDocsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_emergency_essential is invalid. Received: "));
      }
      case  LAYOUT_ITEMEMERGENCYESSENTIALSHIMMER: {
        if ("layout/item_emergency_essential_shimmer_0".equals(mTag)) {
          return new CardShimmerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_emergency_essential_shimmer is invalid. Received: "));
      }
      // Ids 247 and 248 cover the balance and no-balance views with different classes. A view from
      // one must not be sent with the other's id, or the tag check throws.
      case  LAYOUT_ITEMEPFOPASSBOOKBALANCEVIEW: {
        if ("layout/item_epfo_passbook_balance_view_0".equals(mTag)) {
          return new EpfoPassbookBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_epfo_passbook_balance_view is invalid. Received: "));
      }
      case  LAYOUT_ITEMEPFOPASSBOOKNOBALANCEVIEW: {
        if ("layout/item_epfo_passbook_no_balance_view_0".equals(mTag)) {
          return new PassbookDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_epfo_passbook_no_balance_view is invalid. Received: "));
      }
      case  LAYOUT_ITEMEXPLOREDOC: {
        if ("layout/item_explore_doc_0".equals(mTag)) {
          return new TitleIconBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_explore_doc is invalid. Received: "));
      }
      case  LAYOUT_ITEMEXPLOREDOCUMENTS: {
        if ("layout/item_explore_documents_0".equals(mTag)) {
          return new ListWithTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_explore_documents is invalid. Received: "));
      }
    }
    // This is reached only when mLastId matches none of the ids 201 to 250. Callers must treat
    // null as "not handled here", not as a failed bind; a failed tag check throws instead.
    return null;
  }
}
