/*
 * Empty ViewModel subclass that adds no state or methods to its base.
 */
package com.pririra.pmapacademic.viewmodel;

import android.arch.lifecycle.ViewModel;

public class PageViewModel extends ViewModel {

}
