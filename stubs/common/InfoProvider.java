// Stand-in for firebase-common: the library-version extractor of one kind.
package common;

import app.core.ValueProvider;

public class InfoProvider implements ValueProvider {
    public int kind;
}
