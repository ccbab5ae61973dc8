/*
 * Declares the view calls for showing clicker scores, enabling or disabling the clicker and
 * showing a local click count; ClickerView$$State records and forwards each one.
 */
package com.dalnolin.app.clicker;

import com.dalnolin.model.ClickerScoresWrap;

import moxy.MvpView;

public interface ClickerView extends MvpView {

    void updateClickerData(ClickerScoresWrap scoresWrap);

    void enableClicker();

    void disableClicker();

    void updateLocalCount(long localCount);
}
