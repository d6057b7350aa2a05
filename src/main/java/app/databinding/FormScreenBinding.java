/*
 * Abstract data-binding base for a form screen made of value and title AppCompatTextView pairs,
 * three RelativeLayout items, back and next buttons, a guideline, a footer text and five separator
 * views, all under an AppBarBinding5 header. Only the header is stored as a field; the other views
 * passed to the constructor are not kept by this class.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class FormScreenBinding extends ViewDataBinding {

    @NonNull
    public final AppBarBinding5 header;

    /**
     * Each value text is followed by its matching Title text, for example textName then
     * textNameTitle. All of these arguments are positional and share the AppCompatTextView type,
     * so a swapped pair would still compile and a caller has to keep this exact order. The five
     * trailing View arguments are the separators line to line5.
     */
    public FormScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppBarBinding5 header, AppCompatButton buttonBack,
                                ConstraintLayout formContainer, Guideline _50,
                                AppCompatButton buttonNext, RelativeLayout firstItem, RelativeLayout secondItem,
                                RelativeLayout thirdItem, AppCompatTextView textName,
                                AppCompatTextView textNameTitle, AppCompatTextView textFamilyName,
                                AppCompatTextView textFamilyNameTitle, AppCompatTextView textFatherName,
                                AppCompatTextView textFatherNameTitle, AppCompatTextView textFathersFathersName,
                                AppCompatTextView textFathersFathersNameTitle,
                                AppCompatTextView textBirthday,
                                AppCompatTextView textBirthdayTitle,
                                AppCompatTextView textAddressRegistration,
                                AppCompatTextView textAddressRegistrationTitle,
                                AppCompatTextView textLiveAddress, AppCompatTextView textLiveAddressTitle,
                                AppCompatTextView textBirthAddress, AppCompatTextView textBirthAddressTitle,
                                AppCompatTextView textEmail, AppCompatTextView textEmailTitle,
                                AppCompatTextView textScienceDegree, AppCompatTextView textScienceDegreeTitle,
                                AppCompatTextView textServiceRank, AppCompatTextView textServiceRankTitle,
                                AppCompatTextView textMilitaryId, AppCompatTextView textMilitaryIdTitle,
                                AppCompatTextView textAuthorityName,
                                AppCompatTextView textAuthorityNameTitle,
                                AppCompatTextView textAuthorityId, AppCompatTextView textAuthorityIdTitle,
                                AppCompatTextView textMilitaryBase, AppCompatTextView textMilitaryBaseTitle,
                                AppCompatTextView textDateOfIssue,
                                AppCompatTextView textDateOfIssueTitle, AppCompatTextView textRemarks,
                                AppCompatTextView textRemarksTitle, AppCompatTextView textStatus,
                                AppCompatTextView textStatusTitle, AppCompatTextView textFooter,
                                View line, View line2, View line3,
                                View line4, View line5) {
        // ViewDataBinding's constructor has to come first; it receives the binding component, the
        // root view and the count of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        // header is the included app bar binding and the only view reference this class exposes.
        this.header = header;
    }
}
