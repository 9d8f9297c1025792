/*
 * Empty abstract ViewModel that the app's view models can share as a common base type.
 */
package com.ixdevo.android.jinjianbao.core.viewmodel;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {
}
