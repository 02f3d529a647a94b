/*
 * Shows six price options as radio buttons and stores the choice in the activity-scoped
 * PriceViewModel as the string "1-N", with N from 1 to 6. The radio listener keeps selectedPrice
 * current. When the view is created, the stored value is read back to check the matching button,
 * and the apply button writes the choice and closes the parent bottom sheet.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.otoreport.jongpay.R;

public class PriceSheetFragment extends Fragment {
    /**
     * Stays "1" when no button is checked or restored.
     */
    String selectedPrice = "1";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottomsheet_harga, container, false);

        PriceViewModel priceViewModel = new androidx.lifecycle.ViewModelProvider(requireActivity()).get(PriceViewModel.class);

        RadioGroup radioGroup = view.findViewById(R.id.radioGroup);
        // Ids outside rb1 to rb6 leave selectedPrice unchanged.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb1) {
                selectedPrice = "1";
            } else if (checkedId == R.id.rb2) {
                selectedPrice = "2";
            } else if (checkedId == R.id.rb3) {
                selectedPrice = "3";
            } else if (checkedId == R.id.rb4) {
                selectedPrice = "4";
            } else if (checkedId == R.id.rb5) {
                selectedPrice = "5";
            } else if (checkedId == R.id.rb6) {
                selectedPrice = "6";
            }
        });

        // Restore saved value
        int[] radioIds = { R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4, R.id.rb5, R.id.rb6 };
        String saved = priceViewModel.getSelection().getValue();
        if (saved != null) {
            // Only values with the "1" prefix are restored, and numbers outside 1 to 6 are
            // skipped. check() also fires the listener above, so selectedPrice matches the
            // restored button.
            String[] parts = saved.split("-");
            if ("1".equals(parts[0])) {
                int index = Integer.parseInt(parts[1]) - 1; // "6" -> index 5
                if (index >= 0 && index < radioIds.length) {
                    radioGroup.check(radioIds[index]);
                }
            }
        }

        Button btnTerapkan = view.findViewById(R.id.btnTerapkan);
        btnTerapkan.setOnClickListener(v -> {
            priceViewModel.setSelection("1-" + selectedPrice); // simpan ke ViewModel
            // The sheet is dismissed only when this fragment sits inside a
            // BottomSheetDialogFragment; otherwise the choice is saved and the view stays open.
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof com.google.android.material.bottomsheet.BottomSheetDialogFragment) {
                ((com.google.android.material.bottomsheet.BottomSheetDialogFragment) parentFragment).dismiss();
            }
        });

        return view;
    }
}
