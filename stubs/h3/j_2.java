// Stand-in for the anjlab in-app billing library: its ISkuDetailsResponseListener (q = the details
// of the products asked for, as billing.ViewUpdater.SubscriptionDetails; r = the error). The app
// also names it billing.FilterClickListener.
package h3;

import java.util.List;

public interface j_2 {
    void q(List details);

    void r(String error);
}
