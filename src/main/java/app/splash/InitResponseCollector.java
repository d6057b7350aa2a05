/*
 * Turns each Resource emitted by the init request flow into an update on the SplashViewModel's
 * init LiveData. A status with ordinal 0 and non-null data is treated as a string and converted
 * into an InitResponse through ResponseDecryptor.getNormalResponseClass with the held Context. A
 * converted response records the fetch time and goes to secureInitData. A null result or any
 * exception posts a placeholder ErrorResource instead. Ordinal 1 posts that error directly, and
 * other statuses are ignored.
 */
package app.splash;

import android.content.Context;

import app.files.ResponseDecryptor;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.init.InitResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.splash.SplashViewModel;

import app.api.ErrorResource;
import app.api.Resource;
import app.helpers.DateUtilsKt;
import app.ui.ExceptionUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class InitResponseCollector implements FlowCollector {
    public final Context context;
    public final SplashViewModel viewModel;

    public InitResponseCollector(SplashViewModel splashViewModel, Context context) {
        this.viewModel = splashViewModel;
        this.context = context;
    }

    /**
     * Untyped FlowCollector entry point; a value that is not a Resource throws ClassCastException
     * here.
     */
    @Override
    public Object emit(Object o, Continuation continuation) {
        return emit((Resource) o, continuation);
    }

    public Object emit(Resource resource, Continuation<? super Unit> continuation) {
        Object obj;
        Resource initResource = resource;
        int i = initResource.getStatus().ordinal();
        if (i == 0) {
            // Ordinal 0 with null data posts nothing, so observers of the init LiveData get no
            // update.
            if (initResource.getData() != null) {
                Object data = initResource.getData();
                SplashViewModel splashViewModel = this.viewModel;
                Context context = this.context;
                String str = (String) data;
                try {
                    obj = ResponseDecryptor.getNormalResponseClass(str, InitResponse.class, context, 0);
                    InitResponse initResponse = (InitResponse) obj;
                    if (initResponse == null) {
                        ErrorResource errorResource = new ErrorResource(new ErrorApiResponse(0, "", "", 0, 0));
                        splashViewModel.getInitLiveData().postValue(errorResource);
                    } else {
                        // The fetch time is stored under pref_init_fetch_time before the response
                        // is handed to secureInitData.
                        DateUtilsKt.setLastFetchDate(splashViewModel, "pref_init_fetch_time");
                        splashViewModel.secureInitData(initResponse);
                    }
                } catch (Exception e) {
                    // Conversion failures and secureInitData failures both end in the same
                    // placeholder error that a null result produces.
                    ExceptionUtils.printException(e);

                    SplashViewModel vm = this.viewModel;
                    ErrorApiResponse err = new ErrorApiResponse(0, "", "", 0, 0);
                    ErrorResource error = new ErrorResource(err);
                    vm.getInitLiveData().postValue(error);
                }
            }
        } else if (i == 1) {
            ErrorApiResponse err = new ErrorApiResponse(0, "", "", 0, 0);
            ErrorResource error = new ErrorResource(err);
            this.viewModel.getInitLiveData().postValue(error);
        }

        return Unit.INSTANCE;
    }
}
