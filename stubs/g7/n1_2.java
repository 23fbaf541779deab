// Stand-in for Google Analytics for Firebase (measurement) internals: the consent categories.
package g7;

public enum n1_2 {
    AD_STORAGE, ANALYTICS_STORAGE
}
