/*
 * Builds a home screen with three parts: a header showing agent code, name, balance and commission
 * from an activity-scoped BalanceViewModel; menu tiles hidden or shown by the member's level; and
 * banner strips that scroll by themselves. onCreate reads the arguments packed by newInstance and
 * fetches bv. onCreateView inflates the binding and sets the padding and the first-pass tile
 * visibility. onViewCreated builds the icons, carousels, click handlers and LiveData observers.
 * The autoPlay flag is shared by the lifecycle callbacks, the PromoViewModel auto-play observer
 * and every carousel task queued on handler h, and balance updates overwrite bd and level before
 * re-running the level rules.
 */
package app.home;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.databinding.FragmentTab1Binding;

import com.quasarix.otoreport.TiketDepositActivity;
import com.quasarix.otoreport.TukarKomisiActivity;
import com.quasarix.otoreport.library.BalanceData;
import com.quasarix.otoreport.library.IconDrawable;
import com.quasarix.otoreport.library.MenuItem2;
import com.quasarix.otoreport.library.Utils;
import com.quasarix.otoreport.library.setting;
import com.otoreport.jongpay.R;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeFragment extends Fragment implements View.OnClickListener {
   /**
    * Menu entries registered in onViewCreated; applyLevelVisibility walks this list to set each
    * entry's view to GONE or VISIBLE. Each onViewCreated makes a new list, so entries holding
    * views from a destroyed view tree are not carried over.
    */
   private ArrayList<MenuItem2> menuItems;
    /**
     * Scratch map for building carousel entries. A fresh HashMap is assigned before each group of
     * puts, so maps already added to a list are not changed by the entries built after them.
     */
    private HashMap HM;
    private BalanceViewModel bv;
    private PromoViewModel pv;
    /**
     * Starts as an empty BalanceData, so onResume's agent-code check fails until the balance
     * observer stores a real value; after that it holds the latest balance whose agent code is
     * non-empty.
     */
    private BalanceData bd = new BalanceData();
    private TextView agentCodeText, nameText, commissionText, balancetext;
    private MenuNavigator mn;
    /**
     * autoPlay is read by every carousel task before it moves a page. onViewCreated, onResume and
     * an enabled auto-play signal set it true; onPause, onStop, onDestroy and a disabled auto-play
     * signal set it false.
     */
    private boolean autoPlay = false, TAB = false;
    /**
     * h is created in onViewCreated on the main looper and carries all carousel tasks; hautoplay
     * is non-null only while a delayed re-enable of auto-play is pending.
     */
    private Handler h, hautoplay;
    private LinearLayout balanceLayout;

    /**
     * idmem1 receives the "idmem" argument in onCreate; onViewCreated builds the carousels only
     * when it is neither null nor empty.
     */
    private String levelna = "", idmem = "", saldo = "", income = "", ewallet = "", pending = "", idmem1 = "";
    /**
     * Starts as the "level" argument and is replaced by the level of each delivered balance, so
     * later visibility passes use the level carried by the latest balance.
     */
    private String level;

    /**
     * Non-null from onCreateView until onDestroyView sets it to null; anything that reads it,
     * including onConfigurationChanged, relies on the view existing at that moment.
     */
    private FragmentTab1Binding binding;

    /**
     * Three icon pairs built in onViewCreated from the same two drawable resources, each bounded
     * to an R.dimen.dp15 square. The balance observer and its click listener use visibleIcon and
     * hiddenIcon, while onResume uses infoVisibleIcon and infoHiddenIcon.
     */
    private IconDrawable visibleIcon, hiddenIcon, infoVisibleIcon, infoHiddenIcon, walletVisibleIcon, walletHiddenIcon;

    /**
     * homeTab comes from the "home" argument; width and bwidth are derived in onCreate from the
     * screen width and the memory check.
     */
    private int homeTab, width, bwidth;

    /**
     * Display density from the system resources, captured in onCreateView so that
     * onConfigurationChanged computes the same 30 dp bottom padding.
     */
    private float density;

    private boolean isShown = true;

    // true when the device is not a low-RAM device and has at least 128 MB of heap
    boolean isHighMemoryDevice() {
        ActivityManager activityManager = (ActivityManager) requireActivity().getSystemService(Context.ACTIVITY_SERVICE);
        // getMemoryClass is the per-app heap limit in megabytes; for example, a device that is not
        // low-RAM and reports 192 passes, while one reporting 96 fails whatever its low-RAM flag
        // says.
        return !activityManager.isLowRamDevice() && activityManager.getMemoryClass() >= 128;
    }

    /**
     * delay is in milliseconds and stays the same for every tick of a chain. ca.getCount() is read
     * on each tick, so a change in the adapter's size takes effect at the next step.
     */
    private void autoScroll(int delay, ViewPager vp, BannerAdapter ca) {

        // Every call starts its own endless chain on h: each tick reposts itself whether or not it
        // advanced, so calling autoScroll twice for one pager doubles its speed. Pausing only skips
        // the advance and leaves the chain alive; removing callbacks on h ends it.
        h.postDelayed(() -> {
            // When autoPlay is false the tick does nothing except repost below, which is why
            // onResume and the auto-play observer can restart scrolling just by setting the flag.
            if (autoPlay) {
                int f = vp.getCurrentItem();
                // With a single-page adapter f goes from 0 to 1, which equals getCount(), so the
                // pager is set back to page 0 on every tick and never visibly moves.
                f++;
                // After incrementing, the index wraps back to 0 once it reaches ca.getCount(). For
                // example, with ca.getCount() returning 5, the pages run 0, 1, 2, 3, 4 and then back to
                // 0.
                vp.setCurrentItem(f >= ca.getCount() ? 0 : f);
            }
            // This is not stack recursion: the call only queues the next tick on h, so the current
            // task returns before the next one runs.
            autoScroll(delay, vp, ca);
        }, delay);
    }

    /**
     * Rebuilds the whole dot row on every call; removeAllViews drops the old dots so that repeated
     * calls from page changes do not pile them up. Each dot is a 25 by 25 pixel outline with 10
     * pixel margins (raw pixels, not dp), and only the dot at position gets the filled shape.
     */
    private void addDotsIndicator(LinearLayout dotsLayout, int itemCount, int position, ViewPager pager) {
        ImageView[] dots = new ImageView[itemCount];

        dotsLayout.removeAllViews();

        for (int i = 0; i < dots.length; i++) {
            dots[i] = new ImageView(requireActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(25, 25);
            params.setMargins(10, 10, 10, 10);
            dots[i].setLayoutParams(params);
            dots[i].setImageResource(R.drawable.shape_circle_outline);

            final int index = i;
            // A tapped dot moves the pager and redraws the row with that dot filled; when the page
            // actually changes, the pager's onPageSelected listener redraws the row once more with
            // the same index.
            dots[i].setOnClickListener(v -> {
                pager.setCurrentItem(index);
                addDotsIndicator(dotsLayout, itemCount, index, pager);
            });

            dotsLayout.addView(dots[i]);
        }

        // With itemCount 0 the array is empty and indexing it would throw; otherwise position must
        // be below itemCount. For example, itemCount 5 and position 2 fill the third dot.
        if (itemCount > 0) {
            dots[position].setImageResource(R.drawable.shape_circle); // warna tercolek
        }
    }

    /**
     * Checks the member level against each registered item's hidden-levels string through
     * Utils.containsLevel. The level is wrapped in pipes first, so "RS0" becomes "|RS0|", and a
     * null level becomes "|null|" through Java string concatenation. A match sets the view GONE
     * and anything else sets it VISIBLE, so each call fully overwrites the visibility set by
     * earlier passes.
     */
    private void applyLevelVisibility(String currentLevel) {
        // On an empty list no view is touched.
        if (!menuItems.isEmpty()) {
            for (int i = 0; i < menuItems.size(); i++) {
                MenuItem2 mi = menuItems.get(i);

                // Despite the variable name, this holds the item's hidden-levels string: a match
                // below hides the view.
                String visibleLevels = mi.getHiddenLevels();


                if (Utils.containsLevel(visibleLevels, "|" + currentLevel + "|")) {
                    mi.getView().setVisibility(View.GONE);
                } else {
                    mi.getView().setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Packs the three values into the fragment's arguments Bundle, which the framework keeps
     * across recreation, so onCreate reads them back from there rather than from constructor
     * fields.
     */
    public static HomeFragment newInstance(int homeTab, String idmember, String level) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        // These argument keys are read back in onCreate, so renaming one here requires renaming it there
        // too.
        args.putInt("home", homeTab);
        args.putString("idmem", idmember);
        args.putString("level", level);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself; container only supplies the layout parameters.
        binding = FragmentTab1Binding.inflate(inflater, container, false);

        // The bottom padding of 30 * density is 30 dp. For example, a density of 2.625 gives 78 px.
        density = Resources.getSystem().getDisplayMetrics().density;
        // In landscape, a quarter of the screen width is padded on each side, which centres the
        // content in the middle half; for example, a 2400 px width gives 600 px on the left and on
        // the right.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            int width = Utils.getScreenWidth(requireActivity());
            // When setting.bottomBar is "yes", the bottom padding uses R.dimen.dp110 instead of 30
            // dp, in both orientations.
            if ("yes".equals(setting.bottomBar)) {
                binding.linearLayout.setPadding(width / 4, 0, width / 4, getResources().getDimensionPixelSize(R.dimen.dp110));
            } else {
                binding.linearLayout.setPadding(width / 4, 0, width / 4, (int) (30 * density));
            }
        } else {
            if ("yes".equals(setting.bottomBar)) {
                binding.linearLayout.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.dp110));
            } else {
                binding.linearLayout.setPadding(0, 0, 0, (int) (30 * density));
            }
        }
        // First visibility pass for the menu tiles, using the level taken from the arguments. Each
        // tile's literal here is the same hidden-levels string it gets as a MenuItem2 in
        // onViewCreated, where applyLevelVisibility reapplies the rule after every balance update.
        // A literal edited in only one place makes the tile flip when the first balance arrives.
        if (Utils.containsLevel("", "|" + level + "|")) {
            binding.menu1Layout.setVisibility(View.GONE);
        } else {
            binding.menu1Layout.setVisibility(View.VISIBLE);
        }if (Utils.containsLevel("", "|" + level + "|")) {
            binding.menu9Layout.setVisibility(View.GONE);
        } else {
            binding.menu9Layout.setVisibility(View.VISIBLE);
        }if (Utils.containsLevel("", "|" + level + "|")) {
            binding.menu13Layout.setVisibility(View.GONE);
        } else {
            binding.menu13Layout.setVisibility(View.VISIBLE);
        }if (Utils.containsLevel("|RS0|", "|" + level + "|")) {
            binding.menu4Layout.setVisibility(View.GONE);
        } else {
            binding.menu4Layout.setVisibility(View.VISIBLE);
        }if (Utils.containsLevel("", "|" + level + "|")) {
            binding.menu11Layout.setVisibility(View.GONE);
        } else {
            binding.menu11Layout.setVisibility(View.VISIBLE);
        }if (Utils.containsLevel("", "|" + level + "|")) {
            binding.menu3Layout.setVisibility(View.GONE);
        } else {
            binding.menu3Layout.setVisibility(View.VISIBLE);
        }if (Utils.containsLevel("", "|" + level + "|")) {
            binding.menu12Layout.setVisibility(View.GONE);
        } else {
            binding.menu12Layout.setVisibility(View.VISIBLE);
        }if (Utils.containsLevel("", "|" + level + "|")) {
            binding.menu14Layout.setVisibility(View.GONE);
        } else {
            binding.menu14Layout.setVisibility(View.VISIBLE);
        }if (Utils.containsLevel("", "|" + level + "|")) {
            binding.menu15Layout.setVisibility(View.GONE);
        } else {
            binding.menu15Layout.setVisibility(View.VISIBLE);
        }if (Utils.containsLevel("", "|" + level + "|")) {
            binding.menu2Layout.setVisibility(View.GONE);
        } else {
            binding.menu2Layout.setVisibility(View.VISIBLE);
        }if (Utils.containsLevel("|RS0|", "|" + level + "|")) {
            binding.menu8Layout.setVisibility(View.GONE);
        } else {
            binding.menu8Layout.setVisibility(View.VISIBLE);
        }if (Utils.containsLevel("|RS0|", "|" + level + "|")) {
            binding.menu5Layout.setVisibility(View.GONE);
        } else {
            binding.menu5Layout.setVisibility(View.VISIBLE);
        }if (Utils.containsLevel("|RS0|", "|" + level + "|")) {
            binding.menu6Layout.setVisibility(View.GONE);
        } else {
            binding.menu6Layout.setVisibility(View.VISIBLE);
        }if (Utils.containsLevel("|RS0|", "|" + level + "|")) {
            binding.menu7Layout.setVisibility(View.GONE);
        } else {
            binding.menu7Layout.setVisibility(View.VISIBLE);
        }if (Utils.containsLevel("", "|" + level + "|")) {
            binding.menu10Layout.setVisibility(View.GONE);
        } else {
            binding.menu10Layout.setVisibility(View.VISIBLE);
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        autoPlay = false;
        // This drops every pending task on h: all autoScroll chains and any one-shot recycler steps
        // that have not run yet. The chains do not resume until onViewCreated starts them again. hautoplay is
        // a separate handler and is not affected here.
        h.removeCallbacksAndMessages(null);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The carousel tasks hold this view's pagers and recyclers; onViewCreated starts new ones.
        h.removeCallbacksAndMessages(null);
        if (binding != null) {
            binding.getRoot().removeCallbacks(null);
        }
        // After this the binding must not be read until onCreateView inflates a new one.
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // This only pauses the carousels; their autoScroll chains keep ticking without advancing until
        // autoPlay becomes true again.
        autoPlay = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setting the flag is enough to resume the pagers, because the autoScroll chains started
        // in onViewCreated kept reposting while paused. The one-shot recycler tasks that have
        // already run do not run again.
        autoPlay = true;

        // Repaints only after the balance observer has stored a value with a non-empty agent code.
        // On a first resume bd is still the empty initial object, and the header keeps whatever
        // the layout shows.
        if (bd.getAgentCode() != null && !bd.getAgentCode().isEmpty()) {
            agentCodeText.setText(bd.getAgentCode());
            nameText.setText(bd.getName());
            // The balance text doubles as the mask state. The literal "******" means masked and
            // picks the closed-eye icon, any other text picks the open-eye icon, and 20 px of
            // padding separates icon and text.
            balancetext.setText(bd.getBalance());
            // This uses infoVisibleIcon and infoHiddenIcon, which are tinted with textinfokodeagen,
            // while the observer uses visibleIcon and hiddenIcon, which are tinted with textsaldo.
            if (bd.isToggleable()){
                // tampilkan icon
                if (!bd.getBalance().equals("******")) {
                    balancetext.setCompoundDrawablesWithIntrinsicBounds(infoVisibleIcon, null, null, null);
                    balancetext.setCompoundDrawablePadding(20);
                } else {
                    balancetext.setCompoundDrawablesWithIntrinsicBounds(infoHiddenIcon, null, null, null);
                    balancetext.setCompoundDrawablePadding(20);
                }
            }else {
                // sembunyikan icon
                balancetext.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            commissionText.setText(bd.getCommission());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // This only pauses the carousels; their autoScroll chains keep ticking without advancing until
        // autoPlay becomes true again.
        autoPlay = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Set before the carousels are built so that their first ticks can advance.
        autoPlay = true;

        // Scoped to the activity, so the same PromoViewModel instance is passed to every banner
        // adapter below and is shared with other components of that activity.
        pv = new ViewModelProvider(requireActivity()).get(PromoViewModel.class);

        // A new handler is made for each view; onDestroyView has already removed the tasks queued
        // on the previous one.
        h = new Handler(Looper.getMainLooper());
        // MenuNavigator receives the BalanceData instance that bd holds at this moment; the
        // balance observer later points bd at other instances.
        mn = new MenuNavigator(requireActivity(), bd);
        menuItems = new ArrayList<>();

        // Ambil drawable
        Drawable visibleDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.visible, null);
        // Each icon loads its own drawable instance so that mutate() followed by setTint changes
        // only that icon. One instance shared between two pairs could hold only one tint.
        Drawable hiddenDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.visible_off, null);
        Drawable infoVisibleDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.visible, null);
        Drawable infoHiddenDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.visible_off, null);
        Drawable walletVisibleDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.visible, null);
        Drawable walletHiddenDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.visible_off, null);

       // If either drawable of a pair fails to load, that pair stays null; passing null to
       // setCompoundDrawablesWithIntrinsicBounds just shows no icon in that slot.
       if (visibleDrawable != null && hiddenDrawable != null) {
            // Mutate agar tidak mempengaruhi resource lain
            DrawableCompat.setTint(visibleDrawable.mutate(), getResources().getColor(R.color.textsaldo));
            DrawableCompat.setTint(hiddenDrawable.mutate(),getResources().getColor(R.color.textsaldo));

            visibleIcon = new IconDrawable(visibleDrawable);
            hiddenIcon = new IconDrawable(hiddenDrawable);
            visibleIcon.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.dp15), getResources().getDimensionPixelSize(R.dimen.dp15));
            hiddenIcon.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.dp15), getResources().getDimensionPixelSize(R.dimen.dp15));
        }

        if (infoVisibleDrawable != null && infoHiddenDrawable != null) {
            // Mutate agar tidak mempengaruhi resource lain
            DrawableCompat.setTint(infoVisibleDrawable.mutate(), getResources().getColor(R.color.textinfokodeagen));
            DrawableCompat.setTint(infoHiddenDrawable.mutate(),getResources().getColor(R.color.textinfokodeagen));

            infoVisibleIcon = new IconDrawable(infoVisibleDrawable);
            infoHiddenIcon = new IconDrawable(infoHiddenDrawable);
            infoVisibleIcon.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.dp15), getResources().getDimensionPixelSize(R.dimen.dp15));
            infoHiddenIcon.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.dp15), getResources().getDimensionPixelSize(R.dimen.dp15));
        }

        if (walletVisibleDrawable != null && walletHiddenDrawable != null) {
            // Mutate agar tidak mempengaruhi resource lain
            DrawableCompat.setTint(walletVisibleDrawable.mutate(), getResources().getColor(R.color.saldoewallet));
            DrawableCompat.setTint(walletHiddenDrawable.mutate(),getResources().getColor(R.color.saldoewallet));

            walletVisibleIcon = new IconDrawable(walletVisibleDrawable);
            walletHiddenIcon = new IconDrawable(walletHiddenDrawable);
            walletVisibleIcon.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.dp15), getResources().getDimensionPixelSize(R.dimen.dp15));
            walletHiddenIcon.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.dp15), getResources().getDimensionPixelSize(R.dimen.dp15));
        }


        // Activity-scoped, like bv and pv; the balance click listener below calls toggleBalance on
        // it.
        ToggleViewModel tglVm = new ViewModelProvider(requireActivity()).get(ToggleViewModel.class);

        applyLevelVisibility(level);

        // The header views are kept in fields so that onResume can repaint them from bd.
        agentCodeText = binding.kodeAgenText;
        nameText = binding.namaText;
        balancetext = binding.saldoText;
        balanceLayout = binding.balanceLayout;
        commissionText = binding.komisiText;
        // Observed with the view lifecycle owner, so the callback runs only while the view is at
        // least started and is removed when the view is destroyed. LiveData also delivers its
        // latest value to each newly subscribed view. Each delivery stores the balance, applies
        // the banner rules, fills the header, replaces the click listener and reapplies the menu
        // rules, in that order.
        bv.getBalanceData().observe(getViewLifecycleOwner(), balance -> {
            // cegah data kosong

            if (balance.getAgentCode() == null || balance.getAgentCode().isEmpty()) return;
            // bd keeps the latest non-empty balance so that onResume can repaint the header when the
            // view becomes active again.
            bd = balance;
            level = balance.getLevel();
            // Banners use the same pipe-wrapped level check as the menu tiles, with one block per
            // banner id, and are found through findViewById on the fragment's root view rather
            // than through the binding.
            if (Utils.containsLevel("", "|" + level + "|")) {
                view.findViewById(R.id.banner527727).setVisibility(View.GONE);
            } else {
                view.findViewById(R.id.banner527727).setVisibility(View.VISIBLE);
            }
            if (Utils.containsLevel("", "|" + level + "|")) {
                view.findViewById(R.id.banner527724).setVisibility(View.GONE);
            } else {
                view.findViewById(R.id.banner527724).setVisibility(View.VISIBLE);
            }if (Utils.containsLevel("", "|" + level + "|")) {
                view.findViewById(R.id.banner527697).setVisibility(View.GONE);
            } else {
                view.findViewById(R.id.banner527697).setVisibility(View.VISIBLE);
            }if (Utils.containsLevel("", "|" + level + "|")) {
                view.findViewById(R.id.banner527698).setVisibility(View.GONE);
            } else {
                view.findViewById(R.id.banner527698).setVisibility(View.VISIBLE);
            }if (Utils.containsLevel("", "|" + level + "|")) {
                view.findViewById(R.id.banner527603).setVisibility(View.GONE);
            } else {
                view.findViewById(R.id.banner527603).setVisibility(View.VISIBLE);
            }if (Utils.containsLevel("", "|" + level + "|")) {
                view.findViewById(R.id.banner527604).setVisibility(View.GONE);
            } else {
                view.findViewById(R.id.banner527604).setVisibility(View.VISIBLE);
            }if (Utils.containsLevel("", "|" + level + "|")) {
                view.findViewById(R.id.banner527699).setVisibility(View.GONE);
            } else {
                view.findViewById(R.id.banner527699).setVisibility(View.VISIBLE);
            }if (Utils.containsLevel("", "|" + level + "|")) {
                view.findViewById(R.id.banner527701).setVisibility(View.GONE);
            } else {
                view.findViewById(R.id.banner527701).setVisibility(View.VISIBLE);
            }if (Utils.containsLevel("", "|" + level + "|")) {
                view.findViewById(R.id.banner527684).setVisibility(View.GONE);
            } else {
                view.findViewById(R.id.banner527684).setVisibility(View.VISIBLE);
            }if (Utils.containsLevel("", "|" + level + "|")) {
                view.findViewById(R.id.banner527700).setVisibility(View.GONE);
            } else {
                view.findViewById(R.id.banner527700).setVisibility(View.VISIBLE);
            }if (Utils.containsLevel("", "|" + level + "|")) {
                view.findViewById(R.id.banner527721).setVisibility(View.GONE);
            } else {
                view.findViewById(R.id.banner527721).setVisibility(View.VISIBLE);
            }if (Utils.containsLevel("", "|" + level + "|")) {
                view.findViewById(R.id.banner527722).setVisibility(View.GONE);
            } else {
                view.findViewById(R.id.banner527722).setVisibility(View.VISIBLE);
            }if (Utils.containsLevel("", "|" + level + "|")) {
                view.findViewById(R.id.banner527702).setVisibility(View.GONE);
            } else {
                view.findViewById(R.id.banner527702).setVisibility(View.VISIBLE);
            }if (Utils.containsLevel("", "|" + level + "|")) {
                view.findViewById(R.id.banner527703).setVisibility(View.GONE);
            } else {
                view.findViewById(R.id.banner527703).setVisibility(View.VISIBLE);
            }if (Utils.containsLevel("", "|" + level + "|")) {
                view.findViewById(R.id.banner527683).setVisibility(View.GONE);
            } else {
                view.findViewById(R.id.banner527683).setVisibility(View.VISIBLE);
            }

            agentCodeText.setText(balance.getAgentCode());
            nameText.setText(balance.getName());
            balancetext.setText(balance.getBalance());
            // The eye icon appears only for a toggleable balance; otherwise any icon already on
            // the text is removed.
            if (balance.isToggleable()){
                // tampilkan icon
                if (!balance.getBalance().equals("******")) {
                    balancetext.setCompoundDrawablesWithIntrinsicBounds(visibleIcon, null, null, null);
                    balancetext.setCompoundDrawablePadding(20);
                } else {
                    balancetext.setCompoundDrawablesWithIntrinsicBounds(hiddenIcon, null, null, null);
                    balancetext.setCompoundDrawablePadding(20);
                }
            }else {
                // sembunyikan icon
                balancetext.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

            // Each delivery replaces the previous listener with one that captures this balance. A
            // click restores the captured text, asks tglVm to toggle, and then picks the icon from
            // the captured text, not from anything toggleBalance returns.
            balancetext.setOnClickListener(view1 -> {
                balancetext.setText(balance.getBalance());
                if (balance.isToggleable()){
                    // tampilkan icon
                    tglVm.toggleBalance();
                    // This null check covers the case where the icon drawables failed to load in
                    // onViewCreated.
                    if (visibleIcon != null && hiddenIcon != null) {
                        if (!balance.getBalance().equals("******")) {
                            balancetext.setCompoundDrawablesWithIntrinsicBounds(visibleIcon, null, null, null);
                            balancetext.setCompoundDrawablePadding(20);
                        } else {
                            balancetext.setCompoundDrawablesWithIntrinsicBounds(hiddenIcon, null, null, null);
                            balancetext.setCompoundDrawablePadding(20);
                        }
                    }
                }else {
                    // sembunyikan icon
                    balancetext.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            });
            commissionText.setText(balance.getCommission());
// Re-runs the menu rules with this balance's level, so the tiles follow the latest level rather
// than the argument used in onCreateView.
applyLevelVisibility(level);
        });

        // With a null or empty member id no carousel is built, so no autoScroll chain or recycler
        // task is queued on h.
        if (!(idmem1 == null || idmem1.isEmpty())) {
            ViewPager banner = binding.carousel9Pager;
            LinearLayout dotsLayout = binding.dotsLayout;

            // Each entry maps "gambar" to a mipmap resource id turned into a string, together with
            // "jenis" and "link" strings. In this data, entries with "jenis" "1" have an empty
            // link, and entries with "jenis" "4" carry a numeric link string.
            ArrayList<HashMap<String, String>> carouselList9 = new ArrayList<>();
            HM = new HashMap<>();
            HM.put("gambar", String.valueOf(R.mipmap.jongpayment1782498106));
            HM.put("jenis", "1");
            HM.put("link", "");
            carouselList9.add(HM);

            HM = new HashMap<>();
            HM.put("gambar", String.valueOf(R.mipmap.jongpayment1782498093));
            HM.put("jenis", "1");
            HM.put("link", "");
            carouselList9.add(HM);

            HM = new HashMap<>();
            HM.put("gambar", String.valueOf(R.mipmap.jongpayment1782498081));
            HM.put("jenis", "1");
            HM.put("link", "");
            carouselList9.add(HM);

            HM = new HashMap<>();
            HM.put("gambar", String.valueOf(R.mipmap.jongpayment1782498068));
            HM.put("jenis", "1");
            HM.put("link", "");
            carouselList9.add(HM);

            HM = new HashMap<>();
            HM.put("gambar", String.valueOf(R.mipmap.jongpayment1782498053));
            HM.put("jenis", "1");
            HM.put("link", "");
            carouselList9.add(HM);

            // pv goes into the adapter, so the adapter shares the activity-scoped PromoViewModel
            // that this fragment observes for actions and auto-play.
            BannerAdapter ca9 = new BannerAdapter(requireActivity(), carouselList9, 195, pv);
            banner.setAdapter(ca9);

            // The pager starts on page 0, and the dot row is drawn with dot 0 filled to match.
            banner.setCurrentItem(0);
            addDotsIndicator(dotsLayout, ca9.getCount(), 0, banner);
            // onPageSelected fires for swipes, dot taps and autoScroll steps alike, so the dots
            // follow every page change.
            banner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageSelected(int position) {
                    addDotsIndicator(dotsLayout, ca9.getCount(), position, banner);
                }
            });
            // With five pages and a 5000 ms delay, each page shows for five seconds and page 4 is
            // followed by page 0: a 25-second cycle.
            autoScroll(5000, banner, ca9);
            // This pager and the other single-entry pagers still get an autoScroll chain, which
            // ticks every 5000 ms and keeps setting page 0.
            ViewPager bannera = binding.carousel8Pager;
            ArrayList<HashMap<String, String>> carouselList8 = new ArrayList<>();
            HM = new HashMap<>();
            HM.put("gambar", String.valueOf(R.mipmap.jongpayment1782493941));
            HM.put("jenis", "1");
            HM.put("link", "");
            carouselList8.add(HM);

            BannerAdapter ca8 = new BannerAdapter(requireActivity(), carouselList8, 52, pv);
            bannera.setAdapter(ca8);

            // bannera has no dot row and no page listener, unlike the five-page pager above.
            bannera.setCurrentItem(0);
            autoScroll(5000, bannera, ca8);
            ViewPager bannerb = binding.carousel1Pager;
            ArrayList<HashMap<String, String>> carouselList1 = new ArrayList<>();
            HM = new HashMap<>();
            HM.put("gambar", String.valueOf(R.mipmap.jongpayment1782470197));
            HM.put("jenis", "4");
            HM.put("link", "89817");
            carouselList1.add(HM);

            BannerAdapter ca1 = new BannerAdapter(requireActivity(), carouselList1, 52, pv);
            bannerb.setAdapter(ca1);

            bannerb.setCurrentItem(0);
            autoScroll(5000, bannerb, ca1);
            ViewPager bannerc = binding.carousel2Pager;
            ArrayList<HashMap<String, String>> carouselList2 = new ArrayList<>();
            HM = new HashMap<>();
            HM.put("gambar", String.valueOf(R.mipmap.jongpayment1782469547));
            HM.put("jenis", "1");
            HM.put("link", "");
            carouselList2.add(HM);

            BannerAdapter ca2 = new BannerAdapter(requireActivity(), carouselList2, 52, pv);
            bannerc.setAdapter(ca2);

            bannerc.setCurrentItem(0);
            autoScroll(5000, bannerc, ca2);

            ArrayList<HashMap<String, String>> carousellist4 = new ArrayList<>();
            HM = new HashMap<>();
            HM.put("gambar", String.valueOf(R.mipmap.jongpayment1782378108));
            HM.put("jenis", "4");
            HM.put("link", "527626");
            carousellist4.add(HM);
            HM = new HashMap<>();
            HM.put("gambar", String.valueOf(R.mipmap.jongpayment1782378098));
            HM.put("jenis", "4");
            HM.put("link", "89794");
            carousellist4.add(HM);
            // View binding leaves a field null when the inflated layout variant does not contain
            // that view, and in that case the recycler setup is skipped.
            RecyclerView recycler1 = binding.recycler1View;
            if (recycler1 != null) {
                // A horizontal, non-reversed layout manager, so the positions used by the step
                // task below count from the strip's start.
                LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false);
                SnapBannerAdapter sb = new SnapBannerAdapter(
                        requireActivity(),
                        carousellist4,
                        R.layout.item_snap_banner,
                        (107),
                        pv, false
                );

                recycler1.setLayoutManager(layoutManager);
                recycler1.setAdapter(sb);

                // PagerSnapHelper throws when a fling listener is already set, so the listener is
                // cleared first.
                recycler1.setOnFlingListener(null);

                // PagerSnapHelper settles each fling on a single item, so the strip moves in
                // whole-item steps.
                PagerSnapHelper sa = new PagerSnapHelper();
                sa.attachToRecyclerView(recycler1);

                // This task is posted once and does not repost itself, unlike autoScroll, so it moves
                // this recycler by at most one step, 500 ms after setup, and only if autoPlay is
                // still true when it runs.
                h.postDelayed(() -> {
                    if (!autoPlay) return;
                    int next;

                    // The step advances from findLastCompletelyVisibleItemPosition() by one and goes back to 0 only when findLastCompletelyVisibleItemPosition() equals
                    // sb.getItemCount() - 1; any value above that leaves the recycler where it is.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() < sb.getItemCount() - 1) {
                        // For this two-item list, if item 0 is the last fully visible one the step
                        // goes to 1, and if item 1 is, the step goes back to 0. If no item is
                        // fully visible the call returns -1 (NO_POSITION), which is below 1, so
                        // the step goes to position 0.
                        next = layoutManager.findLastCompletelyVisibleItemPosition() + 1;
                        layoutManager.smoothScrollToPosition(recycler1, new RecyclerView.State(), next);
                    } else if (layoutManager.findLastCompletelyVisibleItemPosition() == sb.getItemCount() - 1) {
                        next = 0;
                        layoutManager.smoothScrollToPosition(recycler1, new RecyclerView.State(), next);
                    }
                }, (500));
            }
            ArrayList<HashMap<String, String>> carousellist5 = new ArrayList<>();
            HM = new HashMap<>();
            HM.put("gambar", String.valueOf(R.mipmap.jongpayment1782378133));
            HM.put("jenis", "4");
            HM.put("link", "89790");
            carousellist5.add(HM);
            HM = new HashMap<>();
            HM.put("gambar", String.valueOf(R.mipmap.jongpayment1782378122));
            HM.put("jenis", "4");
            HM.put("link", "89791");
            carousellist5.add(HM);
            // Same setup as recycler1, with its own layout manager, adapter and snap helper; a
            // layout manager can be attached to only one RecyclerView, so each strip needs fresh
            // instances.
            RecyclerView recycler2 = binding.recycler2View;
            if (recycler2 != null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false);
                SnapBannerAdapter sb = new SnapBannerAdapter(
                        requireActivity(),
                        carousellist5,
                        R.layout.item_snap_banner,
                        (107),
                        pv,false
                );

                recycler2.setLayoutManager(layoutManager);
                recycler2.setAdapter(sb);

                // Cleared for the same reason as for recycler1: PagerSnapHelper refuses a recycler
                // that already has a fling listener.
                recycler2.setOnFlingListener(null);

                PagerSnapHelper sa = new PagerSnapHelper();
                sa.attachToRecyclerView(recycler2);

                // A single step 500 ms after setup, as for recycler1, with the same wrap rule on
                // this list's two items.
                h.postDelayed(() -> {
                    if (!autoPlay) return;
                    int next;

                    if (layoutManager.findLastCompletelyVisibleItemPosition() < sb.getItemCount() - 1) {
                        next = layoutManager.findLastCompletelyVisibleItemPosition() + 1;
                        layoutManager.smoothScrollToPosition(recycler2, new RecyclerView.State(), next);
                    } else if (layoutManager.findLastCompletelyVisibleItemPosition() == sb.getItemCount() - 1) {
                        next = 0;
                        layoutManager.smoothScrollToPosition(recycler2, new RecyclerView.State(), next);
                    }
                }, (500));
            }
            ViewPager bannerd = binding.carousel3Pager;
            ArrayList<HashMap<String, String>> carouselList3 = new ArrayList<>();
            HM = new HashMap<>();
            HM.put("gambar", String.valueOf(R.mipmap.jongpayment1782469587));
            HM.put("jenis", "1");
            HM.put("link", "");
            carouselList3.add(HM);

            BannerAdapter ca3 = new BannerAdapter(requireActivity(), carouselList3, 52, pv);
            bannerd.setAdapter(ca3);

            bannerd.setCurrentItem(0);
            autoScroll(5000, bannerd, ca3);
            ViewPager bannere = binding.carousel5Pager;
            ArrayList<HashMap<String, String>> carouselList5 = new ArrayList<>();
            HM = new HashMap<>();
            HM.put("gambar", String.valueOf(R.mipmap.jongpayment1782469631));
            HM.put("jenis", "1");
            HM.put("link", "");
            carouselList5.add(HM);

            BannerAdapter ca5 = new BannerAdapter(requireActivity(), carouselList5, 52, pv);
            bannere.setAdapter(ca5);

            bannere.setCurrentItem(0);
            autoScroll(5000, bannere, ca5);

            ArrayList<HashMap<String, String>> carousellist6 = new ArrayList<>();
            HM = new HashMap<>();
            HM.put("gambar", String.valueOf(R.mipmap.jongpayment1782455624));
            HM.put("jenis", "4");
            HM.put("link", "89947");
            carousellist6.add(HM);
            HM = new HashMap<>();
            HM.put("gambar", String.valueOf(R.mipmap.jongpayment1782455593));
            HM.put("jenis", "4");
            HM.put("link", "89801");
            carousellist6.add(HM);
            HM = new HashMap<>();
            HM.put("gambar", String.valueOf(R.mipmap.jongpayment1782455540));
            HM.put("jenis", "4");
            HM.put("link", "89800");
            carousellist6.add(HM);
            HM = new HashMap<>();
            HM.put("gambar", String.valueOf(R.mipmap.jongpayment1782455493));
            HM.put("jenis", "4");
            HM.put("link", "89946");
            carousellist6.add(HM);
            HM = new HashMap<>();
            HM.put("gambar", String.valueOf(R.mipmap.jongpayment1782455402));
            HM.put("jenis", "4");
            HM.put("link", "89948");
            carousellist6.add(HM);
            HM = new HashMap<>();
            HM.put("gambar", String.valueOf(R.mipmap.jongpayment1782455339));
            HM.put("jenis", "4");
            HM.put("link", "101762");
            carousellist6.add(HM);
            HM = new HashMap<>();
            HM.put("gambar", String.valueOf(R.mipmap.jongpayment1782455321));
            HM.put("jenis", "4");
            HM.put("link", "101839");
            carousellist6.add(HM);
            HM = new HashMap<>();
            HM.put("gambar", String.valueOf(R.mipmap.jongpayment1782455302));
            HM.put("jenis", "4");
            HM.put("link", "405367");
            carousellist6.add(HM);
            // This strip holds eight entries and its adapter is built with 140 instead of the 107
            // used by the two-entry strips.
            RecyclerView recycler4 = binding.recycler4View;
            if (recycler4 != null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false);
                SnapBannerAdapter sb = new SnapBannerAdapter(
                        requireActivity(),
                        carousellist6,
                        R.layout.item_snap_banner,
                        (140),
                        pv,false
                );

                recycler4.setLayoutManager(layoutManager);
                recycler4.setAdapter(sb);

                recycler4.setOnFlingListener(null);

                PagerSnapHelper sa = new PagerSnapHelper();
                sa.attachToRecyclerView(recycler4);

                h.postDelayed(() -> {
                    if (!autoPlay) return;
                    int next;

                    // With eight items, a last fully visible item of 3 steps to 4, and 7 wraps to
                    // 0. Only that one step is taken, so the strip stays put afterwards unless the
                    // user scrolls it.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() < sb.getItemCount() - 1) {
                        next = layoutManager.findLastCompletelyVisibleItemPosition() + 1;
                        layoutManager.smoothScrollToPosition(recycler4, new RecyclerView.State(), next);
                    } else if (layoutManager.findLastCompletelyVisibleItemPosition() == sb.getItemCount() - 1) {
                        next = 0;
                        layoutManager.smoothScrollToPosition(recycler4, new RecyclerView.State(), next);
                    }
                }, (500));
            }
            ViewPager bannerf = binding.carousel4Pager;
            ArrayList<HashMap<String, String>> carouselList7 = new ArrayList<>();
            HM = new HashMap<>();
            HM.put("gambar", String.valueOf(R.mipmap.jongpayment1782469603));
            HM.put("jenis", "1");
            HM.put("link", "");
            carouselList7.add(HM);

            BannerAdapter ca7 = new BannerAdapter(requireActivity(), carouselList7, 52, pv);
            bannerf.setAdapter(ca7);

            bannerf.setCurrentItem(0);
            autoScroll(5000, bannerf, ca7);
            ArrayList<HashMap<String, String>> carousellist8 = new ArrayList<>();
            HM = new HashMap<>();
            HM.put("gambar", String.valueOf(R.mipmap.jongpayment1782495291));
            HM.put("jenis", "4");
            HM.put("link", "527655");
            carousellist8.add(HM);
            HM = new HashMap<>();
            HM.put("gambar", String.valueOf(R.mipmap.jongpayment1782495272));
            HM.put("jenis", "4");
            HM.put("link", "527614");
            carousellist8.add(HM);
            // Same snap-and-single-step setup as recycler1, over a two-entry list.
            RecyclerView recycler5 = binding.recycler5View;
            if (recycler5 != null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false);
                SnapBannerAdapter sb = new SnapBannerAdapter(
                        requireActivity(),
                        carousellist8,
                        R.layout.item_snap_banner,
                        (107),
                        pv,false
                );

                recycler5.setLayoutManager(layoutManager);
                recycler5.setAdapter(sb);

                recycler5.setOnFlingListener(null);

                PagerSnapHelper sa = new PagerSnapHelper();
                sa.attachToRecyclerView(recycler5);

                // Runs once, 500 ms after setup, and only while autoPlay is still true.
                h.postDelayed(() -> {
                    if (!autoPlay) return;
                    int next;

                    if (layoutManager.findLastCompletelyVisibleItemPosition() < sb.getItemCount() - 1) {
                        next = layoutManager.findLastCompletelyVisibleItemPosition() + 1;
                        layoutManager.smoothScrollToPosition(recycler5, new RecyclerView.State(), next);
                    } else if (layoutManager.findLastCompletelyVisibleItemPosition() == sb.getItemCount() - 1) {
                        next = 0;
                        layoutManager.smoothScrollToPosition(recycler5, new RecyclerView.State(), next);
                    }
                }, (500));
            }
            ArrayList<HashMap<String, String>> carousellist9 = new ArrayList<>();
            HM = new HashMap<>();
            HM.put("gambar", String.valueOf(R.mipmap.jongpayment1782495244));
            HM.put("jenis", "4");
            HM.put("link", "527613");
            carousellist9.add(HM);
            HM = new HashMap<>();
            HM.put("gambar", String.valueOf(R.mipmap.jongpayment1782495226));
            HM.put("jenis", "4");
            HM.put("link", "527615");
            carousellist9.add(HM);
            // Same snap-and-single-step setup as recycler1, over another two-entry list.
            RecyclerView recycler6 = binding.recycler6View;
            if (recycler6 != null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false);
                SnapBannerAdapter sb = new SnapBannerAdapter(
                        requireActivity(),
                        carousellist9,
                        R.layout.item_snap_banner,
                        (107),
                        pv,false
                );

                recycler6.setLayoutManager(layoutManager);
                recycler6.setAdapter(sb);

                recycler6.setOnFlingListener(null);

                PagerSnapHelper sa = new PagerSnapHelper();
                sa.attachToRecyclerView(recycler6);

                // As with the other strips, wrapping to 0 happens only when item 1, the last
                // index, is the last fully visible one.
                h.postDelayed(() -> {
                    if (!autoPlay) return;
                    int next;

                    if (layoutManager.findLastCompletelyVisibleItemPosition() < sb.getItemCount() - 1) {
                        next = layoutManager.findLastCompletelyVisibleItemPosition() + 1;
                        layoutManager.smoothScrollToPosition(recycler6, new RecyclerView.State(), next);
                    } else if (layoutManager.findLastCompletelyVisibleItemPosition() == sb.getItemCount() - 1) {
                        next = 0;
                        layoutManager.smoothScrollToPosition(recycler6, new RecyclerView.State(), next);
                    }
                }, (500));
            }
            ViewPager bannerg = binding.carousel6Pager;
            ArrayList<HashMap<String, String>> carouselList10 = new ArrayList<>();
            HM = new HashMap<>();
            HM.put("gambar", String.valueOf(R.mipmap.jongpayment1782469677));
            HM.put("jenis", "1");
            HM.put("link", "");
            carouselList10.add(HM);

            BannerAdapter ca10 = new BannerAdapter(requireActivity(), carouselList10, 52, pv);
            bannerg.setAdapter(ca10);

            bannerg.setCurrentItem(0);
            autoScroll(5000, bannerg, ca10);
            ViewPager bannerh = binding.carousel7Pager;
            ArrayList<HashMap<String, String>> carouselList11 = new ArrayList<>();
            HM = new HashMap<>();
            HM.put("gambar", String.valueOf(R.mipmap.jongpayment1782469706));
            HM.put("jenis", "1");
            HM.put("link", "");
            carouselList11.add(HM);

            BannerAdapter ca11 = new BannerAdapter(requireActivity(), carouselList11, 52, pv);
            bannerh.setAdapter(ca11);

            bannerh.setCurrentItem(0);
            autoScroll(5000, bannerh, ca11);

            ArrayList<HashMap<String, String>> carousellist3 = new ArrayList<>();
            HM = new HashMap<>();
            HM.put("gambar", String.valueOf(R.mipmap.jongpayment1782455895));
            HM.put("jenis", "4");
            HM.put("link", "101841");
            carousellist3.add(HM);
            HM = new HashMap<>();
            HM.put("gambar", String.valueOf(R.mipmap.jongpayment1782455870));
            HM.put("jenis", "4");
            HM.put("link", "101840");
            carousellist3.add(HM);
            HM = new HashMap<>();
            HM.put("gambar", String.valueOf(R.mipmap.jongpayment1782455847));
            HM.put("jenis", "4");
            HM.put("link", "101761");
            carousellist3.add(HM);
            HM = new HashMap<>();
            HM.put("gambar", String.valueOf(R.mipmap.jongpayment1782455813));
            HM.put("jenis", "4");
            HM.put("link", "465743");
            carousellist3.add(HM);
            HM = new HashMap<>();
            HM.put("gambar", String.valueOf(R.mipmap.jongpayment1782455790));
            HM.put("jenis", "4");
            HM.put("link", "465921");
            carousellist3.add(HM);
            HM = new HashMap<>();
            HM.put("gambar", String.valueOf(R.mipmap.jongpayment1782455770));
            HM.put("jenis", "4");
            HM.put("link", "465742");
            carousellist3.add(HM);
            HM = new HashMap<>();
            HM.put("gambar", String.valueOf(R.mipmap.jongpayment1782455720));
            HM.put("jenis", "4");
            HM.put("link", "527654");
            carousellist3.add(HM);
            // This strip holds seven entries and its adapter is built with 135.
            RecyclerView recycler3 = binding.recycler3View;
            if (recycler3 != null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false);
                SnapBannerAdapter sb = new SnapBannerAdapter(
                        requireActivity(),
                        carousellist3,
                        R.layout.item_snap_banner,
                        (135),
                        pv,false
                );

                recycler3.setLayoutManager(layoutManager);
                recycler3.setAdapter(sb);

                recycler3.setOnFlingListener(null);

                PagerSnapHelper sa = new PagerSnapHelper();
                sa.attachToRecyclerView(recycler3);

                h.postDelayed(() -> {
                    if (!autoPlay) return;
                    int next;

                    // With seven items, the wrap to 0 happens only when item 6 is the last fully
                    // visible one; any lower position advances by one.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() < sb.getItemCount() - 1) {
                        next = layoutManager.findLastCompletelyVisibleItemPosition() + 1;
                        layoutManager.smoothScrollToPosition(recycler3, new RecyclerView.State(), next);
                    } else if (layoutManager.findLastCompletelyVisibleItemPosition() == sb.getItemCount() - 1) {
                        next = 0;
                        layoutManager.smoothScrollToPosition(recycler3, new RecyclerView.State(), next);
                    }
                }, (500));
            }
        }
        // These two tiles launch activities directly with explicit intents instead of going
        // through mn.runAction, and they are not registered in menuItems, so the level rules never
        // hide them.
        binding.commissionMenuLayout.setOnClickListener(view1 -> startActivity(new Intent(requireActivity(), TukarKomisiActivity.class)));

        binding.topUpMenuLayout.setOnClickListener(view1 -> startActivity(new Intent(requireActivity(), TiketDepositActivity.class)));

        LinearLayout menu1218006Layout = binding.menu1Layout;
        // Each tile passes its action id string to mn.runAction; the same id is the first argument
        // of its MenuItem2.
        menu1218006Layout.setOnClickListener(view1 -> mn.runAction("218006"));
        // Each MenuItem2 pairs an action id with a hidden-levels string and its layout;
        // applyLevelVisibility reads them back.
        menuItems.add(new MenuItem2("218006", "", menu1218006Layout));

