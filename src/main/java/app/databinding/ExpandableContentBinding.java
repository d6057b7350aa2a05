/*
 * Abstract binding base whose constructor takes the binding component, root, local field count, an
 * included AppBarBinding5 and a long, fixed-order list of the layout's views: buttons, containers,
 * an expandable text view, label and value text views, a guideline, an icon and several plain View
 * instances. Only the first three values are forwarded to ViewDataBinding, and only the included
 * binding is kept, as includedLayout. A subclass must still supply every view argument in exactly
 * this order so the parameter types line up, because Java matches arguments by position.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ExpandableContentBinding extends ViewDataBinding {

    /**
     * Binding object of the included layout. The app bar's own views are reached through this
     * object rather than as fields of this class.
     */
    public final AppBarBinding5 includedLayout;

    public ExpandableContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarBinding5 includedLayout
            , androidx.appcompat.widget.AppCompatButton btnCollapse, androidx.constraintlayout.widget.ConstraintLayout container
            , android.widget.ImageButton imgBtnClose, com.ms.square.android.expandabletextview.ExpandableTextView expandableSmallText
            , android.widget.TextView expandableText, androidx.constraintlayout.widget.Guideline separatorGuidline
            , android.widget.ImageView infoIcon, androidx.appcompat.widget.AppCompatButton viewEdit
            , android.widget.RelativeLayout layoutInternetContainer, android.widget.RelativeLayout layoutPassport
            , android.widget.RelativeLayout layoutSocialAccount, androidx.appcompat.widget.AppCompatTextView tvAdrsTagLbl
            , androidx.appcompat.widget.AppCompatTextView tvAdrsValueLbl, androidx.appcompat.widget.AppCompatTextView tvEmailLbl
            , androidx.appcompat.widget.AppCompatTextView tvEmailVerificationLbl, androidx.appcompat.widget.AppCompatTextView tvFacebookEmailLbl
            , androidx.appcompat.widget.AppCompatTextView tvFacebookTypeLbl, androidx.appcompat.widget.AppCompatTextView tvGoogleEmailLbl
            , androidx.appcompat.widget.AppCompatTextView tvGoogleTypeLbl, androidx.appcompat.widget.AppCompatTextView tvMobileLbl
            , androidx.appcompat.widget.AppCompatTextView tvMobileVerificationLbl, android.widget.TextView tvHeading
            , androidx.appcompat.widget.AppCompatTextView tvNameLbl, androidx.appcompat.widget.AppCompatTextView tvPassportLbl
            , androidx.appcompat.widget.AppCompatTextView tvPassportValueLbl, androidx.appcompat.widget.AppCompatTextView tvPwdLbl
            , androidx.appcompat.widget.AppCompatTextView tvPwdValueLbl, androidx.appcompat.widget.AppCompatTextView tvStrengthLbl
            , androidx.appcompat.widget.AppCompatTextView tvStrengthValue, androidx.appcompat.widget.AppCompatTextView tvStateUtLbl
            , androidx.appcompat.widget.AppCompatTextView tvStateUtValueLbl, androidx.appcompat.widget.AppCompatTextView tvUserAdrsValue
            , androidx.appcompat.widget.AppCompatTextView tvUserEmailValue, androidx.appcompat.widget.AppCompatTextView tvUserFacebookVerificationValue
            , androidx.appcompat.widget.AppCompatTextView tvUserGenderValue, androidx.appcompat.widget.AppCompatTextView tvUserGoogleVerificationValue
            , androidx.appcompat.widget.AppCompatTextView tvUserMobileValue, androidx.appcompat.widget.AppCompatTextView tvUserNameValue
            , androidx.appcompat.widget.AppCompatTextView tvUserVerificationValue, androidx.appcompat.widget.AppCompatTextView tvGenderLbl
            , androidx.appcompat.widget.AppCompatTextView tvUserPassportValue, androidx.appcompat.widget.AppCompatTextView tvUserPwdValue
            , androidx.appcompat.widget.AppCompatTextView tvUserStateUtValue, androidx.appcompat.widget.AppCompatTextView tvUserStrengthValue
            , androidx.appcompat.widget.AppCompatTextView tvUserFacebookEmailValue, androidx.appcompat.widget.AppCompatTextView tvUserGoogleEmailValue
            , androidx.appcompat.widget.AppCompatTextView tvUserFacebookTypeValue, androidx.appcompat.widget.AppCompatTextView tvUserGoogleTypeValue
            , androidx.appcompat.widget.AppCompatTextView tvVerificationLbl, androidx.appcompat.widget.AppCompatTextView tvUserEmailVerificationValue
            , View headerBackgroundView, View dividerEmail, View dividerMobile, View dividerPassword, View dividerSocial
    ) {
        // The base class uses the local field count to size its table of observed fields, so a
        // subclass passes the number of observable fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned after super returns. At that point the base has already recorded the component
        // and root.
        this.includedLayout = includedLayout;
    }
}
