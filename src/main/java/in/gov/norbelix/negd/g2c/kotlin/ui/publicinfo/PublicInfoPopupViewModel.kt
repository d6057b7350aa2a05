/*
 * Holds data-binding observable fields for a public-info popup and fills them from one
 * PublicInfoPopupData in setInfoModel. The data picks what to show by precedence: a full banner
 * alone, otherwise a banner, otherwise a logo, otherwise no image, with header, body and two
 * optional buttons set only when there is no full banner. Visibility flags start false except the
 * close icon, and string fields start null, so anything setInfoModel skips keeps its previous
 * value.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.publicinfo

import androidx.databinding.ObservableField

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.publicinfo.PublicInfoPopupData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel

import app.repository.ApiRepository
import repository.StorageRepository

class PublicInfoPopupViewModel(storageRepository: StorageRepository, apiRepository: ApiRepository) :
    BaseViewModel(storageRepository, apiRepository) {

    val isHeaderVisible = ObservableField(false)

    val isBodyVisible = ObservableField(false)

    val isIconVisible = ObservableField(false)

    val isBannerVisible = ObservableField(false)

    val isFullBannerVisible = ObservableField(false)

    /**
     * The only flag that starts true; setInfoModel overwrites it from the data on every call.
     */
    val isCloseIconVisible = ObservableField(true)

    val isFirstBtnVisible = ObservableField(false)

    val isFirstBtnStrokeVisible = ObservableField(false)

    val isSecondBtnVisible = ObservableField(false)

    val isSecondBtnStrokeVisible = ObservableField(false)

    val formHeaderText = ObservableField<String>()

    val formBodyText = ObservableField<String>()

    val formIconUrl = ObservableField<String>()

    val formBannerUrl = ObservableField<String>()

    val formFullBannerUrl = ObservableField<String>()

    val formFirstBtnText = ObservableField<String>()

    /**
     * Colours are kept as the raw strings from the data; nothing here parses them.
     */
    val formFirstBtnTextColor = ObservableField<String>()

    val formFirstBtnBackgroundColor = ObservableField<String>()

    val formSecondBtnText = ObservableField<String>()

    val formSecondBtnTextColor = ObservableField<String>()

    val formSecondBtnBackgroundColor = ObservableField<String>()


    /**
     * A value that is null or only whitespace counts as absent, because each URL and text is
     * trimmed before the isNullOrEmpty check.
     */
    fun setInfoModel(infoData: PublicInfoPopupData) {
        isCloseIconVisible.set(infoData.public_info_close_icon_enable)

        // A blank full banner such as "   " is treated as missing, so control falls into this
        // block and the banner and logo are checked next.
        if (infoData.public_info_full_banner_url?.trim().isNullOrEmpty()) {

            // Banner wins over logo: with banner "b" and logo "l" only isBannerVisible becomes
            // true, and formIconUrl is left unchanged.
            if (infoData.public_info_banner_url?.trim().isNullOrEmpty()) {

                if (infoData.public_info_logo_url?.trim().isNullOrEmpty()) {
                    //Header+title+desc+button
                    isIconVisible.set(false)
                    isBannerVisible.set(false)
                    isFullBannerVisible.set(false)
                } else {
                    //Header+logo+title+desc+button
                    isIconVisible.set(true)
                    formIconUrl.set(infoData.public_info_logo_url)
                    isBannerVisible.set(false)
                    isFullBannerVisible.set(false)
                }
            } else {
                //Header+banner+title+desc+button
                isBannerVisible.set(true)
                formBannerUrl.set(infoData.public_info_banner_url)
                isIconVisible.set(false)
                isFullBannerVisible.set(false)
            }

            // Heading text is stored only when non-blank; a blank heading hides the header but
            // leaves any earlier formHeaderText in place.
            isHeaderVisible.set(if (infoData.public_info_heading?.trim().isNullOrEmpty()) {
                false
            }
            else {
                formHeaderText.set(infoData.public_info_heading)
                true
            })

            isBodyVisible.set(if(infoData.public_info_body?.trim().isNullOrEmpty()) {
                false
            }
            else {
                formBodyText.set(infoData.public_info_body)
                true
            })

            // Both the enable flag and a non-null action are needed; an enabled button with no
            // action stays hidden, as does an action with the flag off.
            isFirstBtnVisible.set(if(infoData.public_info_btn_enable && infoData.public_info_btn_action != null) {
                formFirstBtnText.set(infoData.public_info_btn_action?.info_btn_display_name)
                formFirstBtnBackgroundColor.set(infoData.public_info_btn_action?.info_btn_bg_color)
                formFirstBtnTextColor.set(infoData.public_info_btn_action?.info_btn_text_color)
                isFirstBtnStrokeVisible.set(infoData.public_info_btn_action?.info_btn_stroke)
                true
            }
            else {
                false
            })

            // Second button follows the same rule on its own, so either button can show without
            // the other.
            isSecondBtnVisible.set(if(infoData.public_info_btn2_enable && infoData.public_info_btn2_action != null) {
                formSecondBtnText.set(infoData.public_info_btn2_action?.info_btn_display_name)
                formSecondBtnBackgroundColor.set(infoData.public_info_btn2_action?.info_btn_bg_color)
                formSecondBtnTextColor.set(infoData.public_info_btn2_action?.info_btn_text_color)
                isSecondBtnStrokeVisible.set(infoData.public_info_btn2_action?.info_btn_stroke)
                true
            }
            else {
                false
            })

        } else{
            // Only the full banner is shown among the images here; header, body and button fields
            // keep whatever the initial values or an earlier call left.
            isFullBannerVisible.set(true)
            formFullBannerUrl.set(infoData.public_info_full_banner_url)
            isIconVisible.set(false)
            isBannerVisible.set(false)
        }
    }

}
