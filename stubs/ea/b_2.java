// Stand-in for firebase-components: Deferred.
package ea;

public interface b_2 {
}
