/*
 * Shows a profile-completeness chip with a circular progress indicator. The stored
 * completenessPercentage picks the indicator and track colours, while the pc text of generalPdData
 * sets the progress and the score subtitle. This state can swap with CompletedProfileState in
 * either direction. Equality covers the two data fields but not the click callback, and the chip's
 * click goes through a ClickHandler given this state.
 */
package app.caldaro.callbacks;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.just.agentweb.filechooser.R;

import app.databinding.ProgressChipBinding;
import app.files.CommonUiExtensionsKt;
import app.sidemenu.callbacks.ClickHandler;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CompleteProfile extends BaseProfileState<ProgressChipBinding> {
    public final GeneralPdData generalPdData;
    public final int completenessPercentage;
    /**
     * Defaults to a no-op in the constructor and is replaced through setOnProfileCompleteClick.
     */
    public Function0 onProfileCompleteClick;

    @Override
    public void bind(ProgressChipBinding binding) {
        int completenessPercentage = this.completenessPercentage;
        // Indicator and track colours follow the completeness band
        if (completenessPercentage <= 20) {
            CircularProgressIndicator progressIndicator = binding.progressIndicator;
            progressIndicator.setIndicatorColor(progressIndicator.getContext().getColor(2131100729));
            CircularProgressIndicator trackIndicator = binding.progressIndicator;
            trackIndicator.setTrackColor(trackIndicator.getContext().getColor(2131100730));
        } else if (completenessPercentage <= 60) {
            CircularProgressIndicator progressIndicator = binding.progressIndicator;
            progressIndicator.setIndicatorColor(progressIndicator.getContext().getColor(2131100731));
            CircularProgressIndicator trackIndicator = binding.progressIndicator;
            trackIndicator.setTrackColor(trackIndicator.getContext().getColor(2131100732));
        } else {
            CircularProgressIndicator progressIndicator = binding.progressIndicator;
            progressIndicator.setIndicatorColor(progressIndicator.getContext().getColor(2131100727));
            CircularProgressIndicator trackIndicator = binding.progressIndicator;
            trackIndicator.setTrackColor(trackIndicator.getContext().getColor(2131100728));
        }
        binding.chip.setOnClickListener(new ClickHandler(this, 6));
        String profileCompleteness = generalPdData.getPc();
        Integer parsed;
        int score;
        // Null or non-numeric pc text, such as "abc", counts as a score of 0 rather than failing.
        if (profileCompleteness != null && (parsed = StringsKt.toIntOrNull(profileCompleteness)) != null) {
            score = parsed;
        } else {
            score = 0;
        }
        // Integer division drops the remainder, so a pc of "73" shows "7/10" while the indicator
        // still gets the full 73.
        String scoreText = score / 10 + "/10";
        binding.subtitle.setText(scoreText);
        // The animate flag is true, so the indicator moves from its previous progress to the new
        // score.
        binding.progressIndicator.setProgress(score, true);
        Context context = binding.getRoot().getContext();
        // Only the dark theme changes the card background; in other themes the layout's own
        // background is left as it is.
        if (CommonUiExtensionsKt.darkThemeIsEnabled(context)) {
            int color = ContextCompat.getColor(binding.getRoot().getContext(), R.color.black);
            binding.card.setBackgroundColor(color);
        }
    }

    public CompleteProfile(GeneralPdData generalPdData, int completenessPercentage) {
        super(null);
        this.generalPdData = generalPdData;
        this.completenessPercentage = completenessPercentage;
        onProfileCompleteClick = () -> Unit.INSTANCE;
    }

    @Override
    public boolean canBeReplacedWith(MainUI<? extends ViewDataBinding> state) {
        // Mirrors the rule in CompletedProfileState, so the two profile states can replace each
        // other in either order.
        return state instanceof CompleteProfile || state instanceof CompletedProfileState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CompleteProfile)) {
            return false;
        }
        CompleteProfile other = (CompleteProfile) o;
        GeneralPdData otherData = other.generalPdData;
        if (!Intrinsics.areEqual(generalPdData, otherData)) {
            return false;
        }
        return completenessPercentage == other.completenessPercentage;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, keeping equal states at equal hashes.
        int result = generalPdData.hashCode() * 31;
        return Integer.hashCode(completenessPercentage) + result;
    }

    @Override
    public int layoutId() {
        return 2131558767;
    }

    public final void setOnProfileCompleteClick(Function0 onProfileCompleteClick) {
        this.onProfileCompleteClick = onProfileCompleteClick;
    }

    @Override
    public String toString() {
        return "CompleteProfile(generalPdData=" + generalPdData + ", completenessPercentage=" + completenessPercentage + ")";
    }
}
