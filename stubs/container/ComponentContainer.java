// Stand-in for firebase-components: ComponentContainer.
package container;

import java.util.HashMap;
import java.util.Map;

public class ComponentContainer {
    public final Map<Class, Object> instances = new HashMap<>();

    /**
     * Gives null for a type not in the map; a Firebase component's container throws when the type
     * is not among its declared dependencies.
     */
    public Object get(Class type) { return instances.get(type); }
}
