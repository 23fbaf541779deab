// Stand-in for play-services-base internals: a client bound to a remote service.
package client;

public class ServiceClient {
    public Object service;

    public Object getService() { return service; }
}
