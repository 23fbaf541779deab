// Stand-in for play-services-base internals: a connected client handle.
package client;

public interface ClientHandle {
}
