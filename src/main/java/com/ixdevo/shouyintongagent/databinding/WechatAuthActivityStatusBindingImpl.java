/*
 * Binds a layout with a title bar, a scroll view and two view stubs, wrapping each stub in a
 * ViewStubProxy so the layout it inflates can get its own binding later. The constructor links
 * both proxies to this binding, marks it dirty and requests a first rebind. executeBindings clears
 * mDirtyFlags and then runs the pending bindings of whichever stubs already have a binding,
 * skipping stubs that are still uninflated.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.shouyintongagent.R;

public class WechatAuthActivityStatusBindingImpl extends WechatAuthActivityStatusBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3859);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.view_loading, 2);
        sViewsWithIds.put(R.id.stub_auth_status, 3);
        sViewsWithIds.put(R.id.stub_auth_confirm, 4);
        AppMethodBeat.o(3859);
    }
    // views
    private final LinearLayout mboundView0;

    public WechatAuthActivityStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3847);
        AppMethodBeat.o(3847);
    }
    /**
     * Receives the array that the public constructor builds with five slots: the root plus the
     * four mapped ids.
     */
    private WechatAuthActivityStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 holds the confirm stub and slot 3 the status stub, and the superclass takes the
        // confirm proxy first.
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[4])
            , new ViewStubProxy((ViewStub) bindings[3])
            , (CustomTitleView) bindings[1]
            , (ScrollView) bindings[2]
            );
        AppMethodBeat.i(3848);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This must follow super, which assigns the proxy fields. Linking each proxy ties any
        // binding created when its stub inflates to this parent.
        this.authConfirmStub.setContainingBinding(this);
        this.authStatusStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3848);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3853);
        try {
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
        } catch (Throwable throwable) {
            AppMethodBeat.o(3853);
            throw throwable;
        }
        requestRebind();
        AppMethodBeat.o(3853);
    }

    @Override
    public boolean hasPendingBindings() {
        // Stub bindings are not consulted here, only this binding's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(3858);
        try {
            synchronized(this) {
                mDirtyFlags = 0;
            }
        } catch (Throwable throwable) {
            AppMethodBeat.o(3858);
            throw throwable;
        }
        // getBinding is null until the stub has been inflated into a layout with a binding, so
        // these checks skip stubs that are not yet inflated.
        if (authConfirmStub.getBinding() != null) {
            executeBindingsOn(authConfirmStub.getBinding());
        }
        if (authStatusStub.getBinding() != null) {
            executeBindingsOn(authStatusStub.getBinding());
        }
        AppMethodBeat.o(3858);
    }
    // dirty flag
    private  long mDirtyFlags;
}
