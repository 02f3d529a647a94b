/*
 * Prints a receipt to a Bluetooth printer over an RFCOMM socket, either as tagged text or as an
 * image. print() stores the request and checks for an adapter, runtime permissions and an enabled
 * radio. connect() then resolves the device from the trailing address in the label, shows a
 * connecting dialog and starts run() on a new thread. run() opens the socket and sends a message
 * to PrintHandler on the main looper; the handler reads connected and printData, then calls
 * printText() or printImage() on another worker thread. print() sets printing, resume() retries
 * connect() while it is set, and the handler clears it.
 */
package app.printer;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.quasarix.otoreport.library.MessageUtils;
import com.quasarix.otoreport.library.PrintUtils;
import com.otoreport.jongpay.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;

public class BluetoothPrinter implements Runnable {
    /**
     * Service record UUID passed to createRfcommSocketToServiceRecord in run(); it is the standard
     * Serial Port Profile UUID.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * Used for permission checks, dialogs, resources, preferences and posting to the UI thread.
     */
    final Activity activity;
    private BluetoothAdapter adapter;
    private BluetoothDevice device;
    /**
     * Opened by run() on a worker thread; closed by the timeout, printText(), printImage(),
     * disconnect() or PrintHandler.
     */
    BluetoothSocket socket;
    /**
     * Set by run() once connect() returns; the timeout and PrintHandler read it to tell success
     * from failure, since the handler message carries no result.
     */
    boolean connected = false;
    /**
     * Set by print() before its early returns and cleared only by PrintHandler, so resume() can
     * retry a request that was waiting on permissions or on Bluetooth being enabled.
     */
    boolean printing = false;

    /**
     * Chooses image or text output in PrintHandler; printData.mode separately controls text
     * layout.
     */
    String printMode;
    PrintCallback callback;
    PrintData printData;



    /**
     * Replaced on each showConnectingDialog() call, so only the latest dialog can be dismissed.
     */
    private AlertDialog progressDialog;
    /**
     * Must end with a 17-character device address; connect() reads only that suffix.
     */
    private String deviceLabel;
    /**
     * An empty string selects a 500-pixel image width; anything else selects 690.
     */
    private String imageStyle;
    /**
     * Bound to the main looper, so the message run() sends is handled on the UI thread.
     */
    private final Handler handler= new PrintHandler(this, Looper.getMainLooper());

    /**
     * onDeviceFound runs on the thread that calls connect(); onSuccess and onFailure may run on a
     * worker thread.
     */
    public interface PrintCallback {

        void onSuccess();
        void onFailure(String message);
        void onDeviceFound(String name, String address);
    }
    public BluetoothPrinter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Filled in by the caller and read by printText(), printImage() and PrintHandler.
     */
    public static class PrintData {


        public String title;
        public String text;
        public byte[] logo;
        public byte[] footer;
        public String footerText;
        public File imageFile;
        /**
         * "normal" together with a non-null logo starts the text body in trimmed, line-by-line
         * mode.
         */
        public String mode;
        /**
         * When set, PrintHandler stops before printing; imageStatus "notfound" selects which
         * message it shows.
         */
        public boolean imageTooLarge = false;
        public String imageStatus = "";
    }

    /**
     * On Android 12 and later both CONNECT and SCAN must be granted; if either is missing, both
     * are requested with request code 1002 and false is returned, so the request must be retried
     * after the permission result. Earlier versions always return true.
     */
    public boolean checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            boolean connect = ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
            boolean scan = ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED;

