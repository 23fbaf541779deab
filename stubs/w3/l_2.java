// Stand-in for Glide internals: DefaultImageHeaderParser.Reader.
package w3;

public interface l_2 {
    int getUInt16() throws k_2;

    short getUInt8() throws k_2;

    int read(byte[] buffer, int byteCount);

    long skip(long total);
}
