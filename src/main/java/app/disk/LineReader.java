/*
 * Buffered line reader over a file stream. readLine first looks for a newline among the unread
 * bytes of its 8192-byte buffer, which run from pos to end. If it finds none, it copies those
 * bytes into a LineBuffer and refills the buffer until a newline appears. close and readLine both
 * lock on the stream. close sets buffer to null, and readLine then reports the reader as closed.
 */
package app.disk;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Reads lines ending in '\n' (byte 10) and drops one '\r' just before it. Only StandardCharsets.US_ASCII
 * is accepted.
 */
public final class LineReader implements Closeable {
    public final InputStream in;
    public final Charset charset;
    public byte[] buffer;
    public int pos;
    public int end;

    public LineReader(FileInputStream fileInputStream, Charset charset) {
        if (charset == null) {
            // throw null raises a NullPointerException.
            throw null;
        } else if (!charset.equals(StandardCharsets.US_ASCII)) {
            throw new IllegalArgumentException("Unsupported encoding");
        } else {
            this.in = fileInputStream;
            this.charset = charset;
            this.buffer = new byte[8192];
        }
    }

    @Override
    public final void close() throws IOException {
        synchronized (this.in) {
            // Setting buffer to null marks the reader closed, so a second close does not close the
            // stream again.
            if (this.buffer != null) {
                this.buffer = null;
                this.in.close();
            }
        }
    }

    public final String readLine() throws IOException {
        synchronized (this.in) {
            byte[] bytes = this.buffer;
            if (bytes == null) {
                throw new IOException("LineReader is closed");
            }
            // The buffer is refilled only when no unread bytes remain. End of stream is reported
            // as EOFException, never as a null line.
            if (this.pos >= this.end) {
                int read = this.in.read(bytes, 0, bytes.length);
                if (read == -1) {
                    throw new EOFException();
                }
                this.pos = 0;
                this.end = read;
            }
            for (int index = this.pos; index != this.end; index++) {
                byte[] current = this.buffer;
                if (current[index] == 10) {
                    int start = this.pos;
                    int lineEnd;
                    // A '\r' is dropped only if it lies inside the current line. For buffer
                    // "ab\r\n" with pos 0, the newline at index 3 gives lineEnd 2, so the line is
                    // "ab". A newline at pos gives a zero-length line.
                    if (index != start) {
                        lineEnd = index - 1;
                        if (current[lineEnd] != 13) {
                            lineEnd = index;
                        }
                    } else {
                        lineEnd = index;
                    }
                    String line = new String(current, start, lineEnd - start, this.charset.name());
                    // Moving past the newline makes the next call start on the following line.
                    this.pos = index + 1;
                    return line;
                }
            }
            // No newline was found in the buffer, so the capacity is the leftover byte count plus
            // 80, leaving room for the rest of the line.
            LineBuffer out = new LineBuffer(this, this.end - this.pos + 80);
            while (true) {
                out.write(this.buffer, this.pos, this.end - this.pos);
                // Marks the line as unterminated in case the next read fails.
                this.end = -1;
                byte[] current = this.buffer;
                // The whole buffer is reused, because its earlier bytes are already copied into
                // out.
                int read = this.in.read(current, 0, current.length);
                if (read == -1) {
                    throw new EOFException();
                }
                this.pos = 0;
                this.end = read;
                // If this refill holds no newline either, the outer loop copies all of it into out
                // and reads again.
                for (int index = 0; index != this.end; index++) {
                    byte[] scanned = this.buffer;
                    if (scanned[index] == 10) {
                        int start = this.pos;
                        if (index != start) {
                            // Any '\r' before the newline stays in out and is removed by
                            // LineBuffer.toString. That also covers a '\r' that ended the previous
                            // read.
                            out.write(scanned, start, index - start);
                        }
                        this.pos = index + 1;
                        return out.toString();
                    }
                }
            }
        }
    }
}
