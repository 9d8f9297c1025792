/*
 * Implemented by list items that receive a position number from assignRanks.
 */
package com.ixdevo.shouyintongagent.util.ranking;

public interface RankNumbered {
    void setRankNumber(int i);
}
