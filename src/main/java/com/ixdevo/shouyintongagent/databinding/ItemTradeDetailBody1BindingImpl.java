/*
 * Binds a layout whose root view is itself the TextView, taken from slot 0 of a one-slot array.
 * With no variables, binding only sets and clears dirty bit 0x1.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ItemTradeDetailBody1BindingImpl extends ItemTradeDetailBody1Binding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No id map is needed, because the only view is the root in slot 0.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private long dirtyFlags = -1;

  public ItemTradeDetailBody1BindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    AppMethodBeat.i(3392);
    AppMethodBeat.o(3392);

  }
  private ItemTradeDetailBody1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[0]
    );
    AppMethodBeat.i(3393);
    this.dirtyFlags = -1L;
    // Clears the plain tag used to locate the view; setRootTag then stores the binding on the same
    // view.
    this.body1Text.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(3393);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(3394);
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
    AppMethodBeat.o(3394);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole pass, so hasPendingBindings returns false afterwards.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
