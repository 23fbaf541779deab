/*
 * Converts between the transport library's Priority values and small integer codes. Both static
 * tables are filled once in the static block: priorityToValue is the source, and valueToPriority
 * is its inverse, built from it. An unknown code in fromValue raises IllegalArgumentException, and
 * an unmapped Priority in toValue raises IllegalStateException.
 */
package app.priority;

import android.util.SparseArray;


import com.google.android.datatransport.Priority;

import java.util.HashMap;

public abstract class PriorityMapping {
    public static final SparseArray<Priority> valueToPriority = new SparseArray<>();
    public static final HashMap<Priority, Integer> priorityToValue = new HashMap<>();

    static {
        priorityToValue.put(Priority.DEFAULT, 0);
        priorityToValue.put(Priority.VERY_LOW, 1);
        priorityToValue.put(Priority.HIGHEST, 2);
        // HashMap key order is unspecified, so keys may reach append out of order;
        // SparseArray.append falls back to a normal put in that case, and the table stays sorted.
        for (Priority next : priorityToValue.keySet()) {
            valueToPriority.append(priorityToValue.get(next).intValue(), next);
        }
    }

    public static Priority fromValue(int forValue) {
        Priority found = valueToPriority.get(forValue);
        if (found != null) {
            return found;
        }
        throw new IllegalArgumentException("Unknown Priority for value " + forValue);
    }

    public static int toValue(Priority priority) {
        Integer num = priorityToValue.get(priority);
        if (num != null) {
            return num.intValue();
        }
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }
}
