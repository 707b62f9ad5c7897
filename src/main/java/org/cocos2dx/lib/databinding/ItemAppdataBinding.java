/*
 * Binds one item_appdata row. The constructor looks up ivImage and tvTitle under the root and tags
 * the root with the binding, while every binding hook does nothing, so callers fill the two views
 * directly.
 */
package org.cocos2dx.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.cocos2dx.lib.R;

/** The binding that Android's build generates from res/layout/item_appdata.xml. */
public class ItemAppdataBinding extends ViewDataBinding {

    public final ImageView ivImage;
    public final TextView tvTitle;

    public ItemAppdataBinding(DataBindingComponent component, View root) {
        // Zero observed local fields, which matches onFieldChange never reporting a change.
        super(component, root, 0);
        ivImage = root.findViewById(R.id.ivImage);
        tvTitle = root.findViewById(R.id.tvTitle);
        // Stores this binding as the root's tag so the data binding library can find it again from
        // the view.
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
