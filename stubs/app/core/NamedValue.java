// Stand-in for firebase-common: a library name and version pair (LibraryVersion).
package app.core;

public class NamedValue {
    public final String name;
    public final String value;

    public NamedValue(String name, String value) { this.name = name; this.value = value; }
}
