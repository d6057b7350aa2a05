/*
 * Collects the result of a bookmark or unbookmark request for one service and updates the
 * dashboard view model. The status ordinal picks the path: 0 with data is success, 1 is an error,
 * and anything else is ignored. On success the encrypted body is decrypted. The bookmark list is
 * refreshed, the choice is stored, and a confirmation message is posted. The constructor captures
 * the flag and service that the request was made for.
 */
package dashboard;

import android.content.Context;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.BookmarkedServiceData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.bookmark.BookmarkResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel;

import app.api.Resource;
import app.repository.AppRepository;
import app.repository.StorageRepository;
import app.ui.ExceptionUtils;
import app.ui.ResponseUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class BookmarkServiceEmitter implements FlowCollector {
   public final Context context;
   public final MyUmangDashboardFragmentViewModel viewModel;
   public final boolean isBookmarked;
   public final BookmarkedServiceData bookmarkedService;

   public BookmarkServiceEmitter(Context context, MyUmangDashboardFragmentViewModel viewModel, boolean isBookmarked, BookmarkedServiceData bookmarkedService) {
      this.context = context;
      this.viewModel = viewModel;
      this.isBookmarked = isBookmarked;
      this.bookmarkedService = bookmarkedService;
   }

   @Override
   public Object emit(Object o, Continuation continuation) {
      return emit((Resource) o, continuation);
   }

   /**
    * Always returns Unit.INSTANCE without suspending, so the flow moves straight on to its next
    * value.
    */
   public Object emit(Resource resource, Continuation<? super Unit> continuation) {
      int ordinal = resource.getStatus().ordinal();
      if (ordinal != 0) {
         if (ordinal == 1) {
            ErrorApiResponse errorApiResponse = resource.getErrorApiResponse();
            // A missing error body is reported as code 0, so handleError is still called.
            this.viewModel.handleError(errorApiResponse != null ? errorApiResponse.getErrorCode() : 0);
         }
      } else if (resource.getData() != null) {
         try {
            // Decryption failures and parse failures land in the catch below. In that case nothing
            // is refreshed, stored or posted.
            BookmarkResponse response = ResponseUtils.INSTANCE.getDecryptedResponseClass((String)resource.getData(), BookmarkResponse.class, this.context);
            // The return code is compared without regard to case, so "00" passes and any other
            // code is dropped silently.
            if (response != null && StringsKt.equals(response.getRc(), "00", true)) {
               this.viewModel.getBookmarkedServiceList(this.context);
               StorageRepository storageRepository = this.viewModel.getStorageRepository();
               ((AppRepository)storageRepository).saveBookmarkedService(this.isBookmarked, this.bookmarkedService.getServiceId());
               // Both messages pair the service name with false. That is the value
               // DashboardToastObserver needs before it shows a toast.
               if (this.isBookmarked) {
                  this.viewModel.getShowMessageLiveData().postValue(new Pair<>(this.bookmarkedService.getServiceName() + " " + this.context.getString(2132017341), Boxing.boxBoolean(false)));
               } else {
                  this.viewModel.getShowMessageLiveData().postValue(new Pair<>(this.bookmarkedService.getServiceName() + " " + this.context.getString(2132019152), Boxing.boxBoolean(false)));
               }
            }
         } catch (Exception e) {
            ExceptionUtils.printException(e);
         }
      }

      return Unit.INSTANCE;
   }
}
