package app.home;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Banner pages of a carousel. Each item holds "gambar" (a drawable id as a decimal string),
 * "jenis" and "link"; a tap on a "4" banner runs its link as a menu key. A touch pauses sliding.
 */
public class BannerAdapter extends PagerAdapter {
    private final FragmentActivity activity;
    private final ArrayList<HashMap<String, String>> items;
    private final int height;
    private final PromoViewModel promo;

    /** height: the banner height in dp. */
    public BannerAdapter(FragmentActivity activity, ArrayList<HashMap<String, String>> items, int height, PromoViewModel promo) {
        this.activity = activity;
        this.items = items;
        this.height = height;
        this.promo = promo;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        HashMap<String, String> item = items.get(position);
        ImageView image = new ImageView(activity);
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (height * activity.getResources().getDisplayMetrics().density)));
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        show(image, item, promo);
        container.addView(image);
        return image;
    }

    /** Shows the item's image; a touch pauses sliding and a tap on a "4" banner runs its link. */
    @SuppressLint("ClickableViewAccessibility")
    static void show(ImageView image, HashMap<String, String> item, PromoViewModel promo) {
        image.setImageResource(Integer.parseInt(item.get("gambar")));
        image.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                promo.setAutoPlay(false);
            }
            return false;
        });
        image.setOnClickListener(v -> {
            if ("4".equals(item.get("jenis"))) {
                promo.setAction(item.get("link"));
            }
        });
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
