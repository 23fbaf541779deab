// Stand-in for an unidentified library listener registry.
package registry;

public class Registry {
}
