// Stand-in for Google Mobile Ads internals: the ping-URL submitter.
package listeners;

public interface SelectionListener {
    boolean submit(String value);
}
