// Stand-in for Crashlytics internals: the settings provider.
package e2;

public interface SettingsProvider {
}
