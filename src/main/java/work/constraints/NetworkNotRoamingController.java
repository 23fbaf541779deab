/*
 * Matches work whose required network type is NOT_ROAMING. It reports the constraint unmet unless
 * the network state shows a connection that is not roaming. It reads the tracker in the third slot
 * of MediaHelper.getInstance, which the metered controller also uses.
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
 * A class that matches {@link WorkSpec} that requires a not roaming network.
 */

public final class NetworkNotRoamingController extends ConstraintController<NetworkState> {
  public static final String TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");

  public NetworkNotRoamingController(Context context, TaskExecutor taskExecutor) {
    super(MediaHelper.getInstance(context, taskExecutor).third);
  }

  @Override
  public final boolean isConstrained(@NonNull WorkSpec workSpec) {
    return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING;
  }

  @Override
  public final boolean isStateUnmet(@NonNull NetworkState state) {
    // Below API 24, a roaming connection counts as met, because only isConnected decides the
    // result.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
      // On API < 24, we always default to connected.
      Logger.get().debug(TAG,
        "Not-roaming network constraint is not supported before API 24, only checking for "
          + "connected state.");
      return !state.isConnected();
    } else {
      return !state.isConnected() || !state.isNotRoaming();
    }
  }
}
