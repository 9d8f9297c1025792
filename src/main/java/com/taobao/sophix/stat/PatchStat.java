/*
 * Holds one patch statistic record whose numeric fields start at a sentinel, and prints only the
 * fields that have been given a value. Each new record gets an id made of a random prefix chosen
 * once per class load plus a counter, so records from one run share the prefix and differ in
 * suffix. A copy keeps its source's id.
 */
package com.taobao.sophix.stat;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class PatchStat {
    /**
     * Generated once in the static block and shared by every instance.
     */
    private static String sessionPrefix;
    /**
     * Starts at zero, so the first record's id ends in "-1".
     */
    private static AtomicInteger sequence;
    // -9999 marks a value that has not been set
    public long cost = -9999;
    public long dex = -9999;
    public int errorCode = -9999;
    public int genre = -9999;
    public String id;
    public int load = -9999;
    public int path;
    public String status;
    public int version;

    static {
        AppMethodBeat.i(10962);
        sessionPrefix = UUID.randomUUID().toString();
        sequence = new AtomicInteger(0);
        AppMethodBeat.o(10962);
    }

    public PatchStat(int path) {
        AppMethodBeat.i(10951);
        // incrementAndGet is atomic, so records made on different threads still get distinct
        // suffixes, e.g. prefix-1, prefix-2.
        this.id = sessionPrefix + "-" + sequence.incrementAndGet();
        this.path = path;
        AppMethodBeat.o(10951);
    }

    /**
     * Copies every field including id, so the copy and its source share one id and carry no new
     * sequence number.
     */
    public PatchStat(PatchStat patchStat) {
        this.id = patchStat.id;
        this.path = patchStat.path;
        this.status = patchStat.status;
        this.version = patchStat.version;
        this.cost = patchStat.cost;
        this.genre = patchStat.genre;
        this.dex = patchStat.dex;
        this.load = patchStat.load;
        this.errorCode = patchStat.errorCode;
    }

    /**
     * Clears only status, cost and errorCode; id, path, version, dex, genre and load keep their
     * values.
     */
    public void reset() {
        this.status = null;
        this.cost = -9999;
        this.errorCode = -9999;
    }

    /**
     * Path always comes first; id, status, version and errorCode are never included. For path 2,
     * cost 15 and the rest unset, this gives "path=2,cost=15".
     */
    public String describe() {
        AppMethodBeat.i(10960);
        StringBuilder sb = new StringBuilder();
        sb.append("path");
        sb.append("=");
        sb.append(this.path);
        if (this.cost != -9999) {
            sb.append(",");
            sb.append("cost");
            sb.append("=");
            sb.append(this.cost);
        }
        if (this.dex != -9999) {
            sb.append(",");
            sb.append("dex");
            sb.append("=");
            sb.append(this.dex);
        }
        if (this.genre != -9999) {
            sb.append(",");
            sb.append("genre");
            sb.append("=");
            sb.append(this.genre);
        }
        if (this.load != -9999) {
            sb.append(",");
            sb.append("load");
            sb.append("=");
            sb.append(this.load);
        }
        String description = sb.toString();
        AppMethodBeat.o(10960);
        return description;
    }

    @Override
    public String toString() {
        // id, path, status and version are always printed, so an unset status appears as null,
        // while the sentinel-checked fields are skipped.
        AppMethodBeat.i(10961);
        StringBuilder sb = new StringBuilder();
        sb.append("PatchStat{");
        sb.append("id='");
        sb.append(this.id);
        sb.append('\'');
        sb.append(", path=");
        sb.append(this.path);
        sb.append(", status='");
        sb.append(this.status);
        sb.append('\'');
        sb.append(", version='");
        sb.append(this.version);
        sb.append('\'');
        if (this.cost != -9999) {
            sb.append(", cost=");
            sb.append(this.cost);
        }
        if (this.genre != -9999) {
            sb.append(", genre=");
            sb.append(this.genre);
        }
        if (this.dex != -9999) {
            sb.append(", dex=");
            sb.append(this.dex);
        }
        if (this.load != -9999) {
            sb.append(", load=");
            sb.append(this.load);
        }
        if (this.errorCode != -9999) {
            sb.append(", errorCode=");
            sb.append(this.errorCode);
        }
        sb.append('}');
        String string = sb.toString();
        AppMethodBeat.o(10961);
        return string;
    }
}
