/*
 * Binds the fragment_tabnews layout, whose LinearLayout root also serves as the container field,
 * to its flash-news and search-result TextViews and its RecyclerView. inflate() and bind() follow
 * the same pattern as Tab3Binding: lookups run in a fixed order inside a labeled block, and a
 * NullPointerException reports the first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.otoreport.jongpay.R;

import androidx.viewbinding.ViewBindings;

public final class TabNewsBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind() assigns the root to both.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView flashNewsText;

  @NonNull
  public final TextView searchResultText;

  @NonNull
  public final RecyclerView newsList;

  private TabNewsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView flashNewsText, @NonNull TextView searchResultText,
      @NonNull RecyclerView newsList) {
    this.rootView = rootView;
    this.container = container;
    this.flashNewsText = flashNewsText;
    this.searchResultText = searchResultText;
    this.newsList = newsList;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true; inflating detached keeps the returned
   * view the layout root.
   */
  @NonNull
  public static TabNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tabnews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A ClassCastException here means the root is not a LinearLayout; no lookup is needed.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.flashnewsnews;
      TextView flashNewsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (flashNewsText == null) {
        break missingId;
      }

      id = R.id.hasilpencarian;
      TextView searchResultText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchResultText == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView newsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (newsList == null) {
        break missingId;
      }

      // Reached only when all three child lookups found a view.
      return new TabNewsBinding((LinearLayout) rootView, container, flashNewsText,
          searchResultText, newsList);
    }
    // id still holds the lookup that failed, for example R.id.list when the RecyclerView is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
