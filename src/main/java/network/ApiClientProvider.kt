package network

import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import androidx.camera.core.ImageProxy
import barcode.BarcodeWrapper
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import detection.BarcodeResult
import java.util.EnumMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Gives the scanner its barcode client: each client reads the camera frames it is handed (the luminance plane of a
 * YUV frame, or an RGBA frame) with ZXing and reports the first code it finds once, on the main thread, as the
 * detector's barcode list.
 */
object ApiClientProvider {

    @JvmStatic
    fun getClient(): BarcodeClient = BarcodeClient()

    class BarcodeClient {
        private val delivered = AtomicBoolean(false)
        private val mainHandler = Handler(Looper.getMainLooper())
        private val reader = MultiFormatReader().apply {
            val hints = EnumMap<DecodeHintType, Any>(DecodeHintType::class.java)
            hints[DecodeHintType.POSSIBLE_FORMATS] = listOf(
                BarcodeFormat.QR_CODE, BarcodeFormat.DATA_MATRIX, BarcodeFormat.AZTEC, BarcodeFormat.PDF_417,
                BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8,
                BarcodeFormat.UPC_A, BarcodeFormat.ITF
            )
            hints[DecodeHintType.TRY_HARDER] = true
            hints[DecodeHintType.CHARACTER_SET] = "UTF-8"
            setHints(hints)
        }

        /**
         * Reads one frame and closes it. A frame without a code is skipped; a code is handed to [onSuccess] (a frame
         * that cannot be read to [onFailure]); after the first result the client ignores further frames.
         */
        fun scan(image: ImageProxy, onSuccess: (List<BarcodeWrapper>) -> Unit, onFailure: () -> Unit) {
            try {
                if (delivered.get()) return
                val result = read(luminanceOf(image) ?: return) ?: return
                if (!delivered.compareAndSet(false, true)) return
                mainHandler.post { onSuccess(listOf(BarcodeWrapper(ScannedCode(result), null))) }
            } catch (e: RuntimeException) {
                if (delivered.compareAndSet(false, true)) mainHandler.post { onFailure() }
            } finally {
                image.close()
            }
        }

        /** Reads a still image (a picture of a code); null when it holds none. */
        fun decode(bitmap: Bitmap): String? {
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            return read(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))?.text
        }

        private fun read(source: LuminanceSource): Result? {
            return try {
                reader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
            } catch (e: NotFoundException) {
                null
            } catch (e: ReaderException) {
                null
            } finally {
                reader.reset()
            }
        }

        private fun luminanceOf(image: ImageProxy): LuminanceSource? {
            val planes = image.planes
            if (planes.isEmpty()) return null
            val width = image.width
            val height = image.height
            val plane = planes[0]
            val buffer = plane.buffer.duplicate().apply { rewind() }
            val data = ByteArray(buffer.remaining())
            buffer.get(data)
            return if (image.format == PixelFormat.RGBA_8888) {
                val pixelStride = plane.pixelStride
                val rowStride = plane.rowStride
                val pixels = IntArray(width * height)
                for (y in 0 until height) {
                    for (x in 0 until width) {
                        val i = y * rowStride + x * pixelStride
                        if (i + 2 >= data.size) continue
                        val r = data[i].toInt() and 0xff
                        val g = data[i + 1].toInt() and 0xff
                        val b = data[i + 2].toInt() and 0xff
                        pixels[y * width + x] = (0xff shl 24) or (r shl 16) or (g shl 8) or b
                    }
                }
                RGBLuminanceSource(width, height, pixels)
            } else {
                val rowStride = plane.rowStride
                val rows = if (rowStride > 0 && data.size >= width) (data.size - width) / rowStride + 1 else 0
                if (rowStride < width || rows < height) return null
                PlanarYUVLuminanceSource(data, rowStride, rows, 0, 0, width, height, false)
            }
        }
    }

    /** A code ZXing read, in the frame's coordinates, with the detector's format flag and value type. */
    private class ScannedCode(private val result: Result) : BarcodeResult {
        private val corners = result.resultPoints.orEmpty().filterNotNull().map { Point(it.x.toInt(), it.y.toInt()) }

        override fun getBoundingBox(): Rect? =
            if (corners.isEmpty()) null
            else Rect(corners.minOf { it.x }, corners.minOf { it.y }, corners.maxOf { it.x }, corners.maxOf { it.y })

        override fun getCornerPoints(): Array<Point>? = if (corners.isEmpty()) null else corners.toTypedArray()

        override fun getFormat(): Int = FORMATS[result.barcodeFormat] ?: 0

        override fun getValueType(): Int =
            if (result.text.startsWith("http://", true) || result.text.startsWith("https://", true)) 8 else 7

        override fun getDisplayValue(): String = result.text

        override fun getRawValue(): String = result.text
    }

    private val FORMATS = mapOf(
        BarcodeFormat.CODE_128 to 1, BarcodeFormat.CODE_39 to 2, BarcodeFormat.DATA_MATRIX to 16,
        BarcodeFormat.EAN_13 to 32, BarcodeFormat.EAN_8 to 64, BarcodeFormat.ITF to 128, BarcodeFormat.QR_CODE to 256,
        BarcodeFormat.UPC_A to 512, BarcodeFormat.PDF_417 to 2048, BarcodeFormat.AZTEC to 4096
    )
}
