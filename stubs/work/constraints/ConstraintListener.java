// Stand-in for WorkManager: ConstraintController.OnConstraintUpdatedCallback.
package work.constraints;

public interface ConstraintListener {
}
