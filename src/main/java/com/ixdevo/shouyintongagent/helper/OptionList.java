/*
 * Ordered list of options, each holding a display label, a value of type T and a hint, built by
 * chaining add. Lookups go by index in insertion order. getLabel and getHint return null past the
 * end, while getValue throws there.
 */
package com.ixdevo.shouyintongagent.helper;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class OptionList<T> {
    private static class Option<T> {
        private String label;
        private T value;
        private String hint;

        public Option(String label, T value, String hint) {
            this.label = label;
            this.value = value;
            this.hint = hint;
        }
    }

    private List<Option<T>> options;

    public OptionList() {
        AppMethodBeat.i(2839);
        options = new ArrayList<>();
        AppMethodBeat.o(2839);
    }


    public OptionList<T> add(String label, T value, String hint) {
        AppMethodBeat.i(2841);
        this.options.add(new Option<T>(label, value, hint));
        AppMethodBeat.o(2841);
        // Returns this so calls can chain, as in new OptionList<Integer>().add("A", 1,
        // null).add("B", 2, null).
        return this;
    }

    public List<String> getLabels() {
        AppMethodBeat.i(2842);
        // A new list is built on each call, holding the labels in insertion order.
        List<String> labels = new ArrayList<>();
        for (Option<T> option : options) {
            labels.add(option.label);
        }
        AppMethodBeat.o(2842);
        return labels;
    }

    public String getLabel(int i) {
        AppMethodBeat.i(2843);
        // With two options, i = 2 gives 2 > 1 and returns null; a negative i is not checked, so
        // get throws IndexOutOfBoundsException.
        String label = i > options.size() - 1 ? null : options.get(i).label;
        AppMethodBeat.o(2843);
        return label;
    }

    public String getHint(int i) {
        AppMethodBeat.i(2844);
        String hint = i > options.size() - 1 ? null : options.get(i).hint;
        AppMethodBeat.o(2844);
        return hint;
    }

    public T getValue(int i) {
        AppMethodBeat.i(2846);
        // An index past the end throws instead of returning null, so a null result can only be a
        // stored null value.
        if (i > options.size() - 1) {
            IndexOutOfBoundsException indexOutOfBoundsException = new IndexOutOfBoundsException("index 超出了可选择范围");
            AppMethodBeat.o(2846);
            throw indexOutOfBoundsException;
        }
        T value = options.get(i).value;
        AppMethodBeat.o(2846);
        return value;
    }
}
