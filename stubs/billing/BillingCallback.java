// Stand-in for the anjlab in-app billing library: its IBillingHandler (events from the billing helper).
package billing;

/** Told what the billing helper did. */
public interface BillingCallback {
    /** Connected, and the owned purchases are loaded into the cache. */
    void onProductsReady();

    void onBillingSetup();

    void onBillingDisconnected();

    /** A purchase went through. */
    void onPurchaseComplete();
}
