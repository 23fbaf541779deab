// Stand-in for Google Mobile Ads internals: a pending action.
package c6;

public interface PendingAction {
    void execute();
}
