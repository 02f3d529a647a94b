package com.quasarix.otoreport.library;

import android.app.Activity;
import android.app.Application;

public class GlobalVariables extends Application {
    private Activity currentActivity;
    private boolean backToMain = false;

    public Activity getCurrentActivity() {
        return currentActivity;
    }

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
