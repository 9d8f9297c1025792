/*
 * Formats rank badges and assigns rank numbers to list items. setRankText colours a TextView by
 * rank and shows the number only up to a limit. assignRanks numbers a page of items, counting up
 * from the top or down from the total.
 */
package com.ixdevo.shouyintongagent.util.ranking;

import android.widget.TextView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

import java.util.List;

public class RankUtils {
    public static void setRankText(TextView tvRankNumber, int rankNumber) {
        AppMethodBeat.i(1297);
        setRankText(tvRankNumber, rankNumber, 10);
        AppMethodBeat.o(1297);
    }

    public static void setRankText(TextView tvRankNumber, int rankNumber, int maxShow) {
        AppMethodBeat.i(1299);
        tvRankNumber.setTextColor(tvRankNumber.getResources().getColor(getRankColor(rankNumber)));
        String str = "";
        // Ranks above maxShow keep their colour but show empty text, e.g. rank 12 with the default
        // limit 10.
        if (rankNumber <= maxShow) {
            str = String.valueOf(rankNumber);
        }
        tvRankNumber.setText(str);
        AppMethodBeat.o(1299);
    }

    public static int getRankColor(int rankNum) {
        if (rankNum == 1) {
            return R.color.rank_num_one;
        }
        if (rankNum == 2) {
            return R.color.rank_num_two;
        }
        if (rankNum == 3) {
            return R.color.rank_num_three;
        }
        return R.color.rank_num_default;
    }

    public static <T extends RankNumbered> void assignRanks(List<T> list, boolean isTop, int offset, int total) {
        int i = 0;
        AppMethodBeat.i(1296);
        if (isTop) {
            while (i < list.size()) {
                list.get(i).setRankNumber(offset + 1 + i);
                i++;
            }
        } else {
            while (i < list.size()) {
                // Counting down from total minus offset, total 50 and offset 20 give 30, 29, 28
                // for three items; top mode would give 21, 22, 23.
                list.get(i).setRankNumber((total - offset) - i);
                i++;
            }
        }
        AppMethodBeat.o(1296);
    }
}
