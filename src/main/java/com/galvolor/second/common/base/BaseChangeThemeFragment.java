/*
 * Abstract subclass of BaseFragment that adds no members.
 */
package com.galvolor.second.common.base;

public abstract class BaseChangeThemeFragment extends BaseFragment {

}
