// Stand-in for play-services-appset internals: the app set service client.
package appset;

import client.ClientHandle;
import client.ServiceClient;

public class AppSetClient extends ServiceClient implements ClientHandle {
}
