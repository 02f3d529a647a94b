/*
 * Gives typed access to the views of the fragment_tab2 layout, so callers use fields instead of
 * repeated id lookups. The inflate factory builds the view tree from that layout, optionally adds
 * it to a parent, and passes the root to bind. bind looks up each required child by id and either
 * returns a fully populated instance or throws, naming the first id it could not find. Every field
 * is final and set once through the private constructor, which only bind calls, so a returned
 * instance holds no null view. The root must be a NestedScrollView, and getRoot returns that same
 * object for placing in a fragment or container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import com.otoreport.jongpay.R;

/**
 * Immutable holder for one inflated view tree. Because the constructor is private, inflate and
 * bind are the only ways to get an instance, and both route through the same null-checked lookups
 * in bind. A new instance is needed for each inflation; an instance does not follow a different
 * view tree later.
 */
public final class FragmentTab2Binding {
    /**
     * The exact view passed to bind, cast to NestedScrollView. getRoot exposes it, and
     * scrollContent refers to the same object, so a change made through either field affects the
     * one view.
     */
    private final NestedScrollView rootView;

    /**
     * Bound to id banner527682. It is the first lookup in bind, so a layout without this id fails
     * immediately, and the exception names this id before any later one is checked.
     */
    public final LinearLayout bannerLayout;
    /**
     * The seven banner rows are bound to ids banner527705, banner527706, banner527707,
     * banner527710, banner527725, banner527728 and banner527891, in field order. Each row shares
     * its numeric suffix with the carousel of the same ordinal, so bannerRowOne and carouselOne
     * both end in 527705.
     */
    public final RelativeLayout bannerRowOne;
    public final RelativeLayout bannerRowTwo;
    public final RelativeLayout bannerRowThree;
    public final RelativeLayout bannerRowFour;
    public final RelativeLayout bannerRowFive;
    public final RelativeLayout bannerRowSix;
    public final RelativeLayout bannerRowSeven;
    /**
     * Seven ViewPager fields bound to the carouselView ids with the same suffixes as the banner
     * rows. bind checks them only after all seven rows are found, so a missing carousel is
     * reported only when every row is present.
     */
    public final ViewPager carouselOne;
    public final ViewPager carouselTwo;
    public final ViewPager carouselThree;
    public final ViewPager carouselFour;
    public final ViewPager carouselFive;
    public final ViewPager carouselSix;
    public final ViewPager carouselSeven;
    /**
     * Not looked up by id. bind casts the root view itself into this field, so it can never be
     * reported missing and is always the same object as the value returned by getRoot.
     */
    public final NestedScrollView scrollContent;
    /**
     * Sixteen ImageView fields. iconOne to iconSix use ids ending in 527638, 527639 and 527887 to
     * 527890. iconSeven to iconSixteen use ids ending in 89802, 89804 to 89810, 89813 and 89817.
     * Each icon shares its suffix with one menu layout, offset by two: iconOne pairs with
     * menuLayoutThree, and iconSixteen pairs with menuLayoutEighteen.
     */
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final ImageView iconFive;
    public final ImageView iconSix;
    public final ImageView iconSeven;
    public final ImageView iconEight;
    public final ImageView iconNine;
    public final ImageView iconTen;
    public final ImageView iconEleven;
    public final ImageView iconTwelve;
    public final ImageView iconThirteen;
    public final ImageView iconFourteen;
    public final ImageView iconFifteen;
    public final ImageView iconSixteen;
    /**
     * Bound to id infokodeagen, while infoName below is bound to infonama. Both are TextViews, so
     * a layout that puts a different widget type under either id fails with a ClassCastException
     * in bind rather than the missing-view exception.
     */
    public final TextView infoCode;
    public final TextView infoName;
    /**
     * Unlike the other seventeen menu layouts, this field is bound to id layout_dots527728, and
     * menuLayoutTwo is bound to linearview. Only menuLayoutThree to menuLayoutEighteen use menu
     * ids. Those sixteen follow the same suffix order as iconOne to iconSixteen.
     */
    public final LinearLayout menuLayoutOne;
    public final LinearLayout menuLayoutTwo;
    public final LinearLayout menuLayoutThree;
    public final LinearLayout menuLayoutFour;
    public final LinearLayout menuLayoutFive;
    public final LinearLayout menuLayoutSix;
    public final LinearLayout menuLayoutSeven;
    public final LinearLayout menuLayoutEight;
    public final LinearLayout menuLayoutNine;
    public final LinearLayout menuLayoutTen;
    public final LinearLayout menuLayoutEleven;
    public final LinearLayout menuLayoutTwelve;
    public final LinearLayout menuLayoutThirteen;
    public final LinearLayout menuLayoutFourteen;
    public final LinearLayout menuLayoutFifteen;
    public final LinearLayout menuLayoutSixteen;
    public final LinearLayout menuLayoutSeventeen;
    public final LinearLayout menuLayoutEighteen;
    /**
     * Bound to id recyclerBanner527682, which shares its suffix with bannerLayout. This is the
     * last lookup in bind, so the exception names it only when every other required view has
     * already been found.
     */
    public final RecyclerView bannerRecycler;

