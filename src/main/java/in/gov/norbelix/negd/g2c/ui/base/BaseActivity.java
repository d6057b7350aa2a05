package in.gov.norbelix.negd.g2c.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.files.NetworkUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import in.gov.norbelix.negd.g2c.di.AppComponent;

/**
 * Base of the Java screens. Before the screen is created its injected fields are filled (its view
 * model first, see AppComponent); then the data-binding layout of getLayoutId() is set as content
 * and the view model is bound to getBindingVariable(). It also offers the loader, toasts, the
 * network check and the keyboard helpers the screens share, and the app's Remote Config values.
 *
 * @param <T> the binding of the screen's layout
 * @param <V> the screen's view model
 */
public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity {

    /** Set by BaseActivityInjector where a screen hosts injected fragments. */
    public DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;

    /** The app's Remote Config; the screens read feature switches from it. */
    public FirebaseRemoteConfig remoteConfig;

    private Dialog mProgressDialog;

    private T mViewDataBinding;

    private V mViewModel;

    /** The id of the binding variable the view model is bound to. */
    public abstract int getBindingVariable();

    public abstract int getLayoutId();

    public abstract V getViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        performDependencyInjection();
        super.onCreate(savedInstanceState);
        remoteConfig = FirebaseRemoteConfig.getInstance();
        performDataBinding();
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }

    public T getViewDataBinding() {
        return mViewDataBinding;
    }

    /** The injector of the fragments this screen hosts. */
    public AndroidInjector supportFragmentInjector() {
        return fragmentDispatchingAndroidInjector;
    }

    public void performDependencyInjection() {
        AppComponent.get(this).inject(this);
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public boolean isNetworkConnected() {
        return NetworkUtils.isNetworkConnected(getApplicationContext());
    }

    /** Shows a modal loader; it stays until hideLoading. A second call while it shows does nothing. */
    public void showLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        mProgressDialog = new Dialog(this);
        mProgressDialog.setContentView(new ProgressBar(this));
        if (mProgressDialog.getWindow() != null) {
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private void performDataBinding() {
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        this.mViewModel = mViewModel == null ? getViewModel() : mViewModel;
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel);
        mViewDataBinding.executePendingBindings();
    }
}
