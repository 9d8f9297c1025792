/*
 * Shows video items from an AlbumInfo list in a RecyclerView, each row with a thumbnail and a
 * formatted duration, and reports taps to an OnItemClickListener. setAlbums replaces the list and
 * redraws all rows. onCreateViewHolder and onBindViewHolder then fill rows by position from that
 * list.
 */
package com.ixdevo.shouyintongagent.video.album.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.util.TimeFormatUtil;
import com.ixdevo.shouyintongagent.video.album.AlbumInfo;

import java.io.File;
import java.util.ArrayList;

public class AlbumAdapter extends RecyclerView.Adapter {

    private ArrayList<AlbumInfo> albums;
    private LayoutInflater inflater;
    private OnItemClickListener listener;
    private Context context;

    public AlbumAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * A list that was never set counts as zero rows, so no row is bound before setAlbums.
     */
    private int countAlbums() {
        return albums == null ? 0 : albums.size();
    }

    private AlbumInfo getAlbum(int position) {
        return albums.get(position);
    }

    private void onItemClicked(AlbumInfo albumInfo, View view) {
        // Reports the tapped view to YkAutoTrackHelper before notifying the listener, which may be
        // unset.
        YkAutoTrackHelper.trackViewOnClick(view);
        if (listener != null) listener.onItemClick(albumInfo);
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setAlbums(ArrayList<AlbumInfo> albums) {
        // Keeps the caller's list itself, so later changes to it show only after another setAlbums
        // or notify call.
        this.albums = albums;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return countAlbums();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates AlbumViewHolder.
        AlbumViewHolder albumViewHolder = (AlbumViewHolder) holder;

        final AlbumInfo albumInfo = getAlbum(position);

        albumViewHolder.durationView.setText(TimeFormatUtil.formatDuration(albumInfo.getDuration()));

        // Uses the stored thumbnail file when its path is non-empty; otherwise Glide loads the
        // video file itself through its file Uri.
        RequestBuilder<Drawable> requestBuilder = !TextUtils.isEmpty(albumInfo.getThumbBitmap()) ?
                Glide.with(context).load(new File(albumInfo.getThumbBitmap())) :
                Glide.with(context).load(Uri.fromFile(new File(albumInfo.getPath())));

        requestBuilder.into(albumViewHolder.thumbView);

        // Set again on every bind because rows are recycled; the lambda captures the item for this
        // position.
        albumViewHolder.itemView.setOnClickListener(view -> onItemClicked(albumInfo, view));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = inflater.inflate(R.layout.item_album_video, parent, false);
        RecyclerView.ViewHolder albumViewHolder = new AlbumViewHolder(root);
        return albumViewHolder;
    }

    private class AlbumViewHolder extends RecyclerView.ViewHolder {
        private ImageView thumbView;
        private TextView durationView;

        public AlbumViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbView = (ImageView) itemView.findViewById(R.id.iv_video);
            durationView = (TextView) itemView.findViewById(R.id.tv_duration);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(AlbumInfo albumInfo);
    }

}
