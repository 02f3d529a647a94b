/*
 * Shows text options as padded, centred TextViews built in code, painting the row at the selected
 * position in the primary color and reporting taps to a listener with the row's position, text and
 * view. The highlight moves only through setSelectedPosition, so a tap alone does not change it.
 */
package com.quasarix.otoreport;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.otoreport.jongpay.R;

import java.util.ArrayList;

/** The frequency choices of a recurring schedule; the selected one is highlighted. */
public class FrequencyAdapter extends RecyclerView.Adapter<FrequencyAdapter.Holder> {

    public interface Listener {
        void onClick(int position, String option, View view);
    }

    private final ArrayList<String> options;
    private final Listener listener;
    /**
     * Starts at 100, so until setSelectedPosition is called only an index of 100 could match.
     */
    private int selectedPosition = 100;

    public FrequencyAdapter(ArrayList<String> options, Listener listener) {
        this.options = options;
        this.listener = listener;
    }

    /**
     * Does not redraw; rows already bound keep their colors until the adapter is notified of a
     * change.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView view) {
            super(view);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // 8 dp in pixels: at density 2 this gives 16 px vertical and 32 px horizontal padding,
        // with an 8 px margin on every side.
        int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(2 * pad, pad, 2 * pad, pad);
        view.setGravity(Gravity.CENTER);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(pad / 2, pad / 2, pad / 2, pad / 2);
        view.setLayoutParams(params);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        TextView view = (TextView) holder.itemView;
        boolean selected = position == selectedPosition;
        view.setText(options.get(position));
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(),
                selected ? R.color.colorPrimary : R.color.pilihanfrekuensi));
        view.setTextColor(ContextCompat.getColor(view.getContext(),
                selected ? R.color.textsaldo : R.color.warnatextinput));
        // The position is read when the tap happens, not when the row was bound, so a moved row
        // reports where it is now.
        view.setOnClickListener(v -> listener.onClick(holder.getAdapterPosition(), options.get(holder.getAdapterPosition()), v));
    }

    @Override
    public int getItemCount() {
        return options.size();
    }
}
