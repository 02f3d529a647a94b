/*
 * Home-screen fragment that shows the agent code and balance, a grid of menu tiles, and a set of
 * promo banner carousels. The host passes its arguments through newInstance, and onCreate reads
 * them back. onViewCreated then tints the eye icons, binds each tile to MenuNavigator.runAction,
 * and observes the activity-scoped BalanceViewModel and PromoViewModel. Every carousel tick and
 * the one-shot snap post run on the single main-looper handler created in onViewCreated. The
 * shared isActive flag decides whether a tick actually moves a page. The lifecycle callbacks and
 * the PromoViewModel auto-play observer switch that flag on and off.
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

import app.databinding.FragmentTab2Binding;

import com.quasarix.otoreport.library.BalanceData;
import com.quasarix.otoreport.library.IconDrawable;
import com.quasarix.otoreport.library.MenuItem2;
import com.quasarix.otoreport.library.Utils;
import com.quasarix.otoreport.library.setting;
import com.otoreport.jongpay.R;

import java.util.ArrayList;
import java.util.HashMap;

// Menampilkan info saldo, menu, dan banner promo
public class HomeBannerFragment extends Fragment implements View.OnClickListener {

    /**
     * View binding created in onCreateView and set to null in onDestroyView, so it can be
     * dereferenced only between those two callbacks.
     */
    private FragmentTab2Binding binding;
    private PromoViewModel promoViewModel;
    private BalanceViewModel balanceViewModel;

    /**
     * Exists only while auto-play is switched off and carries the pending 3-second re-enable.
     * Being non-null also marks that a re-enable is already queued, so repeated false values do
     * not stack more callbacks.
     */
    private Handler autoSlideHandler;
    /**
     * Main-looper handler that owns every carousel tick and the snap post. One
     * removeCallbacksAndMessages(null) call therefore stops all of them at once.
     */
    private Handler handler;
    /**
     * Gate read by every auto-slide tick and by the snap post. When it is false, ticks keep
     * reposting but leave the pages where they are.
     */
    private boolean isActive = false;
    private boolean isLoaded = false;

    // level user — dipakai untuk cek visibility menu
    private String level;
    // referensi label kode agen — di-assign di onViewCreated()
    private TextView agentCodeText;
    /**
     * Alias of binding.infoName, used by onResume. It shows the balance text with an eye icon on
     * its left.
     */
    private TextView balanceToggle;

    /**
     * Three show/hide icon pairs, each tinted with its own color in onViewCreated. A pair stays
     * null when either of its drawables fails to load.
     */
    IconDrawable saldoShowIcon;
    IconDrawable saldoHideIcon;
    IconDrawable kodeShowIcon;
    IconDrawable kodeHideIcon;
    IconDrawable ewalletShowIcon;
    IconDrawable ewalletHideIcon;

    /**
     * Cached display density used for the 30 dp fallback bottom padding. For example, a density of
     * 2.0 gives 30 * 2.0 = 60 px.
     */
    private float density;

    /**
     * Rebuilt on every onViewCreated, so the old view's tiles are not kept after the view is
     * recreated. applyLevelVisibility walks this list.
     */
    private ArrayList<MenuItem2> menuEntries;

    private int screenWidth;
    private int itemWidth;

    /**
     * Starts empty, so onResume restores nothing until the observer accepts a first update.
     */
    private BalanceData balanceInfo = new BalanceData();

    private boolean showBalance = true;

    private String defaultText1 = "";
    private String defaultText2 = "";
    private String defaultText3 = "";
    private String defaultText4 = "";
    private String defaultText5 = "";
    private String defaultText6 = "";

    // id member user dari argumen "idmem" — banner hanya dipasang bila tidak kosong
    String memberId = "";
    /**
     * Home id read from the "home" argument in onCreate.
     */
    private int home;

    /**
     * Scratch reference for building banner maps. It is reassigned to a fresh HashMap before each
     * banner's puts; reusing one map would make every list entry alias the same entries.
     */
    private HashMap<String, String> bannerData;

    // buat instance baru HomeBannerFragment dengan membawa home id, member id, dan level user
    public static HomeBannerFragment newInstance(int homeId, String memberId, String level) {
        // Factory that packs the three values into the arguments bundle instead of a constructor,
        // because fragments are recreated through their no-argument constructor and only the
        // arguments bundle carries the values over.
        HomeBannerFragment fragment = new HomeBannerFragment();
        Bundle args = new Bundle();
        // These key names must match the ones read back in onCreate.
        args.putInt("home", homeId);
        args.putString("idmem", memberId);
        args.putString("level", level);
        // The bundle is kept by the fragment manager across recreation, which is why onCreate
        // reads the values from getArguments() and not from fields.
        fragment.setArguments(args);
        return fragment;
    }

    // jadwalkan auto-slide berulang untuk ViewPager setiap `delay` ms
    private void scheduleAutoSlide(final int delay, final ViewPager viewPager,
                                   final BannerAdapter adapter) {
        // The runnable reposts itself on every tick whether or not isActive is set, so the chain
        // never ends by itself. Only the page change is skipped while inactive. The chain stops
        // only when handler's queue is cleared, as onDestroy does.
        handler.postDelayed(() -> {
            // geser hanya selama isActive
            if (isActive) {
                // Advances one page and wraps around. With 5 pages, a move from page 4 computes
                // next = 5 >= 5 and goes to 0. With 1 page, next = 1 wraps to 0, so
                // setCurrentItem(0) runs on each tick without a visible change.
                int next = viewPager.getCurrentItem() + 1;
                if (next >= adapter.getCount()) {
                    next = 0;
                }
                viewPager.setCurrentItem(next);
            }
            // Reposts with the same delay, which keeps the loop running one tick at a time. Each
            // carousel has its own chain on the shared handler.
            scheduleAutoSlide(delay, viewPager, adapter);
        }, delay);
    }

    // perbarui dot indicator bawah ViewPager — highlight titik yang sesuai posisi aktif
    private void updateIndicators(LinearLayout dotsLayout, int count, int currentPosition,
                                  ViewPager viewPager) {
        // Rebuilds every dot on each call. removeAllViews first stops dots from piling up across
        // page changes.
        ImageView[] dots = new ImageView[count];
        dotsLayout.removeAllViews();
        for (int i = 0; i < count; i++) {
            final int position = i;
            dots[i] = new ImageView(requireActivity());
            // The 25 x 25 size and the 10 margins are raw pixels, not dp, so the dot size in dp
            // varies with screen density.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    new ViewGroup.LayoutParams(25, 25));
            lp.setMargins(10, 10, 10, 10);
            dots[i].setLayoutParams(lp);
            dots[i].setImageResource(R.drawable.shape_circle_outline);
            // klik dot memindahkan ViewPager ke posisi tersebut
            dots[i].setOnClickListener(v -> {
                viewPager.setCurrentItem(position);
                // Redraws at once with the tapped position. For carouselSix, the page-change
                // listener also redraws when the page actually changes.
                updateIndicators(dotsLayout, count, position, viewPager);
            });
            dotsLayout.addView(dots[i]);
        }
        // Guards the zero-page case, where the dots array is empty. For example, count 5 and
        // currentPosition 2 fills the third dot and leaves the other four as outlines.
        if (count > 0) {
            dots[currentPosition].setImageResource(R.drawable.shape_circle);
        }
    }

    // sembunyikan menu yang daftar level-nya memuat level user
    private void applyLevelVisibility(String level) {
        // Every tile is set explicitly to either GONE or VISIBLE. A later call with a different
        // level, such as the one the balance observer makes, can therefore show tiles that an
        // earlier level hid.
        if (!menuEntries.isEmpty()) {
            for (int i = 0; i < menuEntries.size(); i++) {
                MenuItem2 me = menuEntries.get(i);
                // The level is wrapped in pipes before the lookup. For example, level A is passed
                // as "|A|", so the match is made on a delimited token rather than a bare
                // substring.
                if (Utils.containsLevel(me.getHiddenLevels(), "|" + level + "|")) {
                    me.getView().setVisibility(android.view.View.GONE);
                } else {
                    me.getView().setVisibility(android.view.View.VISIBLE);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        // Inflates with attachToParent false, because the fragment manager adds the returned root
        // to the container itself.
        binding = FragmentTab2Binding.inflate(inflater, container, false);
        // density = DisplayMetrics.density, dipakai untuk konversi dp ke px secara manual
        density = Resources.getSystem().getDisplayMetrics().density;
        // terapkan padding bawah berbeda untuk landscape vs portrait dan tergantung setting.bottomBar
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape, the menu is inset by a quarter of the screen width on each side. For
            // example, w = 2000 gives 500 px left and right, so the tiles fill the middle half.
            int w = Utils.getScreenWidth(requireActivity());
            // When setting.bottomBar is "yes", the bottom padding uses the dp110 dimension,
            // presumably so content clears a bottom bar. Otherwise it is 30 dp converted through
            // density.
            if ("yes".equals(setting.bottomBar)) {
                binding.menuLayoutTwo.setPadding(w / 4, 0, w / 4, getResources().getDimensionPixelSize(R.dimen.dp110));
            } else {
                binding.menuLayoutTwo.setPadding(w / 4, 0, w / 4, (int) (30 * density));
            }
        } else { // portrait
            if ("yes".equals(setting.bottomBar)) {
                binding.menuLayoutTwo.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.dp110));
            } else {
                binding.menuLayoutTwo.setPadding(0, 0, 0, (int) (30 * density));
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {

    }

    // handle rotasi layar — perbarui padding yang sama seperti di onCreateView
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // This runs only when the host activity handles configuration changes itself. Otherwise
        // the activity is recreated and onCreateView applies the padding again.
        super.onConfigurationChanged(newConfig);
        // Reads the orientation from newConfig, because the resources' configuration may not yet
        // reflect the change at this point.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            int w = Utils.getScreenWidth(requireActivity());
            if ("yes".equals(setting.bottomBar)) {
                binding.menuLayoutTwo.setPadding(w / 4, 0, w / 4, getResources().getDimensionPixelSize(R.dimen.dp110));
            } else {
                binding.menuLayoutTwo.setPadding(w / 4, 0, w / 4, (int) (30 * density));
            }
        } else {
            if ("yes".equals(setting.bottomBar)) {
                binding.menuLayoutTwo.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.dp110));
            } else {
                binding.menuLayoutTwo.setPadding(0, 0, 0, (int) (30 * density));
            }
        }
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // ambil argumen yang dibawa dari newInstance()
        home = getArguments().getInt("home");
        memberId = getArguments().getString("idmem");
        level = getArguments().getString("level");
        screenWidth = Utils.getScreenWidth(requireActivity());
        // Halves the width budget on weaker devices. On a 1080 px screen, itemWidth is 540 when
        // there is enough memory. On a low-memory device, screenWidth becomes 540 and itemWidth
        // becomes 270.
        if (hasEnoughMemory()) {
            itemWidth = screenWidth / 2;
        } else { // device low memory: lebar layar dibagi dua lagi
            screenWidth /= 2;
            itemWidth = screenWidth / 2;
        }

        // Scoped to the activity, so the same BalanceViewModel instance and its data are shared
        // with anything else in that activity that asks for it.
        balanceViewModel = new ViewModelProvider(requireActivity()).get(BalanceViewModel.class);
    }

    // minimal 128 MB memory class dan bukan device low-memory
    boolean hasEnoughMemory() {
        ActivityManager am = (ActivityManager) requireActivity().getSystemService(Context.ACTIVITY_SERVICE);
        // getMemoryClass() is the per-app heap limit in megabytes. Both conditions must hold: the
        // device must not be flagged low-RAM, and the limit must be at least 128 MB.
        return (!am.isLowRamDevice() && (am.getMemoryClass() >= 128));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the labels from the last accepted balanceInfo. This is skipped while its text
        // is null or empty, as for the fresh BalanceData at start. It relies on agentCodeText and
        // balanceToggle already being assigned in onViewCreated.
        isActive = true;
        if (balanceInfo.getAgentCode() != null && !balanceInfo.getAgentCode().isEmpty()) {
            agentCodeText.setText(balanceInfo.getAgentCode());
            balanceToggle.setText(balanceInfo.getBalance());
            // Toggleable balances get an eye icon, and the literal "******" text selects the
            // hidden variant. Non-toggleable balances have their icon cleared.
            if (balanceInfo.isToggleable()) {
                if (!balanceInfo.getBalance().equals("******")) {
                    balanceToggle.setCompoundDrawablesWithIntrinsicBounds(kodeShowIcon, null, null, null);
                    // The 20 is a pixel gap between the compound icon and the text.
                    balanceToggle.setCompoundDrawablePadding(20);
                } else {
                    balanceToggle.setCompoundDrawablesWithIntrinsicBounds(kodeHideIcon, null, null, null);
                    balanceToggle.setCompoundDrawablePadding(20);
                }
            } else {
                balanceToggle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // matikan auto-slide dan hapus semua Runnable yang masih antri di handler
        isActive = false;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The carousel tasks hold this view's pagers and recyclers; onViewCreated starts new ones.
        handler.removeCallbacksAndMessages(null);
        if (binding != null) {
            // removeCallbacks(null) on the root view clears nothing by identity, because it
            // matches no posted runnable. The handler call above is what cancels the carousel
            // work.
            binding.getRoot().removeCallbacks(null);
        }
        // Drops the view reference, because the fragment instance can outlive its view, for
        // example on the back stack.
        binding = null;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears the gate when the fragment stops being visible. The tick chains keep running, but
        // pages stay put until onResume sets the flag again.
        isActive = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Same effect as onStop, applied as soon as the fragment loses focus.
        isActive = false;
    }

    @Override
    public void onViewCreated(final View v, Bundle state) {
        // Set here as well as in onResume, because the carousels started below should be able to
        // move as soon as the view exists.
        isActive = true;
        // Activity-scoped, so a promo tap handled by a banner adapter can publish an action that
        // this fragment's observer further down receives.
        promoViewModel = new ViewModelProvider(requireActivity()).get(PromoViewModel.class);
        // handler is created here. scheduleAutoSlide, the snap post and onDestroy all dereference it, so
        // they rely on this having run.
        handler = new Handler(Looper.getMainLooper());

        final MenuNavigator menuNavigator = new MenuNavigator(requireActivity(), balanceInfo);
        menuEntries = new ArrayList<>();

        // Each icon is loaded as a separate drawable so that each pair can take a different tint.
        final Drawable saldoShowDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.visible, null);
        final Drawable saldoHideDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.visible_off, null);
        final Drawable kodeShowDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.visible, null);
        final Drawable kodeHideDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.visible_off, null);
        final Drawable ewalletShowDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.visible, null);
        final Drawable ewalletHideDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.visible_off, null);
        if (saldoShowDrawable != null && saldoHideDrawable != null) {
            // mutate() runs before the tint, because drawables loaded from the same resource share
            // constant state. Without it, tinting one could recolor the others.
            DrawableCompat.setTint(saldoShowDrawable.mutate(), getResources().getColor(R.color.textsaldo));
            DrawableCompat.setTint(saldoHideDrawable.mutate(), getResources().getColor(R.color.textsaldo));
            saldoShowIcon = new IconDrawable(saldoShowDrawable);
            saldoHideIcon = new IconDrawable(saldoHideDrawable);
            // Bounds are set to a dp15 square so that the icon has a defined size when it is drawn
            // as a compound drawable.
            saldoShowIcon.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.dp15), getResources().getDimensionPixelSize(R.dimen.dp15));
            saldoHideIcon.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.dp15), getResources().getDimensionPixelSize(R.dimen.dp15));
        }
        if (kodeShowDrawable != null && kodeHideDrawable != null) {
            DrawableCompat.setTint(kodeShowDrawable.mutate(), getResources().getColor(R.color.textinfokodeagen));
            DrawableCompat.setTint(kodeHideDrawable.mutate(), getResources().getColor(R.color.textinfokodeagen));
            kodeShowIcon = new IconDrawable(kodeShowDrawable);
            kodeHideIcon = new IconDrawable(kodeHideDrawable);
            kodeShowIcon.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.dp15), getResources().getDimensionPixelSize(R.dimen.dp15));
            kodeHideIcon.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.dp15), getResources().getDimensionPixelSize(R.dimen.dp15));
        }
        if (ewalletShowDrawable != null && ewalletHideDrawable != null) {
            DrawableCompat.setTint(ewalletShowDrawable.mutate(), getResources().getColor(R.color.saldoewallet));
            DrawableCompat.setTint(ewalletHideDrawable.mutate(), getResources().getColor(R.color.saldoewallet));
            ewalletShowIcon = new IconDrawable(ewalletShowDrawable);
            ewalletHideIcon = new IconDrawable(ewalletHideDrawable);
            ewalletShowIcon.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.dp15), getResources().getDimensionPixelSize(R.dimen.dp15));
            ewalletHideIcon.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.dp15), getResources().getDimensionPixelSize(R.dimen.dp15));
        }

        // Activity-scoped toggle state. The balance label's click listener calls toggleBalance on
        // it.
        ToggleViewModel toggleViewModel = new ViewModelProvider(requireActivity()).get(ToggleViewModel.class);

        // Each listener and its MenuItem2 carry the same action id, and the two must stay
        // identical. menuEntries follows this add order, not the layout order.
        binding.menuLayoutNine.setOnClickListener(view -> menuNavigator.runAction("89802"));
        menuEntries.add(new MenuItem2("89802", "", binding.menuLayoutNine));
        binding.menuLayoutTen.setOnClickListener(view -> menuNavigator.runAction("89804"));
        menuEntries.add(new MenuItem2("89804", "", binding.menuLayoutTen));
        binding.menuLayoutEighteen.setOnClickListener(view -> menuNavigator.runAction("89817"));
        menuEntries.add(new MenuItem2("89817", "", binding.menuLayoutEighteen));
        binding.menuLayoutThirteen.setOnClickListener(view -> menuNavigator.runAction("89807"));
        menuEntries.add(new MenuItem2("89807", "", binding.menuLayoutThirteen));
        binding.menuLayoutTwelve.setOnClickListener(view -> menuNavigator.runAction("89806"));
        menuEntries.add(new MenuItem2("89806", "", binding.menuLayoutTwelve));
        binding.menuLayoutEleven.setOnClickListener(view -> menuNavigator.runAction("89805"));
        menuEntries.add(new MenuItem2("89805", "", binding.menuLayoutEleven));
        binding.menuLayoutSeventeen.setOnClickListener(view -> menuNavigator.runAction("89813"));
        menuEntries.add(new MenuItem2("89813", "", binding.menuLayoutSeventeen));
        binding.menuLayoutFifteen.setOnClickListener(view -> menuNavigator.runAction("89809"));
        menuEntries.add(new MenuItem2("89809", "", binding.menuLayoutFifteen));
        binding.menuLayoutThree.setOnClickListener(view -> menuNavigator.runAction("527638"));
        menuEntries.add(new MenuItem2("527638", "", binding.menuLayoutThree));
        binding.menuLayoutFourteen.setOnClickListener(view -> menuNavigator.runAction("89808"));
        menuEntries.add(new MenuItem2("89808", "", binding.menuLayoutFourteen));
        binding.menuLayoutFour.setOnClickListener(view -> menuNavigator.runAction("527639"));
        menuEntries.add(new MenuItem2("527639", "", binding.menuLayoutFour));
        binding.menuLayoutSixteen.setOnClickListener(view -> menuNavigator.runAction("89810"));
        menuEntries.add(new MenuItem2("89810", "", binding.menuLayoutSixteen));
        binding.menuLayoutFive.setOnClickListener(view -> menuNavigator.runAction("527887"));
        menuEntries.add(new MenuItem2("527887", "", binding.menuLayoutFive));
        binding.menuLayoutSix.setOnClickListener(view -> menuNavigator.runAction("527888"));
        menuEntries.add(new MenuItem2("527888", "", binding.menuLayoutSix));
        binding.menuLayoutSeven.setOnClickListener(view -> menuNavigator.runAction("527889"));
        menuEntries.add(new MenuItem2("527889", "", binding.menuLayoutSeven));
        binding.menuLayoutEight.setOnClickListener(view -> menuNavigator.runAction("527890"));
        menuEntries.add(new MenuItem2("527890", "", binding.menuLayoutEight));
        // The first pass uses the level from the arguments. The balance observer runs it again
        // with the level reported in the balance data.
        applyLevelVisibility(level);

        // Assigned here, before any onResume that follows, so that onResume can use these fields.
        agentCodeText = binding.infoCode;
        balanceToggle = binding.infoName;

        // observer balance info
        balanceViewModel.getBalanceData().observe(getViewLifecycleOwner(), balance -> {
            // Updates with a null or empty agent code are ignored, so the previously accepted
            // balanceInfo and labels stay as they were.
            if (balance.getAgentCode() != null && !balance.getAgentCode().isEmpty()) {
                balanceInfo = balance;
                // Replaces the argument-supplied level with the level from the balance. Both the
                // banner checks below and applyLevelVisibility use this new level.
                level = balance.getLevel();
                // The eight banner ids below each run the same containsLevel test on the
                // pipe-wrapped level. Each id is set explicitly to GONE or VISIBLE, so a later
                // update can show it again.
                if (Utils.containsLevel("", "|" + level + "|")) {
                    v.findViewById(R.id.banner527728).setVisibility(View.GONE);
                } else {
                    v.findViewById(R.id.banner527728).setVisibility(View.VISIBLE);
                }
                if (Utils.containsLevel("", "|" + level + "|")) {
                    v.findViewById(R.id.banner527725).setVisibility(View.GONE);
                } else {
                    v.findViewById(R.id.banner527725).setVisibility(View.VISIBLE);
                }
                if (Utils.containsLevel("", "|" + level + "|")) {
                    v.findViewById(R.id.banner527710).setVisibility(View.GONE);
                } else {
                    v.findViewById(R.id.banner527710).setVisibility(View.VISIBLE);
                }
                if (Utils.containsLevel("", "|" + level + "|")) {
                    v.findViewById(R.id.banner527705).setVisibility(View.GONE);
                } else {
                    v.findViewById(R.id.banner527705).setVisibility(View.VISIBLE);
                }
                if (Utils.containsLevel("", "|" + level + "|")) {
                    v.findViewById(R.id.banner527706).setVisibility(View.GONE);
                } else {
                    v.findViewById(R.id.banner527706).setVisibility(View.VISIBLE);
                }
                if (Utils.containsLevel("", "|" + level + "|")) {
                    v.findViewById(R.id.banner527682).setVisibility(View.GONE);
                } else {
                    v.findViewById(R.id.banner527682).setVisibility(View.VISIBLE);
                }
                if (Utils.containsLevel("", "|" + level + "|")) {
                    v.findViewById(R.id.banner527707).setVisibility(View.GONE);
                } else {
                    v.findViewById(R.id.banner527707).setVisibility(View.VISIBLE);
                }
                if (Utils.containsLevel("", "|" + level + "|")) {
                    v.findViewById(R.id.banner527891).setVisibility(View.GONE);
                } else {
                    v.findViewById(R.id.banner527891).setVisibility(View.VISIBLE);
                }
                // Writes through binding, which points to the same two views as agentCodeText and
                // balanceToggle.
                binding.infoCode.setText(balance.getAgentCode());
                binding.infoName.setText(balance.getBalance());
                if (balance.isToggleable()) {
                    if (!balance.getBalance().equals("******")) {
                        binding.infoName.setCompoundDrawablesWithIntrinsicBounds(kodeShowIcon, null, null, null);
                        binding.infoName.setCompoundDrawablePadding(20);
                    } else {
                        binding.infoName.setCompoundDrawablesWithIntrinsicBounds(kodeHideIcon, null, null, null);
                        binding.infoName.setCompoundDrawablePadding(20);
                    }
                } else {
                    binding.infoName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                // The listener is replaced on each accepted update and captures that update's
                // balance object. A tap shows that object's text, and for toggleable balances it
                // calls toggleBalance.
                binding.infoName.setOnClickListener(view -> {
                    binding.infoName.setText(balance.getBalance());
                    if (balance.isToggleable()) {
                        toggleViewModel.toggleBalance();
                        // The icon swap runs only when the saldo icon pair loaded. It then picks
                        // the kode icon, based on whether the captured balance text equals
                        // "******".
                        if (saldoShowIcon != null && saldoHideIcon != null) {
                            if (!balance.getBalance().equals("******")) {
                                binding.infoName.setCompoundDrawablesWithIntrinsicBounds(kodeShowIcon, null, null, null);
                                binding.infoName.setCompoundDrawablePadding(20);
                            } else {
                                binding.infoName.setCompoundDrawablesWithIntrinsicBounds(kodeHideIcon, null, null, null);
                                binding.infoName.setCompoundDrawablePadding(20);
                            }
                        }
                    } else {
                        binding.infoName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                });
                // Runs tile visibility again with the level just taken from the balance data.
                applyLevelVisibility(level);
            }
        });

        // Carousels are built only when the member id argument is non-null and non-empty.
        // Otherwise no tick chains or snap post are queued, and the handler stays empty.
        if (memberId != null && !memberId.isEmpty()) {

            final ViewPager carouselSix = binding.carouselSix;
            LinearLayout dotsLayout = binding.menuLayoutOne;
            // Each banner is a map with the keys "gambar", "jenis" and "link". The image is stored
            // as the decimal string of its mipmap resource id, produced by String.valueOf.
            ArrayList<HashMap<String, String>> bannersSix = new ArrayList<>();
            bannerData = new HashMap<>();
            bannerData.put("gambar", String.valueOf(R.mipmap.jongpayment1782498106));
            bannerData.put("jenis", "1");
            bannerData.put("link", "");
            bannersSix.add(bannerData);
            bannerData = new HashMap<>();
            bannerData.put("gambar", String.valueOf(R.mipmap.jongpayment1782498093));
            bannerData.put("jenis", "1");
            bannerData.put("link", "");
            bannersSix.add(bannerData);
            bannerData = new HashMap<>();
            bannerData.put("gambar", String.valueOf(R.mipmap.jongpayment1782498081));
            bannerData.put("jenis", "1");
            bannerData.put("link", "");
            bannersSix.add(bannerData);
            bannerData = new HashMap<>();
            bannerData.put("gambar", String.valueOf(R.mipmap.jongpayment1782498068));
            bannerData.put("jenis", "1");
            bannerData.put("link", "");
            bannersSix.add(bannerData);
            bannerData = new HashMap<>();
            bannerData.put("gambar", String.valueOf(R.mipmap.jongpayment1782498053));
            bannerData.put("jenis", "1");
            bannerData.put("link", "");
            bannersSix.add(bannerData);
            // carouselSix is the only ViewPager here with more than one page, and it is the only
            // one that has a dot indicator.
            final BannerAdapter bannerAdapter6 = new BannerAdapter(requireActivity(), bannersSix, 195, promoViewModel);
            carouselSix.setAdapter(bannerAdapter6);
            carouselSix.setCurrentItem(0);
            // Draws the dots for page 0 before any page change, so the indicator is correct on
            // first display.
            updateIndicators(dotsLayout, bannerAdapter6.getCount(), 0, carouselSix);
            carouselSix.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int p1, float p2, int p3) {
                }

                @Override
                public void onPageScrollStateChanged(int p1) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Fires both for swipes and for auto-slide setCurrentItem calls, so the dots
                    // follow either kind of page change.
                    updateIndicators(dotsLayout, bannerAdapter6.getCount(), position, carouselSix);
                }
            });
            // Starts a 5000 ms tick chain for this carousel. Each carousel below starts its own
            // chain on the same handler.
            scheduleAutoSlide(5000, carouselSix, bannerAdapter6);

            final ViewPager carouselFive = binding.carouselFive;
            ArrayList<HashMap<String, String>> bannersFive = new ArrayList<>();
            bannerData = new HashMap<>();
            bannerData.put("gambar", String.valueOf(R.mipmap.jongpayment1782493941));
            bannerData.put("jenis", "1");
            bannerData.put("link", "");
            bannersFive.add(bannerData);
            // This carousel has a single page but still gets a tick chain. Each tick computes next
            // = 1, wraps to 0, and leaves the page unchanged.
            BannerAdapter bannerAdapter5 = new BannerAdapter(requireActivity(), bannersFive, 52, promoViewModel);
            carouselFive.setAdapter(bannerAdapter5);
            carouselFive.setCurrentItem(0);
            scheduleAutoSlide(5000, carouselFive, bannerAdapter5);

            final ViewPager carouselFour = binding.carouselFour;
            ArrayList<HashMap<String, String>> bannersFour = new ArrayList<>();
            bannerData = new HashMap<>();
            bannerData.put("gambar", String.valueOf(R.mipmap.jongpayment1782470240));
            bannerData.put("jenis", "4");
            bannerData.put("link", "527640");
            bannersFour.add(bannerData);
            // This banner uses "jenis" "4" and a non-empty "link", unlike the single-page banners
            // around it, which use "1" with an empty link.
            BannerAdapter bannerAdapter4 = new BannerAdapter(requireActivity(), bannersFour, 52, promoViewModel);
            carouselFour.setAdapter(bannerAdapter4);
            carouselFour.setCurrentItem(0);
            scheduleAutoSlide(5000, carouselFour, bannerAdapter4);

            final ViewPager carouselOne = binding.carouselOne;
            ArrayList<HashMap<String, String>> bannersOne = new ArrayList<>();
            bannerData = new HashMap<>();
            bannerData.put("gambar", String.valueOf(R.mipmap.jongpayment1782469820));
            bannerData.put("jenis", "1");
            bannerData.put("link", "");
            bannersOne.add(bannerData);
            BannerAdapter bannerAdapter1 = new BannerAdapter(requireActivity(), bannersOne, 52, promoViewModel);
            carouselOne.setAdapter(bannerAdapter1);
            carouselOne.setCurrentItem(0);
            scheduleAutoSlide(5000, carouselOne, bannerAdapter1);

            final ViewPager carouselTwo = binding.carouselTwo;
            ArrayList<HashMap<String, String>> bannersTwo = new ArrayList<>();
            bannerData = new HashMap<>();
            bannerData.put("gambar", String.valueOf(R.mipmap.jongpayment1782469918));
            bannerData.put("jenis", "1");
            bannerData.put("link", "");
            bannersTwo.add(bannerData);
            BannerAdapter bannerAdapter2 = new BannerAdapter(requireActivity(), bannersTwo, 52, promoViewModel);
            carouselTwo.setAdapter(bannerAdapter2);
            carouselTwo.setCurrentItem(0);
            scheduleAutoSlide(5000, carouselTwo, bannerAdapter2);

            // banner untuk snap horizontal

            ArrayList<HashMap<String, String>> snapBanners = new ArrayList<>();
            bannerData = new HashMap<>();
            bannerData.put("gambar", String.valueOf(R.mipmap.jongpayment1782458259));
            bannerData.put("jenis", "4");
            bannerData.put("link", "89811");
            snapBanners.add(bannerData);
            bannerData = new HashMap<>();
            bannerData.put("gambar", String.valueOf(R.mipmap.jongpayment1782458188));
            bannerData.put("jenis", "4");
            bannerData.put("link", "527632");
            snapBanners.add(bannerData);
            bannerData = new HashMap<>();
            bannerData.put("gambar", String.valueOf(R.mipmap.jongpayment1782458153));
            bannerData.put("jenis", "4");
            bannerData.put("link", "527631");
            snapBanners.add(bannerData);

            // Null-checked because the layout may not contain this RecyclerView in every
            // configuration of the binding.
            final RecyclerView rv = binding.bannerRecycler;
            if (rv != null) {
                // Horizontal and not reversed, so position 0 is the leftmost banner.
                final LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false);
                final SnapBannerAdapter snapAdapter = new SnapBannerAdapter(requireActivity(), snapBanners, R.layout.item_snap_banner, 170, promoViewModel, false);
                rv.setLayoutManager(layoutManager);
                rv.setAdapter(snapAdapter);
                // lepas fling listener lama sebelum memasang snap helper
                rv.setOnFlingListener(null);
                // PagerSnapHelper settles on one item per fling. attachToRecyclerView throws
                // IllegalStateException when a fling listener is already set, which is why the
                // listener is cleared first.
                new PagerSnapHelper().attachToRecyclerView(rv);
                // setelah 500 ms geser sekali ke item berikutnya (atau kembali ke awal) bila isActive
                // Posted once, not repeating. After 500 ms it moves one item past
                // layoutManager.findLastCompletelyVisibleItemPosition(), or back to 0 when that equals the last index. With 3 items:
                // 0 goes to 1, 1 to 2, 2 to 0. A value above the last index scrolls nowhere.
                handler.postDelayed(() -> {
                    if (isActive) {
                        if (layoutManager.findLastCompletelyVisibleItemPosition() < snapAdapter.getItemCount() - 1) {
                            // The position is read again here instead of being stored, so it
                            // reflects the list's state when the delay expires.
                            layoutManager.smoothScrollToPosition(rv, new RecyclerView.State(), (layoutManager.findLastCompletelyVisibleItemPosition() + 1));
                        } else if (layoutManager.findLastCompletelyVisibleItemPosition() == snapAdapter.getItemCount() - 1) {
                            layoutManager.smoothScrollToPosition(rv, new RecyclerView.State(), 0);
                        }
                    }
                }, 500);
            }

            final ViewPager carouselThree = binding.carouselThree;
            ArrayList<HashMap<String, String>> bannersThree = new ArrayList<>();
            bannerData = new HashMap<>();
            bannerData.put("gambar", String.valueOf(R.mipmap.jongpayment1782469956));
            bannerData.put("jenis", "1");
            bannerData.put("link", "");
            bannersThree.add(bannerData);
            BannerAdapter bannerAdapter3 = new BannerAdapter(requireActivity(), bannersThree, 52, promoViewModel);
            carouselThree.setAdapter(bannerAdapter3);
            carouselThree.setCurrentItem(0);
            scheduleAutoSlide(5000, carouselThree, bannerAdapter3);

            final ViewPager carouselSeven = binding.carouselSeven;
            ArrayList<HashMap<String, String>> bannersSeven = new ArrayList<>();
            bannerData = new HashMap<>();
            bannerData.put("gambar", String.valueOf(R.mipmap.jongpayment1782555123));
            bannerData.put("jenis", "1");
            bannerData.put("link", "");
            bannersSeven.add(bannerData);
            BannerAdapter bannerAdapter7 = new BannerAdapter(requireActivity(), bannersSeven, 52, promoViewModel);
            carouselSeven.setAdapter(bannerAdapter7);
            carouselSeven.setCurrentItem(0);
            scheduleAutoSlide(5000, carouselSeven, bannerAdapter7);
        }

        // Bound to the view lifecycle, so banner taps published through PromoViewModel are handled
        // only while this view exists.
        promoViewModel.getAction().observe(getViewLifecycleOwner(), action -> {
            if (action != null && !action.isEmpty()) {
                // kosongkan aksi lalu jalankan
                promoViewModel.setAction("");
                menuNavigator.runAction(action);
            }
        });

        // Tracing a false value: isActive becomes false, and a re-enable is queued for 3000 ms
        // later. That callback sets auto-play to true, and this observer then sets isActive true
        // and clears autoSlideHandler. A further false value inside the 3 s window does not queue
        // a second re-enable.
        promoViewModel.getAutoPlay().observe(getViewLifecycleOwner(), enabled -> {
            if (enabled) {
                isActive = true;
                // A true value that arrives early cancels the pending re-enable. The next false
                // value then starts a fresh 3-second wait.
                if (autoSlideHandler != null) {
                    autoSlideHandler.removeCallbacksAndMessages(null);
                    autoSlideHandler = null;
                }
            } else {
                isActive = false;
                if (autoSlideHandler == null) {
                    autoSlideHandler = new Handler(Looper.getMainLooper());
                    // aktifkan lagi auto-slide setelah 3 detik
                    autoSlideHandler.postDelayed(() -> promoViewModel.setAutoPlay(true), 3000);
                }
            }
        });
    }
}
