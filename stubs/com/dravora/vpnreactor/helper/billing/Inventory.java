/*
 * Stand-in for Google Play's in-app billing: the purchases the store holds for the user.
 */
package com.dravora.vpnreactor.helper.billing;

public class Inventory {

    private final String purchasedSku;

    Inventory(String purchasedSku) {
        this.purchasedSku = purchasedSku;
    }

    public boolean hasPurchase(String sku) {
        // A null sku throws, unlike Google's map lookup.
        return sku.equals(purchasedSku);
    }
}
