/*
 * Stand-in for Google Play's in-app billing: one purchase.
 */
package com.dravora.vpnreactor.helper.billing;

public class Purchase {

    private final String sku;

    Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
