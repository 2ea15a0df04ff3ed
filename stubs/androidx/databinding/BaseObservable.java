/*
 * Stand-in for the androidx data-binding runtime (not served here): an Observable that tells its
 * callbacks about property changes. Models extend it and Gson and the Firestore mapper walk them,
 * so it has no public getters or fields, and its callback list is transient.
 */
package androidx.databinding;

import java.util.concurrent.CopyOnWriteArrayList;

public class BaseObservable implements Observable {

    /** Made on the first registration (objects Gson makes may skip initialisers); copy-on-write, so
     *  a callback may remove itself while being told. */
    private transient CopyOnWriteArrayList<OnPropertyChangedCallback> propertyCallbacks;

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyCallbacks == null) {
            propertyCallbacks = new CopyOnWriteArrayList<>();
        }
        propertyCallbacks.addIfAbsent(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyCallbacks != null) {
            propertyCallbacks.remove(callback);
        }
    }

    /** Tells the callbacks that every property may have changed (property id 0). */
    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    /** Tells the callbacks that the property with this BR id changed. */
    public void notifyPropertyChanged(int fieldId) {
        if (propertyCallbacks != null) {
            for (OnPropertyChangedCallback callback : propertyCallbacks) {
                callback.onPropertyChanged(this, fieldId);
            }
        }
    }
}
