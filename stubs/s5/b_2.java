// Stand-in for Google Mobile Ads: AdListener (b = onAdFailedToLoad).
package s5;

/** Banner ad events; only the load failure is overridden by the app. */
public abstract class b_2 {
    public void b(l_2 adError) {
    }
}
