/*
 * Finds the single identified Button of a LinearLayout-rooted layout and passes it to the
 * superclass field. The static table puts its id in slot 1 of a 2-slot array that mapBindings
 * fills, with the root in slot 0. There are no variables or observable fields, so dirtyFlags only
 * moves between pending (from invalidateAll) and done (from executeBindings).
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class ActivityWithdrawalStatusBindingImpl extends ActivityWithdrawalStatusBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    AppMethodBeat.i(3892);
    sIncludes = null;
    // Slot 0 is the root, so the single id takes slot 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnWithdrawalRecord, 1);
    AppMethodBeat.o(3892);
  }

  // non-zero while a rebind is pending
  private long dirtyFlags;

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ActivityWithdrawalStatusBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the root slot plus the one id in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    AppMethodBeat.i(3885);
    AppMethodBeat.o(3885);
  }

  private ActivityWithdrawalStatusBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast throws ClassCastException at construction if the btnWithdrawalRecord id is on
    // something other than a Button.
    super(bindingComponent, root, 0, (Button) bindings[1]);
    AppMethodBeat.i(3886);
    // All bits are set until invalidateAll below narrows the flag to 0x1.
    this.dirtyFlags = -1L;
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag mapBindings read from the root, and setRootTag then attaches this binding to
    // root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(3886);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(3888);
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which resets the flag to 0.
    requestRebind();
    AppMethodBeat.o(3888);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Nonzero means a rebind is queued, which is true from construction until executeBindings
      // runs.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Nothing to do with variable id
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change can mark a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The rebind only clears the flag, since no expressions write to the view.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
