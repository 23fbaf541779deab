// Stand-in for WorkManager's task executor (WorkManagerTaskExecutor): main-thread handler, one background serial executor.
package config;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.SerialExecutor;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class Configuration implements TaskExecutor {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final SerialExecutor background = new SerialExecutor(Executors.newSingleThreadExecutor());

    public void postToMainThread(Runnable runnable) { mainHandler.post(runnable); }

    public Executor getMainThreadExecutor() { return mainHandler::post; }

    public void executeOnBackgroundThread(Runnable runnable) { background.execute(runnable); }

    public SerialExecutor getBackgroundExecutor() { return background; }
}
