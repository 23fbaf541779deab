// Stand-in for Google Analytics for Firebase (measurement) internals: the trigger worker.
package g7;

public class TriggerWorker {
}
