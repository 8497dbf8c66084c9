// Stand-in for the band SDK com.solmeza.multi (its missing part): the listeners of the firmware update
package com.solmeza.multi.dfu;

import java.util.concurrent.CopyOnWriteArrayList;

public class DFUStateListenerHelper {
    private static final DFUStateListenerHelper helper = new DFUStateListenerHelper();
    private final CopyOnWriteArrayList<DFUState.IListener> listeners = new CopyOnWriteArrayList<>();

    public static DFUStateListenerHelper getHelper() {
        return helper;
    }

    public void addListener(DFUState.IListener l) {
        if (l != null && !listeners.contains(l)) listeners.add(l);
    }

    public void removeListener(DFUState.IListener l) {
        listeners.remove(l);
    }

    public CopyOnWriteArrayList<DFUState.IListener> getListeners() {
        return listeners;
    }
}