LinearLayout menu9527616Layout = binding.menu9Layout;
        menu9527616Layout.setOnClickListener(view1 -> mn.runAction("527616"));
        menuItems.add(new MenuItem2("527616", "", menu9527616Layout));

LinearLayout menu1389792Layout = binding.menu13Layout;
        menu1389792Layout.setOnClickListener(view1 -> mn.runAction("89792"));
        menuItems.add(new MenuItem2("89792", "", menu1389792Layout));

LinearLayout menu4506965Layout = binding.menu4Layout;
        menu4506965Layout.setOnClickListener(view1 -> mn.runAction("506965"));
        // "|RS0|" must match the check on menu4Layout in onCreateView, or the two passes will disagree about
        // this menu.
        menuItems.add(new MenuItem2("506965", "|RS0|", menu4506965Layout));

LinearLayout menu11527654Layout = binding.menu11Layout;
        menu11527654Layout.setOnClickListener(view1 -> mn.runAction("527654"));
        menuItems.add(new MenuItem2("527654", "", menu11527654Layout));

LinearLayout menu3456918Layout = binding.menu3Layout;
        menu3456918Layout.setOnClickListener(view1 -> mn.runAction("456918"));
        menuItems.add(new MenuItem2("456918", "", menu3456918Layout));

LinearLayout menu12527723Layout = binding.menu12Layout;
        menu12527723Layout.setOnClickListener(view1 -> mn.runAction("527723"));
        menuItems.add(new MenuItem2("527723", "", menu12527723Layout));

