package work.constraints;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import media.ConstraintsTracker;

import androidx.work.Logger;

import androidx.work.impl.constraints.WorkConstraintsCallback;
import tracking.ConstraintTracker;

import model.WorkSpec;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Holds the ids of specs matching this constraint. It stays registered with the shared tracker
 * only while at least one spec matches.
 */
public abstract class ConstraintController<T> {

  @NonNull
  public final ConstraintsTracker<T> tracker;
  @NonNull
  public final ArrayList<String> matchedWorkSpecIds = new ArrayList<>();
  @Nullable
  public ConstraintListener listener;
  @Nullable
  public T currentState;

  public ConstraintController(@NonNull Object tracker) {
    this.tracker = (ConstraintsTracker<T>) tracker;
  }

  public abstract boolean isConstrained(@NonNull WorkSpec workSpec);

  public abstract boolean isStateUnmet(@NonNull T state);

  /**
   * Updates {@link #listener} when specs meeting the constraint have changed
   *
   * @param workSpecs A list of candidate {@link WorkSpec} to check the constraint against.
   */
  public final void updateConstraints(Collection<WorkSpec> workSpecs) {
    // Clear out state first.
    matchedWorkSpecIds.clear();
    // The list is rebuilt from scratch on each call. If the same spec appears twice, its id is
    // added twice.
    for (WorkSpec spec : workSpecs) {
      if (isConstrained(spec)) {
        matchedWorkSpecIds.add(spec.id);
      }
    }

    // With no matches, unregistering stops further state events for this controller.
    if (matchedWorkSpecIds.isEmpty()) {
      // We can just remove ourselves for work spec events since nobody else cares about
      // changes when there are no work ids to be notified about.
      tracker.removeController(this);
    } else {
      synchronized (tracker.lock) {
        // The state is fetched and pushed only when this call newly registers the controller. All
        // of this happens under the tracker's lock.
        if (tracker.controllers.add(this)) {
          // The first controller registered starts the tracker with its initial state.
          if (tracker.controllers.size() == 1) {
            tracker.currentState = tracker.readInitialState();
            Logger.get().debug(ConstraintsTracker.TAG,
              String.format("%s: initial state = %s", tracker.getClass().getSimpleName(),
                tracker.currentState));
            tracker.startTracking();
          }
          // Keeps a copy of the state for the notify after the lock. On a first registration the
          // listener is therefore notified twice.
          T state = currentState = tracker.currentState;
          notifyListener(listener, state);
        }
      }
    }

    // Broadcast the current state to the listener.
    notifyListener(listener, currentState);
  }

  /**
   * Notifies listeners of the new state of constraints.
   *
   * @param listener The {@link ConstraintListener} to notify.
   * @param state    The current state to pass to the listener if it exists and matched work ids
   *                 are not empty.
   */
  public final void notifyListener(
    @Nullable ConstraintListener listener,
    @Nullable T state) {
    if (matchedWorkSpecIds.isEmpty() || listener == null) {
      return;
    }

    // A null state counts as not met and goes to onAllConstraintsNotMet. The listener must be a
    // ConstraintTracker, or the cast throws.
    if (state != null && !isStateUnmet(state)) {
      ((ConstraintTracker) listener).onConstraintsChanged(matchedWorkSpecIds);
    } else {
      ConstraintTracker constraintTracker = (ConstraintTracker) listener;
      // The callback is read under that tracker's lock. A null callback skips the notification.
      synchronized (constraintTracker.lock) {
        WorkConstraintsCallback callback = constraintTracker.callback;
        if (callback != null) {
          callback.onAllConstraintsNotMet(matchedWorkSpecIds);
        }
      }
    }
  }
}
