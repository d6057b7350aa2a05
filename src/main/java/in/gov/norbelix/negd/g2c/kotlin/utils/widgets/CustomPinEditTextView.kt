/*
 * A composite PIN entry view that inflates a layout with a title, an error line and a row of
 * single-character EditText boxes, and watches every box as one TextWatcher. Each box also gets a
 * key listener carrying its index, and a switch icon gets a click listener. afterTextChanged finds
 * which box changed by identity, keeps one character per box and moves focus forward as digits
 * arrive. The editText property joins the boxes and yields the code only when exactly four
 * characters are present.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.utils.widgets

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.scheme.filter.SwitchClickListener
import app.ui.widgets.OtpTextListener
import app.ui.widgets.PinKeyListener
import `in`.gov.norbelix.negd.g2c.R

class CustomPinEditTextView : LinearLayout, TextWatcher {

    private var titleView: AppCompatTextView? = null
    private var errorView: AppCompatTextView? = null
    @JvmField internal val editTexts = ArrayList<EditText>(4)
    private var previousText: String? = ""

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    private fun setVerificationCode(verificationCode: String) {
        for (i in editTexts.indices) {
            // Each box gets the character at its own position; a code shorter than the number of
            // boxes throws an index exception.
            editTexts[i].setText(verificationCode.substring(i, i + 1))
        }
    }


    private fun initViews() {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(2131558561, this)
        val main = findViewById<LinearLayout>(R.id.codeLayout)
        titleView = findViewById(R.id.text_view_title)
        errorView = findViewById(R.id.text_view_error)
        val childCount = main.childCount
        for (i in 0 until childCount) {
            val view = main.getChildAt(i)
            if (view is EditText) {
                // Inserting at the child index assumes every child before an EditText is also an
                // EditText; otherwise add throws for an index past the list end.
                editTexts.add(i, view)
                editTexts[i].setOnKeyListener(PinKeyListener(i, this))
                editTexts[i].addTextChangedListener(this)
            }
        }
        // Requires at least one EditText in the layout, or indexing the empty list throws.
        editTexts[0].requestFocus()
        val switchView = findViewById<AppCompatImageView>(R.id.switch_pin)
        switchView.setOnClickListener(SwitchClickListener(1, switchView, this))
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // The box content before the edit, compared in afterTextChanged to decide which character
        // to keep.
        previousText = s.toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Example: a box holding "3" receives "5", giving "35"; the last character "5" differs from
     * the previous "3", so the box becomes "5". Typing "3" gives "33", whose last character
     * matches the previous text, so the box keeps "3". Either setText re-enters this method with
     * one character, which moves focus to the next box and puts the cursor at its end.
     */
    override fun afterTextChanged(s: Editable) {
        for (i in editTexts.indices) {
            if (s === editTexts[i].editableText) {
                if (s.isBlank()) {
                    break
                }
                if (s.length < 2) {
                    // The last box has nowhere to advance, so only the error is cleared.
                    if (i == editTexts.size - 1) {
                        setEditTextError("")
                        break
                    }
                    editTexts[i + 1].requestFocus()
                    editTexts[i + 1].setSelection(editTexts[i + 1].length())
                    setEditTextError("")
                    break
                }
                val text = s.toString().substring(s.length - 1, s.length)
                if (text != previousText) {
                    editTexts[i].setText(text)
                } else {
                    editTexts[i].setText(s.toString().substring(0, s.length - 1))
                }
                setEditTextError("")
            }
        }
    }

    val editText: String
        get() {
            var str = ""
            for (i in editTexts.indices) {
                str += editTexts[i].text.toString().trim { it <= ' ' }
            }
            // Any count other than four characters, including a partly filled row, returns an
            // empty string.
            return if (str.trim { it <= ' ' }.length == 4) str else ""
        }

    fun setEditTextTitle(editTextTitle: String?) {
        // A null or empty title leaves the current title in place.
        if (editTextTitle != null && editTextTitle.isNotEmpty()) {
            titleView?.text = editTextTitle
        }
    }

    fun setEditTextError(editTextError: String?) {
        // A null or empty message hides the error line instead of showing blank text.
        if (editTextError != null && editTextError.isNotEmpty()) {
            errorView?.visibility = VISIBLE
            errorView?.text = editTextError
        } else {
            errorView?.visibility = GONE
        }
    }

    fun setTextListener(listener: OtpTextListener) {}

    companion object {}
}
