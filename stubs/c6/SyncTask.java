// Stand-in for Google Mobile Ads internals: a task run on the calling thread.
package c6;

public interface SyncTask {
    void perform();
}
