/*
 * Matches work whose required network type is METERED. It reports the constraint unmet unless the
 * network state shows a connection that is also metered. The tracker is the one in the third slot
 * of MediaHelper.getInstance, the same slot the not-roaming controller and
 * StateConstraintController types 2 and 3 use.
 */
package work.constraints;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import app.media.MediaHelper;

import androidx.work.NetworkType;
import androidx.work.Logger;

import androidx.work.impl.constraints.NetworkState;

import model.WorkSpec;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * A class that matches {@link WorkSpec} that requires a metered network.
 */

public final class NetworkMeteredController extends ConstraintController<NetworkState> {

  public static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

  public NetworkMeteredController(Context context, TaskExecutor taskExecutor) {
    super(MediaHelper.getInstance(context, taskExecutor).third);
  }

  @Override
  public final boolean isConstrained(@NonNull WorkSpec workSpec) {
    return workSpec.constraints.requiredNetworkType == NetworkType.METERED;
  }

  @Override
  public final boolean isStateUnmet(@NonNull NetworkState state) {
    // Before API 26, only connectivity is checked, so a connected unmetered network counts as met.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      // On API < 26, we simply default to connected.
      Logger.get().debug(TAG,
        "Metered network constraint is not supported before API 26, only checking for connected "
          + "state.");
      return !state.isConnected();
    } else {
      return !state.isConnected() || !state.isMetered();
    }
  }
}
