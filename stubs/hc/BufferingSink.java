// Stand-in for okio: a buffered sink around another sink.
package hc;

public class BufferingSink {
    public final Object sink;

    public BufferingSink(Object sink) { this.sink = sink; }
}
