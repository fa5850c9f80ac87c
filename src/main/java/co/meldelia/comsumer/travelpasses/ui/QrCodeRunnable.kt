/*
 * Renders text as a QR code in a SquaredImageView at the view's current size. ZXing's
 * MultiFormatWriter encodes the text into a BitMatrix of the requested width and height. The
 * matrix is copied pixel by pixel into a new ARGB_8888 bitmap, black for set modules and white
 * otherwise, and the bitmap is then shown in the view. Each mode runs these same steps.
 */
package co.meldelia.comsumer.travelpasses.ui

import android.graphics.Bitmap
import android.graphics.Color
import com.example.coreview.custom.SquaredImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import timber.log.Timber

class QrCodeRunnable(private val destination: SquaredImageView, private val text: String, private val mode: Int ) : Runnable {
    override fun run() {
        when(mode){
            0 -> {
                // The size is read when the runnable runs, so the view must already be laid out. A
                // width or height of 0 makes Bitmap.createBitmap throw IllegalArgumentException.
                val width = destination.width
                val height = destination.height
                var bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                val writer = MultiFormatWriter();
                try {
                    // The matrix is requested at the bitmap's own size, so the loops below read it
                    // with the same x and y ranges.
                    val result =
                        writer.encode(text, BarcodeFormat.QR_CODE, width, height, null);
                    // Makes one setPixel call per pixel; a 600 by 600 view means 360,000 calls on
                    // the thread running this.
                    for (i in 0 until width) {
                        for (j in 0 until height) {
                            bmp.setPixel(i, j, if (result.get(i, j)) Color.BLACK else Color.WHITE);
                        }
                    }
                } catch (e: WriterException) {
                    Timber.d(
                        "generateQRCode: " + e.message
                    );
                }
                destination.setImageBitmap(bmp);
            }
            else -> {
                // This branch repeats mode 0 step for step, so a change to either branch has to be
                // made in both.
                val width = destination.width
                val height = destination.height
                var bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                val writer = MultiFormatWriter();
                try {
                    val result =
                        writer.encode(text, BarcodeFormat.QR_CODE, width, height, null);
                    for (i in 0 until width) {
                        for (j in 0 until height) {
                            bmp.setPixel(i, j, if (result.get(i, j)) Color.BLACK else Color.WHITE);
                        }
                    }
                } catch (e: WriterException) {
                    Timber.d(
                        "generateQRCode: " + e.message
                    );
                }
                destination.setImageBitmap(bmp);
            }
        }

    }
}
