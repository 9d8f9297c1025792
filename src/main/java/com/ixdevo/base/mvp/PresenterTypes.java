package com.ixdevo.base.mvp;

import kotlin.Metadata;

/**
 * 定义了多种Presenter类型
 */
@Metadata
public interface PresenterTypes {

    /**
     * 默认无指定View类型的Presenter
     */
    @Metadata
    abstract class DefaultPresenter extends BasePresenter<BaseView> {}
}
