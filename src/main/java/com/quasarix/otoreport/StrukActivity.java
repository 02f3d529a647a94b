/*
 * Lists paired Bluetooth devices in a spinner and, on the print button, hands the entered receipt
 * text and a footer to BluetoothPrinter with the chosen device. In the alternative mode it first
 * draws the text into a PNG in the cache directory and passes that file too. The activity is the
 * print callback: status updates come back through it onto the UI thread, and the results for
 * Bluetooth enabling and permissions resume or restart the print.
 */
package com.quasarix.otoreport;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.otoreport.jongpay.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.printer.BluetoothPrinter;
import base.BaseActivity;

/**
 * Prints receipt text on a paired Bluetooth printer that the user picks, as text or, in the
 * alternative mode, as an image of the receipt.
 */
public class StrukActivity extends BaseActivity implements BluetoothPrinter.PrintCallback {
    private BluetoothPrinter printer;
    private Spinner printers;
    private TextView status;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_struk);
        printer = new BluetoothPrinter(this);
        printers = findViewById(R.id.pilihprinter);
        status = findViewById(R.id.statuscetak);
        listPrinters();
        findViewById(R.id.btncetak).setOnClickListener(v -> print());
    }

    /** Paired devices as "name\nMAC"; none while Bluetooth is missing or not permitted. */
    private void listPrinters() {
        ArrayList<String> devices = new ArrayList<>();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        try {
            if (adapter != null) {
                // getBondedDevices can throw SecurityException when the Bluetooth permission is
                // missing, which is caught below.
                for (BluetoothDevice device : adapter.getBondedDevices()) {
                    devices.add(device.getName() + "\n" + device.getAddress());
                }
            }
        } catch (SecurityException e) {
            // Drops any devices collected before the exception, so the spinner shows none.
            devices.clear();
        }
        ArrayAdapter<String> items = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, devices);
        items.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        printers.setAdapter(items);
    }

    private void print() {
        String text = ((EditText) findViewById(R.id.isistruk)).getText().toString();
        boolean alternative = ((CheckBox) findViewById(R.id.modealternatif)).isChecked();
        BluetoothPrinter.PrintData data = new BluetoothPrinter.PrintData();
        data.text = text;
        data.footerText = getString(R.string.footerstruk);
        if (alternative) {
            data.imageFile = new File(getCacheDir(), "struk.png");
            try {
                // The footer is drawn below the text, one line break apart.
                drawReceipt(text + "\n" + data.footerText, data.imageFile);
            } catch (IOException e) {
                // Removes whatever was partly written; the print still goes ahead with the same
                // file path.
                data.imageFile.delete();
            }
        }
        // The selected item is the "name\nMAC" string built in listPrinters, or null when nothing
        // is paired, which is sent as "".
        Object device = printers.getSelectedItem();
        printer.print(device == null ? "" : (String) device, "",
                alternative ? getString(R.string.modealternatif) : "", data, this);
    }

    /** Writes the receipt text as black lines on white into a PNG file. */
    private static void drawReceipt(String text, File file) throws IOException {
        // Strips every "#!" and any run of lowercase letters ending in "!#", so "b!#TOTAL" prints
        // as "TOTAL", then splits into lines.
        String[] lines = text.replace("#!", "").replaceAll("[a-z]*!#", "").split("\n");
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(24);
        // 32 px per line plus 16 px: 3 lines give a 384 by 112 image, with baselines at 32, 64 and
        // 96 and text starting 8 px in.
        Bitmap bitmap = Bitmap.createBitmap(384, 32 * lines.length + 16, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], 8, 32 * (i + 1), paint);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Override
    public void onSuccess() {
        // Print callbacks may arrive off the main thread, so each posts its status change to it.
        runOnUiThread(() -> status.setText(R.string.cetakberhasil));
    }

    @Override
    public void onFailure(String message) {
        runOnUiThread(() -> status.setText(getString(R.string.gagalcetakstruk) + ": " + message));
    }

    @Override
    public void onDeviceFound(String name, String address) {
        runOnUiThread(() -> status.setText(getString(R.string.connecting) + " " + name));
    }

    /** Once Bluetooth is switched on, the print that waited for it goes on. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an accepted request with code 1001 resumes the printer; any other result leaves it
        // untouched.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            printer.resume();
        }
    }

    /** Once the Bluetooth permissions are granted, the printers are listed and the print starts. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, as when the request is cancelled, is ignored, and any denied permission
        // stops both the listing and the print.
        if (requestCode == 1002 && grantResults.length > 0) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            listPrinters();
            print();
        }
    }

    @Override
    protected void onDestroy() {
        // Closes the printer connection before the activity is torn down.
        printer.disconnect();
        super.onDestroy();
    }
}
