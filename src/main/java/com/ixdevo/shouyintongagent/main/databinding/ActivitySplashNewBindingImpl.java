/*
 * Concrete binding for the splash layout. The public constructor has mapBindings gather the
 * layout's views into an array indexed through sViewsWithIds. The private constructor casts those
 * views into the parent's fields, untags the root and calls invalidateAll to schedule a rebind.
 * The layout declares no variables, so executeBindings only clears the dirty flags.
 */
package com.ixdevo.shouyintongagent.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.main.R;

public class ActivitySplashNewBindingImpl extends ActivitySplashNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    AppMethodBeat.i(12957);
    sIncludes = null;
    // Slot 0 of the bindings array is the root. The ids 1 to 3 here match the casts in the private
    // constructor and the array size of 4 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_logo, 1);
    sViewsWithIds.put(R.id.shouyintongName, 2);
    sViewsWithIds.put(R.id.text_version, 3);
    AppMethodBeat.o(12957);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivitySplashNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings has to run inside the this(...) call, because its result is an argument to the
    // constructor being delegated to.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    AppMethodBeat.i(12946);
    AppMethodBeat.o(12946);
  }
  private ActivitySplashNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    AppMethodBeat.i(12949);
    // -1 sets every bit. invalidateAll below narrows the flags to the single bit 0x1.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The layout tag string is removed from the root once mapping has used it, and setRootTag then
    // attaches this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(12949);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(12951);
    synchronized(this) {
        // One bit is enough, because the only reason to rebind is a full invalidation.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
    AppMethodBeat.o(12951);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from invalidateAll until executeBindings resets the flags to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
