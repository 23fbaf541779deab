// Stand-in for firebase-components: Deferred.
package ea;

public interface Deferred {
}
