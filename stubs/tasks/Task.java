// Stand-in for play-services-tasks internals: a task, as Crashlytics' worker chains it.
package tasks;

public class Task extends TaskSource {
}
