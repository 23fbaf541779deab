// Stand-in for play-services-appset internals: its feature constants.
package appset;

public class AppSetConstants {
    public static int CODE = 1;
}
