package com.quasarix.otoreport.library;

/**
 * App-wide settings. server is the address of the reseller's server; runs point it at their own
 * machine.
 */
public class setting {
    /** "yes" when the home screen has its bottom bar of tabs, so the tabs pad their bottom. */
    public static String bottomBar = "yes";
    public static String language = "id";
    public static String server = "http://127.0.0.1:8808/";
}
