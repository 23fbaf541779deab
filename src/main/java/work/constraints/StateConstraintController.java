/*
 * One controller class covers five constraints, picked by controllerType. The type decides which
 * MediaHelper tracker is used, which WorkSpec field marks work as constrained, and how the
 * tracker's state is judged. Types 0, 1 and 4 or higher read a Boolean state that is unmet when
 * false. Types 2 and 3 share the network tracker and judge a NetworkState.
 */
package work.constraints;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import media.ConstraintsTracker;
import app.media.MediaHelper;

import model.WorkSpec;

import androidx.work.impl.constraints.NetworkState;

import androidx.work.NetworkType;

public final class StateConstraintController extends ConstraintController {
  // 0: charging, 1: battery not low, 2: network connected, 3: network unmetered,
  // anything else: storage not low.
  public final int controllerType;

  public StateConstraintController(Context context, TaskExecutor taskExecutor, int controllerType) {
    // createTracker runs before the field is assigned, because super must come first. That is why
    // it takes controllerType as a parameter instead of reading the field.
    super(createTracker(context, taskExecutor, controllerType));
    this.controllerType = controllerType;
  }

  // Creates a Tracker based on a constraint
  private static Object createTracker(
    Context context, TaskExecutor taskExecutor, int controllerType) {
    // Type 0 has no case here and falls to the default, the fourth tracker, as do types above 4.
    // Type 4 takes the second tracker.
    switch (controllerType) {
      case 1:
        return MediaHelper.getInstance(context, taskExecutor).first;
      case 4:
        return MediaHelper.getInstance(context, taskExecutor).second;
      case 2:
        return MediaHelper.getInstance(context, taskExecutor).third;
      case 3:
        return MediaHelper.getInstance(context, taskExecutor).third;
      default:
        return MediaHelper.getInstance(context, taskExecutor).fourth;
    }
  }

  @Override
  public final boolean isConstrained(@NonNull WorkSpec workSpec) {
    boolean isConstrained = false;
    switch (controllerType) {
      case 1:
        isConstrained = workSpec.constraints.requiresBatteryNotLow;
        break;
      case 0:
        isConstrained = workSpec.constraints.requiresCharging;
        break;
      case 2:
        isConstrained = workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED;
        break;
      case 3:
        NetworkType networkType = workSpec.constraints.requiredNetworkType;
        // From API 30 on, work that asks for TEMPORARILY_UNMETERED also counts, so both kinds are
        // judged by the unmetered check.
        isConstrained = networkType == NetworkType.UNMETERED
            || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                  && networkType == NetworkType.TEMPORARILY_UNMETERED);
        break;
      default:
        isConstrained = workSpec.constraints.requiresStorageNotLow;
        break;
    }
    return isConstrained;
  }

  @Override
  public final boolean isStateUnmet(@NonNull Object state) {
    boolean isValid = false;
    switch (controllerType) {
      case 0:
        isValid = invert((Boolean) state);
        break;
      case 1:
        isValid = invert((Boolean) state);
        break;
      case 2:
      case 3:
        isValid = isNetworkStateUnmet(((NetworkState) state));
        break;
      default:
        isValid = invert((Boolean) state);
        break;
    }
    return isValid;
  }

  /**
   * For type 2 on API 26 and later, a connection counts as met only when it is validated. For type
   * 3, the state is unmet when there is no connection or the network is metered.
   */
  public final boolean isNetworkStateUnmet(@NonNull NetworkState state) {
    boolean isValid = true;
    switch (controllerType) {
      case 2:
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
          isValid = !state.isConnected();
        } else {
          isValid = !state.isConnected() || !state.isValidated();
        }
        break;
      default:
        isValid = !state.isConnected() || state.isMetered();
        break;
    }
    return isValid;
  }

  public final boolean invert(Boolean value) {
    // Every branch assigns the same value, so the method returns !value. A null Boolean throws
    // NullPointerException when it is unboxed here.
    boolean isValid = value;
    switch (controllerType) {
      case 0:
        isValid = value;
        break;
      case 1:
        isValid = value;
        break;
      default:
        isValid = value;
        break;
    }
    return !isValid;
  }
}
