// Stand-in for Glide internals: the holder of the directory opener.
package services;

import links.LinkOpener;

public class ServiceRegistry {
    public static ServiceRegistry instance = new ServiceRegistry();
    public LinkOpener linkOpener = new LinkOpener();
}
