// Stand-in for Google Analytics for Firebase (measurement) internals: a block (list) of script values.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class e_2 implements n_2 {
    public final List<n_2> items = new ArrayList<>();

    public Iterator A() {
        List<Integer> indices = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) indices.add(i);
        return indices.iterator();
    }

    public n_2 s(int index) { return items.get(index); }
}
