/*
 * Binds the views of the fragment_tab1 layout to typed fields so callers can reach them without
 * looking each one up again. Callers either call inflate, which builds the view tree and then
 * hands it to bind, or call bind on a tree they already have. bind looks up each required view by
 * ID under the root, in a fixed order, and stops at the first one it cannot find. When every
 * lookup succeeds it passes all of the views to the private constructor, which only stores them.
 * After that the instance is read-only, and the root is reached through getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.otoreport.jongpay.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through inflate or bind, because the constructor is private. Every field is
 * final and set once, so a binding always refers to the single view tree it was built from.
 */
public final class FragmentTab1Binding {
  /**
   * Holds the same object as scrollContent, because bind passes rootView for both. It is private
   * and read through getRoot.
   */
  @NonNull
  private final NestedScrollView rootScroll;

  /**
   * The banner fields do not all share one type: banner1 to banner4, banner12 and banner13 are
   * LinearLayout, and the rest are RelativeLayout. The declared type must match the view in the
   * layout, because bind casts each lookup result to it.
   */
  @NonNull
  public final LinearLayout banner1Layout;

  @NonNull
  public final LinearLayout banner2Layout;

  @NonNull
  public final LinearLayout banner3Layout;

  @NonNull
  public final LinearLayout banner4Layout;

  /**
   * From banner5 on, the type changes to RelativeLayout. Swapping the order of these fields
   * without also changing bind and the constructor would wire the wrong view.
   */
  @NonNull
  public final RelativeLayout banner5Layout;

  @NonNull
  public final RelativeLayout banner6Layout;

  @NonNull
  public final RelativeLayout banner7Layout;

  @NonNull
  public final RelativeLayout banner8Layout;

  @NonNull
  public final RelativeLayout banner9Layout;

  @NonNull
  public final RelativeLayout banner10Layout;

  @NonNull
  public final RelativeLayout banner11Layout;

  @NonNull
  public final LinearLayout banner12Layout;

  @NonNull
  public final LinearLayout banner13Layout;

  @NonNull
  public final RelativeLayout banner14Layout;

  @NonNull
  public final RelativeLayout banner15Layout;

  /**
   * The ID names of the carousel pagers end in the same digits as the IDs of banner5 to banner11,
   * banner14 and banner15, in that order.
   */
  @NonNull
  public final ViewPager carousel1Pager;

  @NonNull
  public final ViewPager carousel2Pager;

  @NonNull
  public final ViewPager carousel3Pager;

  @NonNull
  public final ViewPager carousel4Pager;

  @NonNull
  public final ViewPager carousel5Pager;

  @NonNull
  public final ViewPager carousel6Pager;

  @NonNull
  public final ViewPager carousel7Pager;

  @NonNull
  public final ViewPager carousel8Pager;

  @NonNull
  public final ViewPager carousel9Pager;

  /**
   * Not looked up by ID. It is rootView cast to NestedScrollView, so it is the same view that
   * getRoot returns.
   */
  @NonNull
  public final NestedScrollView scrollContent;

  /**
   * The icon IDs use the same suffixes, in the same order, as the menu IDs. For example, icon1View
   * uses icon218006 and menu1Layout uses menu218006.
   */
  @NonNull
  public final ImageView icon1View;

  @NonNull
  public final ImageView icon2View;

  @NonNull
  public final ImageView icon3View;

  @NonNull
  public final ImageView icon4View;

  @NonNull
  public final ImageView icon5View;

  @NonNull
  public final ImageView icon6View;

  @NonNull
  public final ImageView icon7View;

  @NonNull
  public final ImageView icon8View;

  @NonNull
  public final ImageView icon9View;

  @NonNull
  public final ImageView icon10View;

  @NonNull
  public final ImageView icon11View;

  @NonNull
  public final ImageView icon12View;

  @NonNull
  public final ImageView icon13View;

  @NonNull
  public final ImageView icon14View;

  @NonNull
  public final ImageView icon15View;

  /**
   * These four text views are looked up by the IDs infokodeagen, infokomisi, infonama and
   * infosaldo, which bind checks in that order.
   */
  @NonNull
  public final TextView kodeAgenText;

  @NonNull
  public final TextView komisiText;

  @NonNull
  public final TextView namaText;

