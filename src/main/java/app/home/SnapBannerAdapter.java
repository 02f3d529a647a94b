/*
 * Supplies banner images to a RecyclerView, sizing each image once when its holder is created and
 * leaving the picture, touch and tap handling to BannerAdapter.show at bind time. Both banner
 * adapters therefore share the PromoViewModel behaviour: a touch stops auto sliding and a tap on a
 * banner of type "4" sends its link as the action.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.otoreport.jongpay.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Banners of a snapping recycler, items as in BannerAdapter. Each image is size dp high and twice
 * as wide, or as wide as the screen when fullWidth.
 */
public class SnapBannerAdapter extends RecyclerView.Adapter<SnapBannerAdapter.Holder> {
    private final FragmentActivity activity;
    private final ArrayList<HashMap<String, String>> items;
    /**
     * The layout must contain an ImageView with id imagebanner, which the holder looks up.
     */
    private final int layout;
    private final int size;
    private final PromoViewModel promo;
    private final boolean fullWidth;

    public SnapBannerAdapter(FragmentActivity activity, ArrayList<HashMap<String, String>> items,
                             @LayoutRes int layout, int size, PromoViewModel promo, boolean fullWidth) {
        this.activity = activity;
        this.items = items;
        this.layout = layout;
        this.size = size;
        this.promo = promo;
        this.fullWidth = fullWidth;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.imagebanner);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Holder holder = new Holder(LayoutInflater.from(activity).inflate(layout, parent, false));
        // Converts dp to px: size 100 at density 2 gives 200 px high, and 400 px wide unless
        // fullWidth, when the screen width in pixels is used.
        int height = (int) (size * activity.getResources().getDisplayMetrics().density);
        // These are FrameLayout params, so the image is expected to sit in a FrameLayout within
        // that layout.
        holder.image.setLayoutParams(new android.widget.FrameLayout.LayoutParams(
                fullWidth ? activity.getResources().getDisplayMetrics().widthPixels : 2 * height, height));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        BannerAdapter.show(holder.image, items.get(position), promo);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
