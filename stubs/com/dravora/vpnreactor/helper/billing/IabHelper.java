/*
 * Stand-in for Google Play's in-app billing helper, which can't be had here. It answers as a
 * store where the user has not paid: setup succeeds, the inventory holds no purchase and a
 * purchase flow fails. Only a test's call to setPurchasedSku makes it hold a purchase.
 */
package com.dravora.vpnreactor.helper.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class IabHelper {

    private static final int RESULT_OK = 0;
    private static final int RESULT_USER_CANCELED = 1;
    private static String purchasedSku;

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    /**
     * For tests alone: the store holds a purchase of sku from now on (null: of none).
     */
    public static void setPurchasedSku(String sku) {
        purchasedSku = sku;
    }

    public IabHelper(Context context, String base64PublicKey) {
    }

    /**
     * Calls the listener at once, before returning, unlike Google's helper, which answers only
     * after binding to the billing service.
     */
    public void startSetup(OnIabSetupFinishedListener listener) {
        listener.onIabSetupFinished(new IabResult(RESULT_OK, "Setup successful."));
    }

    public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
        // Answers on the calling thread before returning, where Google's helper queries on a
        // background thread.
        listener.onQueryInventoryFinished(new IabResult(RESULT_OK, "Inventory refresh successful."), new Inventory(purchasedSku));
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode, OnIabPurchaseFinishedListener listener) {
        if (sku.equals(purchasedSku)) {
            listener.onIabPurchaseFinished(new IabResult(RESULT_OK, "Success"), new Purchase(sku));
        } else {
            listener.onIabPurchaseFinished(new IabResult(RESULT_USER_CANCELED, "Purchase not made"), null);
        }
    }

    /**
     * No purchase flow starts an activity here, so no result is ever this helper's.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void dispose() {
    }
}