  @NonNull
  public final TextView saldoText;

  /**
   * Its ID suffix, 527727, matches the IDs of banner15Layout and carousel9Pager.
   */
  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout menu1Layout;

  @NonNull
  public final LinearLayout menu2Layout;

  @NonNull
  public final LinearLayout menu3Layout;

  @NonNull
  public final LinearLayout menu4Layout;

  @NonNull
  public final LinearLayout menu5Layout;

  @NonNull
  public final LinearLayout menu6Layout;

  @NonNull
  public final LinearLayout menu7Layout;

  @NonNull
  public final LinearLayout menu8Layout;

  @NonNull
  public final LinearLayout menu9Layout;

  @NonNull
  public final LinearLayout menu10Layout;

  @NonNull
  public final LinearLayout menu11Layout;

  @NonNull
  public final LinearLayout menu12Layout;

  @NonNull
  public final LinearLayout menu13Layout;

  @NonNull
  public final LinearLayout menu14Layout;

  @NonNull
  public final LinearLayout menu15Layout;

  /**
   * Looked up by the ID menutambahsaldo. commissionMenuLayout is looked up by menutukarkomisi.
   */
  @NonNull
  public final LinearLayout topUpMenuLayout;

  @NonNull
  public final LinearLayout commissionMenuLayout;

  /**
   * The recycler IDs repeat the suffixes of banner1 to banner4, banner12 and banner13. For
   * example, recycler1View uses recyclerBanner527603 and banner1Layout uses banner527603.
   */
  @NonNull
  public final RecyclerView recycler1View;

  @NonNull
  public final RecyclerView recycler2View;

  @NonNull
  public final RecyclerView recycler3View;

  @NonNull
  public final RecyclerView recycler4View;

  @NonNull
  public final RecyclerView recycler5View;

  @NonNull
  public final RecyclerView recycler6View;

  /**
   * Looked up by viewsaldobiasa. This is the last lookup in bind, so it is reported only when
   * every earlier view was found.
   */
  @NonNull
  public final LinearLayout balanceLayout;