    /**
     * Parameters are positional, and many neighbours share a type, such as the eighteen
     * LinearLayouts or the sixteen ImageViews. Swapping two arguments of the same type still
     * compiles but binds each field to the wrong view. The argument order in bind's constructor
     * call must therefore match this parameter list exactly.
     */
    private FragmentTab2Binding(NestedScrollView rootView, LinearLayout bannerLayout, RelativeLayout bannerRowOne, RelativeLayout bannerRowTwo, RelativeLayout bannerRowThree, RelativeLayout bannerRowFour, RelativeLayout bannerRowFive, RelativeLayout bannerRowSix, RelativeLayout bannerRowSeven, ViewPager carouselOne, ViewPager carouselTwo, ViewPager carouselThree, ViewPager carouselFour, ViewPager carouselFive, ViewPager carouselSix, ViewPager carouselSeven, NestedScrollView scrollContent, ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour, ImageView iconFive, ImageView iconSix, ImageView iconSeven, ImageView iconEight, ImageView iconNine, ImageView iconTen, ImageView iconEleven, ImageView iconTwelve, ImageView iconThirteen, ImageView iconFourteen, ImageView iconFifteen, ImageView iconSixteen, TextView infoCode, TextView infoName, LinearLayout menuLayoutOne, LinearLayout menuLayoutTwo, LinearLayout menuLayoutThree, LinearLayout menuLayoutFour, LinearLayout menuLayoutFive, LinearLayout menuLayoutSix, LinearLayout menuLayoutSeven, LinearLayout menuLayoutEight, LinearLayout menuLayoutNine, LinearLayout menuLayoutTen, LinearLayout menuLayoutEleven, LinearLayout menuLayoutTwelve, LinearLayout menuLayoutThirteen, LinearLayout menuLayoutFourteen, LinearLayout menuLayoutFifteen, LinearLayout menuLayoutSixteen, LinearLayout menuLayoutSeventeen, LinearLayout menuLayoutEighteen, RecyclerView bannerRecycler) {
        // Stored without a null check. The only caller, bind, reaches this constructor after every
        // lookup has succeeded, and it passes the non-null root it was given.
        this.rootView = rootView;
        this.bannerLayout = bannerLayout;
        // The row assignments keep the same ordinal order as the row ids in bind, so the field
        // named by an ordinal always holds the row looked up at that position.
        this.bannerRowOne = bannerRowOne;
        this.bannerRowTwo = bannerRowTwo;
        this.bannerRowThree = bannerRowThree;
        this.bannerRowFour = bannerRowFour;
        this.bannerRowFive = bannerRowFive;
        this.bannerRowSix = bannerRowSix;
        this.bannerRowSeven = bannerRowSeven;
        // Each carousel is stored under the ordinal of the row with the same id suffix. Code that
        // pairs a row with its pager by ordinal relies on this order.
        this.carouselOne = carouselOne;
        this.carouselTwo = carouselTwo;
        this.carouselThree = carouselThree;
        this.carouselFour = carouselFour;
        this.carouselFive = carouselFive;
        this.carouselSix = carouselSix;
        this.carouselSeven = carouselSeven;
        // Receives the same object as rootView, because bind passes the cast root view for both
        // parameters.
        this.scrollContent = scrollContent;
        // The icon assignments follow bind's lookup order. Only that shared order keeps each icon
        // matched to the menu layout with the same suffix.
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.iconEight = iconEight;
        this.iconNine = iconNine;
        this.iconTen = iconTen;
        this.iconEleven = iconEleven;
        this.iconTwelve = iconTwelve;
        this.iconThirteen = iconThirteen;
        this.iconFourteen = iconFourteen;
        this.iconFifteen = iconFifteen;
        this.iconSixteen = iconSixteen;
        // Text fields are stored like the other views, with no content set here. Whatever text the
        // layout declares remains until other code changes it.
        this.infoCode = infoCode;
        this.infoName = infoName;
        // menuLayoutOne and menuLayoutTwo receive the layout_dots527728 and linearview views. The
        // menu-id views start at menuLayoutThree.
        this.menuLayoutOne = menuLayoutOne;
        this.menuLayoutTwo = menuLayoutTwo;
        this.menuLayoutThree = menuLayoutThree;
        this.menuLayoutFour = menuLayoutFour;
        this.menuLayoutFive = menuLayoutFive;
        this.menuLayoutSix = menuLayoutSix;
        this.menuLayoutSeven = menuLayoutSeven;
        this.menuLayoutEight = menuLayoutEight;
        this.menuLayoutNine = menuLayoutNine;
        this.menuLayoutTen = menuLayoutTen;
        this.menuLayoutEleven = menuLayoutEleven;
        this.menuLayoutTwelve = menuLayoutTwelve;
        this.menuLayoutThirteen = menuLayoutThirteen;
        this.menuLayoutFourteen = menuLayoutFourteen;
        this.menuLayoutFifteen = menuLayoutFifteen;
        this.menuLayoutSixteen = menuLayoutSixteen;
        this.menuLayoutSeventeen = menuLayoutSeventeen;
        this.menuLayoutEighteen = menuLayoutEighteen;
        // Last assignment, matching the final lookup and the final constructor argument.
        this.bannerRecycler = bannerRecycler;
    }

