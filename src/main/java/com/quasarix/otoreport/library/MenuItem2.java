package com.quasarix.otoreport.library;

import android.view.View;
import android.widget.LinearLayout;

/**
 * A menu entry: its action key, the "|"-delimited levels it is hidden for, and its view.
 */
public class MenuItem2 {
    private final String actionId;
    private final String hiddenLevels;
    private final LinearLayout view;

    public MenuItem2(String actionId, String hiddenLevels, LinearLayout view) {
        this.actionId = actionId;
        this.hiddenLevels = hiddenLevels;
        this.view = view;
    }

    public String getHiddenLevels() {
        return hiddenLevels;
    }

    public View getView() {
        return view;
    }
}
