/*
 * Builds the home screen. onCreate reads the arguments, the screen width and the activity-scoped
 * BalanceViewModel. onViewCreated tints the eye icons, binds the agent code and balance labels to
 * that model and, when a member id is present, fills eight one-slide banner pagers that advance on
 * one main-thread Handler. The resumed flag decides whether those pagers turn a page; it is
 * written by the lifecycle callbacks and by the PromoViewModel auto-play observer, which pauses
 * scrolling and restores it three seconds later. Banner actions come back through PromoViewModel
 * and are run by a MenuNavigator, and content padding is recomputed on creation and on each
 * configuration change.
 */
package app.home;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.databinding.Tab3Binding;

import com.quasarix.otoreport.library.BalanceData;
import com.quasarix.otoreport.library.IconDrawable;
import com.quasarix.otoreport.library.MenuItem2;
import com.quasarix.otoreport.library.Utils;
import com.quasarix.otoreport.library.setting;
import com.otoreport.jongpay.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Home screen fragment. Its arguments must be set through newInstance, because onCreate reads back the
 * same three keys.
 */
public class HomeFragment2 extends Fragment implements View.OnClickListener {

    /**
     * Menu items whose views applyLevelVisibility shows or hides by user level; the list is
     * recreated empty on each onViewCreated.
     */
    private ArrayList<MenuItem2> menuEntries;
    private Tab3Binding binding;
    /**
     * Three pairs of open and closed eye icons, each pair tinted differently; a pair is built only
     * when both of its drawables load, so these can stay null.
     */
    IconDrawable visibleIcon, hiddenIcon;
    IconDrawable infoVisibleIcon, infoHiddenIcon;
    IconDrawable walletVisibleIcon, walletHiddenIcon;
    private int homeMode;
    /**
     * Fixed in onCreate from the activity width and the result of hasEnoughMemory.
     */
    private int screenWidth, itemWidth;
    private float density;
    /**
     * handler runs every carousel task; resumeHandler is non-null only while a delayed auto-play
     * restart is pending.
     */
    private Handler handler, resumeHandler;
    private PromoViewModel promoViewModel;
    private BalanceViewModel balanceViewModel;
    private TextView agentCodeText, balanceText;
    private String level;
    private boolean resumed = false, isLoaded = false;
    /**
     * Starts as an empty BalanceData so onResume can read it before any value is observed; each
     * observed value with a non-empty agent code replaces it.
     */
    private BalanceData accountData = new BalanceData();
    private boolean showBalance = true;
    private String lastValueA = "", lastValueB = "", lastValueC= "", lastValueD = "", lastValueE = "", lastValueF = "";
    /**
     * Scratch map reused while the slides are built; a new HashMap is assigned for each slide.
     */
    private HashMap slideData;
    /**
     * Filled from the "idmem" argument in onCreate; the banner carousels are built only when it is
     * non-null and non-empty.
     */
    String memberId = "";

    // Advances the pager every delay ms while the fragment is active, wrapping to the first page
    private void autoScroll(int delay, ViewPager pager, BannerAdapter adapter) {
        // The task reposts itself even while paused, so one chain per pager keeps running until
        // handler's callbacks are removed in onDestroyView or onDestroy; resumed only decides
        // whether a page turn happens. With one slide the count is 1, so next = 1 >= 1 and the
        // pager goes back to 0.
        handler.postDelayed(() -> {
            if (resumed) {
                int next = pager.getCurrentItem() + 1;
                pager.setCurrentItem(next >= adapter.getCount() ? 0 : next);
            }
            autoScroll(delay, pager, adapter);
        }, delay);
    }

