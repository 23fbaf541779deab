// Stand-in for play-services-appset internals: the binder callback that completes the app set id task.
package appset;

import android.os.Binder;

import tasks.TaskCompletion;

public class AppSetCallback extends Binder {
    public final TaskCompletion completion;

    public AppSetCallback(TaskCompletion completion) { this.completion = completion; }
}
