// Stand-in for WorkManager: the WorkProgress entity.
package progress;

public class WorkProgress {
}
