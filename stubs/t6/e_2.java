// Stand-in for play-services-base: BaseGmsClient (its scopes, service request and failure listener).
package t6;

import java.util.HashSet;
import java.util.Set;

public class e_2 {
    public final Set scopes = new HashSet();
    public c_2 p;
    public Object account;
    public Set requestedScopes;

    public void e(Object account, Set scopes) { this.account = account; this.requestedScopes = scopes; }

    public Set o() { return scopes; }
}
