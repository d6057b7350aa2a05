/*
 * Turns each Resource emitted by the auth request flow into an update on the SplashViewModel's
 * auth LiveData. A status with ordinal 0 and non-null data is treated as a payload string and
 * converted into an AuthResponse by ResponseDecryptor, using the held Context. A converted
 * response records the fetch time and is passed to secureAuthData. A null result or any exception
 * posts a placeholder ErrorResource instead. Ordinal 1 posts the same ErrorResource directly, and
 * other statuses do nothing.
 */
package app.splash;

import android.content.Context;

import app.files.ResponseDecryptor;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.auth.AuthResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.splash.SplashViewModel;

import app.api.ErrorResource;
import app.api.Resource;
import app.helpers.DateUtilsKt;
import app.ui.ExceptionUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class AuthResponseCollector implements FlowCollector {
    public final Context context;
    public final SplashViewModel viewModel;

    public AuthResponseCollector(SplashViewModel splashViewModel, Context context) {
        this.viewModel = splashViewModel;
        this.context = context;
    }

    /**
     * Untyped FlowCollector entry point; the cast means a value that is not a Resource throws
     * ClassCastException.
     */
    @Override
    public Object emit(Object o, Continuation continuation) {
        return emit((Resource) o, continuation);
    }

    public Object emit(Resource resource, Continuation<? super Unit> continuation) {
        int ordinal = resource.getStatus().ordinal();
        if (ordinal == 0) {
            // Ordinal 0 with null data posts nothing, so the auth LiveData keeps its previous
            // value.
            if (resource.getData() != null) {
                Object data = resource.getData();
                SplashViewModel splashViewModel = this.viewModel;
                Context context = this.context;
                String payload = (String) data;
                try {
                    AuthResponse authResponse = ResponseDecryptor.getResponseClass(payload, AuthResponse.class, context);
                    if (authResponse == null) {
                        ErrorResource errorResource = new ErrorResource(new ErrorApiResponse(0, "", "", 0, 0));
                        splashViewModel.getAuthLiveData().postValue(errorResource);
                    } else {
                        // The fetch time is stored under the key pref_auth_fetch_time before
                        // secureAuthData runs.
                        DateUtilsKt.setLastFetchDate(splashViewModel, "pref_auth_fetch_time");

                        splashViewModel.secureAuthData(authResponse);
                    }
                } catch (Exception e) {
                    // A failure in conversion or in secureAuthData ends in the same placeholder
                    // error as a null result, so observers cannot tell the two apart.
                    ExceptionUtils.printException(e);

                    SplashViewModel vm = this.viewModel;
                    ErrorApiResponse err = new ErrorApiResponse(0, "", "", 0, 0);
                    ErrorResource error = new ErrorResource(err);
                    vm.getAuthLiveData().postValue(error);
                }
            }
        } else if (ordinal == 1) {
            ErrorApiResponse err = new ErrorApiResponse(0, "", "", 0, 0);
            ErrorResource error = new ErrorResource(err);
            this.viewModel.getAuthLiveData().postValue(error);
        }

        return Unit.INSTANCE;
    }
}
