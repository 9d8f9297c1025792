/*
 * Data binding mapper for this module that binds no layouts of its own: its layout, tag and BR
 * tables are empty except for the BR id 0. Binding requests for its layout ids yield null, and
 * collectDependencies hands lookups on to the base adapters mapper, which the data binding runtime
 * then consults.
 */
package com.ixdevo.android.module.httpfactory;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Holds no entries, so get returns 0 for every layout id and the tag checks below never throw.
     */
    private static final SparseIntArray tagRequired;

    static {
        AppMethodBeat.i(22707);
        tagRequired = new SparseIntArray(0);
        AppMethodBeat.o(22707);
    }

    public DataBinderMapperImpl() {
    }

    /**
     * Returns a single dependency, the base adapters mapper, so the data binding runtime can also
     * look layouts up there.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        AppMethodBeat.i(22706);
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        AppMethodBeat.o(22706);
        return result;
    }

    /**
     * Only id 0 maps to a name, "_all"; any other id gives null from the SparseArray.
     */
    @Override
    public String convertBrIdToString(int localizedId) {
        AppMethodBeat.i(22704);
        String localizedName = BrIds.brNames.get(localizedId);
        AppMethodBeat.o(22704);
        return localizedName;
    }

    /**
     * With tagRequired empty, this always returns null, whatever the view's tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        AppMethodBeat.i(22700);
        if (tagRequired.get(layoutId) > 0 && view.getTag() == null) {
            RuntimeException exception = new RuntimeException("view must have a tag");
            AppMethodBeat.o(22700);
            throw exception;
        } else {
            AppMethodBeat.o(22700);
            return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        AppMethodBeat.i(22702);
        // A null or empty view array returns null before view[0] is read, avoiding an index error.
        if (view != null && view.length != 0) {
            if (tagRequired.get(layoutId) > 0 && view[0].getTag() == null) {
                RuntimeException exception = new RuntimeException("view must have a tag");
                AppMethodBeat.o(22702);
                throw exception;
            } else {
                AppMethodBeat.o(22702);
                return null;
            }
        } else {
            AppMethodBeat.o(22702);
            return null;
        }
    }

    /**
     * A null tag and any tag missing from the empty layoutIds map both resolve to 0.
     */
    @Override
    public int getLayoutId(String tag) {
        AppMethodBeat.i(22703);
        if (tag == null) {
            AppMethodBeat.o(22703);
            return 0;
        } else {
            Integer tmpVal = DataBinderMapperImpl.LayoutIds.layoutIds.get(tag);
            int result = tmpVal == null ? 0 : tmpVal;
            AppMethodBeat.o(22703);
            return result;
        }
    }

    /**
     * Nested holder, so the map is created only when getLayoutId first reads it.
     */
    private static class LayoutIds {
        static final HashMap<String, Integer> layoutIds;

        static {
            AppMethodBeat.i(22658);
            layoutIds = new HashMap(0);
            AppMethodBeat.o(22658);
        }

        private LayoutIds() {
        }
    }

    private static class BrIds {
        static final SparseArray<String> brNames;

        static {
            AppMethodBeat.i(22650);
            brNames = new SparseArray(1);
            // Key 0 is the only entry, so convertBrIdToString(0) returns "_all" and every other id
            // returns null.
            brNames.put(0, "_all");
            AppMethodBeat.o(22650);
        }

        private BrIds() {
        }
    }
}
