/*
 * Reacts to typing in the state services search box. It swaps the clear button and the search icon
 * depending on whether the text is blank. It then starts the view model's search job and pushes
 * the text into the view model's search flow. The filtering itself happens in the view model, not
 * in this watcher.
 */
package app.states;

import android.text.Editable;
import android.text.TextWatcher;

import app.files.CommonUiExtensionsKt;

import in.gov.norbelix.negd.g2c.kotlin.ui.states.view.StateServicesFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateSearchWatcher implements TextWatcher {
    public final StateServicesFragment fragment;

    public StateSearchWatcher(final StateServicesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(final Editable editable) {
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        final StateServicesFragment fragment = this.fragment;
        // Blank covers null, empty and whitespace-only text, so typing "  " shows the search icon
        // and hides the clear button.
        if (charSequence == null || StringsKt.isBlank(charSequence)) {
            Intrinsics.checkNotNullExpressionValue(fragment.getViewDataBinding().crossButton, "viewDataBinding.crossButton");
            CommonUiExtensionsKt.gone(fragment.getViewDataBinding().crossButton);
            Intrinsics.checkNotNullExpressionValue(fragment.getViewDataBinding().searchIcon, "viewDataBinding.searchIcon");
            CommonUiExtensionsKt.visible(fragment.getViewDataBinding().searchIcon);
        } else {
            Intrinsics.checkNotNullExpressionValue(fragment.getViewDataBinding().crossButton, "viewDataBinding.crossButton");
            CommonUiExtensionsKt.visible(fragment.getViewDataBinding().crossButton);
            Intrinsics.checkNotNullExpressionValue(fragment.getViewDataBinding().searchIcon, "viewDataBinding.searchIcon");
            CommonUiExtensionsKt.gone(fragment.getViewDataBinding().searchIcon);
        }
        // Calling start on a Job that has already started has no effect, so this call matters only
        // while the job is still lazily unstarted.
        fragment.getViewModel().getSearchJob().start();
        final MutableStateFlow searchFlow = fragment.getViewModel().getSearchFlow();
        // String.valueOf turns a null sequence into the text "null", and that text is what the
        // flow then receives.
        searchFlow.setValue(String.valueOf(charSequence));
    }
}
