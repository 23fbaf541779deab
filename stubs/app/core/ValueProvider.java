// Stand-in for firebase-common: the library-version extractor interface.
package app.core;

public interface ValueProvider {
}
