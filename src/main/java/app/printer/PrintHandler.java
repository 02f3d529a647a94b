/*
 * Handles the connection result that BluetoothPrinter.run() sends on the main looper. It always
 * dismisses the connecting dialog, then reads the printer's connected flag and printData. A failed
 * connection shows a message, and an image flagged too large or missing closes the socket and ends
 * the request. Otherwise a new worker thread prints the image or the text and reports the result
 * through the printer's callback.
 */
package app.printer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.quasarix.otoreport.library.MessageUtils;
import com.otoreport.jongpay.R;

import java.io.IOException;

class PrintHandler extends Handler {

    /**
     * Shared with the printer: this handler reads its connected, printData, printMode and callback
     * fields and writes its printing flag.
     */
    final BluetoothPrinter printer;

    PrintHandler(BluetoothPrinter printer, Looper looper) {
        super(looper);
        this.printer = printer;
    }

    @Override
    public void handleMessage(Message msg) {

        printer.dismissDialog();

        // printing stays set here, so a later resume() retries the connection.
        if (!printer.connected) {
            printer.activity.runOnUiThread(()-> MessageUtils.showMessage(printer.activity, R.string.gagalkonekblutut));
            return;
        }

        // imageStatus "notfound" selects the not-found message; any other status shows the
        // too-large message.
        if (printer.printData.imageTooLarge) {
            printer.activity.runOnUiThread(() ->
                    MessageUtils.showMessage(printer.activity, "notfound".equals(printer.printData.imageStatus) ? R.string.gambarnotfound : R.string.gambarterlalubesar));
            try { printer.socket.close(); } catch (IOException ignored) {}
            printer.printing = false;
            return;
        }
        new Thread(() -> {
            try {
                // A mode equal to the modealternatif resource selects image printing; a null or
                // any other mode prints text.
                if (printer.printMode != null && printer.activity.getString(R.string.modealternatif).equals(printer.printMode)) {

                    // A false result skips onSuccess; the finally block still clears printing.
                    if (!printer.printImage()) return;

                } else {

                    printer.printText();
                }

                if (printer.callback != null) {
                    printer.callback.onSuccess();
                }

            } catch (Exception e) {
                // Exceptions from printText(), and unchecked ones from printImage(), end up here
                // and are passed to onFailure.
                Log.e("exxx", "Print gagal", e);
                if (printer.callback != null) {
                    printer.callback.onFailure(e.getMessage());
                }
            } finally {
                printer.printing = false;
            }

        }).start();
    }
}
