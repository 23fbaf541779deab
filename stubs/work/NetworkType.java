// Stand-in for WorkManager: NetworkType.
package work;

public enum NetworkType {
    CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED
}
