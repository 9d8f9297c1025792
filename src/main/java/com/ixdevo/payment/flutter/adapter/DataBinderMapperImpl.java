/*
 * Supplies this module's data binding lookup tables, which hold no binding layouts of their own.
 * Every getDataBinder call returns null, getLayoutId gives 0 for any name, and only binding id 0
 * has a name. Real lookups are handed off by returning three other mappers from
 * collectDependencies, which the data binding library can consult in turn. Each method brackets
 * its body with AppMethodBeat.i and AppMethodBeat.o using the same number, and every return or
 * throw path calls o first.
 */
package com.ixdevo.payment.flutter.adapter;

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
    private static final SparseIntArray tagRequiredIds;

    /**
     * Builds a fresh list on each call; the capacity of 3 matches the three mappers added.
     */
    public List<DataBinderMapper> collectDependencies() {
        AppMethodBeat.i(73024);
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.ixdevo.android.module.httpfactory.DataBinderMapperImpl());
        arrayList.add(new com.ixdevo.common.DataBinderMapperImpl());
        AppMethodBeat.o(73024);

        return arrayList;
    }

    public String convertBrIdToString(int i) {
        AppMethodBeat.i(73023);
        // Only id 0 is stored in brIdNames, so 0 gives "_all" and SparseArray.get yields null for
        // any other id.
        String str = BrIdHolder.brIdNames.get(i);
        AppMethodBeat.o(73023);
        return str;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        AppMethodBeat.i(73017);

        // tagRequiredIds is created empty and never filled, so get(i) is 0 for every i, the tag
        // check never fires and null is returned.
        SparseIntArray sparseIntArray = tagRequiredIds;
        if (sparseIntArray.get(i) > 0 && view.getTag() == null) {
            RuntimeException runtimeException = new RuntimeException("view must have a tag");

            AppMethodBeat.o(73017);

            throw runtimeException;
        } else {
            AppMethodBeat.o(73017);
            return null;
        }
    }

    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        AppMethodBeat.i(73019);

        // A null or empty array returns null before viewArr[0] is read, since that read would
        // otherwise throw.
        if (viewArr == null || viewArr.length == 0) {
            AppMethodBeat.o(73019);
            return null;
        } else if (tagRequiredIds.get(i) > 0 && viewArr[0].getTag() == null) {
            RuntimeException runtimeException = new RuntimeException("view must have a tag");

            AppMethodBeat.o(73019);

            throw runtimeException;
        } else {
            AppMethodBeat.o(73019);
            return null;
        }
    }

    public int getLayoutId(String str) {
        AppMethodBeat.i(73022);
        int i = 0;
        if (str == null) {
            AppMethodBeat.o(73022);
            return 0;
        } else {
            // layoutIds starts empty and nothing adds to it, so the lookup gives null and the
            // method returns 0, the same as for a null name.
            Integer num = LayoutIdHolder.layoutIds.get(str);
            if (num != null) {
                i = num.intValue();
            }

            AppMethodBeat.o(73022);
            return i;
        }
    }

    static {
        AppMethodBeat.i(73025);
        tagRequiredIds = new SparseIntArray(0);
        AppMethodBeat.o(73025);
    }

    /**
     * Nested holders keep these tables uninitialised until first use, since a nested class's
     * static block runs only when that class is first touched.
     */
    private static class BrIdHolder {
        static final SparseArray<String> brIdNames = new SparseArray<>(1);

        static {
            AppMethodBeat.i(72992);
            brIdNames.put(0, "_all");
            AppMethodBeat.o(72992);
        }
    }

    private static class LayoutIdHolder {
        static final HashMap<String, Integer> layoutIds = new HashMap<>(0);

        static {
            AppMethodBeat.i(72995);
            AppMethodBeat.o(72995);
        }
    }
}
