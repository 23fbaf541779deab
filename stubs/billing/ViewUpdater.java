// Stand-in for the anjlab in-app billing library: its BillingProcessor. No store is reachable
// here, so it answers unpaid: nothing is owned unless a test completes a purchase.
package billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Billing helper: connects, reports the owned subscriptions, starts subscriptions. */
public class ViewUpdater {
    /** The connection to the store. */
    public static class BillingService {
        public boolean connected;

        public void endConnection() {
            connected = false;
        }
    }

    /** What the store says about a subscription. */
    public static class SubscriptionDetails {
        public String priceText;
    }

    public interface DetailsListener {
        void onDetails(SubscriptionDetails details);
    }

    public final BillingCallback callback;
    public final BillingService billingService = new BillingService();
    public final ProductRegistry subscriptionCache;
    /** The product id of the last subscription asked for. */
    public String requestedProductId;

    public ViewUpdater(Activity activity, BillingCallback callback) {
        this.callback = callback;
        this.subscriptionCache = new ProductRegistry(activity);
        initialize();
    }

    /** Connects once; then, on the main thread, the owned products are ready. */
    public void initialize() {
        if (billingService.connected) {
            return;
        }
        billingService.connected = true;
        // The billing library reports readiness only after its connection to Google Play succeeds;
        // this stub posts readiness at once without contacting any store.
        new Handler(Looper.getMainLooper()).post(callback::onProductsReady);
    }

    public boolean isInitialized() {
        return billingService.connected;
    }

    /** No store is reachable, so a subscription's details are never known and the listener is not called. */
    public void getSubscriptionDetails(DetailsListener listener, String productId) {
    }

    /** Subscribes to productId: the request is noted, but with no store nothing is bought. */
    public void T(Activity activity, String productId) {
        requestedProductId = productId;
    }

    /** For tests only: completes a purchase of productId, as the store would after a payment. */
    public void completePurchaseForTest(String productId) {
        subscriptionCache.store.edit().putBoolean(productId, true).commit();
        subscriptionCache.reload();
        callback.onPurchaseComplete();
    }
}
