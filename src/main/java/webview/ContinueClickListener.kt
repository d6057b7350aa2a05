package webview

import `in`.gov.norbelix.negd.g2c.databinding.CommonWebViewActivityBinding
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.TestCommonWebViewActivity

/** The test web screen's continue action: it closes the screen. */
class ContinueClickListener(
    val binding: CommonWebViewActivityBinding,
    val activity: TestCommonWebViewActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
