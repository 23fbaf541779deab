// Stand-in for play-services-appset internals: the binder callback that completes the app set id task.
package appset;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

public class AppSetCallback extends Binder {
    public final TaskCompletionSource completion;

    public AppSetCallback(TaskCompletionSource completion) { this.completion = completion; }
}
