// Stand-in for okhttp: Route.
package wb;

public class d0_2 {
}
