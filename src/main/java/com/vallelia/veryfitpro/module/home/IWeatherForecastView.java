/*
 * Declares no methods of its own and only extends IBaseView.
 */
package com.vallelia.veryfitpro.module.home;

import com.vallelia.veryfitpro.base.IBaseView;

public interface IWeatherForecastView extends IBaseView {
    
}
