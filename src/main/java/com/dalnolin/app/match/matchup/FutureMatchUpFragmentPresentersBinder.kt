/*
 * Lets Moxy attach the presenter to FutureMatchUpFragment through a single presenter field named
 * "presenter". Its instance comes from createFutureMatchUpPresenter and is assigned back into the
 * fragment's lateinit field.
 */
package com.dalnolin.app.match.matchup

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `FutureMatchUpFragment$$PresentersBinder` : moxy.PresenterBinder<FutureMatchUpFragment>() {
  override fun getPresenterFields(): List<PresenterField<in FutureMatchUpFragment>> {

    // The capacity of one matches the single presenter field.
    val result =
      ArrayList<PresenterField<in FutureMatchUpFragment>>(1)
    result.add(
      PresenterBinder()
    )

    return result
  }

  inner class PresenterBinder : PresenterField<FutureMatchUpFragment>(
    "presenter",
    null,
    FutureMatchUpPresenter::class.java
  ) {
    override fun bind(fragment: FutureMatchUpFragment, presenter: MvpPresenter<*>) {
      // The cast holds because this field declares FutureMatchUpPresenter as its presenter class.
      fragment.presenter = presenter as FutureMatchUpPresenter
    }

    override fun providePresenter(fragment: FutureMatchUpFragment): MvpPresenter<*> =
      fragment.createFutureMatchUpPresenter()
  }

}
