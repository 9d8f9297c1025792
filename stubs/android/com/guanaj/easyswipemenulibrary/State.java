// Stand-in for EasySwipeMenuLayout (com.github.anzaizai:EasySwipeMenuLayout, JitPack only).
package com.guanaj.easyswipemenulibrary;

public enum State {
    LEFTOPEN, RIGHTOPEN, CLOSE
}
