/*
 * Shows the chosen price column and opens a bottom sheet to pick it. The label follows the
 * activity-scoped PriceViewModel, and the sheet hosts PriceSheetFragment in a frame made in code.
 */
package com.quasarix.otoreport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.otoreport.jongpay.R;

import app.home.PriceSheetFragment;
import app.home.PriceViewModel;
import base.BaseActivity;

/** The price list screen: the price column is chosen in a bottom sheet and shown here. */
public class PriceListActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_list);
        TextView selection = findViewById(R.id.hargaterpilih);
        // Each new value is formatted into the hargaterpilih string resource; before any choice is
        // set the observer does not run.
        new ViewModelProvider(this).get(PriceViewModel.class).getSelection().observe(this,
                value -> selection.setText(getString(R.string.hargaterpilih, value)));
        findViewById(R.id.btnpilihharga).setOnClickListener(v ->
                new PriceSheet().show(getSupportFragmentManager(), "harga"));
    }

    /** The bottom sheet that holds PriceSheetFragment. */
    public static class PriceSheet extends BottomSheetDialogFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout frame = new FrameLayout(requireContext());
            // The frame needs an id so the child fragment transaction can place PriceSheetFragment
            // in it.
            frame.setId(R.id.hargasheet);
            return frame;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            // After recreation the child fragment manager restores the fragment itself, so adding
            // it again would stack a second copy.
            if (savedInstanceState == null) {
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.hargasheet, new PriceSheetFragment())
                        .commit();
            }
        }
    }
}
