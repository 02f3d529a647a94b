/*
 * Splits a bitmap into bands of at most 24 rows and turns each band into a self-contained GS v 0
 * raster command at 1 bit per pixel. joinLines then concatenates those commands into one array for
 * sending.
 */
package com.quasarix.otoreport.library;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/** Turns a bitmap into ESC/POS raster lines (GS v 0), one band of 24 dots each. */
public class PrintUtils {
    private static final int BAND = 24;

    public static ArrayList<byte[]> bitmapToLines(Bitmap bmp) {
        int width = bmp.getWidth();
        // Each row is packed 8 pixels per byte, rounded up: a 50-pixel width takes 7 bytes, and
        // the last byte uses only 2 bits.
        int bytesPerRow = (width + 7) / 8;
        ArrayList<byte[]> lines = new ArrayList<>();
        for (int top = 0; top < bmp.getHeight(); top += BAND) {
            // The last band may be shorter: a 50-row bitmap gives bands of 24, 24 and 2 rows.
            int rows = Math.min(BAND, bmp.getHeight() - top);
            byte[] line = new byte[8 + bytesPerRow * rows];
            // The header is GS v 0 with mode 0, then the width in bytes and the height in dots,
            // each as a low and a high byte. The height never exceeds 24, so its high byte stays
            // 0.
            line[0] = 0x1D;
            line[1] = 0x76;
            line[2] = 0x30;
            line[3] = 0;
            line[4] = (byte) (bytesPerRow & 0xFF);
            line[5] = (byte) (bytesPerRow >> 8);
            line[6] = (byte) rows;
            line[7] = 0;
            for (int y = 0; y < rows; y++) {
                for (int x = 0; x < width; x++) {
                    int pixel = bmp.getPixel(x, top + y);
                    // The weighted luminance runs 0 to 255. A pixel prints only when it is mostly
                    // opaque and darker than mid-grey, so transparent areas stay blank.
                    int luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
                    if (Color.alpha(pixel) > 127 && luminance < 128) {
                        // Bits are set most significant first: x = 10 lands in byte 1 of its row
                        // as 0x80 >> 2 = 0x20.
                        line[8 + y * bytesPerRow + x / 8] |= (byte) (0x80 >> (x % 8));
                    }
                }
            }
            lines.add(line);
        }
        return lines;
    }

    public static byte[] joinLines(ArrayList<byte[]> lines) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] line : lines) {
            out.write(line, 0, line.length);
        }
        return out.toByteArray();
    }
}
