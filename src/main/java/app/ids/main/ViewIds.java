/*
 * Gathers generated view resource ids for the transaction list, policy message area and image
 * picker as static constants.
 */
package app.ids.main;

public abstract class ViewIds {
    public static final int recyclerTransactionListId = com.otoreport.jongpay.R.id.recyclerTransactionList;
    public static final int policyMessageAreaId = com.otoreport.jongpay.R.id.policyMessageArea;

    public static final int imagePickerImageViewId = com.otoreport.jongpay.R.id.imagePickerImageView;
}
