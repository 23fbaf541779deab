// Stand-in for Google Analytics for Firebase (measurement) internals: the component host.
package g7;

public class MeasurementHost {
    public MeasurementUtils utils;
    public MeasurementLog log;
    public TriggerWorker triggerWorker;

    public static void checkUtils(Object component) { check(component); }

    public static void checkLog(Object component) { check(component); }

    public static void checkWorker(Object component) { check(component); }

    private static void check(Object component) {
        // Rejects only null; the library also rejects a component that is not yet initialized.
        if (component == null) throw new IllegalStateException("Component not created");
    }
}
