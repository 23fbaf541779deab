// Stand-in for an unidentified library observable (keeps its observers).
package observe;

import java.util.ArrayList;
import java.util.List;

public class ObservableSource {
    public final List<Object> observers = new ArrayList<>();

    public void addObserver(Object observer) { observers.add(observer); }
}
