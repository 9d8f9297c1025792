/*
 * Holds fixed lookup tables that convert between churn type codes, filter level indexes, title
 * constants from FilterBottomSheetFragment and label string resources. Every table is built once
 * in the static initializer. They are exposed through the getters of the single INSTANCE, which
 * hand the same map objects to every caller. Several tables come in inverse pairs, so a value can
 * be converted one way and back again.
 */
package com.ixdevo.shouyintongagent.trade.churn;

import com.ixdevo.shouyintongagent.R;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Singleton: the private constructor leaves INSTANCE as the only object.
 */
public final class ChurnConfig {

    public static final ChurnConfig INSTANCE;

    /**
     * Maps 0, 1 and 2 to themselves; identityChurnTypes holds the same three entries.
     */
    private static final Map<Integer, Integer> identityLevels;

    /**
     * Maps churn type to level index as 5→0, 7→1, 3→2 and 6→3. levelToChurnType is the exact
     * reverse, so the two maps must be edited together.
     */
    private static final Map<Integer, Integer> churnTypeToLevel;

    private static final Map<Integer, Integer> identityChurnTypes;

    private static final Map<Integer, Integer> levelToChurnType;

    /**
     * Only levels 0 and 1 have a title, and titleToLevel is the reverse. A lookup such as get(2)
     * returns null here.
     */
    private static final Map<Integer, Integer> levelToTitle;

    private static final Map<Integer, Integer> titleToLevel;

    /**
     * Each churn type maps to a colon label and a tips string. For example, 7 gives
     * suspected_loss_colon and suspected_loss_tips. The key set matches churnTypeToLevel.
     */
    private static final Map<Integer, androidx.core.util.Pair<Integer, Integer>> churnTypeToLabelRes;

    private ChurnConfig() {
    }

    static {
        ChurnConfig instance = new ChurnConfig();
        INSTANCE = instance;
        // Built with mapOf, which iterates its entries in the order they are listed here.
        identityLevels = MapsKt.mapOf(new Pair[]{TuplesKt.to(Integer.valueOf(0), Integer.valueOf(0)), TuplesKt.to(Integer.valueOf(1), Integer.valueOf(1)), TuplesKt.to(Integer.valueOf(2), Integer.valueOf(2))});
        churnTypeToLevel = MapsKt.mapOf(new Pair[]{TuplesKt.to(Integer.valueOf(5), Integer.valueOf(0)), TuplesKt.to(Integer.valueOf(7), Integer.valueOf(1)), TuplesKt.to(Integer.valueOf(3), Integer.valueOf(2)), TuplesKt.to(Integer.valueOf(6), Integer.valueOf(3))});
        identityChurnTypes = MapsKt.mapOf(new Pair[]{TuplesKt.to(Integer.valueOf(0), Integer.valueOf(0)), TuplesKt.to(Integer.valueOf(1), Integer.valueOf(1)), TuplesKt.to(Integer.valueOf(2), Integer.valueOf(2))});
        levelToChurnType = MapsKt.mapOf(new Pair[]{TuplesKt.to(Integer.valueOf(0), Integer.valueOf(5)), TuplesKt.to(Integer.valueOf(1), Integer.valueOf(7)), TuplesKt.to(Integer.valueOf(2), Integer.valueOf(3)), TuplesKt.to(Integer.valueOf(3), Integer.valueOf(6))});
        levelToTitle = MapsKt.mapOf(new Pair[]{TuplesKt.to(Integer.valueOf(0), Integer.valueOf(FilterBottomSheetFragment.LEVEL_ALL)), TuplesKt.to(Integer.valueOf(1), Integer.valueOf(FilterBottomSheetFragment.LEVEL_SELF))});
        titleToLevel = MapsKt.mapOf(new Pair[]{TuplesKt.to(Integer.valueOf(FilterBottomSheetFragment.LEVEL_ALL), Integer.valueOf(0)), TuplesKt.to(Integer.valueOf(FilterBottomSheetFragment.LEVEL_SELF), Integer.valueOf(1))});
        churnTypeToLabelRes = MapsKt.mapOf(new Pair[]{TuplesKt.to(Integer.valueOf(5), androidx.core.util.Pair.create(Integer.valueOf(R.string.daily_reduction_colon), Integer.valueOf(R.string.daily_reduction_tips))), TuplesKt.to(Integer.valueOf(7), androidx.core.util.Pair.create(Integer.valueOf(R.string.suspected_loss_colon), Integer.valueOf(R.string.suspected_loss_tips))), TuplesKt.to(Integer.valueOf(3), androidx.core.util.Pair.create(Integer.valueOf(R.string.loss_colon), Integer.valueOf(R.string.loss_tips))), TuplesKt.to(Integer.valueOf(6), androidx.core.util.Pair.create(Integer.valueOf(R.string.single_chanel_colon), Integer.valueOf(R.string.single_chanel_tips)))});
    }

    public final Map<Integer, Integer> getIdentityLevels() {
        return identityLevels;
    }

    public final Map<Integer, Integer> getChurnTypeToLevel() {
        return churnTypeToLevel;
    }

    public final Map<Integer, Integer> getIdentityChurnTypes() {
        return identityChurnTypes;
    }

    public final Map<Integer, Integer> getLevelToChurnType() {
        return levelToChurnType;
    }

    public final Map<Integer, Integer> getLevelToTitle() {
        return levelToTitle;
    }

    public final Map<Integer, Integer> getTitleToLevel() {
        return titleToLevel;
    }

    public final Map<Integer, androidx.core.util.Pair<Integer, Integer>> getChurnTypeToLabelRes() {
        return churnTypeToLabelRes;
    }
}
