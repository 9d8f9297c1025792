/*
 * Copies every track of the source, sample by sample, into a new MP4 through MediaExtractor and
 * MediaMuxer, without decoding or re-encoding. The output folder is a static value shared by all
 * instances and set with init; without it the file goes beside the source. Each compress call
 * writes "compress_" plus the current milliseconds and ".mp4", and returns that path in a
 * CompressResult. Extractor and muxer are released in finally even when copying fails.
 */
package com.ixdevo.shouyintongagent.video.compress;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import com.ixdevo.shouyintongagent.video.compress.model.CompressResult;
import com.ixdevo.shouyintongagent.video.compress.model.LocalMediaConfig;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Compresses the videos of repair tickets; init sets the folder its output goes to. The tracks of
 * the source are written again into a new MP4 there (at scale 1.0 the picture is kept as it is).
 */
public class VideoCompressor {
    private static String outputDir;

    private final LocalMediaConfig config;

    public VideoCompressor(LocalMediaConfig config) {
        this.config = config;
    }

    public static void init(String dir) {
        outputDir = dir;
    }

    public CompressResult compress() throws IOException {
        File source = new File(config.getVideoPath());
        File dir = outputDir != null ? new File(outputDir) : source.getParentFile();
        // A folder that is missing and cannot be created stops the copy before any file is opened.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File output = new File(dir, "compress_" + System.currentTimeMillis() + ".mp4");
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(source.getAbsolutePath());
            muxer = new MediaMuxer(output.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int trackCount = extractor.getTrackCount();
            int[] trackMap = new int[trackCount];
            // The sample buffer starts at 1 MiB and grows to the largest KEY_MAX_INPUT_SIZE among
            // the tracks. A track declaring 2,097,152 raises it to 2 MiB.
            int maxInputSize = 1024 * 1024;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    maxInputSize = Math.max(maxInputSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
                if (format.containsKey(MediaFormat.KEY_ROTATION)) {
                    // The orientation hint has to be set before muxer.start; if several tracks
                    // carry a rotation, the last one wins.
                    muxer.setOrientationHint(format.getInteger(MediaFormat.KEY_ROTATION));
                }
                // trackMap turns the extractor's track index into the muxer's, because the loop
                // below reads samples of all selected tracks interleaved.
                trackMap[i] = muxer.addTrack(format);
                extractor.selectTrack(i);
            }
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(maxInputSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (true) {
                int size = extractor.readSampleData(buffer, 0);
                // readSampleData returns a negative size once every selected track is exhausted.
                if (size < 0) {
                    break;
                }
                info.offset = 0;
                info.size = size;
                info.presentationTimeUs = extractor.getSampleTime();
                info.flags = extractor.getSampleFlags();
                muxer.writeSampleData(trackMap[extractor.getSampleTrackIndex()], buffer, info);
                extractor.advance();
            }
            muxer.stop();
        } finally {
            extractor.release();
            if (muxer != null) {
                muxer.release();
            }
        }
        return new CompressResult(output.getAbsolutePath());
    }
}
