/*
 * Stand-in for the androidx data-binding runtime (not served here): the base of the generated
 * bindings. It collects a layout's tagged views into slots, watches the Observables the bindings
 * register (holding the binding weakly), and runs the binding pass on the next frame once the
 * root view is attached to a window.
 */
package androidx.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ViewDataBinding extends BaseObservable {

    private final View root;
    private final SlotWatcher[] watchers;
    /** Taken on the main thread that builds the binding, so requests from any thread land there. */
    private final Choreographer choreographer = Choreographer.getInstance();
    /** Set from the first rebind request until the pass that serves it starts. */
    private final AtomicBoolean passScheduled = new AtomicBoolean();
    private boolean inPass;
    /** The binding that includes this one and runs its passes, or null. */
    private ViewDataBinding includer;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        watchers = new SlotWatcher[localFieldCount];
        for (int slot = 0; slot < localFieldCount; slot++) {
            watchers[slot] = new SlotWatcher(this, slot);
        }
    }

    /** Reacts to a change of the Observable in a slot; true when the views need a rebind. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Writes the dirty values to the views. */
    protected abstract void executeBindings();

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    public View getRoot() {
        return root;
    }

    /** No binding here has a lifecycle owner; the generated bindings only hand it on. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    }

    /** From now on the included binding's rebinds are requested from and run by this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        included.includer = this;
    }

    /** Keeps the binding on its root (whose layout tag the binding has cleared), so it lives as long as its views. */
    protected void setRootTag(View root) {
        root.setTag(this);
    }

    /** Asks for one binding pass on the next frame; requests until that pass starts add nothing. */
    protected void requestRebind() {
        if (includer != null) {
            includer.requestRebind();
        } else if (passScheduled.compareAndSet(false, true)) {
            choreographer.postFrameCallback(frameTimeNanos -> runOnceAttached());
        }
    }

    private void runOnceAttached() {
        if (root.isAttachedToWindow()) {
            executePendingBindings();
            return;
        }
        root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                view.removeOnAttachStateChangeListener(this);
                executePendingBindings();
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
            }
        });
    }

    /** Runs the pending binding pass now, in the including binding if there is one. */
    public void executePendingBindings() {
        if (includer != null) {
            includer.executePendingBindings();
            return;
        }
        passScheduled.set(false);
        runPass();
    }

    /** Runs an included binding's pass inside this binding's executeBindings. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.runPass();
    }

    /** executeBindings if anything is dirty; asked for again when already inside a pass. */
    private void runPass() {
        if (inPass) {
            requestRebind();
        } else if (hasPendingBindings()) {
            inPass = true;
            try {
                executeBindings();
            } finally {
                inPass = false;
            }
        }
    }

    /**
     * Watches this Observable for the slot instead of the one watched before; null stops
     * watching. False when the slot already watches this very object.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return watchers[localFieldId].watch(observable);
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return ContextCompat.getColor(view.getContext(), resourceId);
    }

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * The layout's views by slot. The root (tag "layout/name_0") is slot 0, a view tagged
     * "binding_N" is slot N, an untagged view whose id viewsWithIds names takes that slot (the
     * first such view wins), and an included layout's root, found among the children of the
     * including slot's view, gets its own binding in the slot includes gives it.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] slots = new Object[numBindings];
        slots[0] = root;
        if (root instanceof ViewGroup) {
            collectChildren(bindingComponent, (ViewGroup) root, 0, slots, includes, viewsWithIds);
        }
        return slots;
    }

    private static void collectChildren(DataBindingComponent bindingComponent, ViewGroup parent, int parentSlot,
            Object[] slots, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        String[] includedNames = includes == null || parentSlot < 0 ? null : includes.layouts[parentSlot];
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            String tag = child.getTag() instanceof String ? (String) child.getTag() : "";
            int include = includedNames == null ? -1 : indexOfInclude(includedNames, tag);
            if (include >= 0) {
                slots[includes.indexes[parentSlot][include]] = DataBindingUtil.bind(bindingComponent, child,
                        includes.layoutIds[parentSlot][include]);
                continue;
            }
            int slot = -1;
            if (tag.startsWith("binding_")) {
                slot = Integer.parseInt(tag.substring("binding_".length()));
                slots[slot] = child;
            } else if (viewsWithIds != null) {
                int byId = viewsWithIds.get(child.getId(), -1);
                if (byId >= 0 && slots[byId] == null) {
                    slots[byId] = child;
                }
            }
            if (child instanceof ViewGroup) {
                collectChildren(bindingComponent, (ViewGroup) child, slot, slots, includes, viewsWithIds);
            }
        }
    }

    /** Where the layout whose root tag ("layout/name_0") this is stands in names, or -1. */
    private static int indexOfInclude(String[] names, String tag) {
        if (tag.startsWith("layout/") && tag.endsWith("_0")) {
            String name = tag.substring("layout/".length(), tag.length() - "_0".length());
            for (int i = 0; i < names.length; i++) {
                if (names[i].equals(name)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /** The layouts included directly in a bound view, by that view's slot. */
    public static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /** The view in slot index includes these layouts, whose bindings go into these slots. */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /**
     * Watches the Observable of one slot for a binding that it holds weakly, so a long-lived model
     * does not keep views alive; once the binding is gone it stops watching.
     */
    private static class SlotWatcher extends Observable.OnPropertyChangedCallback {
        private final WeakReference<ViewDataBinding> binding;
        private final int slot;
        private Observable target;

        SlotWatcher(ViewDataBinding binding, int slot) {
            this.binding = new WeakReference<>(binding);
            this.slot = slot;
        }

        boolean watch(Observable observable) {
            if (observable == target) {
                return false;
            }
            if (target != null) {
                target.removeOnPropertyChangedCallback(this);
            }
            target = observable;
            if (observable != null) {
                observable.addOnPropertyChangedCallback(this);
            }
            return true;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding owner = binding.get();
            if (owner == null) {
                sender.removeOnPropertyChangedCallback(this);
            } else if (sender == target && owner.onFieldChange(slot, sender, propertyId)) {
                owner.requestRebind();
            }
        }
    }
}
