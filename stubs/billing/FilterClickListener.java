// Stand-in for the anjlab in-app billing library: its ISkuDetailsResponseListener (the details of
// products, asked for by id). The app also names it h3.j_2.
package billing;

import java.util.List;

/** Told the details of the products asked for (ViewUpdater.SubscriptionDetails), or the error. */
public interface FilterClickListener {
    void onProductsLoaded(List list);

    void onProductsFailed(String error);
}
