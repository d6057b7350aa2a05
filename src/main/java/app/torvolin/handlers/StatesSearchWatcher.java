/*
 * Filters AllStatesActivity's state list by state name as the search text changes. With any text
 * it shows the clear image, hides the search image and passes only matching states. With none it
 * reverses both images and passes back the full $allStates list given at construction. The before
 * and after hooks do nothing.
 */
package app.torvolin.handlers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State;
import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.AllStatesActivity;

import app.files.CommonUiExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class StatesSearchWatcher implements TextWatcher {
    public final AllStatesActivity this$0;
    public final List $allStates;

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public StatesSearchWatcher(AllStatesActivity allStatesActivity, List allStates) {
        this.this$0 = allStatesActivity;
        this.$allStates = allStates;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The check uses the untrimmed text, so input of only spaces counts as a query whose
        // trimmed form is empty and matches every state.
        if (String.valueOf(s).length() > 0) {
            ImageView clearImage = this.this$0.getViewDataBinding().clearImage;
            Intrinsics.checkNotNullExpressionValue(clearImage, "viewDataBinding.clearImage");
            CommonUiExtensionsKt.visible(clearImage);
            ImageView searchImage = this.this$0.getViewDataBinding().searchImage;
            Intrinsics.checkNotNullExpressionValue(searchImage, "viewDataBinding.searchImage");
            CommonUiExtensionsKt.gone(searchImage);
            // Matches go into a fresh list in their original order; $allStates is not modified.
            List<State> arrayList = new ArrayList<>();
            for (Object item : this.$allStates) {
                State state = (State) item;
                // Case-insensitive substring test: "  kar" trims to "kar" and matches "Karnataka".
                if (StringsKt.contains(state.getStateName(), StringsKt.trim(String.valueOf(s)).toString(), true)) {
                    arrayList.add(state);
                }
            }
            this.this$0.updateRecyclerView(arrayList);
            return;
        }
        ImageView clearImage = this.this$0.getViewDataBinding().clearImage;
        Intrinsics.checkNotNullExpressionValue(clearImage, "viewDataBinding.clearImage");
        CommonUiExtensionsKt.gone(clearImage);
        ImageView searchImage = this.this$0.getViewDataBinding().searchImage;
        Intrinsics.checkNotNullExpressionValue(searchImage, "viewDataBinding.searchImage");
        CommonUiExtensionsKt.visible(searchImage);
        // Clearing the field restores the very list given at construction.
        this.this$0.updateRecyclerView(this.$allStates);
    }
}
