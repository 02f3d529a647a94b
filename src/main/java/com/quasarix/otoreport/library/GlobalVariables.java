package com.quasarix.otoreport.library;

import android.app.Activity;
import android.app.Application;

/** The app: knows the screen in front and whether the next home screen comes back to main. */
public class GlobalVariables extends Application {
    private Activity currentActivity;
    private boolean backToMain = false;

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public boolean isBackToMain() {
        return backToMain;
    }

    public void setBackToMain(boolean backToMain) {
        this.backToMain = backToMain;
    }
}