  /**
   * Stores each argument with no checks. Many parameters next to each other share a type, so
   * swapping two of them at the call in bind would still compile but would point the fields at the
   * wrong views. The order here and at that call must stay the same.
   */
  private FragmentTab1Binding(@NonNull NestedScrollView rootScroll,
      @NonNull LinearLayout banner1Layout, @NonNull LinearLayout banner2Layout,
      @NonNull LinearLayout banner3Layout, @NonNull LinearLayout banner4Layout,
      @NonNull RelativeLayout banner5Layout, @NonNull RelativeLayout banner6Layout,
      @NonNull RelativeLayout banner7Layout, @NonNull RelativeLayout banner8Layout,
      @NonNull RelativeLayout banner9Layout, @NonNull RelativeLayout banner10Layout,
      @NonNull RelativeLayout banner11Layout, @NonNull LinearLayout banner12Layout,
      @NonNull LinearLayout banner13Layout, @NonNull RelativeLayout banner14Layout,
      @NonNull RelativeLayout banner15Layout, @NonNull ViewPager carousel1Pager,
      @NonNull ViewPager carousel2Pager, @NonNull ViewPager carousel3Pager,
      @NonNull ViewPager carousel4Pager, @NonNull ViewPager carousel5Pager,
      @NonNull ViewPager carousel6Pager, @NonNull ViewPager carousel7Pager,
      @NonNull ViewPager carousel8Pager, @NonNull ViewPager carousel9Pager,
      @NonNull NestedScrollView scrollContent, @NonNull ImageView icon1View,
      @NonNull ImageView icon2View, @NonNull ImageView icon3View, @NonNull ImageView icon4View,
      @NonNull ImageView icon5View, @NonNull ImageView icon6View, @NonNull ImageView icon7View,
      @NonNull ImageView icon8View, @NonNull ImageView icon9View, @NonNull ImageView icon10View,
      @NonNull ImageView icon11View, @NonNull ImageView icon12View, @NonNull ImageView icon13View,
      @NonNull ImageView icon14View, @NonNull ImageView icon15View, @NonNull TextView kodeAgenText,
      @NonNull TextView komisiText, @NonNull TextView namaText, @NonNull TextView saldoText,
      @NonNull LinearLayout dotsLayout, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout menu1Layout, @NonNull LinearLayout menu2Layout,
      @NonNull LinearLayout menu3Layout, @NonNull LinearLayout menu4Layout,
      @NonNull LinearLayout menu5Layout, @NonNull LinearLayout menu6Layout,
      @NonNull LinearLayout menu7Layout, @NonNull LinearLayout menu8Layout,
      @NonNull LinearLayout menu9Layout, @NonNull LinearLayout menu10Layout,
      @NonNull LinearLayout menu11Layout, @NonNull LinearLayout menu12Layout,
      @NonNull LinearLayout menu13Layout, @NonNull LinearLayout menu14Layout,
      @NonNull LinearLayout menu15Layout, @NonNull LinearLayout topUpMenuLayout,
      @NonNull LinearLayout commissionMenuLayout, @NonNull RecyclerView recycler1View,
      @NonNull RecyclerView recycler2View, @NonNull RecyclerView recycler3View,
      @NonNull RecyclerView recycler4View, @NonNull RecyclerView recycler5View,
      @NonNull RecyclerView recycler6View, @NonNull LinearLayout balanceLayout) {
    // rootScroll and scrollContent receive the same reference from bind, once as the cast root and
    // once as the local scrollContent.
    this.rootScroll = rootScroll;
    this.banner1Layout = banner1Layout;
    this.banner2Layout = banner2Layout;
    this.banner3Layout = banner3Layout;
    this.banner4Layout = banner4Layout;
    this.banner5Layout = banner5Layout;
    this.banner6Layout = banner6Layout;
    this.banner7Layout = banner7Layout;
    this.banner8Layout = banner8Layout;
    this.banner9Layout = banner9Layout;
    this.banner10Layout = banner10Layout;
    this.banner11Layout = banner11Layout;
    this.banner12Layout = banner12Layout;
    this.banner13Layout = banner13Layout;
    this.banner14Layout = banner14Layout;
    this.banner15Layout = banner15Layout;
    this.carousel1Pager = carousel1Pager;
    this.carousel2Pager = carousel2Pager;
    this.carousel3Pager = carousel3Pager;
    this.carousel4Pager = carousel4Pager;
    this.carousel5Pager = carousel5Pager;
    this.carousel6Pager = carousel6Pager;
    this.carousel7Pager = carousel7Pager;
    this.carousel8Pager = carousel8Pager;
    this.carousel9Pager = carousel9Pager;
    // Same object as rootScroll. Changing the view through either field changes the one root view.
    this.scrollContent = scrollContent;
    this.icon1View = icon1View;
    this.icon2View = icon2View;
    this.icon3View = icon3View;
    this.icon4View = icon4View;
    this.icon5View = icon5View;
    this.icon6View = icon6View;
    this.icon7View = icon7View;
    this.icon8View = icon8View;
    this.icon9View = icon9View;
    this.icon10View = icon10View;
    this.icon11View = icon11View;
    this.icon12View = icon12View;
    this.icon13View = icon13View;
    this.icon14View = icon14View;
    this.icon15View = icon15View;
    this.kodeAgenText = kodeAgenText;
    this.komisiText = komisiText;
    this.namaText = namaText;
    this.saldoText = saldoText;
    this.dotsLayout = dotsLayout;
    this.linearLayout = linearLayout;
    this.menu1Layout = menu1Layout;
    this.menu2Layout = menu2Layout;
    this.menu3Layout = menu3Layout;
    this.menu4Layout = menu4Layout;
    this.menu5Layout = menu5Layout;
    this.menu6Layout = menu6Layout;
    this.menu7Layout = menu7Layout;
    this.menu8Layout = menu8Layout;
    this.menu9Layout = menu9Layout;
    this.menu10Layout = menu10Layout;
    this.menu11Layout = menu11Layout;
    this.menu12Layout = menu12Layout;
    this.menu13Layout = menu13Layout;
    this.menu14Layout = menu14Layout;
    this.menu15Layout = menu15Layout;
    this.topUpMenuLayout = topUpMenuLayout;
    this.commissionMenuLayout = commissionMenuLayout;
    this.recycler1View = recycler1View;
    this.recycler2View = recycler2View;
    this.recycler3View = recycler3View;
    this.recycler4View = recycler4View;
    this.recycler5View = recycler5View;
    this.recycler6View = recycler6View;
    this.balanceLayout = balanceLayout;
  }

