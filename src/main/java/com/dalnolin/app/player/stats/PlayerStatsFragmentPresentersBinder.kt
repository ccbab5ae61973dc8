/*
 * Tells Moxy how to fill PlayerStatsFragment's presenter field. Its single PresenterField builds
 * the presenter by calling the fragment's providePlayerHistoryPresenter and then assigns the
 * result to the fragment's presenter property.
 */
package com.dalnolin.app.player.stats

class `PlayerStatsFragment$$PresentersBinder` :
    moxy.PresenterBinder<PlayerStatsFragment>() {
    inner class PresenterBinder : moxy.presenter.PresenterField<PlayerStatsFragment>("presenter", null, PlayerStatsPresenter::class.java) {
        override fun bind(target: PlayerStatsFragment, presenter: moxy.MvpPresenter<*>) {
            target.presenter = presenter as PlayerStatsPresenter
        }

        override fun providePresenter(delegated: PlayerStatsFragment): moxy.MvpPresenter<*> {
            return delegated.providePlayerHistoryPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<moxy.presenter.PresenterField<in PlayerStatsFragment>> {
        val list: MutableList<moxy.presenter.PresenterField<in PlayerStatsFragment>> = ArrayList(1)
        list += PresenterBinder()
        return list
    }
}
