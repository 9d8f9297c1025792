/*
 * Turns integer amounts into display text: the -1000 sentinel becomes "--" and every other value
 * is handed to the formatter in the utils package. Both methods wrap their work in matching
 * AppMethodBeat.i and o calls that share one id.
 */
package com.ixdevo.shouyintongagent.jinjian;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class AmountFormatter {
  public static final AmountFormatter INSTANCE;

  private AmountFormatter() {
  }

  // -1000 is shown as "--"
  public static final String formatAmount(int amount) {
    String text;
    AppMethodBeat.i(36956);
    if (amount == -1000) {
      text = "--";
    } else {
      // Written with its full package name because this class has the same simple name.
      text = com.ixdevo.shouyintongagent.utils.AmountFormatter.intToPercent(amount);
    }
    AppMethodBeat.o(36956);
    return text;
  }

  /**
   * Uses the same -1000 sentinel as formatAmount. Any other value is fen rendered as plain yuan
   * (1250 gives "12.5").
   */
  public static final String formatAmountPlain(int amount) {
    String text;
    AppMethodBeat.i(36957);
    if (amount == -1000) {
      text = "--";
    } else {
      text = com.ixdevo.shouyintongagent.utils.AmountFormatter.fenToYuanPlain(amount);
    }
    AppMethodBeat.o(36957);
    return text;
  }

  static {
    AppMethodBeat.i(36958);
    INSTANCE = new AmountFormatter();
    AppMethodBeat.o(36958);
  }
}
