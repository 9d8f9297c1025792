/*
 * Plugs this module into the data-binding lookup chain. collectDependencies adds the base-adapters
 * mapper, so binding classes and BR names are looked up there. This mapper only answers for its
 * own BR table, which holds a single entry.
 */
package com.ixdevo.common;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The common module has no binding layouts of its own, so every binder lookup returns null and
 * bindings are resolved by the dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list is sized for its one dependency; any other module with bindings would need its
        // own mapper added here.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localizedId) {
        // Id 0 maps to "_all". SparseArray.get returns null for any other id.
        return BrIds.brNames.get(localizedId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Returns 0 for every tag, meaning no layout is known here.
        return 0;
    }

    private static class BrIds {
        static final SparseArray<String> brNames = new SparseArray<String>(1);

        static {
            brNames.put(0, "_all");
        }
    }
}
