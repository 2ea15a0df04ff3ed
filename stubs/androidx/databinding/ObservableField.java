/*
 * Stand-in for the androidx data-binding runtime (not served here): an observable holder of one
 * object. set notifies the whole object (id 0), and only when a different reference is stored.
 */
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {

    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
