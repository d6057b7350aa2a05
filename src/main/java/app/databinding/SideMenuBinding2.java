/*
 * Binds the side menu layout. The constructor pulls the views into typed fields and gives each
 * clickable view a ClickListener with a numeric id. Each setter stores a callback or value, ORs a
 * bit into mDirtyFlags, notifies a property id and requests a rebind. executeBindings then takes
 * and clears those bits and updates only the views whose masks match: listeners, login-dependent
 * visibility, and the name and mobile texts. Clicks arrive in _internalCallbackOnClick by id,
 * which reads the matching callback field at click time, so a callback set after the listeners are
 * attached still runs. setVariable sends generic variable ids to the typed setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.UserData;
import in.gov.norbelix.negd.g2c.kotlin.utils.widgets.ImageViewCircularProgress;
import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The constructor passes this binding and an id to every ClickListener, and clicks come back
 * through _internalCallbackOnClick keyed by that id.
 */
public final class SideMenuBinding2 extends SideMenuBinding implements ClickCallback {
    /**
     * Read only by click id 21, the listener that executeBindings attaches to settingsLayout.
     */
    public Function0<Unit> mOnLogOutClick;
    /**
     * Read only by click id 20, the listener attached to profileLayout.
     */
    public Function0<Unit> mOnUmangGuideClick;
    /**
     * Read only by click id 6, the listener attached to loginButtonLayout.
     */
    public Function0<Unit> mSignalSudharClickListener;
    /**
     * Maps view resource ids to binding slots 26 through 72. mapBindings fills the lower slots, 0
     * to 25, from the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each mCallback field holds one of the click ids 1 to 23, one id per field. The number in a
     * field name does not equal its id (mCallback113 carries id 22), so check the constructor
     * before changing any wiring.
     */
    public final ClickListener mCallback113;
    public final ClickListener mCallback114;
    public final ClickListener mCallback115;
    public final ClickListener mCallback116;
    public final ClickListener mCallback117;
    public final ClickListener mCallback118;
    public final ClickListener mCallback119;
    public final ClickListener mCallback120;
    public final ClickListener mCallback121;
    public final ClickListener mCallback122;
    public final ClickListener mCallback123;
    public final ClickListener mCallback124;
    public final ClickListener mCallback125;
    public final ClickListener mCallback126;
    public final ClickListener mCallback127;
    public final ClickListener mCallback128;
    public final ClickListener mCallback129;
    public final ClickListener mCallback130;
    public final ClickListener mCallback131;
    public final ClickListener mCallback132;
    public final ClickListener mCallback133;
    public final ClickListener mCallback134;
    public final ClickListener mCallback135;
    /**
     * Pending-work bitset. Bit 16 is the login state, 4096 is user data and 8388608 is the full
     * refresh; the setters OR in the other bits. Read and written only under synchronized (this).
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362327, 26);
        sparseIntArray.put(2131362706, 27);
        sparseIntArray.put(2131362831, 28);
        sparseIntArray.put(2131362828, 29);
        sparseIntArray.put(2131364238, 30);
        sparseIntArray.put(2131363094, 31);
        sparseIntArray.put(2131362317, 32);
        sparseIntArray.put(2131363486, 33);
        sparseIntArray.put(2131364176, 34);
        sparseIntArray.put(2131363986, 35);
        sparseIntArray.put(2131363362, 36);
        sparseIntArray.put(2131362359, 37);
        sparseIntArray.put(2131362017, 38);
        sparseIntArray.put(2131363359, 39);
        sparseIntArray.put(2131362523, 40);
        sparseIntArray.put(2131362004, 41);
        sparseIntArray.put(2131362005, 42);
        sparseIntArray.put(2131362003, 43);
        sparseIntArray.put(2131363728, 44);
        sparseIntArray.put(2131363111, 45);
        sparseIntArray.put(2131362558, 46);
        sparseIntArray.put(2131363535, 47);
        sparseIntArray.put(2131363325, 48);
        sparseIntArray.put(2131363860, 49);
        sparseIntArray.put(2131363857, 50);
        sparseIntArray.put(2131363855, 51);
        sparseIntArray.put(2131363625, 52);
        sparseIntArray.put(2131363629, 53);
        sparseIntArray.put(2131363630, 54);
        sparseIntArray.put(2131363009, 55);
        sparseIntArray.put(2131363620, 56);
        sparseIntArray.put(2131363618, 57);
        sparseIntArray.put(2131362448, 58);
        sparseIntArray.put(2131362446, 59);
        sparseIntArray.put(2131363376, 60);
        sparseIntArray.put(2131362116, 61);
        sparseIntArray.put(2131363892, 62);
        sparseIntArray.put(2131362891, 63);
        sparseIntArray.put(2131363957, 64);
        sparseIntArray.put(2131363647, 65);
        sparseIntArray.put(2131362754, 66);
        sparseIntArray.put(2131362752, 67);
        sparseIntArray.put(2131363404, 68);
        sparseIntArray.put(2131361832, 69);
        sparseIntArray.put(2131362770, 70);
        sparseIntArray.put(2131363099, 71);
        sparseIntArray.put(2131363093, 72);
    }

    /**
     * Builds the binding for an already inflated side menu view and hands the filled slot array to
     * the private constructor.
     */
    public SideMenuBinding2(DataBindingComponent dataBindingComponent, View view) {
        // The slot count 73 must cover the highest slot used, 72; the constructor indexes bindings
        // up to [72].
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 73, null, sViewsWithIds));
    }

    private SideMenuBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each cast must match the type of the view in that slot and the parameter order of the
        // parent constructor; a mismatch throws ClassCastException during binding. The 0 is the
        // count of observable fields, so onFieldChange never has anything to handle.
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[22], (ImageView) bindings[69], (TextView) bindings[43], (ConstraintLayout) bindings[41], (ImageView) bindings[42], (TextView) bindings[38], (ImageView) bindings[1], (ConstraintLayout) bindings[17], (ImageView) bindings[61], (ConstraintLayout) bindings[32], (ConstraintLayout) bindings[26], (ConstraintLayout) bindings[37], (TextView) bindings[13], (TextView) bindings[59], (ConstraintLayout) bindings[15], (ImageView) bindings[58], (View) bindings[40], (TextView) bindings[5], (TextView) bindings[46], (FrameLayout) bindings[27], (TextView) bindings[67], (ConstraintLayout) bindings[20], (ImageView) bindings[66], (ImageView) bindings[70], (AppCompatImageView) bindings[29], (AppCompatImageView) bindings[28], (ConstraintLayout) bindings[18], (ImageView) bindings[63], (ImageView) bindings[55], (ConstraintLayout) bindings[12], (Chip) bindings[3], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[25], (ImageView) bindings[72], (TextView) bindings[31], (ConstraintLayout) bindings[24], (ImageView) bindings[71], (TextView) bindings[45], (ProgressBar) bindings[48], (TextView) bindings[7], (ConstraintLayout) bindings[4], (TextView) bindings[39], (Chip) bindings[36], (ConstraintLayout) bindings[16], (ImageView) bindings[60], (ConstraintLayout) bindings[21], (ImageView) bindings[68], (RelativeLayout) bindings[33], (RecyclerView) bindings[47], (TextView) bindings[57], (ConstraintLayout) bindings[14], (ImageView) bindings[56], (ConstraintLayout) bindings[52], (ConstraintLayout) bindings[11], (ImageView) bindings[53], (TextView) bindings[54], (ImageView) bindings[65], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[44], (ImageView) bindings[51], (ConstraintLayout) bindings[10], (TextView) bindings[50], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[9], (ImageView) bindings[49], (TextView) bindings[62], (TextView) bindings[64], (TextView) bindings[35], (ConstraintLayout) bindings[23], (TextView) bindings[6], (ImageViewCircularProgress) bindings[34], (TextView) bindings[30]);
        // -1 sets every bit, but invalidateAll at the end of this constructor overwrites it with
        // the single full-refresh bit.
        this.mDirtyFlags = -1;
        this.headerLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.loginLayout.setTag(null);
        this.versionText.setTag(null);
        this.logoutLayout.setTag(null);
        this.helpText.setTag(null);
        this.myTransactionLayout.setTag(null);
        this.guideLayout.setTag(null);
        this.rateLayout.setTag(null);
        this.biometricChip.setTag(null);
        this.darkModeLayout.setTag(null);
        this.languageLayout.setTag(null);
        this.settingsLayout.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.darkModeText.setTag(null);
        this.serviceLayout.setTag(null);
        this.evteLioLayout.setTag(null);
        this.qrCodeLayout.setTag(null);
        this.aboutLayout.setTag(null);
        this.backLayout.setTag(null);
        this.boiLayout.setTag(null);
        this.statusLayout.setTag(null);
        this.logoutButtonLayout.setTag(null);
        this.loginButtonLayout.setTag(null);
        this.profileLayout.setTag(null);
        this.footerText.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(view);
        // Listeners are built after super() so they can capture this. They are created once and
        // never replaced, which is why executeBindings attaches them only on a full refresh.
        this.mCallback126 = new ClickListener(this, 9);
        this.mCallback134 = new ClickListener(this, 21);
        this.mCallback123 = new ClickListener(this, 12);
        this.mCallback127 = new ClickListener(this, 10);
        this.mCallback124 = new ClickListener(this, 13);
        this.mCallback130 = new ClickListener(this, 7);
        this.mCallback115 = new ClickListener(this, 19);
        this.mCallback131 = new ClickListener(this, 6);
        this.mCallback113 = new ClickListener(this, 22);
        this.mCallback116 = new ClickListener(this, 20);
        this.mCallback129 = new ClickListener(this, 8);
        this.mCallback120 = new ClickListener(this, 1);
        this.mCallback132 = new ClickListener(this, 16);
        this.mCallback128 = new ClickListener(this, 4);
        this.mCallback114 = new ClickListener(this, 18);
        this.mCallback119 = new ClickListener(this, 5);
        this.mCallback117 = new ClickListener(this, 17);
        this.mCallback125 = new ClickListener(this, 11);
        this.mCallback121 = new ClickListener(this, 14);
        this.mCallback118 = new ClickListener(this, 2);
        this.mCallback122 = new ClickListener(this, 3);
        this.mCallback133 = new ClickListener(this, 15);
        this.mCallback135 = new ClickListener(this, 23);
        // Schedules the first executeBindings, which attaches every listener and applies the
        // initial visibility and text.
        invalidateAll();
    }

    /**
     * Each case reads its callback field when the click happens and invokes it only if it is
     * non-null; a null callback makes the click do nothing. Ids 2, 3 and 22 share
     * mServiceDirectoryClickListener, ids 9 and 10 share mHelpAndSupportClickListener, and ids 4
     * and 5 share mProfileClickListener.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            case 1:
                Function0<Unit> clickAction2 = this.mSettingsClickListener;
                if (clickAction2 != null) {
                    clickAction2.invoke();
                    return;
                }
                return;
            case 2:
                Function0<Unit> clickAction3 = this.mServiceDirectoryClickListener;
                if (clickAction3 != null) {
                    clickAction3.invoke();
                    return;
                }
                return;
            case 3:
                Function0<Unit> clickAction4 = this.mServiceDirectoryClickListener;
                if (clickAction4 != null) {
                    clickAction4.invoke();
                    return;
                }
                return;
            case 4:
                // Ids 4 and 5 differ only in the Boolean passed: id 4 (serviceLayout) passes false
                // and id 5 (helpText) passes true.
                Function1<Boolean, Unit> onItemClickListener = this.mProfileClickListener;
                if (onItemClickListener != null) {
                    onItemClickListener.invoke(Boolean.FALSE);
                    return;
                }
                return;
            case 5:
                Function1<Boolean, Unit> onItemClickListener2 = this.mProfileClickListener;
                if (onItemClickListener2 != null) {
                    onItemClickListener2.invoke(Boolean.TRUE);
                    return;
                }
                return;
            case 6:
                Function0<Unit> clickAction5 = this.mSignalSudharClickListener;
                if (clickAction5 != null) {
                    clickAction5.invoke();
                    return;
                }
                return;
            case 7:
                Function0<Unit> clickAction6 = this.mBoiClickListener;
                if (clickAction6 != null) {
                    clickAction6.invoke();
                    return;
                }
                return;
            case 8:
                Function0<Unit> clickAction7 = this.mEvteLioClickListener;
                if (clickAction7 != null) {
                    clickAction7.invoke();
                    return;
                }
                return;
            case 9:
                Function0<Unit> clickAction8 = this.mHelpAndSupportClickListener;
                if (clickAction8 != null) {
                    clickAction8.invoke();
                    return;
                }
                return;
            case 10:
                Function0<Unit> clickAction9 = this.mHelpAndSupportClickListener;
                if (clickAction9 != null) {
                    clickAction9.invoke();
                    return;
                }
                return;
            case 11:
                Function0<Unit> clickAction10 = this.mDarkModeClickListener;
                if (clickAction10 != null) {
                    clickAction10.invoke();
                    return;
                }
                return;
            case 12:
                Function0<Unit> clickAction11 = this.mMyTransactionClickListener;
                if (clickAction11 != null) {
                    clickAction11.invoke();
                    return;
                }
                return;
            case 13:
                Function0<Unit> clickAction12 = this.mBackClickListener;
                if (clickAction12 != null) {
                    clickAction12.invoke();
                    return;
                }
                return;
            case 14:
                Function0<Unit> clickAction13 = this.mAboutUsClickListener;
                if (clickAction13 != null) {
                    clickAction13.invoke();
                    return;
                }
                return;
            case 15:
                Function0<Unit> clickAction14 = this.mTrackStatusClickListener;
                if (clickAction14 != null) {
                    clickAction14.invoke();
                    return;
                }
                return;
            case 16:
                Function0<Unit> clickAction15 = this.mRateUsClickListener;
                if (clickAction15 != null) {
                    clickAction15.invoke();
                    return;
                }
                return;
            case 17:
                Function0<Unit> clickAction16 = this.mLanguageClickListener;
                if (clickAction16 != null) {
                    clickAction16.invoke();
                    return;
                }
                return;
            case 18:
                Function0<Unit> clickAction17 = this.mLogOutClickListener;
                if (clickAction17 != null) {
                    clickAction17.invoke();
                    return;
                }
                return;
            case 19:
                Function0<Unit> clickAction18 = this.mLoginClickListener;
                if (clickAction18 != null) {
                    clickAction18.invoke();
                    return;
                }
                return;
            case 20:
                Function0<Unit> clickAction19 = this.mOnUmangGuideClick;
                if (clickAction19 != null) {
                    clickAction19.invoke();
                    return;
                }
                return;
            case 21:
                Function0<Unit> clickAction20 = this.mOnLogOutClick;
                if (clickAction20 != null) {
                    clickAction20.invoke();
                    return;
                }
                return;
            case 22:
                Function0<Unit> clickAction21 = this.mServiceDirectoryClickListener;
                if (clickAction21 != null) {
                    clickAction21.invoke();
                    return;
                }
                return;
            case 23:
                Function0<Unit> clickAction22 = this.mBiometricClickListener;
                if (clickAction22 != null) {
                    clickAction22.invoke();
                    return;
                }
                return;
            // Any id outside 1 to 23 is ignored.
            default:
                return;
        }
    }

    /**
     * Runs the pending work in three parts: listener wiring, login-dependent visibility and user
     * texts. Each part is gated by a mask over the flags taken at the start, so an unrelated
     * setter such as a click callback does not touch these views.
     */
    @Override
    public void executeBindings() {
        int languageVisibility;
        int loggedInVisibility;
        int darkModeVisibility;
        String mobileText;
        String nameText;
        String mno;
        String nam;
        boolean nameEmpty;
        boolean mobileEmpty;
        long dirtyFlags;
        // Copying and clearing under the lock means a setter called while this method runs marks
        // fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean userIsUmangLoggedIn = this.mUserIsUmangLoggedIn;
        UserData userData = this.mUserData;
        // 8388624 is 8388608 | 16, so this part runs on a full refresh or after
        // setUserIsUmangLoggedIn.
        long loginStateDirty = dirtyFlags & 8388624;
        if (loginStateDirty != 0) {
            // safeUnbox turns a null Boolean into false, so an unset login state is treated as
            // logged out.
            boolean safeUnbox = ViewDataBinding.safeUnbox(userIsUmangLoggedIn);
            if (loginStateDirty != 0) {
                dirtyFlags = safeUnbox ? dirtyFlags | 8757706752L : dirtyFlags | 4378853376L;
            }
            // languageLayout is set to GONE whenever this block runs, whatever the login state.
            languageVisibility = View.GONE;
            // Logged in: the settings, service, QR code, status, logout and login button layouts
            // are shown and darkModeLayout is hidden. Logged out reverses both.
            if (safeUnbox) {
                loggedInVisibility = View.VISIBLE;
            } else {
                loggedInVisibility = View.GONE;
            }
            if (safeUnbox) {
                darkModeVisibility = View.GONE;
            } else {
                darkModeVisibility = View.VISIBLE;
            }
        } else {
            // These zeros never reach a view, because the visibility block below tests the same
            // mask as this branch.
            darkModeVisibility = 0;
            languageVisibility = 0;
            loggedInVisibility = 0;
        }
        // 8392704 is 8388608 | 4096, so the texts are recomputed on a full refresh or after
        // setUserData.
        long userDataDirty = dirtyFlags & 8392704;
        if (userDataDirty != 0) {
            // A null userData leaves both strings null, and both views then get null text.
            if (userData != null) {
                nam = userData.getNam();
                mno = userData.getMno();
            } else {
                mno = null;
                nam = null;
            }
            // A null name counts as not empty, so nameText becomes null rather than the
            // placeholder. The same holds for the mobile number.
            if (nam != null) {
                nameEmpty = nam.isEmpty();
            } else {
                nameEmpty = false;
            }
            if (userDataDirty != 0) {
                dirtyFlags = nameEmpty ? dirtyFlags | 536870912L : dirtyFlags | 268435456L;
            }
            if (mno != null) {
                mobileEmpty = mno.isEmpty();
            } else {
                mobileEmpty = false;
            }
            if ((dirtyFlags & 8392704) != 0) {
                dirtyFlags |= mobileEmpty ? 2147483648L : 1073741824L;
            }
        } else {
            mno = null;
            nameEmpty = false;
            nam = null;
            mobileEmpty = false;
        }
        // The mask bits are not changed by the ORs above, so this equals userDataDirty.
        long userTextDirty = dirtyFlags & 8392704;
        if (userTextDirty != 0) {
            // Example: mno "" gives "N/A" and nam "" gives "Hey,". A non-empty value such as "abc"
            // passes through unchanged.
            mobileText = mobileEmpty ? "N/A" : mno;
            nameText = nameEmpty ? "Hey," : nam;
        } else {
            nameText = null;
            mobileText = null;
        }
        // Bit 8388608 is set only by invalidateAll, and no setter bit is in this mask. Swapping a
        // callback does not need rewiring, because the ClickListener objects stay the same.
        if ((dirtyFlags & 8388608) != 0) {
            // Ids attached: headerLayout 19, avatarImage 1, loginLayout 14, versionText 10,
            // logoutLayout 12, helpText 5, myTransactionLayout 17, guideLayout 15, rateLayout 9,
            // biometricChip 3, darkModeLayout 2, languageLayout 22, settingsLayout 21,
            // serviceLayout 4, evteLioLayout 13, qrCodeLayout 18, aboutLayout 11, backLayout 8,
            // boiLayout 16, statusLayout 7, loginButtonLayout 6, profileLayout 20, biometricLayout
            // 23.
            this.headerLayout.setOnClickListener(this.mCallback115);
            this.avatarImage.setOnClickListener(this.mCallback120);
            this.loginLayout.setOnClickListener(this.mCallback121);
            this.versionText.setOnClickListener(this.mCallback127);
            this.logoutLayout.setOnClickListener(this.mCallback123);
            this.helpText.setOnClickListener(this.mCallback119);
            this.myTransactionLayout.setOnClickListener(this.mCallback117);
            this.guideLayout.setOnClickListener(this.mCallback133);
            this.rateLayout.setOnClickListener(this.mCallback126);
            this.biometricChip.setOnClickListener(this.mCallback122);
            this.darkModeLayout.setOnClickListener(this.mCallback118);
            this.languageLayout.setOnClickListener(this.mCallback113);
            this.settingsLayout.setOnClickListener(this.mCallback134);
            this.serviceLayout.setOnClickListener(this.mCallback128);
            this.evteLioLayout.setOnClickListener(this.mCallback124);
            this.qrCodeLayout.setOnClickListener(this.mCallback114);
            this.aboutLayout.setOnClickListener(this.mCallback125);
            this.backLayout.setOnClickListener(this.mCallback129);
            this.boiLayout.setOnClickListener(this.mCallback132);
            this.statusLayout.setOnClickListener(this.mCallback130);
            this.loginButtonLayout.setOnClickListener(this.mCallback131);
            this.profileLayout.setOnClickListener(this.mCallback116);
            this.biometricLayout.setOnClickListener(this.mCallback135);
        }
        // Example: on the first pass, before any login state is set, darkModeLayout is VISIBLE and
        // the six login-dependent layouts are GONE. Passing Boolean.TRUE later flips all seven.
        if ((dirtyFlags & 8388624) != 0) {
            this.darkModeLayout.setVisibility(darkModeVisibility);
            this.languageLayout.setVisibility(languageVisibility);
            this.settingsLayout.setVisibility(loggedInVisibility);
            this.serviceLayout.setVisibility(loggedInVisibility);
            this.qrCodeLayout.setVisibility(loggedInVisibility);
            this.statusLayout.setVisibility(loggedInVisibility);
            this.logoutButtonLayout.setVisibility(loggedInVisibility);
            this.loginButtonLayout.setVisibility(loggedInVisibility);
        }
        if (userTextDirty != 0) {
            // The mobile string goes to darkModeText and the name goes to footerText.
            // TextViewBindingAdapter.setText skips the call when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(this.darkModeText, mobileText);
            TextViewBindingAdapter.setText(this.footerText, nameText);
        }
    }

    /**
     * True while any bit is set, including setter bits that executeBindings does not act on. The
     * next executeBindings clears them all.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks every binding as dirty
            this.mDirtyFlags = 8388608L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each setter below follows the same steps: store the value, OR its own bit under the lock,
     * notify the property id and request a rebind. This one stores into mLoginClickListener, which
     * click id 19 on headerLayout invokes.
     */
    @Override
    public void setOnAboutUsClick(Function0<Unit> onAboutUsClick) {
        this.mLoginClickListener = onAboutUsClick;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    /**
     * Stores into mSettingsClickListener, which click id 1 on avatarImage invokes. Bit 64 is in no
     * executeBindings mask, so no view is updated.
     */
    @Override
    public void setOnBackClick(Function0<Unit> onBackClick) {
        this.mSettingsClickListener = onBackClick;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    /**
     * Read by click id 23, the listener on biometricLayout (the lock screen / biometric row).
     */
    @Override
    public void setOnBiometricClick(Function0<Unit> onBiometricClick) {
        this.mBiometricClickListener = onBiometricClick;
        synchronized (this) {
            // Bit 131072 is in no executeBindings mask; the callback takes effect on the next
            // click of id 23.
            this.mDirtyFlags |= 131072;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    /**
     * Stores into mAboutUsClickListener, which click id 14 on loginLayout invokes.
     */
    @Override
    public void setOnBoiClick(Function0<Unit> onBoiClick) {
        this.mAboutUsClickListener = onBoiClick;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    /**
     * Stores into mMyTransactionClickListener, which click id 12 on logoutLayout invokes.
     */
    @Override
    public void setOnDarkModeClick(Function0<Unit> onDarkModeClick) {
        this.mMyTransactionClickListener = onDarkModeClick;
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    public void setOnGovInStoreClick(Function0<Unit> onGovInStoreClick) {
    }

    /**
     * Stores into mLanguageClickListener, which click id 17 on myTransactionLayout invokes.
     */
    @Override
    public void setOnHelpAndSupportClick(Function0<Unit> onHelpAndSupportClick) {
        this.mLanguageClickListener = onHelpAndSupportClick;
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    /**
     * Stores into mTrackStatusClickListener, which click id 15 on guideLayout invokes.
     */
    @Override
    public void setOnEvteLioClick(Function0<Unit> onEvteLioClick) {
        this.mTrackStatusClickListener = onEvteLioClick;
        synchronized (this) {
            this.mDirtyFlags |= 2097152;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    /**
     * Stores into mHelpAndSupportClickListener, which both click id 9 (rateLayout) and click id 10
     * (versionText) invoke.
     */
    @Override
    public void setOnLanguageClick(Function0<Unit> onLanguageClick) {
        this.mHelpAndSupportClickListener = onLanguageClick;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    /**
     * Stores into mOnLogOutClick, which click id 21 on settingsLayout invokes.
     */
    @Override
    public void setOnLogOutClick(Function0<Unit> onLogOutClick) {
        this.mOnLogOutClick = onLogOutClick;
        synchronized (this) {
            this.mDirtyFlags |= 524288;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    /**
     * Stores into mServiceDirectoryClickListener, which three ids invoke: 2 (darkModeLayout), 3
     * (biometricChip) and 22 (languageLayout).
     */
    @Override
    public void setOnLoginClick(Function0<Unit> onLoginClick) {
        this.mServiceDirectoryClickListener = onLoginClick;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    /**
     * Stores into mSignalSudharClickListener, which click id 6 on loginButtonLayout invokes.
     */
    @Override
    public void setOnMyTransactionClick(Function0<Unit> onMyTransactionClick) {
        this.mSignalSudharClickListener = onMyTransactionClick;
        synchronized (this) {
            this.mDirtyFlags |= 65536;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    /**
     * Stores the one-argument callback used by ids 4 and 5. It receives false from serviceLayout
     * and true from helpText.
     */
    @Override
    public void setOnProfileClick(Function1<Boolean, Unit> onProfileClick) {
        this.mProfileClickListener = onProfileClick;
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    /**
     * Stores into mBackClickListener, which click id 13 on evteLioLayout invokes.
     */
    @Override
    public void setOnQRCodeClick(Function0<Unit> onQRCodeClick) {
        this.mBackClickListener = onQRCodeClick;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    /**
     * Stores into mLogOutClickListener, which click id 18 on qrCodeLayout invokes.
     */
    @Override
    public void setOnRateUsClick(Function0<Unit> onRateUsClick) {
        this.mLogOutClickListener = onRateUsClick;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    /**
     * Stores into mDarkModeClickListener, which click id 11 on aboutLayout invokes.
     */
    @Override
    public void setOnServiceDirectoryClick(Function0<Unit> onServiceDirectoryClick) {
        this.mDarkModeClickListener = onServiceDirectoryClick;
        synchronized (this) {
            this.mDirtyFlags |= 262144;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }

    /**
     * Stores into mEvteLioClickListener, which click id 8 on backLayout invokes.
     */
    @Override
    public void setOnSettingsClick(Function0<Unit> onSettingsClick) {
        this.mEvteLioClickListener = onSettingsClick;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }

    /**
     * Stores into mRateUsClickListener, which click id 16 on boiLayout invokes.
     */
    @Override
    public void setOnSignalSudharClick(Function0<Unit> onSignalSudharClick) {
        this.mRateUsClickListener = onSignalSudharClick;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

    public void setOnTestWebClick(Function0<Unit> onTestWebClick) {
    }

    /**
     * Stores into mBoiClickListener, which click id 7 on statusLayout invokes.
     */
    @Override
    public void setOnTrackStatusClick(Function0<Unit> onTrackStatusClick) {
        this.mBoiClickListener = onTrackStatusClick;
        synchronized (this) {
            this.mDirtyFlags |= 4194304;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }

    /**
     * Stores into mOnUmangGuideClick, which click id 20 on profileLayout invokes.
     */
    @Override
    public void setOnUmangGuideClick(Function0<Unit> onUmangGuideClick) {
        this.mOnUmangGuideClick = onUmangGuideClick;
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }

    /**
     * Bit 4096 falls in the user-data mask, so the next executeBindings recomputes darkModeText
     * and footerText. Passing null sets both to null.
     */
    @Override
    public void setUserData(UserData userData) {
        this.mUserData = userData;
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }

    /**
     * Bit 16 falls in the visibility mask, so the next executeBindings reapplies the seven
     * login-dependent visibilities. Passing null acts as false.
     */
    @Override
    public void setUserIsUmangLoggedIn(Boolean userIsUmangLoggedIn) {
        this.mUserIsUmangLoggedIn = userIsUmangLoggedIn;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    /**
     * Returns true for every id sent to a setter, including 150 and 241, and false for any other
     * id. The last branch is inverted, so only 244 reaches setOnTrackStatusClick. A value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (241 == variableId) {
            setOnTestWebClick((Function0<Unit>) variable);
        } else if (231 == variableId) {
            setOnSignalSudharClick((Function0<Unit>) variable);
        } else if (226 == variableId) {
            setOnSettingsClick((Function0<Unit>) variable);
        } else if (158 == variableId) {
            setOnLanguageClick((Function0<Unit>) variable);
        } else if (295 == variableId) {
            setUserIsUmangLoggedIn((Boolean) variable);
        } else if (81 == variableId) {
            setOnAboutUsClick((Function0<Unit>) variable);
        } else if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        } else if (104 == variableId) {
            setOnBoiClick((Function0<Unit>) variable);
        } else if (200 == variableId) {
            setOnRateUsClick((Function0<Unit>) variable);
        } else if (166 == variableId) {
            setOnLoginClick((Function0<Unit>) variable);
        } else if (197 == variableId) {
            setOnQRCodeClick((Function0<Unit>) variable);
        } else if (127 == variableId) {
            setOnDarkModeClick((Function0<Unit>) variable);
        } else if (294 == variableId) {
            setUserData((UserData) variable);
        } else if (194 == variableId) {
            setOnProfileClick((Function1<Boolean, Unit>) variable);
        } else if (245 == variableId) {
            setOnUmangGuideClick((Function0<Unit>) variable);
        } else if (151 == variableId) {
            setOnHelpAndSupportClick((Function0<Unit>) variable);
        } else if (182 == variableId) {
            setOnMyTransactionClick((Function0<Unit>) variable);
        } else if (150 == variableId) {
            setOnGovInStoreClick((Function0<Unit>) variable);
        } else if (224 == variableId) {
            setOnServiceDirectoryClick((Function0<Unit>) variable);
        } else if (164 == variableId) {
            setOnLogOutClick((Function0<Unit>) variable);
        } else if (103 == variableId) {
            setOnBiometricClick((Function0<Unit>) variable);
        } else if (153 == variableId) {
            setOnEvteLioClick((Function0<Unit>) variable);
        } else if (244 != variableId) {
            return false;
        } else {
            setOnTrackStatusClick((Function0<Unit>) variable);
        }
        return true;
    }
}
