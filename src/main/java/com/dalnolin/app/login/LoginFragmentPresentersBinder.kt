/*
 * Tells Moxy about LoginFragment's single presenter field. When Moxy needs a presenter, it builds
 * one through the fragment's createLoginPresenter. It then assigns that presenter back into the
 * field, cast to LoginPresenter.
 */
package com.dalnolin.app.login

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `LoginFragment$$PresentersBinder` : moxy.PresenterBinder<LoginFragment>() {
  override fun getPresenterFields(): List<PresenterField<in LoginFragment>> {
    val presenterFields = mutableListOf<PresenterField<in LoginFragment>>()

    presenterFields.add(PresenterBinder())

    return presenterFields
  }

  inner class PresenterBinder : PresenterField<LoginFragment>("presenter",  null, LoginPresenter::class.java) {
    override fun bind(target: LoginFragment, presenter: MvpPresenter<*>) {
      target.presenter = presenter as LoginPresenter
    }
    override fun providePresenter(target: LoginFragment): MvpPresenter<*> {
      return target.createLoginPresenter()

    }
  }
}
