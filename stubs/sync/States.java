// Stand-in for an unidentified library state enum.
package sync;

public enum States {
    DEFAULT
}
