/*
 * Value pair of an int code and a name, with equality and hash both built from both fields so it
 * can serve as a hash key.
 */
package com.ixdevo.android.login.core.trigger;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class IdNamePair {

  public IdNamePair(int code, String name) {
    this.code = code;
    this.name = name;
  }

  int code = -1;
  String name;

  @Override
  public boolean equals(Object o) {
    AppMethodBeat.i(8955);
    if (this == o) {
      AppMethodBeat.o(8955);
      return true;
    }
    // Because getClass is compared, a subclass instance never equals an IdNamePair.
    if (o == null || getClass() != o.getClass()) {
      AppMethodBeat.o(8955);
      return false;
    }

    IdNamePair that = (IdNamePair) o;

    if (code == that.code && name.equals(that.name)) {
      AppMethodBeat.o(8955);
      return true;
    }

    AppMethodBeat.o(8955);
    return false;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(8957);
    int result = code;
    // Standard 31-multiplier mix; for example, code 2 and name "a" give 31*2+97 = 159.
    result = 31 * result + name.hashCode();
    AppMethodBeat.o(8957);
    return result;
  }
}
