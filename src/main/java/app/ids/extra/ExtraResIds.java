/*
 * Holds the generated resource id of the extra-data edit text as a constant.
 */
package app.ids.extra;

public abstract class ExtraResIds {
    public static final int extraId = com.otoreport.jongpay.R.id.extraDataEditText;
}
