// Stand-in for okio: its logger.
package hc;

import java.util.logging.Logger;

public class IoSupport {
    public static Logger logger = Logger.getLogger("okio.Okio");
}
