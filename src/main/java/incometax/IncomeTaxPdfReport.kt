/*
 * Renders income tax report tables into an A4-sized PDF in the cache directory and returns the
 * file. generate walks the sections and starts each section after the first on a new page. For
 * every report it draws a title, a coloured header band and striped component rows. A local
 * page-break helper moves the shared y cursor, page and canvas forward whenever the next block
 * would cross the bottom margin. drawFooter runs once on the last page and adds a divider, English
 * and Hindi disclaimers and a logo, after which the page is finished and the document is written
 * out.
 */
package incometax

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxReportModel
import java.io.File
import java.io.FileOutputStream
import androidx.core.content.ContextCompat

object IncomeTaxPdfReport {

    /**
     * Sections are drawn in the map's iteration order; an empty map yields a single page that
     * holds only the footer.
     */
    fun generate(context: Context, assessmentYear: String, taxReports: LinkedHashMap<String, List<IncomeTaxReportModel>>): File {
        // The name includes assessmentYear, so generating again for the same year overwrites the
        // earlier file.
        val file = File(context.cacheDir, "Income Tax($assessmentYear).pdf")
        val pdfDocument = PdfDocument()
        val paint = Paint()
        val pageWidth = 595
        val pageHeight = 842
        val margin = 40f
        var pageNumber = 1
        var pageInfo = PdfDocument.PageInfo.Builder(pageWidth, pageHeight, pageNumber).create()
        var page = pdfDocument.startPage(pageInfo)
        var canvas = page.canvas

        // y is the baseline in points for the next drawing, and 60 leaves room above the first
        // heading.
        var y = 60f

        // Starts a new page when y + neededSpace passes pageHeight - margin (802) and resets y to
        // 40; for example, y = 790 with neededSpace 20 gives 810 > 802, so the page breaks.
        fun checkPageBreak(neededSpace: Float) {
            if (y + neededSpace > pageHeight - margin) {
                pdfDocument.finishPage(page)
                pageNumber++
                pageInfo = PdfDocument.PageInfo.Builder(pageWidth, pageHeight, pageNumber).create()
                page = pdfDocument.startPage(pageInfo)
                canvas = page.canvas
                y = margin
            }
        }

        for ((section, reports) in taxReports) {
            // Every heading advances y by 40, so only the first section still sees y = 60 here.
            if (y > 60f) {
                pdfDocument.finishPage(page)
                pageNumber++
                pageInfo = PdfDocument.PageInfo.Builder(pageWidth, pageHeight, pageNumber).create()
                page = pdfDocument.startPage(pageInfo)
                canvas = page.canvas
                y = 60f
            }

            paint.textSize = 20f
            paint.isFakeBoldText = true
            paint.color = Color.parseColor("#2755A3")
            paint.textAlign = Paint.Align.CENTER
            canvas.drawText(section, (pageWidth / 2).toFloat(), y, paint)
            // Alignment goes back to LEFT at once, because the drawText calls that follow at x =
            // margin assume left alignment.
            paint.textAlign = Paint.Align.LEFT
            y += 40f

            for (report in reports) {
                // Reserves 60 points before the 30-point gap, the report name and the 22-point
                // header band are drawn.
                checkPageBreak(60f)
                y += 30f

                paint.textSize = 16f
                paint.isFakeBoldText = true
                paint.color = Color.parseColor("#2755A3")
                canvas.drawText(report.reportName, margin, y, paint)
                y += 10f

                val tableLeft = margin
                val tableRight = pageWidth - margin
                paint.color = Color.parseColor("#2755A3")
                // The band is 22 points tall, and its labels sit at y + 15 inside it.
                canvas.drawRect(tableLeft, y, tableRight, y + 22f, paint)
                paint.color = Color.WHITE
                paint.textSize = 11f
                canvas.drawText("Component", tableLeft + 6f, y + 15f, paint)
                paint.textAlign = Paint.Align.RIGHT
                canvas.drawText("Amount", tableRight - 6f, y + 15f, paint)
                paint.textAlign = Paint.Align.LEFT
                y += 22f

                // Each row checks for a page break on its own, so a long table continues on the
                // next page without a repeated header.
                report.breakupData.forEachIndexed { i, row ->
                    checkPageBreak(20f)
                    // Even-indexed rows get the light blue fill and odd rows stay white.
                    paint.color = if (i % 2 == 0) Color.parseColor("#F0F6FB") else Color.WHITE
                    canvas.drawRect(tableLeft, y, tableRight, y + 20f, paint)

                    paint.color = Color.DKGRAY
                    paint.textSize = 10f
                    // A null componentName prints as "-".
                    canvas.drawText(row.componentName ?: "-", tableLeft + 6f, y + 14f, paint)
                    paint.textAlign = Paint.Align.RIGHT
                    canvas.drawText(row.componentValue, tableRight - 6f, y + 14f, paint)
                    paint.textAlign = Paint.Align.LEFT
                    y += 20f
                }

                y += 16f
            }
        }

        // The footer is drawn once, so only the last page carries it. Its logo top sits at
        // pageHeight - 145, so the content must end above that point.
        checkPageBreak(145f - margin)
        drawFooter(context, canvas = canvas!!, pageWidth, pageHeight, margin, paint)

        pdfDocument.finishPage(page)

        // The document has to be written before close() releases its pages.
        FileOutputStream(file).use { pdfDocument.writeTo(it) }
        pdfDocument.close()

        return file
    }

