/*
 * Callbacks that AlbumEngine invokes on its worker thread during one load.
 */
package com.ixdevo.shouyintongagent.video.album;

import java.util.ArrayList;

public interface AlbumListener {

    void onStart();

    void onLoaded(ArrayList<AlbumInfo> infos);

    void onEmpty();

    void onError(int error);

    void onComplete();
}