            if (!connect || !scan) {
                ActivityCompat.requestPermissions(activity, new String[]{
                        Manifest.permission.BLUETOOTH_CONNECT,
                        Manifest.permission.BLUETOOTH_SCAN
                }, 1002);
                return false;
            }
        }
        return true;
    }
    /**
     * Close errors are swallowed so discovery is still cancelled.
     */
    public void disconnect() {
        try {
            if (socket != null) socket.close();
        } catch (IOException ignored) {}

        if (adapter != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Android 12+: butuh BLUETOOTH_CONNECT
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                    adapter.cancelDiscovery();
                }
            } else {
                adapter.cancelDiscovery();

            }
        }
    }
    /**
     * Reconnects with the label and data stored by the last print() while printing is still set;
     * does nothing otherwise.
     */
    public void resume() {
        if (printing) {
            connect();
        }
    }

    /**
     * Posts to the UI thread, so run() can call it from its worker thread.
     */
    final void dismissDialog() {
        activity.runOnUiThread(() -> {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        });
    }
    /**
     * Runs on the thread started by connect(); the permission, success and IOException paths each
     * end by sending message 0, and the handler decides the outcome from connected.
     */
    @Override
    public void run() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_CONNECT)
                != PackageManager.PERMISSION_GRANTED) {

            connected = false;
            dismissDialog();
            handler.sendEmptyMessage(0);
            return;
        }

        try {
            // device was set by connect() just before this thread started.
            socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
            // Give up on the connection attempt if it has not succeeded after 5 seconds
            activity.runOnUiThread(() -> {
            // Closing the socket on the main thread makes the blocking socket.connect() below
            // throw IOException, which leads into the catch block.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {

                // connected is already true if the attempt succeeded in time, so the timer then
                // does nothing.
                if (!connected) {
                    try {
                        socket.close();
                        dismissDialog();
                    } catch (IOException ignored) {
                    }
                }
            }, 5000);
            });
            // Blocks until the link is up or fails.
            socket.connect();
            connected = true;
            dismissDialog();

            handler.sendEmptyMessage(0);

        } catch (IOException e) {
            // The handler reads this false flag and shows the connection-failure message.
            connected = false;
            dismissDialog();
            handler.sendEmptyMessage(0);
            Log.e("exxx", "Koneksi gagal", e);
            try {
                if (socket != null) socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Not cancellable, so it stays up until dismissDialog(); it is not shown while the activity is
     * finishing or destroyed.
     */
    private void showConnectingDialog(String name, String address) {
        activity.runOnUiThread(() -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setCancelable(false);

            progressDialog = builder.create();
            View view = activity.getLayoutInflater().inflate(R.layout.dialog_download, null);
            progressDialog.setView(view);

            TextView title = view.findViewById(R.id.texttitle);
            TextView body = view.findViewById(R.id.textbody);

            title.setText(activity.getString(R.string.connecting));
            body.setText(name + "\n" + address);

            if (!activity.isFinishing() && !activity.isDestroyed()) {
                progressDialog.show();
            }
        });
    }
    /**
     * Resolves the device from the stored label, shows the dialog, reports the device to the
     * callback and starts run() on a new thread.
     */
    private void connect() {

        // Labels shorter than an address are ignored, and the callback is not told.
        if (deviceLabel == null || deviceLabel.length() < 17) return;

       // Takes the last 17 characters, the length of a colon-separated six-byte address; a
       // 27-character label yields characters 10 to 26.
       String macAddress = deviceLabel.substring(deviceLabel.length() - 17);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    android.Manifest.permission.BLUETOOTH_CONNECT
            ) != android.content.pm.PackageManager.PERMISSION_GRANTED) {

                if (callback != null) {
                    callback.onFailure("permission");
                }
                return;
            }
        }

        // Uses the adapter set by print(), so print() must have run first.
        device = adapter.getRemoteDevice(macAddress);

        showConnectingDialog(device.getName(), device.getAddress());

        if (callback != null) {
            callback.onDeviceFound(device.getName(), device.getAddress());
        }

        new Thread(this).start();
    }
    /**
     * Stores the request, then either connects at once or returns early when there is no adapter,
     * permissions are missing or Bluetooth is off; in the last two cases the stored request waits
     * for resume().
     */
    public void print(String deviceLabel,
                       String imageStyle,
                       String printMode,
                       PrintData printData,
                       PrintCallback callback) {

        this.deviceLabel = deviceLabel;
        this.imageStyle = imageStyle;
        this.printMode = printMode;
        this.printData = printData;
        this.callback = callback;
        printing = true;
        // Looked up again on every call rather than cached.
        adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            MessageUtils.showMessage(activity, R.string.nobluetooth);
            return;
        }

        if (!checkPermissions()) {
            return;
        }

        if (!adapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // Request code 1001 comes back through the activity's onActivityResult; nothing in
            // this class listens for it.
            activity.startActivityForResult(enableBtIntent, 1001);
            return;
        }

        connect();
    }

    /**
     * Writes an optional logo, then the text body, footer image and footer text, and closes the
     * socket when done. The body is split into sections by "#!", and each section may be written
     * as "style!#text".
     */
    final void printText() throws IOException, InterruptedException {
        // Read on each print; the default equals the compared value, so cutting is on unless the
        // preference holds another string.
        String cutSetting = PreferenceManager.getDefaultSharedPreferences(activity)
                .getString("fiturautocut", activity.getString(R.string.aktif));
        OutputStream out = socket.getOutputStream();

        out.write(new byte[]{});
        // True only in normal mode with a logo; writeStyle() can turn it off but never back on, so
        // after any alignment tag the rest of the body is written raw.
        boolean isNormal = false;
        if ("normal".equals(printData.mode) && printData.logo != null) {
            out.write("\n".getBytes());
            out.write(new byte[]{});

            out.write(printData.logo);

            out.write("\n".getBytes());

            isNormal = true;
        }

        // For "#!center!#TITLE#!left!#Body" the sections are "", "center!#TITLE" and "left!#Body";
        // the empty one is skipped and each other one goes through writeStyle() and writeLine().
        String[] sections = printData.text.split("#!");

        for (String section : sections) {
            if (section == null || section.isEmpty()) continue;

            // Anything after a second "!#" in one section is dropped, since only parts[0] and
            // parts[1] are used.
            String[] parts = section.split("!#");
            if (parts.length > 1) {
                isNormal = writeStyle(out, parts[0], isNormal);
                // A text of a single space writes only the style.
                if (!" ".equals(parts[1])) {
                    writeLine(out, parts[1], isNormal);
                }
            } else {
                // Untagged sections keep the current isNormal setting.
                writeLine(out, section, isNormal);
            }
        }

        if (printData.footer != null) {
            out.write(new byte[]{});
            out.write(printData.footer);
            out.write("\n\n".getBytes());
        }

        if (printData.footerText != null && !printData.footerText.isEmpty()) {

            // Carriage returns are stripped, but unlike writeLine() in normal mode the lines are
            // not trimmed.
            String footerText = printData.footerText.replace("\r", "");

            out.write(new byte[]{});
            out.write(footerText.getBytes());
        }

        out.write("\n\n".getBytes());

        if (cutSetting.equals(activity.getString(R.string.aktif))) {
            out.write(new byte[]{});
        }

        // Waits three seconds before flushing and closing; the socket is closed here, so every job
        // needs a new connection.
        Thread.sleep(3000);
        out.flush();
        socket.close();
    }

    /**
     * Returns true only after the whole image is written and the socket closed. Each failure path
     * returns false after one of two things: it closes the socket and calls onFailure, or for
     * FileNotFoundException it only shows a message.
     */
    final boolean printImage() {
        String cutSetting = PreferenceManager.getDefaultSharedPreferences(activity).getString("fiturautocut", activity.getString(R.string.aktif));

        if (printData.imageFile == null || !printData.imageFile.exists()) {
            try { socket.close(); } catch (IOException ignored) {}
            if (callback != null) callback.onFailure(activity.getString(R.string.gambarnotfound));
            return false;
        }

        try {
            // From API 24 a FileProvider content URI is used instead of a file URI.
            Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? FileProvider.getUriForFile(activity, "com.otoreport.jongpay", printData.imageFile)
                    : Uri.fromFile(printData.imageFile);

            ContentResolver cr = activity.getContentResolver();

            Bitmap decodedBitmap;
            try {
                // Below API 28 the MediaStore loader is used, since ImageDecoder needs API 28.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    decodedBitmap = MediaStore.Images.Media.getBitmap(cr, uri);
                } else {
                    decodedBitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(cr, uri));
                }
                // Turned into an exception so the catch below handles it like any other decode
                // failure.
                if (decodedBitmap == null) {
                    throw new IOException("Bitmap kosong / tidak terbaca");
                }
            } catch (Exception e) {
                Log.e("exxx", "Gagal decode gambar struk untuk print", e);
                try { socket.close(); } catch (IOException ignored) {}
                if (callback != null) callback.onFailure(activity.getString(R.string.gagalcetakstruk));
                return false;
            }

            // For example, imageStyle "" gives 500 pixels, while any other value, including null,
            // gives 690.
            int targetWidth = "".equals(imageStyle) ? 500 : 690;
            Bitmap resizedBitmap = BitmapUtils.resize(decodedBitmap, targetWidth, imageStyle);

            // A mutable ARGB_8888 copy is needed because setPixel throws on an immutable bitmap.
            Bitmap bmp = resizedBitmap.copy(Bitmap.Config.ARGB_8888, true);
            // Replace transparent pixels with white
            for(int x = 0; x < bmp.getWidth(); x++) {
                for(int y = 0; y < bmp.getHeight(); y++) {
                    // Only pixels equal to Color.TRANSPARENT, which is zero in every channel, are
                    // replaced; partly transparent pixels keep their color.
                    if(bmp.getPixel(x, y) == Color.TRANSPARENT) {
                        bmp.setPixel(x, y, Color.WHITE);
                    }
                }
            }

            ArrayList<byte[]> lines = PrintUtils.bitmapToLines(bmp);
            // A null result throws NullPointerException, which is not caught here and reaches
            // PrintHandler's worker.
            Objects.requireNonNull(lines);
            byte[] finalBytes = PrintUtils.joinLines(lines);

            OutputStream out = socket.getOutputStream();
            out.write(new byte[]{});
            if (finalBytes != null) {
                out.write(finalBytes);
            }

            out.write(new byte[]{});

            if (cutSetting.equals(activity.getString(R.string.aktif))) {
                out.write(new byte[]{});
            }

            Thread.sleep(3000);
            out.flush();
            socket.close();
            return true;
        } catch (FileNotFoundException e) {
            // Must come before the IOException catch because FileNotFoundException is its
            // subclass; this branch only shows a message.
            MessageUtils.showMessage(activity, R.string.gagalcetakstruk);
        } catch (IOException | InterruptedException e) {
            MessageUtils.showMessageText(activity, e.getMessage());
            try { socket.close(); } catch (IOException ignored) {}
            if (callback != null) callback.onFailure(e.getMessage());
        }
        return false;
    }

    /**
     * In normal mode each line is trimmed and ends with a newline; otherwise the text goes out as
     * given, minus carriage returns. Example: " a \r\n b " becomes "a\n" then "b\n".
     */
    private void writeLine(OutputStream out, String text, boolean isNormal)
            throws IOException {

        String safeText = text.replace("\r", "");

        if (isNormal) {
            String[] lines = safeText.trim().split("\n");
            for (String line : lines) {
                out.write((line.trim() + "\n").getBytes());
            }
        } else {
            out.write(safeText.getBytes());
        }
    }

    /**
     * Returns the isNormal to use next: center, left and right return false, while every other
     * style, including unknown ones, returns the input unchanged.
     */
    private boolean writeStyle(OutputStream out, String style, boolean isNormal)
            throws IOException {

        switch (style) {
            case "center":
                out.write(new byte[]{});
                return false;

            case "left":
                out.write(new byte[]{});
                return false;

            case "right":
                out.write(new byte[]{});
                return false;

            case "quad":
                out.write(new byte[]{});
                return isNormal;

            case "dobel":
                out.write(new byte[]{});
                return isNormal;

            case "culine":
            case "uline":
                out.write(new byte[]{});
                return isNormal;

            case "bold":
                out.write(new byte[]{});
                return isNormal;
            case "cquad":
                out.write(new byte[]{});
                return isNormal;

            case "cdobel":
                out.write(new byte[]{});
                return isNormal;

            case "cbold":
                out.write(new byte[]{});
                return isNormal;

            // Writes the logo again inline when one was supplied.
            case "logo":
                if (printData.logo != null) {
                    out.write(printData.logo);
                }
                return isNormal;
        }

        return isNormal;
    }

}
