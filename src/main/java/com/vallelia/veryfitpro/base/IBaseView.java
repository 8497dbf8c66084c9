package com.vallelia.veryfitpro.base;

/**
 * The view a presenter reports to. Each screen's own view interface adds its callbacks.
 */
public interface IBaseView {
}
