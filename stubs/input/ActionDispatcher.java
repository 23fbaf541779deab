// Stand-in for Material textfield internals: an end-icon action.
package input;

public interface ActionDispatcher {
    void dispatch();
}