    /**
     * The level is wrapped in pipes, e.g. "2" becomes "|2|", and passed with the item's
     * hidden-level string to Utils.containsLevel. A match hides the view with GONE, so it takes no
     * layout space; any other result sets VISIBLE, which undoes an earlier hide when the level
     * changes.
     */
    private void applyLevelVisibility(String level) {
        if (menuEntries.isEmpty()) return;
        for (int i = 0; i < menuEntries.size(); i++) {
            MenuItem2 item = menuEntries.get(i);
            if (Utils.containsLevel(item.getHiddenLevels(), "|" + level + "|")) {
                item.getView().setVisibility(View.GONE);
            } else {
                item.getView().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Puts the mode, member id and level in the argument bundle, which the framework keeps when it
     * recreates the fragment.
     */
    public static HomeFragment2 newInstance(int homeMode, String idMem, String level) {
        HomeFragment2 fragment = new HomeFragment2();
        Bundle args = new Bundle();
        // These keys must match the ones read in onCreate.
        args.putInt("home", homeMode);
        args.putString("idmem", idMem);
        args.putString("level", level);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater aInflater, ViewGroup aContainer, Bundle aSavedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = Tab3Binding.inflate(aInflater, aContainer, false);
        // The default bottom padding is 30 dp, e.g. 78 px at a density of 2.625.
        density = Resources.getSystem().getDisplayMetrics().density;
        // In landscape the content is narrowed to the middle half, a quarter of the screen width
        // on each side, e.g. 600 px each for a 2400 px width. The bottom padding is the dp110
        // dimension when setting.bottomBar is "yes", otherwise 30 dp.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            int width = Utils.getScreenWidth(requireActivity());
            if ("yes".equals(setting.bottomBar)) {
                binding.contentLayout.setPadding((width/4), 0, (width/4), getResources().getDimensionPixelSize(R.dimen.dp110));
            } else {
                binding.contentLayout.setPadding((width/4), 0, (width/4), (int) (density*30));
            }
        } else {
            if ("yes".equals(setting.bottomBar)) {
                binding.contentLayout.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.dp110));
            } else {
                binding.contentLayout.setPadding(0, 0, 0, (int) (density*30));
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Marks the fragment inactive and drops any carousel or other task still queued on
        // handler.
        super.onDestroy();
        resumed = false;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The carousel tasks hold this view's pagers; onViewCreated starts new ones.
        handler.removeCallbacksAndMessages(null);
        // The null check covers a second call after binding was cleared; binding is nulled because
        // the fragment outlives its view and must not keep the old hierarchy.
        if (binding != null) {
            binding.getRoot().removeCallbacks(null);
        }
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses page turns; the carousel tasks keep reposting but skip the turn until resumed is
        // true again.
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts page turns. The labels used below are assigned in onViewCreated, which runs
        // before onResume.
        resumed = true;

        // Reload data saat resume
        if (accountData.getAgentCode() != null && !accountData.getAgentCode().isEmpty()) {
            agentCodeText.setText(accountData.getAgentCode());
            balanceText.setText(accountData.getBalance());

            // A balance equal to the mask "******" gets the closed-eye icon and any other balance
            // the open-eye icon, each with 20 px between icon and text; a balance that cannot be
            // toggled gets no icon.
            if (accountData.isToggleable()) {
                if (accountData.getBalance().equals("******")) {
                    balanceText.setCompoundDrawablesWithIntrinsicBounds(infoHiddenIcon, null, null, null);
                    balanceText.setCompoundDrawablePadding(20);
                } else {
                    balanceText.setCompoundDrawablesWithIntrinsicBounds(infoVisibleIcon, null, null, null);
                    balanceText.setCompoundDrawablePadding(20);
                }
            } else {
                balanceText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        resumed = false;
    }

    @Override
    public void onViewCreated(View aView, Bundle aSavedInstanceState) {
        // Order matters: handler must exist before autoScroll posts to it, and the icons must be
        // built before the balance observer draws them. PromoViewModel and ToggleViewModel are
        // activity-scoped, so they outlive this view.
        resumed = true;
        // balanceViewModel is not created here. It comes from onCreate, which must run first or the
        // observer below fails.
        promoViewModel = new androidx.lifecycle.ViewModelProvider(requireActivity()).get(PromoViewModel.class);
        handler = new Handler(Looper.getMainLooper());
        MenuNavigator navigator = new MenuNavigator(requireActivity(), accountData);
        menuEntries = new ArrayList<>();

        // Each of the six drawables is loaded separately because the three pairs get different
        // tints.
        Drawable visibleDrawable = androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.visible, null);
        Drawable hiddenDrawable = androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.visible_off, null);
        Drawable infoVisibleDrawable = androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.visible, null);
        Drawable infoHiddenDrawable = androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.visible_off, null);
        Drawable walletVisibleDrawable = androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.visible, null);
        Drawable walletHiddenDrawable = androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.visible_off, null);

        // mutate() gives each drawable its own state before tinting, so tinting one does not
        // recolor others loaded from the same resource. Each icon's bounds are a square with the
        // dp15 dimension as its side.
        if (visibleDrawable != null && hiddenDrawable != null) {
            androidx.core.graphics.drawable.DrawableCompat.setTint(visibleDrawable.mutate(), getResources().getColor(R.color.textsaldo));
            androidx.core.graphics.drawable.DrawableCompat.setTint(hiddenDrawable.mutate(), getResources().getColor(R.color.textsaldo));
            visibleIcon = new IconDrawable(visibleDrawable);
            hiddenIcon = new IconDrawable(hiddenDrawable);
            visibleIcon.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.dp15), getResources().getDimensionPixelSize(R.dimen.dp15));
            hiddenIcon.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.dp15), getResources().getDimensionPixelSize(R.dimen.dp15));
        }

        if (infoVisibleDrawable != null && infoHiddenDrawable != null) {
            androidx.core.graphics.drawable.DrawableCompat.setTint(infoVisibleDrawable.mutate(), getResources().getColor(R.color.textinfokodeagen));
            androidx.core.graphics.drawable.DrawableCompat.setTint(infoHiddenDrawable.mutate(), getResources().getColor(R.color.textinfokodeagen));
            infoVisibleIcon = new IconDrawable(infoVisibleDrawable);
            infoHiddenIcon = new IconDrawable(infoHiddenDrawable);
            infoVisibleIcon.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.dp15), getResources().getDimensionPixelSize(R.dimen.dp15));
            infoHiddenIcon.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.dp15), getResources().getDimensionPixelSize(R.dimen.dp15));
        }

        if (walletVisibleDrawable != null && walletHiddenDrawable != null) {
            androidx.core.graphics.drawable.DrawableCompat.setTint(walletVisibleDrawable.mutate(), getResources().getColor(R.color.saldoewallet));
            androidx.core.graphics.drawable.DrawableCompat.setTint(walletHiddenDrawable.mutate(), getResources().getColor(R.color.saldoewallet));
            walletVisibleIcon = new IconDrawable(walletVisibleDrawable);
            walletHiddenIcon = new IconDrawable(walletHiddenDrawable);
            walletVisibleIcon.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.dp15), getResources().getDimensionPixelSize(R.dimen.dp15));
            walletHiddenIcon.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.dp15), getResources().getDimensionPixelSize(R.dimen.dp15));
        }

        ToggleViewModel toggleViewModel = new androidx.lifecycle.ViewModelProvider(requireActivity()).get(ToggleViewModel.class);
        // Applies the level from the arguments now; the observer applies it again with the level
        // from each accepted value.
        applyLevelVisibility(level);
        agentCodeText = binding.agentCodeText;
        balanceText = binding.nameText;

        // Values with a null or empty agent code are ignored, so they overwrite neither the labels
        // nor accountData. Each accepted value replaces accountData, which onResume redraws from,
        // and level.
        balanceViewModel.getBalanceData().observe(getViewLifecycleOwner(), data -> {
            if (data.getAgentCode() != null && !data.getAgentCode().isEmpty()) {
                accountData = data;
                level = data.getLevel();
                // Each banner is set to GONE when Utils.containsLevel finds the wrapped level in
                // its first argument and to VISIBLE otherwise; all eight checks run again on every
                // accepted value.
                if (Utils.containsLevel("", "|" + level + "|")) {
                    aView.findViewById(R.id.banner527726).setVisibility(View.GONE);
                } else {
                    aView.findViewById(R.id.banner527726).setVisibility(View.VISIBLE);
                }
                if (Utils.containsLevel("", "|" + level + "|")) {
                    aView.findViewById(R.id.banner527711).setVisibility(View.GONE);
                } else {
                    aView.findViewById(R.id.banner527711).setVisibility(View.VISIBLE);
                }
                if (Utils.containsLevel("", "|" + level + "|")) {
                    aView.findViewById(R.id.banner527708).setVisibility(View.GONE);
                } else {
                    aView.findViewById(R.id.banner527708).setVisibility(View.VISIBLE);
                }
                if (Utils.containsLevel("", "|" + level + "|")) {
                    aView.findViewById(R.id.banner527677).setVisibility(View.GONE);
                } else {
                    aView.findViewById(R.id.banner527677).setVisibility(View.VISIBLE);
                }
                if (Utils.containsLevel("", "|" + level + "|")) {
                    aView.findViewById(R.id.banner527678).setVisibility(View.GONE);
                } else {
                    aView.findViewById(R.id.banner527678).setVisibility(View.VISIBLE);
                }
                if (Utils.containsLevel("", "|" + level + "|")) {
                    aView.findViewById(R.id.banner527679).setVisibility(View.GONE);
                } else {
                    aView.findViewById(R.id.banner527679).setVisibility(View.VISIBLE);
                }
                if (Utils.containsLevel("", "|" + level + "|")) {
                    aView.findViewById(R.id.banner527680).setVisibility(View.GONE);
                } else {
                    aView.findViewById(R.id.banner527680).setVisibility(View.VISIBLE);
                }
                if (Utils.containsLevel("", "|" + level + "|")) {
                    aView.findViewById(R.id.banner527681).setVisibility(View.GONE);
                } else {
                    aView.findViewById(R.id.banner527681).setVisibility(View.VISIBLE);
                }
                agentCodeText.setText(data.getAgentCode());
                balanceText.setText(data.getBalance());

                if (data.isToggleable()) {
                    if (data.getBalance().equals("******")) {
                        balanceText.setCompoundDrawablesWithIntrinsicBounds(infoHiddenIcon, null, null, null);
                        balanceText.setCompoundDrawablePadding(20);
                    } else {
                        balanceText.setCompoundDrawablesWithIntrinsicBounds(infoVisibleIcon, null, null, null);
                        balanceText.setCompoundDrawablePadding(20);
                    }
                } else {
                    balanceText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }

                // A new listener replaces the old one on each accepted value and captures that
                // value. A tap resets the text to its balance, asks ToggleViewModel to flip the
                // masking and picks the icon from that captured balance. The icon changes only
                // when the first tinted pair, visibleIcon and hiddenIcon, was built.
                balanceText.setOnClickListener(v -> {
                    balanceText.setText(data.getBalance());
                    if (data.isToggleable()) {
                        toggleViewModel.toggleBalance();
                        if (visibleIcon != null && hiddenIcon != null) {
                            if (data.getBalance().equals("******")) {
                                balanceText.setCompoundDrawablesWithIntrinsicBounds(infoHiddenIcon, null, null, null);
                                balanceText.setCompoundDrawablePadding(20);
                            } else {
                                balanceText.setCompoundDrawablesWithIntrinsicBounds(infoVisibleIcon, null, null, null);
                                balanceText.setCompoundDrawablePadding(20);
                            }
                        }
                    } else {
                        balanceText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                });
                applyLevelVisibility(level);
            }
        });

        // Each pager gets a one-entry list of maps with the keys gambar, jenis and link; the image
        // is the mipmap resource id in string form. Carousels 8, 7 and 6 pass 52 to BannerAdapter
        // and carousels 1 to 5 pass 115. Each pager starts its own 5000 ms autoScroll chain on
        // handler.
        if (memberId != null && !memberId.isEmpty()) {
            ViewPager carousel8 = binding.carousel8;
            ArrayList images8 = new ArrayList();
    
                // A fresh map for each slide keeps each list's entry separate even though the
                // slideData field is reused.
                slideData = new HashMap();
                slideData.put("gambar", String.valueOf(R.mipmap.jongpayment1782493941));
                slideData.put("jenis", "1");
                slideData.put("link", "");
                images8.add(slideData);
    
            BannerAdapter adapter8 = new BannerAdapter(requireActivity(), images8, 52, promoViewModel);
            carousel8.setAdapter(adapter8);
            carousel8.setCurrentItem(0);
            // With a single slide, each page turn lands back on item 0.
            autoScroll(5000, carousel8, adapter8);
    
            ViewPager carousel7 = binding.carousel7;
            ArrayList images7 = new ArrayList();
    
                slideData = new HashMap();
                slideData.put("gambar", String.valueOf(R.mipmap.jongpayment1782470240));
                slideData.put("jenis", "4");
                slideData.put("link", "527640");
                images7.add(slideData);
    
            BannerAdapter adapter7 = new BannerAdapter(requireActivity(), images7, 52, promoViewModel);
            carousel7.setAdapter(adapter7);
            carousel7.setCurrentItem(0);
            autoScroll(5000, carousel7, adapter7);
    
            ViewPager carousel6 = binding.carousel6;
            ArrayList images6 = new ArrayList();
    
                slideData = new HashMap();
                slideData.put("gambar", String.valueOf(R.mipmap.jongpayment1782470024));
                slideData.put("jenis", "1");
                slideData.put("link", "");
                images6.add(slideData);
    
            BannerAdapter adapter6 = new BannerAdapter(requireActivity(), images6, 52, promoViewModel);
            carousel6.setAdapter(adapter6);
            carousel6.setCurrentItem(0);
            autoScroll(5000, carousel6, adapter6);
    
            ViewPager carousel1 = binding.carousel1;
            ArrayList images1 = new ArrayList();
    
                slideData = new HashMap();
                slideData.put("gambar", String.valueOf(R.mipmap.jongpayment1782456114));
                slideData.put("jenis", "4");
                slideData.put("link", "89819");
                images1.add(slideData);
    
            BannerAdapter adapter1 = new BannerAdapter(requireActivity(), images1, 115, promoViewModel);
            carousel1.setAdapter(adapter1);
            carousel1.setCurrentItem(0);
            autoScroll(5000, carousel1, adapter1);
    
            ViewPager carousel2 = binding.carousel2;
            ArrayList images2 = new ArrayList();
    
                slideData = new HashMap();
                slideData.put("gambar", String.valueOf(R.mipmap.jongpayment1782456134));
                slideData.put("jenis", "4");
                slideData.put("link", "89820");
                images2.add(slideData);
    
            BannerAdapter adapter2 = new BannerAdapter(requireActivity(), images2, 115, promoViewModel);
            carousel2.setAdapter(adapter2);
            carousel2.setCurrentItem(0);
            autoScroll(5000, carousel2, adapter2);
    
            ViewPager carousel3 = binding.carousel3;
            ArrayList images3 = new ArrayList();
    
                slideData = new HashMap();
                slideData.put("gambar", String.valueOf(R.mipmap.jongpayment1782456290));
                slideData.put("jenis", "4");
                slideData.put("link", "89814");
                images3.add(slideData);
    
            BannerAdapter adapter3 = new BannerAdapter(requireActivity(), images3, 115, promoViewModel);
            carousel3.setAdapter(adapter3);
            carousel3.setCurrentItem(0);
            autoScroll(5000, carousel3, adapter3);
    
            ViewPager carousel4 = binding.carousel4;
            ArrayList images4 = new ArrayList();
    
                slideData = new HashMap();
                slideData.put("gambar", String.valueOf(R.mipmap.jongpayment1782456321));
                slideData.put("jenis", "4");
                slideData.put("link", "89815");
                images4.add(slideData);
    
            BannerAdapter adapter4 = new BannerAdapter(requireActivity(), images4, 115, promoViewModel);
            carousel4.setAdapter(adapter4);
            carousel4.setCurrentItem(0);
            autoScroll(5000, carousel4, adapter4);
    
            ViewPager carousel5 = binding.carousel5;
            ArrayList images5 = new ArrayList();
    
                slideData = new HashMap();
                slideData.put("gambar", String.valueOf(R.mipmap.jongpayment1782456348));
                slideData.put("jenis", "4");
                slideData.put("link", "527645");
                images5.add(slideData);
    
            BannerAdapter adapter5 = new BannerAdapter(requireActivity(), images5, 115, promoViewModel);
            carousel5.setAdapter(adapter5);
            carousel5.setCurrentItem(0);
            autoScroll(5000, carousel5, adapter5);
    
        }

        // An action is cleared to "" before it runs so that it fires once. The setAction("") call
        // triggers this observer again, and empty and null values are ignored. Clearing first also
        // means a recreated view, which receives the model's latest value when it starts
        // observing, does not run the action again.
        promoViewModel.getAction().observe(getViewLifecycleOwner(), action -> {
            if (action != null && !action.isEmpty()) {
                promoViewModel.setAction("");
                navigator.runAction(action);
            }
        });

        // false pauses page turns at once and schedules one restart. resumeHandler stays non-null
        // while that restart is pending, so repeated false values do not stack timers; true
        // resumes page turns and cancels any pending restart.
        promoViewModel.getAutoPlay().observe(getViewLifecycleOwner(), enabled -> {
            if (enabled) {
                resumed = true;
                if (resumeHandler != null) {
                    resumeHandler.removeCallbacksAndMessages(null);
                    resumeHandler = null;
                }
            } else {
                resumed = false;
                if (resumeHandler == null) {
                    // Re-enable auto scrolling after 3 seconds of inactivity
                    resumeHandler = new Handler(Looper.getMainLooper());
                    resumeHandler.postDelayed(() -> {
                        promoViewModel.setAutoPlay(true);
                    }, 3000);
                }
            }
        });
    }

    /**
     * Counts the device as having enough memory only when it is not flagged low-RAM and its
     * per-app memory class, in megabytes, is at least 128.
     */
    boolean hasEnoughMemory() {
        ActivityManager am = (ActivityManager) requireActivity().getSystemService(Context.ACTIVITY_SERVICE);
        return !am.isLowRamDevice() && am.getMemoryClass() >= 128;
    }

    @Override
    public void onClick(View aView) {}

    /**
     * Repeats onCreateView's padding rules for the new orientation; it uses binding directly, so
     * it needs the view to still exist.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            int size = Utils.getScreenWidth(requireActivity());
            if ("yes".equals(setting.bottomBar)) {
                binding.contentLayout.setPadding((size/4), 0, (size/4), getResources().getDimensionPixelSize(R.dimen.dp110));
            } else {
                binding.contentLayout.setPadding((size/4), 0, (size/4), (int) (density*30));
            }
        } else {
            if ("yes".equals(setting.bottomBar)) {
                binding.contentLayout.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.dp110));
            } else {
                binding.contentLayout.setPadding(0, 0, 0, (int) (density*30));
            }
        }
    }

    @Override
    public void onCreate(Bundle aSavedInstanceState) {
        super.onCreate(aSavedInstanceState);
        // Runs before onViewCreated, which reads memberId, level and balanceViewModel set here.
        homeMode = getArguments().getInt("home");
        memberId = getArguments().getString("idmem");
        level = getArguments().getString("level");
        screenWidth = Utils.getScreenWidth(requireActivity());
        // For a 1080 px width with enough memory, itemWidth is 540 and screenWidth stays 1080.
        // Otherwise screenWidth itself is halved to 540 and itemWidth becomes 270.
        if (hasEnoughMemory()) {
            itemWidth = screenWidth / 2;
        } else {
            itemWidth = ((screenWidth /= 2) / 2);
        }
        // Activity-scoped, so the balance data outlives this fragment's recreation and is shared
        // with anything else in the activity that asks for the same model.
        balanceViewModel = new androidx.lifecycle.ViewModelProvider(requireActivity()).get(BalanceViewModel.class);
    }
}