    private fun drawFooter(
        context: Context,
        canvas: Canvas,
        pageWidth: Int,
        pageHeight: Int,
        margin: Float,
        paint: Paint,
    ) {
        // The divider sits 75 points above the bottom edge, the disclaimers sit at 62 and 48, and
        // the logo spans from 145 up to 85 points above the edge.
        val footerLineY = pageHeight - 75f

        paint.textSize = 7f
        paint.isFakeBoldText = false
        paint.color = Color.GRAY
        paint.textAlign = Paint.Align.CENTER

        // STROKE draws the divider as a thin line; FILL is restored before the text, because
        // STROKE would only outline the glyphs.
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 0.5f
        paint.color = Color.LTGRAY
        canvas.drawLine(margin + 30f, footerLineY, pageWidth - margin - 30f, footerLineY, paint)

        // English disclaimer
        paint.style = Paint.Style.FILL
        paint.color = Color.DKGRAY
        canvas.drawText(
            "Disclaimer: This  report  is  system-generated for informational purposes only. This  information may not  be use for legal purposes.",
            (pageWidth / 2).toFloat(),
            pageHeight - 62f,
            paint
        )

        // Hindi disclaimer
        paint.typeface = Typeface.create("sans-serif", Typeface.NORMAL)
        canvas.drawText(
            "अस्वीकरणः यह रिपोर्ट केवल सूचनात्मक उद्देश्यों के लिए प्रणाली-जनित है। इस जानकारी का उपयोग कानूनी उद्देश्यों के लिए नहीं किया जा सकता है।",
            (pageWidth / 2).toFloat(),
            pageHeight - 48f,
            paint
        )

        paint.textAlign = Paint.Align.LEFT
        paint.typeface = Typeface.DEFAULT

        val incomeTaxLogo = ContextCompat.getDrawable(context, R.drawable.ic_incometax2)!!
        val footerLogoSize = 60
        // The 60-point logo is drawn onto a 480x480 bitmap through a canvas scaled 8x and then
        // shrunk into a 60x60 rectangle, so it keeps detail in the PDF.
        val paintBitmaps = Bitmap.createBitmap(footerLogoSize * 8, footerLogoSize * 8, Bitmap.Config.ARGB_8888)
        val canvasBitmaps = Canvas(paintBitmaps)
        canvasBitmaps.scale(8.0f, 8.0f)
        incomeTaxLogo.setBounds(0, 0, footerLogoSize, footerLogoSize)
        incomeTaxLogo.draw(canvasBitmaps)
        val paintBitmapsFlag = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // The logo is centred horizontally: with a width of 595, its left edge is (595 - 60) / 2 =
        // 267.5.
        canvas.drawBitmap(
            paintBitmaps,
            Rect(0, 0, footerLogoSize * 8, footerLogoSize * 8),
            RectF((pageWidth - footerLogoSize) / 2f, pageHeight - 85f - footerLogoSize, (pageWidth - footerLogoSize) / 2f + footerLogoSize, pageHeight - 85f),
            paintBitmapsFlag
        )
        paintBitmaps.recycle()
    }
}
