/*
 * Maps the single bindable layout, item_appdata, between its root tag and its layout id and builds
 * an ItemAppdataBinding for it; any other tag, id or multi-view root gives null or 0.
 */
package androidx.databinding;

import android.view.View;

import org.cocos2dx.lib.R;
import org.cocos2dx.lib.databinding.ItemAppdataBinding;

/** The mapper Android's build generates for DataBindingUtil: finds a bound layout by its root tag. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any other layout id, including the 0 that getLayoutId gives for an unknown tag, yields
        // null.
        return layoutId == R.layout.item_appdata ? new ItemAppdataBinding(component, view) : null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The tag is compared exactly, so a null or unlisted tag gives 0.
        return "layout/item_appdata_0".equals(tag) ? R.layout.item_appdata : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
