// Stand-in for play-services-tasks: OnCanceledListener.
package j7;

public interface CancelListener {
    void onCanceled();
}
