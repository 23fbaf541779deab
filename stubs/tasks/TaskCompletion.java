// Stand-in for play-services-tasks: TaskCompletionSource.
package tasks;

public class TaskCompletion {
}