  /**
   * Returns the root stored at construction. Its type is NestedScrollView because bind casts
   * rootView to that type.
   */
  @NonNull
  public NestedScrollView getRoot() {
    return rootScroll;
  }

  /**
   * Inflates fragment_tab1 and binds it. The parent must be non-null even when attachToParent is
   * false, because the inflater is given the parent.
   */
  @NonNull
  public static FragmentTab1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater does not attach the view, but it still uses the parent to
    // build layout params for the root. Attaching is then handled by hand on the next line, only
    // when asked.
    View root = inflater.inflate(R.layout.fragment_tab1, parent, false);
    if (attachToParent) {
      // Attaches the root before bind runs. If a required view is missing, bind throws while the
      // root stays in the parent.
      parent.addView(root);
    }
    // Any failure to find a required view comes out of bind as a NullPointerException, so inflate
    // throws the same exception.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and returns a binding only if all are found.
   * Otherwise it throws a NullPointerException that names the first missing ID. A view of the
   * wrong type gives a ClassCastException from the cast instead.
   */
  @NonNull
  public static FragmentTab1Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, for use in the error message.
    int id;
    // Each failed lookup breaks out of this block, which skips the return and falls through to the
    // throw. This means only the first missing view, in lookup order, is reported, even when
    // several are absent.
    missingId: {
      // The order of these lookups decides which ID is reported. If both banner527603 and infonama
      // are absent, the message names banner527603 because it is checked first.
      id = R.id.banner527603;
      // findChildViewById returns a plain View or null. The cast only throws for a non-null view
      // of the wrong type, so a null still reaches the check below.
      LinearLayout banner1Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      // A null here means no view under rootView has this ID. The break leaves id set to
      // R.id.banner527603.
      if (banner1Layout == null) {
        break missingId;
      }

      id = R.id.banner527604;
      LinearLayout banner2Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (banner2Layout == null) {
        break missingId;
      }

      id = R.id.banner527683;
      LinearLayout banner3Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (banner3Layout == null) {
        break missingId;
      }

      id = R.id.banner527684;
      LinearLayout banner4Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (banner4Layout == null) {
        break missingId;
      }

      // From here on, the banner lookups cast to RelativeLayout, matching the field types, except
      // banner12 and banner13, which go back to LinearLayout.
      id = R.id.banner527697;
      RelativeLayout banner5Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (banner5Layout == null) {
        break missingId;
      }

      id = R.id.banner527698;
      RelativeLayout banner6Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (banner6Layout == null) {
        break missingId;
      }

      id = R.id.banner527699;
      RelativeLayout banner7Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (banner7Layout == null) {
        break missingId;
      }

      id = R.id.banner527700;
      RelativeLayout banner8Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (banner8Layout == null) {
        break missingId;
      }

      id = R.id.banner527701;
      RelativeLayout banner9Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (banner9Layout == null) {
        break missingId;
      }

      id = R.id.banner527702;
      RelativeLayout banner10Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (banner10Layout == null) {
        break missingId;
      }

      id = R.id.banner527703;
      RelativeLayout banner11Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (banner11Layout == null) {
        break missingId;
      }

      id = R.id.banner527721;
      LinearLayout banner12Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (banner12Layout == null) {
        break missingId;
      }

      id = R.id.banner527722;
      LinearLayout banner13Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (banner13Layout == null) {
        break missingId;
      }

      id = R.id.banner527724;
      RelativeLayout banner14Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (banner14Layout == null) {
        break missingId;
      }

      id = R.id.banner527727;
      RelativeLayout banner15Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (banner15Layout == null) {
        break missingId;
      }

      // The carousel lookups follow the banners. A failure here reports a carouselView ID, which
      // bind reaches only when all fifteen banners were found.
      id = R.id.carouselView527697;
      ViewPager carousel1Pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (carousel1Pager == null) {
        break missingId;
      }

      id = R.id.carouselView527698;
      ViewPager carousel2Pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (carousel2Pager == null) {
        break missingId;
      }

      id = R.id.carouselView527699;
      ViewPager carousel3Pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (carousel3Pager == null) {
        break missingId;
      }

      id = R.id.carouselView527700;
      ViewPager carousel4Pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (carousel4Pager == null) {
        break missingId;
      }

      id = R.id.carouselView527701;
      ViewPager carousel5Pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (carousel5Pager == null) {
        break missingId;
      }

      id = R.id.carouselView527702;
      ViewPager carousel6Pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (carousel6Pager == null) {
        break missingId;
      }

      id = R.id.carouselView527703;
      ViewPager carousel7Pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (carousel7Pager == null) {
        break missingId;
      }

      id = R.id.carouselView527724;
      ViewPager carousel8Pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (carousel8Pager == null) {
        break missingId;
      }

      id = R.id.carouselView527727;
      ViewPager carousel9Pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (carousel9Pager == null) {
        break missingId;
      }

      // The root itself is used, with no lookup and no null check. If rootView is not a
      // NestedScrollView, this cast throws a ClassCastException before any icon is looked up.
      NestedScrollView scrollContent = (NestedScrollView) rootView;

      // The icon lookups resume the pattern. id is set again here, so the value left over from the
      // carousel lookups never reaches the message.
      id = R.id.icon218006;
      ImageView icon1View = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon1View == null) {
        break missingId;
      }

