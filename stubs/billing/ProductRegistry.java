// Stand-in for the anjlab in-app billing library: its cache of owned products (BillingCache).
package billing;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/** Owned products, by product id, read from the owned store (a preferences file). */
public class ProductRegistry {
    public final SharedPreferences store;
    public Map<String, Object> products = new HashMap<>();

    public ProductRegistry(Context context) {
        store = context.getSharedPreferences("billing_owned_products", Context.MODE_PRIVATE);
        reload();
    }

    /** Re-reads the owned store. */
    public void reload() {
        products = new HashMap<>(store.getAll());
    }
}