LinearLayout menu1489793Layout = binding.menu14Layout;
        menu1489793Layout.setOnClickListener(view1 -> mn.runAction("89793"));
        menuItems.add(new MenuItem2("89793", "", menu1489793Layout));

LinearLayout menu1589797Layout = binding.menu15Layout;
        menu1589797Layout.setOnClickListener(view1 -> mn.runAction("89797"));
        menuItems.add(new MenuItem2("89797", "", menu1589797Layout));

LinearLayout menu2405365Layout = binding.menu2Layout;
        menu2405365Layout.setOnClickListener(view1 -> mn.runAction("405365"));
        menuItems.add(new MenuItem2("405365", "", menu2405365Layout));

// menu8, menu5, menu6 and menu7 use the same "|RS0|" string as menu4, and each must also match its
// own block in onCreateView.
LinearLayout menu8508202Layout = binding.menu8Layout;
        menu8508202Layout.setOnClickListener(view1 -> mn.runAction("508202"));
        menuItems.add(new MenuItem2("508202", "|RS0|", menu8508202Layout));

LinearLayout menu5508107Layout = binding.menu5Layout;
        menu5508107Layout.setOnClickListener(view1 -> mn.runAction("508107"));
        menuItems.add(new MenuItem2("508107", "|RS0|", menu5508107Layout));

