// Stand-in for WorkManager: NetworkState.
package tracking;

public class NetworkState {
    public boolean isConnected, isValidated, isMetered, isNotRoaming;
}
