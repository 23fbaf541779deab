// Stand-in for Glide internals: DefaultImageHeaderParser.Reader.
package w3;

public interface Reader {
    int getUInt16() throws EndOfFileException;

    short getUInt8() throws EndOfFileException;

    int read(byte[] buffer, int byteCount);

    long skip(long total);
}
