/*
 * Abstract binding for the company brand build fragment. It exposes two buttons, two LinearLayout
 * panels, a RecyclerView and the app's TopBar as final fields, which a subclass fills once through
 * the protected constructor.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.shouyintongagent.component.TopBar;

/**
 * The views of fragment_company_brand_build.xml that its callers read.
 */
public abstract class FragmentCompanyBrandBuildBinding extends ViewDataBinding {
  public final Button btBuildNewBrand;

  public final Button btGoToBuildBrand;

  public final LinearLayout llContentBrandPanel;

  public final LinearLayout llNoBrandPanel;

  /**
   * A RecyclerView shows no rows until callers give it an adapter and a layout manager.
   */
  public final RecyclerView rvBrandRecycler;

  public final TopBar topBar;

  protected FragmentCompanyBrandBuildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btBuildNewBrand,
      Button btGoToBuildBrand,
      LinearLayout llContentBrandPanel,
      LinearLayout llNoBrandPanel,
      RecyclerView rvBrandRecycler,
      TopBar topBar) {
    // Passes the local field count to ViewDataBinding, which sizes its table of observed fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btBuildNewBrand = btBuildNewBrand;
    this.btGoToBuildBrand = btGoToBuildBrand;
    this.llContentBrandPanel = llContentBrandPanel;
    this.llNoBrandPanel = llNoBrandPanel;
    this.rvBrandRecycler = rvBrandRecycler;
    this.topBar = topBar;
  }
}
