// Stand-in for play-services-basement: ConnectionResult (its status code).
package q6;

public class b_2 {
    public int y;
}
