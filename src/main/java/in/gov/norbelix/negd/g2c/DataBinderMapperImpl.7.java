package in.gov.norbelix.negd.g2c;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.ItemFailedLoadingIsseudDocsBindingImpl;
import databinding.ItemFailureBindingImpl;
import databinding.ItemFetchFailureBindingImpl;
import databinding.ItemFloatingButtonAndBottomRoundBindingImpl;
import databinding.ItemIconAndTitleBindingImpl;
import databinding.ItemIssuerBindingImpl;
import databinding.ItemIssuerShimmerBindingImpl;
import databinding.ItemJoinTheMovementBindingImpl;
import databinding.ItemJoinTheMovementShimmerBindingImpl;
import databinding.ItemLanguageBindingImpl;
import databinding.ItemLoadingBindingImpl;
import databinding.ItemLoggedInSessionShimmerBindingImpl;
import databinding.ItemLoginRequiredBindingImpl;
import databinding.ItemLoginRequiredHomeBindingImpl;
import databinding.ItemMostPopularDocumentsBindingImpl;
import databinding.ItemMyDocumentsBindingImpl;
import databinding.ItemMyDocumentsFailureHomeBindingImpl;
import databinding.ItemMyDocumentsMyumangBindingImpl;
import databinding.ItemMyDocumentsMyumangShimmerBindingImpl;
import databinding.ItemNewlyAddedDocBindingImpl;
import databinding.ItemNewlyAddedDocumentFailureBindingImpl;
import databinding.ItemNewlyAddedDocumentsBindingImpl;
import databinding.ItemNoIssuedDocumentBindingImpl;
import databinding.ItemNumberBindingImpl;
import databinding.ItemPopularDocBindingImpl;
import databinding.ItemProfileBindingImpl;
import databinding.ItemProfileShimmerBindingImpl;
import databinding.ItemQuickServiceBindingImpl;
import databinding.ItemQuickServicesBindingImpl;
import databinding.ItemQuickServicesShimmerBindingImpl;
import databinding.ItemRatingBindingImpl;
import databinding.ItemServiceDirectoryHeaderBindingImpl;
import databinding.ItemSignalStateBindingImpl;
import databinding.ItemStateBasedDocsShimmerBindingImpl;
import databinding.ItemStateBindingImpl;
import databinding.ItemStateContactListBindingImpl;
import databinding.ItemStateDocBindingImpl;
import databinding.ItemStateDocsBindingImpl;
import databinding.ItemStateDocsFetchFailedBindingImpl;
import databinding.ItemStateDocumentsBindingImpl;
import databinding.ItemStateFetchFailedBindingImpl;
import databinding.ItemStateShimmerBindingImpl;
import databinding.ItemSubProfileBindingImpl;
import databinding.ItemSubcategoryBindingImpl;
import databinding.ItemSubserviceBindingImpl;
import databinding.ItemTrendingDocBindingImpl;
import databinding.ItemTrendingDocumentsBindingImpl;
import databinding.ItemTrendingShimmerBindingImpl;
import databinding.ItemUserGreetingViewMyumangBindingImpl;
import databinding.ItemUtilitiesBindingImpl;
import app.util.StringHelpers;

