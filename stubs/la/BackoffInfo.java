// Stand-in for Firebase Remote Config internals: the realtime backoff metadata.
package la;

import java.util.Date;

public class BackoffInfo {
    public Date backoffEnd = new Date(0L);
}