      id = R.id.icon405365;
      ImageView icon2View = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon2View == null) {
        break missingId;
      }

      id = R.id.icon456918;
      ImageView icon3View = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon3View == null) {
        break missingId;
      }

      id = R.id.icon506965;
      ImageView icon4View = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon4View == null) {
        break missingId;
      }

      id = R.id.icon508107;
      ImageView icon5View = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon5View == null) {
        break missingId;
      }

      id = R.id.icon508110;
      ImageView icon6View = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon6View == null) {
        break missingId;
      }

      id = R.id.icon508111;
      ImageView icon7View = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon7View == null) {
        break missingId;
      }

      id = R.id.icon508202;
      ImageView icon8View = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon8View == null) {
        break missingId;
      }

      id = R.id.icon527616;
      ImageView icon9View = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon9View == null) {
        break missingId;
      }

      id = R.id.icon527628;
      ImageView icon10View = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon10View == null) {
        break missingId;
      }

      id = R.id.icon527654;
      ImageView icon11View = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon11View == null) {
        break missingId;
      }

      id = R.id.icon527723;
      ImageView icon12View = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon12View == null) {
        break missingId;
      }

      id = R.id.icon89792;
      ImageView icon13View = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon13View == null) {
        break missingId;
      }

      id = R.id.icon89793;
      ImageView icon14View = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon14View == null) {
        break missingId;
      }

      id = R.id.icon89797;
      ImageView icon15View = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon15View == null) {
        break missingId;
      }

      // The text views are looked up before the menus. A layout without infonama fails here, with
      // id equal to R.id.infonama.
      id = R.id.infokodeagen;
      TextView kodeAgenText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (kodeAgenText == null) {
        break missingId;
      }

      id = R.id.infokomisi;
      TextView komisiText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (komisiText == null) {
        break missingId;
      }

      id = R.id.infonama;
      TextView namaText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (namaText == null) {
        break missingId;
      }

      id = R.id.infosaldo;
      TextView saldoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saldoText == null) {
        break missingId;
      }

      // The dots container is required like the others. A missing one stops bind before linearview
      // and the menus are checked.
      id = R.id.layout_dots527727;
      LinearLayout dotsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dotsLayout == null) {
        break missingId;
      }

      // Looked up by linearview, which is a different view from the root and from scrollContent.
      id = R.id.linearview;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The menu lookups run in the same suffix order as the icons. A missing menu218006 is
      // reported only if all icons and text views were found.
      id = R.id.menu218006;
      LinearLayout menu1Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menu1Layout == null) {
        break missingId;
      }

      id = R.id.menu405365;
      LinearLayout menu2Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menu2Layout == null) {
        break missingId;
      }

      id = R.id.menu456918;
      LinearLayout menu3Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menu3Layout == null) {
        break missingId;
      }

      id = R.id.menu506965;
      LinearLayout menu4Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menu4Layout == null) {
        break missingId;
      }

      id = R.id.menu508107;
      LinearLayout menu5Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menu5Layout == null) {
        break missingId;
      }

      id = R.id.menu508110;
      LinearLayout menu6Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menu6Layout == null) {
        break missingId;
      }

      id = R.id.menu508111;
      LinearLayout menu7Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menu7Layout == null) {
        break missingId;
      }

      id = R.id.menu508202;
      LinearLayout menu8Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menu8Layout == null) {
        break missingId;
      }

      id = R.id.menu527616;
      LinearLayout menu9Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menu9Layout == null) {
        break missingId;
      }

      id = R.id.menu527628;
      LinearLayout menu10Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menu10Layout == null) {
        break missingId;
      }

      id = R.id.menu527654;
      LinearLayout menu11Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menu11Layout == null) {
        break missingId;
      }

      id = R.id.menu527723;
      LinearLayout menu12Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menu12Layout == null) {
        break missingId;
      }

      id = R.id.menu89792;
      LinearLayout menu13Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menu13Layout == null) {
        break missingId;
      }

      id = R.id.menu89793;
      LinearLayout menu14Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menu14Layout == null) {
        break missingId;
      }

      id = R.id.menu89797;
      LinearLayout menu15Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menu15Layout == null) {
        break missingId;
      }

      // menutambahsaldo and menutukarkomisi come after the fifteen numbered menus, so their
      // absence is reported only when those menus all exist.
      id = R.id.menutambahsaldo;
      LinearLayout topUpMenuLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topUpMenuLayout == null) {
        break missingId;
      }

      id = R.id.menutukarkomisi;
      LinearLayout commissionMenuLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (commissionMenuLayout == null) {
        break missingId;
      }

      // The recycler lookups come near the end. Each must be a RecyclerView, or the cast throws.
      id = R.id.recyclerBanner527603;
      RecyclerView recycler1View = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler1View == null) {
        break missingId;
      }

      id = R.id.recyclerBanner527604;
      RecyclerView recycler2View = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler2View == null) {
        break missingId;
      }

      id = R.id.recyclerBanner527683;
      RecyclerView recycler3View = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler3View == null) {
        break missingId;
      }

      id = R.id.recyclerBanner527684;
      RecyclerView recycler4View = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler4View == null) {
        break missingId;
      }

      id = R.id.recyclerBanner527721;
      RecyclerView recycler5View = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler5View == null) {
        break missingId;
      }

      id = R.id.recyclerBanner527722;
      RecyclerView recycler6View = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler6View == null) {
        break missingId;
      }

      // This is the final required lookup. Passing it means every ID checked above resolved to a
      // non-null view of the expected type.
      id = R.id.viewsaldobiasa;
      LinearLayout balanceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      // Reached only when no break happened. rootView is cast again for the root field and gives
      // the same object as scrollContent, which was already cast without error.
      return new FragmentTab1Binding((NestedScrollView) rootView, banner1Layout, banner2Layout,
          banner3Layout, banner4Layout, banner5Layout, banner6Layout, banner7Layout, banner8Layout,
          banner9Layout, banner10Layout, banner11Layout, banner12Layout, banner13Layout,
          banner14Layout, banner15Layout, carousel1Pager, carousel2Pager, carousel3Pager,
          carousel4Pager, carousel5Pager, carousel6Pager, carousel7Pager, carousel8Pager,
          carousel9Pager, scrollContent, icon1View, icon2View, icon3View, icon4View, icon5View,
          icon6View, icon7View, icon8View, icon9View, icon10View, icon11View, icon12View,
          icon13View, icon14View, icon15View, kodeAgenText, komisiText, namaText, saldoText,
          dotsLayout, linearLayout, menu1Layout, menu2Layout, menu3Layout, menu4Layout, menu5Layout,
          menu6Layout, menu7Layout, menu8Layout, menu9Layout, menu10Layout, menu11Layout,
          menu12Layout, menu13Layout, menu14Layout, menu15Layout, topUpMenuLayout,
          commissionMenuLayout, recycler1View, recycler2View, recycler3View, recycler4View,
          recycler5View, recycler6View, balanceLayout);
    }
    // Reached only through a break, so id holds the first ID that was not found. getResourceName
    // turns it into the full name, in the form package:id/entry, so the message shows the ID name
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the problem as a NullPointerException carrying the ID name, so callers of inflate or
    // bind see which view the layout lacks. For example, a missing infosaldo gives a message that
    // ends with its id/infosaldo name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
