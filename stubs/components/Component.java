// Stand-in for firebase-components: Component.
package components;

public class Component {
    public InstanceFactory factory;
}
