// Stand-in for Firebase Installations: the installations API used by the Remote Config fetcher.
package fa;

import j7.ChainedTask;

public interface InstallationClient {
    ChainedTask requestId();

    ChainedTask requestToken();
}
