/*
 * Process-wide holder for lists of byte-array buffers. It has a lazily created single instance and
 * separate input and result lists.
 */
package com.ixdevo.module.lib_img_detect;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class ImageBufferCache {

    private static ImageBufferCache instance;

    private List<byte[]> inputBuffers;
    private List<byte[]> resultBuffers;

    private ImageBufferCache() {
        AppMethodBeat.i(13319);
        inputBuffers = new ArrayList<>();
        resultBuffers = new ArrayList<>();
        AppMethodBeat.o(13319);
    }

    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static ImageBufferCache getInstance() {
        AppMethodBeat.i(13320);
        if (instance == null) {
            instance = new ImageBufferCache();
        }
        AppMethodBeat.o(13320);
        return instance;
    }

    public void clearAll() {
        AppMethodBeat.i(13323);
        inputBuffers.clear();
        resultBuffers.clear();
        AppMethodBeat.o(13323);
    }

    /**
     * Empties only the inputs. Result buffers stay until clearAll.
     */
    public void clearInputs() {
        AppMethodBeat.i(13324);
        inputBuffers.clear();
        AppMethodBeat.o(13324);
    }

    /**
     * Returns the cache's own list rather than a copy, so callers who add or remove items change
     * the cache directly.
     */
    public List<byte[]> getResultBuffers() {
        return resultBuffers;
    }
}
