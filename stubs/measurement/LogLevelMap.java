// Stand-in for Google Analytics for Firebase (measurement) internals: the priority-to-level table.
package measurement;

public class LogLevelMap {
    public static int[] levelIndex = {1, 2, 3, 4, 5};
}
