// Stand-in for Firebase Remote Config internals: ConfigMetadataClient.
package la;

public class BackoffStore {
    public BackoffInfo info = new BackoffInfo();

    public BackoffInfo current() { return info; }
}
