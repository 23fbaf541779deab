// Stand-in for Glide internals: DefaultImageHeaderParser.Reader.EndOfFileException.
package w3;

import java.io.IOException;

public class EndOfFileException extends IOException {
}
