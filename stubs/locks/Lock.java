// Stand-in for an unidentified library lock object.
package locks;

public class Lock {
}