/**
 * Maps each handled layout id to its generated binding class, and refuses a view whose tag names a
 * different layout than the id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the generated binding for layout ids 251 to 300 after checking the view's tag;
  // returns null for any other id.
  public static ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The ids run consecutively in the alphabetical order of the layout names, from
    // item_failed_loading_isseud_docs at 251 to item_utilities at 300. That gives 300 - 251 + 1 =
    // 50 cases. If ids are reassigned, each case's number, tag literal, message name and binding
    // class must move together.
    switch(internalId) {
      // Every case has the same shape: match the tag, build the binding from the given component
      // and view, and otherwise throw. A new case must keep the id, tag, message and class
      // aligned, or a view will be bound by the wrong class.
      case 251: {
        // The tag must equal the literal exactly, including the "layout/" prefix and the "_0"
        // suffix. The literal is the receiver of equals, so a null tag or a tag that is not a
        // String simply fails the match and goes to the exception, not to a NullPointerException.
        if ("layout/item_failed_loading_isseud_docs_0".equals(tag)) {
          return new ItemFailedLoadingIsseudDocsBindingImpl(component, view);
        }
        // A known id with a mismatched tag is a hard error, because building this binding over a
        // view inflated from another layout would bind the wrong fields. The received tag is
        // passed in so the message can show what actually arrived.
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_failed_loading_isseud_docs is invalid. Received: "));
      }
      case 252: {
        if ("layout/item_failure_0".equals(tag)) {
          return new ItemFailureBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_failure is invalid. Received: "));
      }
      case 253: {
        if ("layout/item_fetch_failure_0".equals(tag)) {
          return new ItemFetchFailureBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_fetch_failure is invalid. Received: "));
      }
      case 254: {
        if ("layout/item_floating_button_and_bottom_round_0".equals(tag)) {
          return new ItemFloatingButtonAndBottomRoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_floating_button_and_bottom_round is invalid. Received: "));
      }
      case 255: {
        if ("layout/item_icon_and_title_0".equals(tag)) {
          return new ItemIconAndTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_icon_and_title is invalid. Received: "));
      }
      case 256: {
        if ("layout/item_issuer_0".equals(tag)) {
          return new ItemIssuerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_issuer is invalid. Received: "));
      }
      case 257: {
        if ("layout/item_issuer_shimmer_0".equals(tag)) {
          return new ItemIssuerShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_issuer_shimmer is invalid. Received: "));
      }
      case 258: {
        if ("layout/item_join_the_movement_0".equals(tag)) {
          return new ItemJoinTheMovementBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_join_the_movement is invalid. Received: "));
      }
      case 259: {
        if ("layout/item_join_the_movement_shimmer_0".equals(tag)) {
          return new ItemJoinTheMovementShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_join_the_movement_shimmer is invalid. Received: "));
      }
      case 260: {
        if ("layout/item_language_0".equals(tag)) {
          return new ItemLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_language is invalid. Received: "));
      }
      case 261: {
        if ("layout/item_loading_0".equals(tag)) {
          return new ItemLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_loading is invalid. Received: "));
      }
      case 262: {
        if ("layout/item_logged_in_session_shimmer_0".equals(tag)) {
          return new ItemLoggedInSessionShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_logged_in_session_shimmer is invalid. Received: "));
      }
      case 263: {
        if ("layout/item_login_required_0".equals(tag)) {
          return new ItemLoginRequiredBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_login_required is invalid. Received: "));
      }
      case 264: {
        if ("layout/item_login_required_home_0".equals(tag)) {
          return new ItemLoginRequiredHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_login_required_home is invalid. Received: "));
      }
      case 265: {
        if ("layout/item_most_popular_documents_0".equals(tag)) {
          return new ItemMostPopularDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_most_popular_documents is invalid. Received: "));
      }
      case 266: {
        if ("layout/item_my_documents_0".equals(tag)) {
          return new ItemMyDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_my_documents is invalid. Received: "));
      }
      case 267: {
        if ("layout/item_my_documents_failure_home_0".equals(tag)) {
          return new ItemMyDocumentsFailureHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_my_documents_failure_home is invalid. Received: "));
      }
      case 268: {
        if ("layout/item_my_documents_myumang_0".equals(tag)) {
          return new ItemMyDocumentsMyumangBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_my_documents_myumang is invalid. Received: "));
      }
      case 269: {
        if ("layout/item_my_documents_myumang_shimmer_0".equals(tag)) {
          return new ItemMyDocumentsMyumangShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_my_documents_myumang_shimmer is invalid. Received: "));
      }
      case 270: {
        if ("layout/item_newly_added_doc_0".equals(tag)) {
          return new ItemNewlyAddedDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_newly_added_doc is invalid. Received: "));
      }
      case 271: {
        if ("layout/item_newly_added_document_failure_0".equals(tag)) {
          return new ItemNewlyAddedDocumentFailureBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_newly_added_document_failure is invalid. Received: "));
      }
      case 272: {
        if ("layout/item_newly_added_documents_0".equals(tag)) {
          return new ItemNewlyAddedDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_newly_added_documents is invalid. Received: "));
      }
      case 273: {
        if ("layout/item_no_issued_document_0".equals(tag)) {
          return new ItemNoIssuedDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_no_issued_document is invalid. Received: "));
      }
      case 274: {
        if ("layout/item_number_0".equals(tag)) {
          return new ItemNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_number is invalid. Received: "));
      }
      case 275: {
        if ("layout/item_popular_doc_0".equals(tag)) {
          return new ItemPopularDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_popular_doc is invalid. Received: "));
      }
      case 276: {
        if ("layout/item_profile_0".equals(tag)) {
          return new ItemProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_profile is invalid. Received: "));
      }
      case 277: {
        if ("layout/item_profile_shimmer_0".equals(tag)) {
          return new ItemProfileShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_profile_shimmer is invalid. Received: "));
      }
      // item_quick_service at 278 and item_quick_services at 279 are distinct layouts that differ
      // by one letter. Exact tag matching keeps a view of one from being bound by the other's
      // class.
      case 278: {
        if ("layout/item_quick_service_0".equals(tag)) {
          return new ItemQuickServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_quick_service is invalid. Received: "));
      }
      case 279: {
        if ("layout/item_quick_services_0".equals(tag)) {
          return new ItemQuickServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_quick_services is invalid. Received: "));
      }
      case 280: {
        if ("layout/item_quick_services_shimmer_0".equals(tag)) {
          return new ItemQuickServicesShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_quick_services_shimmer is invalid. Received: "));
      }
      case 281: {
        if ("layout/item_rating_0".equals(tag)) {
          return new ItemRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_rating is invalid. Received: "));
      }
      case 282: {
        if ("layout/item_service_directory_header_0".equals(tag)) {
          return new ItemServiceDirectoryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_service_directory_header is invalid. Received: "));
      }
      case 283: {
        if ("layout/item_signal_state_0".equals(tag)) {
          return new ItemSignalStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_signal_state is invalid. Received: "));
      }
      // item_my_documents, item_my_documents_failure_home, item_my_documents_myumang and its
      // shimmer occupy 266 to 269 as four separate layouts. A tag for one of them thrown at
      // another's id ends in the exception below, not in a cross binding.
      case 284: {
        if ("layout/item_state_0".equals(tag)) {
          return new ItemStateBindingImpl(component, view);
        }
        // item_newly_added_doc at 270 and item_newly_added_documents at 272 are separate layouts
        // with separate binding classes. item_newly_added_document_failure at 271 sits between
        // them only because of alphabetical order.
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_state is invalid. Received: "));
      }
      case 285: {
        if ("layout/item_state_based_docs_shimmer_0".equals(tag)) {
          return new ItemStateBasedDocsShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_state_based_docs_shimmer is invalid. Received: "));
      }
      case 286: {
        if ("layout/item_state_contact_list_0".equals(tag)) {
          return new ItemStateContactListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_state_contact_list is invalid. Received: "));
      }
      // The item_state layouts from 284 to 292 share a prefix. Because the check is whole-string
      // equality, item_state_doc, item_state_docs and item_state_documents never accept each
      // other's tags.
      case 287: {
        if ("layout/item_state_doc_0".equals(tag)) {
          return new ItemStateDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_state_doc is invalid. Received: "));
      }
      case 288: {
        if ("layout/item_state_docs_0".equals(tag)) {
          return new ItemStateDocsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_state_docs is invalid. Received: "));
      }
      // item_trending_doc at 296 and item_trending_documents at 297 are separate layouts, and each
      // accepts only its own tag.
      case 289: {
        if ("layout/item_state_docs_fetch_failed_0".equals(tag)) {
          return new ItemStateDocsFetchFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_state_docs_fetch_failed is invalid. Received: "));
      }
      case 290: {
        if ("layout/item_state_documents_0".equals(tag)) {
          return new ItemStateDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_state_documents is invalid. Received: "));
      }
      case 291: {
        if ("layout/item_state_fetch_failed_0".equals(tag)) {
          return new ItemStateFetchFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_state_fetch_failed is invalid. Received: "));
      }
      case 292: {
        if ("layout/item_state_shimmer_0".equals(tag)) {
          return new ItemStateShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_state_shimmer is invalid. Received: "));
      }
      case 293: {
        if ("layout/item_sub_profile_0".equals(tag)) {
          return new ItemSubProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_sub_profile is invalid. Received: "));
      }
      case 294: {
        if ("layout/item_subcategory_0".equals(tag)) {
          return new ItemSubcategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_subcategory is invalid. Received: "));
      }
      case 295: {
        if ("layout/item_subservice_0".equals(tag)) {
          return new ItemSubserviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_subservice is invalid. Received: "));
      }
      case 296: {
        if ("layout/item_trending_doc_0".equals(tag)) {
          return new ItemTrendingDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_trending_doc is invalid. Received: "));
      }
      case 297: {
        if ("layout/item_trending_documents_0".equals(tag)) {
          return new ItemTrendingDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_trending_documents is invalid. Received: "));
      }
      case 298: {
        if ("layout/item_trending_shimmer_0".equals(tag)) {
          return new ItemTrendingShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_trending_shimmer is invalid. Received: "));
      }
      case 299: {
        if ("layout/item_user_greeting_view_myumang_0".equals(tag)) {
          return new ItemUserGreetingViewMyumangBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_user_greeting_view_myumang is invalid. Received: "));
      }
      case 300: {
        if ("layout/item_utilities_0".equals(tag)) {
          return new ItemUtilitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_utilities is invalid. Received: "));
      }
    }
    // Every case either returns or throws, so only an id outside 251 to 300 reaches this line. A
    // null result therefore means the id is not handled here, while a known id with a wrong tag
    // never comes back as null.
    return null;
  }

}
