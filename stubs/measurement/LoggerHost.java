// Stand-in for Google Analytics for Firebase (measurement) internals: the holder of the logger.
package measurement;

public class LoggerHost {
    public MeasurementLogger logger = new MeasurementLogger();

    public MeasurementLogger getLogger() { return logger; }
}
