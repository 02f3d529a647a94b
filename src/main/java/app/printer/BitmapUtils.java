package app.printer;

import android.graphics.Bitmap;

class BitmapUtils {
    /** Scales the receipt image to the printer's dot width, keeping its proportions. */
    static Bitmap resize(Bitmap src, int targetWidth, String style) {
        int height = Math.max(1, Math.round(src.getHeight() * (targetWidth / (float) src.getWidth())));
        return Bitmap.createScaledBitmap(src, targetWidth, height, true);
    }
}
