/*
 * Gives callers typed references to six views of a machine search layout: a Button, two
 * LinearLayout sections, a RecyclerView, a SwipeRefreshLayout and a TextView. The constructor
 * forwards binding component, root and observed-field count to ViewDataBinding, then stores each
 * view once.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The views of machine_search_fragment.xml that its callers read.
 */
public abstract class MachineSearchFragmentBinding extends ViewDataBinding {
  public final Button btnKnown;

  public final LinearLayout llHasBoundMachine;

  public final LinearLayout llNoBound;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView textStoreCount;

  /**
   * llHasBoundMachine and llNoBound are adjacent LinearLayout parameters, so passing them in the
   * wrong order compiles but swaps the two fields.
   */
  protected MachineSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnKnown,
      LinearLayout llHasBoundMachine,
      LinearLayout llNoBound,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout,
      TextView textStoreCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKnown = btnKnown;
    this.llHasBoundMachine = llHasBoundMachine;
    this.llNoBound = llNoBound;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textStoreCount = textStoreCount;
  }
}
