/*
 * Byte buffer that collects a line spread over several reads of a LineReader and decodes it with
 * that reader's charset.
 */
package app.disk;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class LineBuffer extends ByteArrayOutputStream {
    public final LineReader reader;

    public LineBuffer(LineReader reader, int size) {
        super(size);
        this.reader = reader;
    }

    /**
     * count is the number of bytes written so far. The bytes "ab\r" have count 3 and decode as
     * "ab", while "ab" with count 2 is decoded whole.
     */
    @Override
    public final String toString() {
        int count = this.count;
        int length;
        // Drop a trailing carriage return.
        if (count <= 0 || this.buf[count - 1] != 13) {
            length = count;
        } else {
            length = count - 1;
        }
        try {
            return new String(this.buf, 0, length, this.reader.charset.name());
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
