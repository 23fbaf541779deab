// Stand-in for Google Mobile Ads internals: a queued worker.
package b6;

public interface AdWorker {
    void execute();
}
