/*
 * Stand-in for the androidx data-binding runtime (not served here): turns an inflated layout into
 * its binding. Each module's generated mapper extends it and names the mappers it depends on.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** The binding for a layout's root view, or null when the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** Layouts with several roots are not used here, so none is bound. */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /** The layout id for a root tag such as "layout/name_0"; 0 when unknown. */
    public int getLayoutId(String tag) {
        return 0;
    }

    /** The name of a BR id; null when unknown. */
    public String convertBrIdToString(int id) {
        return null;
    }

    /** The mappers of the modules this one uses; none by default. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
