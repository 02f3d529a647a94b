/*
 * Holds typed references to the views of the fragment_tab3 layout. Its root is a NestedScrollView
 * holding eight RelativeLayout banners, eight ViewPager carousels, two TextViews and a
 * LinearLayout. inflate() builds the view tree and passes its root to bind(). bind() looks up each
 * required child by resource ID in a fixed order, then either builds the binding or throws on the
 * first ID it cannot find. Instances come only from bind(), so any existing binding has every
 * field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.otoreport.jongpay.R;

import androidx.viewbinding.ViewBindings;

public final class Tab3Binding {
  /**
   * Returned by getRoot(); bind() stores the same object in contentScroll, so both fields refer to
   * one view.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * banner1 to banner8 are found by IDs whose numeric suffixes match, in the same order, the IDs
   * used for carousel1 to carousel8.
   */
  @NonNull
  public final RelativeLayout banner1;

  @NonNull
  public final RelativeLayout banner2;

  @NonNull
  public final RelativeLayout banner3;

  @NonNull
  public final RelativeLayout banner4;

  @NonNull
  public final RelativeLayout banner5;

  @NonNull
  public final RelativeLayout banner6;

  @NonNull
  public final RelativeLayout banner7;

  @NonNull
  public final RelativeLayout banner8;

  @NonNull
  public final ViewPager carousel1;

  @NonNull
  public final ViewPager carousel2;

  @NonNull
  public final ViewPager carousel3;

  @NonNull
  public final ViewPager carousel4;

  @NonNull
  public final ViewPager carousel5;

  @NonNull
  public final ViewPager carousel6;

  @NonNull
  public final ViewPager carousel7;

  @NonNull
  public final ViewPager carousel8;

  /**
   * Not a child lookup: bind() casts the root view itself into this field.
   */
  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final TextView agentCodeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Private, so bind() is the only caller and has already null-checked every argument.
   */
  private Tab3Binding(@NonNull NestedScrollView rootView, @NonNull RelativeLayout banner1,
      @NonNull RelativeLayout banner2, @NonNull RelativeLayout banner3,
      @NonNull RelativeLayout banner4, @NonNull RelativeLayout banner5,
      @NonNull RelativeLayout banner6, @NonNull RelativeLayout banner7,
      @NonNull RelativeLayout banner8, @NonNull ViewPager carousel1, @NonNull ViewPager carousel2,
      @NonNull ViewPager carousel3, @NonNull ViewPager carousel4, @NonNull ViewPager carousel5,
      @NonNull ViewPager carousel6, @NonNull ViewPager carousel7, @NonNull ViewPager carousel8,
      @NonNull NestedScrollView contentScroll, @NonNull TextView agentCodeText,
      @NonNull TextView nameText, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.banner1 = banner1;
    this.banner2 = banner2;
    this.banner3 = banner3;
    this.banner4 = banner4;
    this.banner5 = banner5;
    this.banner6 = banner6;
    this.banner7 = banner7;
    this.banner8 = banner8;
    this.carousel1 = carousel1;
    this.carousel2 = carousel2;
    this.carousel3 = carousel3;
    this.carousel4 = carousel4;
    this.carousel5 = carousel5;
    this.carousel6 = carousel6;
    this.carousel7 = carousel7;
    this.carousel8 = carousel8;
    this.contentScroll = contentScroll;
    this.agentCodeText = agentCodeText;
    this.nameText = nameText;
    this.contentLayout = contentLayout;
  }

  /**
   * Returns the NestedScrollView that inflate() created or that was passed to bind().
   */
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with the parent so the root gets layout params from it, but with attachment off so
   * inflate() returns the layout root rather than the parent; attaching is then done by hand.
   * parent may be null only when attachToParent is false, because otherwise addView is called on
   * it.
   */
  @NonNull
  public static Tab3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a NestedScrollView or a found view has another
   * type, and NullPointerException if a required ID is absent.
   */
  @NonNull
  public static Tab3Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the error; later IDs are never tried, so only the first missing view is reported.
    missingId: {
      id = R.id.banner527677;
      RelativeLayout banner1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (banner1 == null) {
        break missingId;
      }

      id = R.id.banner527678;
      RelativeLayout banner2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (banner2 == null) {
        break missingId;
      }

      id = R.id.banner527679;
      RelativeLayout banner3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (banner3 == null) {
        break missingId;
      }

      id = R.id.banner527680;
      RelativeLayout banner4 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (banner4 == null) {
        break missingId;
      }

      id = R.id.banner527681;
      RelativeLayout banner5 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (banner5 == null) {
        break missingId;
      }

      id = R.id.banner527708;
      RelativeLayout banner6 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (banner6 == null) {
        break missingId;
      }

      id = R.id.banner527711;
      RelativeLayout banner7 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (banner7 == null) {
        break missingId;
      }

      id = R.id.banner527726;
      RelativeLayout banner8 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (banner8 == null) {
        break missingId;
      }

      id = R.id.carouselView527677;
      ViewPager carousel1 = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (carousel1 == null) {
        break missingId;
      }

      id = R.id.carouselView527678;
      ViewPager carousel2 = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (carousel2 == null) {
        break missingId;
      }

      id = R.id.carouselView527679;
      ViewPager carousel3 = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (carousel3 == null) {
        break missingId;
      }

      id = R.id.carouselView527680;
      ViewPager carousel4 = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (carousel4 == null) {
        break missingId;
      }

      id = R.id.carouselView527681;
      ViewPager carousel5 = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (carousel5 == null) {
        break missingId;
      }

      id = R.id.carouselView527708;
      ViewPager carousel6 = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (carousel6 == null) {
        break missingId;
      }

      id = R.id.carouselView527711;
      ViewPager carousel7 = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (carousel7 == null) {
        break missingId;
      }

      id = R.id.carouselView527726;
      ViewPager carousel8 = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (carousel8 == null) {
        break missingId;
      }

      // The root view itself, not a child, so it needs no null check.
      NestedScrollView contentScroll = (NestedScrollView) rootView;

      id = R.id.infokodeagen;
      TextView agentCodeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agentCodeText == null) {
        break missingId;
      }

      id = R.id.infonama;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.linearview;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Reached only when all nineteen child lookups succeeded; rootView is passed twice, as root
      // and as contentScroll.
      return new Tab3Binding((NestedScrollView) rootView, banner1, banner2, banner3, banner4,
          banner5, banner6, banner7, banner8, carousel1, carousel2, carousel3, carousel4, carousel5,
          carousel6, carousel7, carousel8, contentScroll, agentCodeText, nameText, contentLayout);
    }
    // getResourceName gives the full package:type/entry form; for example, a missing third banner
    // yields a message ending in ":id/banner527679".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
