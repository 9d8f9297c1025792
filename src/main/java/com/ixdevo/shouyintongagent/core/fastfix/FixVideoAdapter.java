/*
 * Shows up to four cells: one thumbnail cell per stored video, then an add cell while fewer than
 * four videos are held. getItemViewType marks video cells as 0 and the add cell as 1.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder wires taps to the
 * VideoActionListener. setVideos replaces the adapter's own list and rebinds everything.
 * setListener must be called before any cell is tapped, because the click handlers call the
 * listener without a null check.
 */
package com.ixdevo.shouyintongagent.core.fastfix;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.video.album.AlbumInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @className: FixVideoAdapter
 * @description: 维修视频适配器
 */
public class FixVideoAdapter extends RecyclerView.Adapter {



    /**
     * Receives cell taps. onDeleteClick gets the position the cell had when it was last bound,
     * which is also its index into the video list.
     */
    public interface VideoActionListener {

        void onAddClick();

        void onDeleteClick(int position);

        void onVideoClick(AlbumInfo videoInfo);
    }

    private Context context;
    /**
     * Adapter-owned list. setVideos copies into it, so later changes to the caller's list are not
     * seen here.
     */
    private List<AlbumInfo> videos = new ArrayList<>();
    private VideoActionListener listener;

    public FixVideoAdapter(Context context) {
        this.context = context;
    }

    public void setListener(VideoActionListener listener) {
        this.listener = listener;
    }

    /**
     * A null argument is ignored and the current videos stay. Otherwise the contents are replaced
     * and every cell rebinds.
     */
    public void setVideos(List<AlbumInfo> videos) {
        if (videos != null) {
            this.videos.clear();
            this.videos.addAll(videos);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // With 2 videos this returns 3: two video cells plus the add cell. With 4 or more it
        // returns 4, so there is no add cell and any video past the fourth is not shown.
        if (videos.size() < 4) {
            return videos.size() + 1;
        } else {
            return 4;
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Type 1 is the add cell. With no videos it is the only cell; otherwise it is the single
        // position at or past the video count.
        if (videos.size() == 0) {
            return 1;
        } else if (videos.size() <= position) {
            return 1;
        }

        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AddViewHolder) {
            ((AddViewHolder) holder).addPanel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    YkAutoTrackHelper.trackViewOnClick(v);
                    listener.onAddClick();
                }
            });
        } else if (holder instanceof NormalViewHolder) {
            ((NormalViewHolder) holder).playIcon.setOnClickListener(v -> onItemClick(position, v));
            // With no stored thumbnail, Glide decodes a frame from the video file itself (frame
            // takes microseconds) and center-crops it, showing the placeholder until it loads.
            if (videos.get(position).getThumbBitmap() == null) {
                Glide.with(context).applyDefaultRequestOptions(new RequestOptions().frame(1L).centerCrop())
                        .load(videos.get(position).getPath())
                        .placeholder(R.drawable.bg_user_fix)
                        .into(((NormalViewHolder) holder).thumbImage);
            } else {
                // The stored thumbnail value is used as a file path here.
                Glide.with(context).load(new File(videos.get(position).getThumbBitmap()))
                        .placeholder(R.drawable.bg_user_fix)
                        .into(((NormalViewHolder) holder).thumbImage);
            }
            ((NormalViewHolder) holder).deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    YkAutoTrackHelper.trackViewOnClick(v);
                    listener.onDeleteClick(position);
                }
            });
        }
    }

    private void onItemClick(int position, View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        listener.onVideoClick(videos.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View addView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_add, parent, false);
            return new AddViewHolder(addView);
        } else {
            View videoView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_layout, parent, false);
            return new NormalViewHolder(videoView);
        }
    }

    public class NormalViewHolder extends RecyclerView.ViewHolder {

        private ImageView playIcon;
        private ImageView deleteIcon;
        private ImageView thumbImage;
        private FrameLayout addPanel;

        public NormalViewHolder(View view) {
            super(view);
            playIcon = view.findViewById(R.id.iv_play);
            deleteIcon = view.findViewById(R.id.iv_video_delete);
            thumbImage = view.findViewById(R.id.iv_thumb);
            addPanel = view.findViewById(R.id.llAddVideoPanel);
        }
    }

    public class AddViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout addPanel;

        public AddViewHolder(View view) {
            super(view);
            addPanel = view.findViewById(R.id.llAddVideoPanel);
        }
    }


}