LinearLayout menu6508110Layout = binding.menu6Layout;
        menu6508110Layout.setOnClickListener(view1 -> mn.runAction("508110"));
        menuItems.add(new MenuItem2("508110", "|RS0|", menu6508110Layout));

LinearLayout menu7508111Layout = binding.menu7Layout;
        menu7508111Layout.setOnClickListener(view1 -> mn.runAction("508111"));
        menuItems.add(new MenuItem2("508111", "|RS0|", menu7508111Layout));

LinearLayout menu10527628Layout = binding.menu10Layout;
        menu10527628Layout.setOnClickListener(view1 -> mn.runAction("527628"));
        menuItems.add(new MenuItem2("527628", "", menu10527628Layout));
// A non-empty action is handled once. LiveData replays its latest value to every new observer,
// such as the observer registered by a recreated view, so the stored value is cleared to make the
// guard skip that replay.
pv.getAction().observe(getViewLifecycleOwner(), action -> {
            if (action != null && !action.isEmpty()) {
                // The clear comes before runAction, so the stored value is already empty even if
                // runAction leaves the screen.
                pv.setAction("");
                mn.runAction(action);
            }
        });

        // A false value stops the carousels and queues pv.setAutoPlay(true) for 3000 ms later. A
        // second false during that wait finds hautoplay set and queues nothing, so false at 0 ms
        // and again at 1000 ms still resume at 3000 ms. A true value cancels any pending re-enable
        // and clears hautoplay, so the next false starts a fresh 3000 ms wait.
        pv.getAutoPlay().observe(getViewLifecycleOwner(), enabled -> {
            if (enabled) {
                autoPlay = true;
                if (hautoplay != null) {
                    hautoplay.removeCallbacksAndMessages(null); // Batalkan task sebelumnya
                    hautoplay = null;
                }
            } else {
                autoPlay = false;
                if (hautoplay == null) {
                    // Created on the main looper, so the delayed re-enable runs on the UI thread,
                    // like the LiveData callbacks.
                    hautoplay = new Handler(Looper.getMainLooper());
                    hautoplay.postDelayed(() -> {
                        pv.setAutoPlay(true);
                    }, 3000);
                }
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // This mirrors the padding rules in onCreateView so that rotating the screen gives the same layout
        // as a fresh inflate.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Read again here because rotation changes the screen width; density is the value
            // captured in onCreateView.
            int width = Utils.getScreenWidth(requireActivity());
            if ("yes".equals(setting.bottomBar)) {
                binding.linearLayout.setPadding(width / 4, 0, width / 4, getResources().getDimensionPixelSize(R.dimen.dp110));
            } else {
                binding.linearLayout.setPadding(width / 4, 0, width / 4, (int) (30 * density));
            }
        } else {
            if ("yes".equals(setting.bottomBar)) {
                binding.linearLayout.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.dp110));
            } else {
                binding.linearLayout.setPadding(0, 0, 0, (int) (30 * density));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Jangan inflate apapun di sini!
        homeTab = (getArguments() != null) ? getArguments().getInt("home") : 0;
        idmem1 = getArguments().getString("idmem");

        level = getArguments().getString("level");

        // For example, a 1080 px screen gives bwidth 540 on a high-memory device; on any other
        // device, width becomes 540 and bwidth 270.
        width = Utils.getScreenWidth(requireActivity());
        // The memory check calls requireActivity, which works here because onCreate runs while the
        // fragment is attached.
        if (isHighMemoryDevice()) {
            bwidth = width / 2;
        } else {
            width = width / 2;
            bwidth = width / 2;
        }

        // bv must be assigned here before onViewCreated subscribes to bv.getBalanceData(), because onViewCreated does
        // not check it for null.
        bv = new ViewModelProvider(requireActivity()).get(BalanceViewModel.class);

    }
}
