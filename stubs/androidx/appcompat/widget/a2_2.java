// Stand-in for appcompat internals: the drop-down list view's hover state.
package androidx.appcompat.widget;

public class a2_2 {
    public Runnable S;
    public boolean stateChanged;

    public void drawableStateChanged() { stateChanged = true; }
}
