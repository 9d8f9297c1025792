/*
 * Shows the device's videos in a four-column grid built in code and returns the tapped one to the
 * caller. AlbumEngine reports to this activity through AlbumListener. Each callback pushes its UI
 * work through runOnUiThread, so the callbacks may arrive on any thread. The adapter is attached
 * before loadAlbums starts, so onLoaded always has it to fill, and the engine is released in
 * onDestroy.
 */
package com.ixdevo.shouyintongagent.video;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.shouyintongagent.video.album.AlbumEngine;
import com.ixdevo.shouyintongagent.video.album.AlbumInfo;
import com.ixdevo.shouyintongagent.video.album.AlbumListener;
import com.ixdevo.shouyintongagent.video.album.adapter.AlbumAdapter;

import java.util.ArrayList;

/**
 * Lists the videos on the device; the one tapped goes back as an AlbumInfo under
 * "extra_album_select".
 */
public class AlbumSelectActivity extends AppCompatActivity implements AlbumListener {

    public static final String EXTRA_ALBUM_SELECT = "extra_album_select";

    private final AlbumEngine albumEngine = new AlbumEngine();
    private AlbumAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择视频");
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new AlbumAdapter(this);
        adapter.setItemClickListener(this::onAlbumPicked);
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
        albumEngine.init(this);
        albumEngine.loadAlbums(this);
    }

    private void onAlbumPicked(AlbumInfo albumInfo) {
        // Leaving with back instead keeps the default RESULT_CANCELED with no extra.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_ALBUM_SELECT, albumInfo));
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onLoaded(ArrayList<AlbumInfo> infos) {
        runOnUiThread(() -> adapter.setAlbums(infos));
    }

    @Override
    public void onEmpty() {
        runOnUiThread(() -> Toast.makeText(this, "没有找到视频", Toast.LENGTH_SHORT).show());
    }

    /**
     * The error code is not shown; every failure gives the same toast.
     */
    @Override
    public void onError(int error) {
        runOnUiThread(() -> Toast.makeText(this, "读取视频失败", Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onComplete() {
    }

    @Override
    protected void onDestroy() {
        // Pairs with the init call made in onCreate.
        albumEngine.release();
        super.onDestroy();
    }
}
