// Stand-in for play-services-base: RemoteCall.
package remote;

import client.ClientHandle;

public interface RemoteInvocation {
    void accept(ClientHandle client, Object completion);
}
