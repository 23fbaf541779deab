// Stand-in for Google Analytics for Firebase (measurement) internals: the consent source.
package g7;

public enum h_2 {
    UNSET('-'), MANIFEST('1'), INITIALIZATION('2'), API('3'), TCF('4');

    public final char x;

    h_2(char code) { this.x = code; }
}
