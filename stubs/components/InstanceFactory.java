// Stand-in for firebase-components: ComponentFactory.
package components;

import container.ComponentContainer;

public interface InstanceFactory {
    Object create(ComponentContainer container);
}
