/*
 * Fills a rate label row from three nullable strings: labelText goes to labelView, contentText to
 * contentView and rateText to rateView. labelView is hidden while labelText is null or empty. Each
 * setter stores its string, ORs in one dirty bit and requests a rebind. executeBindings takes and
 * clears the bits under the lock and writes only the views whose bits are set. invalidateAll sets
 * bit 0x8, which every write mask includes, so construction triggers one full pass.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ItemRateLableBindingImpl extends ItemRateLableBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no id map, mapBindings finds every view by its binding tag, so slots 0 to 3 depend on the
   * tags in the layout.
   */
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with all bits set; the invalidateAll call in the constructor replaces this with 0x8.
   */
  private long dirtyFlags = -1;

  public ItemRateLableBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 4 is the array size: the root is in slot 0 and the three text views are in slots 1 to 3,
    // cast in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    AppMethodBeat.i(3639);
    AppMethodBeat.o(3639);

  }
  private ItemRateLableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
    );
    AppMethodBeat.i(3640);
    this.dirtyFlags = -1L;
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.labelView.setTag(null);
    this.contentView.setTag(null);
    this.rateView.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(3640);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(3641);
    synchronized(this) {
        dirtyFlags = 0x8L;
    }
    requestRebind();
    AppMethodBeat.o(3641);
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
    AppMethodBeat.i(3643);
    boolean variableSet = true;
    if (18 == variableId) {
      setLabelText((String) variable);
    }
    else if (20 == variableId) {
      setRateText((String) variable);
    }
    else if (19 == variableId) {
      setContentText((String) variable);
    }
    else {
      variableSet = false;
    }
    AppMethodBeat.o(3643);
    return variableSet;
  }

  @Override
  public void setLabelText(@Nullable String labelText) {
    AppMethodBeat.i(3644);
    this.labelText = labelText;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
    AppMethodBeat.o(3644);
  }
  @Override
  public void setRateText(@Nullable String rateText) {
    AppMethodBeat.i(3646);
    this.rateText = rateText;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
    AppMethodBeat.o(3646);
  }
  @Override
  public void setContentText(@Nullable String contentText) {
    AppMethodBeat.i(3648);
    this.contentText = contentText;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
    AppMethodBeat.o(3648);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    AppMethodBeat.i(3649);
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears in one locked step, so a setter that runs during the view writes leaves
      // its bit for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String labelText = this.labelText;
    java.lang.String rateText = this.rateText;
    java.lang.String contentText = this.contentText;
    int labelViewOptionalViewIntGone = View.VISIBLE;
    if((dirtyFlags & 0x9L) != 0) {
      boolean labelTextEmpty = TextUtils.isEmpty(labelText);
      if((dirtyFlags & 0x9L) != 0) {
        dirtyFlags |= labelTextEmpty ? 0x20L : 0x10L;
      }
      // the label view is hidden while its text is empty
      if (labelTextEmpty) {
        labelViewOptionalViewIntGone = View.GONE;
      }
    }


    if((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, labelText);
      // Setting visibility on every 0x9 pass, not only when the text is empty, restores VISIBLE
      // once the label is non-empty again.
      this.labelView.setVisibility(labelViewOptionalViewIntGone);
    }
    // Example: setContentText alone gives 0x4, and only 0x4 & 0xc is non-zero, so only contentView
    // is rewritten. After invalidateAll, 0x8 matches all three masks.
    if((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, contentText);
    }
    if((dirtyFlags & 0xaL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateView, rateText);
    }
    AppMethodBeat.o(3649);
  }
  /* flag mapping
      flag 0 (0x1L): labelText
      flag 1 (0x2L): rateText
      flag 2 (0x4L): contentText
      flag 3 (0x8L): null
      flag 4 (0x10L): labelText not empty
      flag 5 (0x20L): labelText empty
  flag mapping end*/
}
