// Stand-in for Google Analytics for Firebase (measurement) internals: a delegate held by Dispatcher kind 25.
package g7;

public class u0_2 {
}