    /**
     * Returns the root stored by bind. The object is identical to scrollContent, so either
     * reference can be used to attach or scroll the tree.
     */
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates fragment_tab2 and binds it in one step. When attachToParent is true, parent must
     * not be null, because the root is added through parent.addView. When it is false, parent may
     * be null, and the tree is returned unattached.
     */
    public static FragmentTab2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot set to false, so the call returns the layout's own
        // root rather than parent. When parent is non-null, LayoutInflater still uses it to build
        // layout parameters for the root, so sizes declared in the layout take effect.
        View root = inflater.inflate(R.layout.fragment_tab2, parent, false);
        // Attachment is done here by hand rather than by the inflater, so the value passed on to
        // bind is always the layout root and never the parent.
        if (attachToParent) {
            // A layout root can have only one parent. Passing true for a tree that a caller also
            // adds elsewhere makes the second addView fail with an IllegalStateException.
            parent.addView(root);
        }
        // Binding happens after the optional addView. If bind throws because a view is missing,
        // the root has already been added to parent and stays there.
        return bind(root);
    }

    /**
     * Expects the root of a fragment_tab2 tree. The view must be a NestedScrollView and must
     * contain every required id among its descendants. If an id is absent, the method throws
     * NullPointerException with that id's resource name. If the root has another type, the cast
     * further down throws ClassCastException. Views are found in a fixed order, and each lookup
     * runs only after the previous one returned non-null.
     */
    public static FragmentTab2Binding bind(View view) {
        // Holds the id of the most recent lookup. When a lookup returns null, control falls out of
        // the nested ifs with id still set to that failed id, and the message after them reads it.
        int id;
        id = R.id.banner527682;
        // findChildViewById returns null when the id is not found among the view's children, and
        // it returns null for any root that is not a ViewGroup. The result is cast to the declared
        // variable type, so a view found under this id but of another class throws
        // ClassCastException here instead of being reported missing.
        LinearLayout bannerLayout = ViewBindings.findChildViewById(view, id);
        // Each non-null check wraps all later lookups. The first absence skips everything after
        // it, so at most one id is ever reported per call.
        if (bannerLayout != null) {
            id = R.id.banner527705;
            // Row lookups begin only after bannerLayout is found. Reordering these blocks changes
            // which id is reported when several are missing, but not which layouts succeed.
            RelativeLayout bannerRowOne = ViewBindings.findChildViewById(view, id);
            if (bannerRowOne != null) {
                id = R.id.banner527706;
                RelativeLayout bannerRowTwo = ViewBindings.findChildViewById(view, id);
                if (bannerRowTwo != null) {
                    id = R.id.banner527707;
                    RelativeLayout bannerRowThree = ViewBindings.findChildViewById(view, id);
                    if (bannerRowThree != null) {
                        id = R.id.banner527710;
                        RelativeLayout bannerRowFour = ViewBindings.findChildViewById(view, id);
                        if (bannerRowFour != null) {
                            // Suffix 527725 follows 527710 here. The row ids are not consecutive,
                            // so each id must be checked by name when editing the layout, not
                            // inferred from its neighbours.
                            id = R.id.banner527725;
                            RelativeLayout bannerRowFive = ViewBindings.findChildViewById(view, id);
                            if (bannerRowFive != null) {
                                id = R.id.banner527728;
                                RelativeLayout bannerRowSix = ViewBindings.findChildViewById(view, id);
                                if (bannerRowSix != null) {
                                    id = R.id.banner527891;
                                    RelativeLayout bannerRowSeven = ViewBindings.findChildViewById(view, id);
                                    if (bannerRowSeven != null) {
                                        // Carousel lookups start only after all seven rows are
                                        // found, and they repeat the row suffixes in the same
                                        // order. For example, carouselView527705 pairs with
                                        // banner527705.
                                        id = R.id.carouselView527705;
                                        ViewPager carouselOne = ViewBindings.findChildViewById(view, id);
                                        if (carouselOne != null) {
                                            id = R.id.carouselView527706;
                                            ViewPager carouselTwo = ViewBindings.findChildViewById(view, id);
                                            if (carouselTwo != null) {
                                                id = R.id.carouselView527707;
                                                ViewPager carouselThree = ViewBindings.findChildViewById(view, id);
                                                if (carouselThree != null) {
                                                    id = R.id.carouselView527710;
                                                    ViewPager carouselFour = ViewBindings.findChildViewById(view, id);
                                                    if (carouselFour != null) {
                                                        id = R.id.carouselView527725;
                                                        ViewPager carouselFive = ViewBindings.findChildViewById(view, id);
                                                        if (carouselFive != null) {
                                                            id = R.id.carouselView527728;
                                                            ViewPager carouselSix = ViewBindings.findChildViewById(view, id);
                                                            if (carouselSix != null) {
                                                                id = R.id.carouselView527891;
                                                                ViewPager carouselSeven = ViewBindings.findChildViewById(view, id);
                                                                if (carouselSeven != null) {
                                                                    // Unlike every other field, this one is taken from
                                                                    // the root by a cast and not by an id lookup. It
                                                                    // runs only after the fourteen row and carousel
                                                                    // lookups succeed. So a root of the wrong type with
                                                                    // all those children present fails here with
                                                                    // ClassCastException, before any icon is searched.
                                                                    NestedScrollView scrollContent = (NestedScrollView) view;
                                                                    // The icon lookups begin with the 527xxx ids, ending
                                                                    // in 527638, 527639 and 527887 to 527890. These six
                                                                    // fill iconOne to iconSix.
                                                                    id = R.id.icon527638;
                                                                    ImageView iconOne = ViewBindings.findChildViewById(view, id);
                                                                    if (iconOne != null) {
                                                                        id = R.id.icon527639;
                                                                        ImageView iconTwo = ViewBindings.findChildViewById(view, id);
                                                                        if (iconTwo != null) {
                                                                            id = R.id.icon527887;
                                                                            ImageView iconThree = ViewBindings.findChildViewById(view, id);
                                                                            if (iconThree != null) {
                                                                                id = R.id.icon527888;
                                                                                ImageView iconFour = ViewBindings.findChildViewById(view, id);
                                                                                if (iconFour != null) {
                                                                                    id = R.id.icon527889;
                                                                                    ImageView iconFive = ViewBindings.findChildViewById(view, id);
                                                                                    if (iconFive != null) {
                                                                                        id = R.id.icon527890;
                                                                                        ImageView iconSix = ViewBindings.findChildViewById(view, id);
                                                                                        if (iconSix != null) {
                                                                                            // From iconSeven on, the ids switch to the 898xx
                                                                                            // suffixes. iconSeven to iconSixteen use 89802,
                                                                                            // 89804 to 89810, 89813 and 89817, skipping 89803
                                                                                            // and 89811 to 89812.
                                                                                            id = R.id.icon89802;
                                                                                            ImageView iconSeven = ViewBindings.findChildViewById(view, id);
                                                                                            if (iconSeven != null) {
                                                                                                id = R.id.icon89804;
                                                                                                ImageView iconEight = ViewBindings.findChildViewById(view, id);
                                                                                                if (iconEight != null) {
                                                                                                id = R.id.icon89805;
                                                                                                ImageView iconNine = ViewBindings.findChildViewById(view, id);
                                                                                                if (iconNine != null) {
                                                                                                id = R.id.icon89806;
                                                                                                ImageView iconTen = ViewBindings.findChildViewById(view, id);
                                                                                                if (iconTen != null) {
                                                                                                id = R.id.icon89807;
                                                                                                ImageView iconEleven = ViewBindings.findChildViewById(view, id);
                                                                                                if (iconEleven != null) {
                                                                                                id = R.id.icon89808;
                                                                                                ImageView iconTwelve = ViewBindings.findChildViewById(view, id);
                                                                                                if (iconTwelve != null) {
                                                                                                id = R.id.icon89809;
                                                                                                ImageView iconThirteen = ViewBindings.findChildViewById(view, id);
                                                                                                if (iconThirteen != null) {
                                                                                                id = R.id.icon89810;
                                                                                                ImageView iconFourteen = ViewBindings.findChildViewById(view, id);
                                                                                                if (iconFourteen != null) {
                                                                                                id = R.id.icon89813;
                                                                                                ImageView iconFifteen = ViewBindings.findChildViewById(view, id);
                                                                                                if (iconFifteen != null) {
                                                                                                id = R.id.icon89817;
                                                                                                // iconSixteen is the last icon. With all sixteen
                                                                                                // found, the lookups move on to the two text views
                                                                                                // and then the menu layouts.
                                                                                                ImageView iconSixteen = ViewBindings.findChildViewById(view, id);
                                                                                                if (iconSixteen != null) {
                                                                                                // Text views are looked up between the icons and the
                                                                                                // menu layouts. A layout missing both an icon and a
                                                                                                // text view reports the icon's id first.
                                                                                                id = R.id.infokodeagen;
                                                                                                TextView infoCode = ViewBindings.findChildViewById(view, id);
                                                                                                if (infoCode != null) {
                                                                                                id = R.id.infonama;
                                                                                                TextView infoName = ViewBindings.findChildViewById(view, id);
                                                                                                if (infoName != null) {
                                                                                                // This id belongs to neither the icon nor the menu
                                                                                                // family, yet the view is stored as menuLayoutOne.
                                                                                                // The next lookup, linearview, fills menuLayoutTwo
                                                                                                // the same way.
                                                                                                id = R.id.layout_dots527728;
                                                                                                LinearLayout menuLayoutOne = ViewBindings.findChildViewById(view, id);
                                                                                                if (menuLayoutOne != null) {
                                                                                                id = R.id.linearview;
                                                                                                LinearLayout menuLayoutTwo = ViewBindings.findChildViewById(view, id);
                                                                                                if (menuLayoutTwo != null) {
                                                                                                // The menu-id lookups start here with suffix 527638,
                                                                                                // matching iconOne. The sixteen menu ids that follow
                                                                                                // use the same suffixes, in the same order, as the
                                                                                                // sixteen icon ids.
                                                                                                id = R.id.menu527638;
                                                                                                LinearLayout menuLayoutThree = ViewBindings.findChildViewById(view, id);
                                                                                                if (menuLayoutThree != null) {
                                                                                                id = R.id.menu527639;
                                                                                                LinearLayout menuLayoutFour = ViewBindings.findChildViewById(view, id);
                                                                                                if (menuLayoutFour != null) {
                                                                                                id = R.id.menu527887;
                                                                                                LinearLayout menuLayoutFive = ViewBindings.findChildViewById(view, id);
                                                                                                if (menuLayoutFive != null) {
                                                                                                id = R.id.menu527888;
                                                                                                LinearLayout menuLayoutSix = ViewBindings.findChildViewById(view, id);
                                                                                                if (menuLayoutSix != null) {
                                                                                                id = R.id.menu527889;
                                                                                                LinearLayout menuLayoutSeven = ViewBindings.findChildViewById(view, id);
                                                                                                if (menuLayoutSeven != null) {
                                                                                                id = R.id.menu527890;
                                                                                                LinearLayout menuLayoutEight = ViewBindings.findChildViewById(view, id);
                                                                                                if (menuLayoutEight != null) {
                                                                                                // From menuLayoutNine the menu ids switch to the
                                                                                                // 898xx suffixes, mirroring the switch from
                                                                                                // iconSeven. So menu89802 pairs with icon89802.
                                                                                                id = R.id.menu89802;
                                                                                                LinearLayout menuLayoutNine = ViewBindings.findChildViewById(view, id);
                                                                                                if (menuLayoutNine != null) {
                                                                                                id = R.id.menu89804;
                                                                                                LinearLayout menuLayoutTen = ViewBindings.findChildViewById(view, id);
                                                                                                if (menuLayoutTen != null) {
                                                                                                id = R.id.menu89805;
                                                                                                LinearLayout menuLayoutEleven = ViewBindings.findChildViewById(view, id);
                                                                                                if (menuLayoutEleven != null) {
                                                                                                id = R.id.menu89806;
                                                                                                LinearLayout menuLayoutTwelve = ViewBindings.findChildViewById(view, id);
                                                                                                if (menuLayoutTwelve != null) {
                                                                                                id = R.id.menu89807;
                                                                                                LinearLayout menuLayoutThirteen = ViewBindings.findChildViewById(view, id);
                                                                                                if (menuLayoutThirteen != null) {
                                                                                                id = R.id.menu89808;
                                                                                                LinearLayout menuLayoutFourteen = ViewBindings.findChildViewById(view, id);
                                                                                                if (menuLayoutFourteen != null) {
                                                                                                id = R.id.menu89809;
                                                                                                LinearLayout menuLayoutFifteen = ViewBindings.findChildViewById(view, id);
                                                                                                if (menuLayoutFifteen != null) {
                                                                                                id = R.id.menu89810;
                                                                                                LinearLayout menuLayoutSixteen = ViewBindings.findChildViewById(view, id);
                                                                                                if (menuLayoutSixteen != null) {
                                                                                                id = R.id.menu89813;
                                                                                                LinearLayout menuLayoutSeventeen = ViewBindings.findChildViewById(view, id);
                                                                                                if (menuLayoutSeventeen != null) {
                                                                                                // menu89817 is the last menu id and pairs with
                                                                                                // iconSixteen. menuLayoutEighteen is the eighteenth
                                                                                                // LinearLayout field counting the two non-menu ones.
                                                                                                id = R.id.menu89817;
                                                                                                LinearLayout menuLayoutEighteen = ViewBindings.findChildViewById(view, id);
                                                                                                if (menuLayoutEighteen != null) {
                                                                                                // Final lookup. Its suffix matches bannerLayout's,
                                                                                                // which was the first lookup, so those two views are
                                                                                                // the first and last bound.
                                                                                                id = R.id.recyclerBanner527682;
                                                                                                RecyclerView bannerRecycler = ViewBindings.findChildViewById(view, id);
                                                                                                if (bannerRecycler != null) {
                                                                                                    // The cast root is passed twice, once for rootView
                                                                                                    // and once for scrollContent. Any other view can be
                                                                                                    // reordered only together with the constructor's
                                                                                                    // parameter list.
                                                                                                    return new FragmentTab2Binding(
                                                                                                            (NestedScrollView) view,
                                                                                                            bannerLayout,
                                                                                                            bannerRowOne,
                                                                                                            bannerRowTwo,
                                                                                                            bannerRowThree,
                                                                                                            bannerRowFour,
                                                                                                            bannerRowFive,
                                                                                                            bannerRowSix,
                                                                                                            bannerRowSeven,
                                                                                                            carouselOne,
                                                                                                            carouselTwo,
                                                                                                            carouselThree,
                                                                                                            carouselFour,
                                                                                                            carouselFive,
                                                                                                            carouselSix,
                                                                                                            carouselSeven,
                                                                                                            scrollContent,
                                                                                                            iconOne,
                                                                                                            iconTwo,
                                                                                                            iconThree,
                                                                                                            iconFour,
                                                                                                            iconFive,
                                                                                                            iconSix,
                                                                                                            iconSeven,
                                                                                                            iconEight,
                                                                                                            iconNine,
                                                                                                            iconTen,
                                                                                                            iconEleven,
                                                                                                            iconTwelve,
                                                                                                            iconThirteen,
                                                                                                            iconFourteen,
                                                                                                            iconFifteen,
                                                                                                            iconSixteen,
                                                                                                            infoCode,
                                                                                                            infoName,
                                                                                                            menuLayoutOne,
                                                                                                            menuLayoutTwo,
                                                                                                            menuLayoutThree,
                                                                                                            menuLayoutFour,
                                                                                                            menuLayoutFive,
                                                                                                            menuLayoutSix,
                                                                                                            menuLayoutSeven,
                                                                                                            menuLayoutEight,
                                                                                                            menuLayoutNine,
                                                                                                            menuLayoutTen,
                                                                                                            menuLayoutEleven,
                                                                                                            menuLayoutTwelve,
                                                                                                            menuLayoutThirteen,
                                                                                                            menuLayoutFourteen,
                                                                                                            menuLayoutFifteen,
                                                                                                            menuLayoutSixteen,
                                                                                                            menuLayoutSeventeen,
                                                                                                            menuLayoutEighteen,
                                                                                                            bannerRecycler
                                                                                                    );
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required child views is absent from the layout
        String missingId = view.getResources().getResourceName(id);
        // Only failed lookups reach this point; a wrong root type has already thrown at the cast.
        // Example: if banner527705 is absent, id still holds R.id.banner527705, and
        // getResourceName turns it into the package-qualified name ending in id/banner527705,
        // which is appended to the message. The type thrown is NullPointerException even though no
        // null was dereferenced, so callers must catch that type to handle a layout mismatch.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
