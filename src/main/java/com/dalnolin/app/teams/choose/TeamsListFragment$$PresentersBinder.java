/*
 * Tells Moxy how to create and inject the fragment's presenter. The single field descriptor
 * returned by getPresenterFields builds the presenter by calling the fragment's
 * createTeamListPresenter, then bind writes it into the fragment's package-visible presenter
 * field.
 */
package com.dalnolin.app.teams.choose;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class TeamsListFragment$$PresentersBinder extends moxy.PresenterBinder<com.dalnolin.app.teams.choose.TeamsListFragment> {
     @Override
     public List<PresenterField<? super com.dalnolin.app.teams.choose.TeamsListFragment>> getPresenterFields() {
         List<PresenterField<?super com.dalnolin.app.teams.choose.TeamsListFragment>> list = new ArrayList<>(1);
         list.add(new PresenterBinder());
         
         return list;
     }
     
     public class PresenterBinder extends PresenterField<com.dalnolin.app.teams.choose.TeamsListFragment> {
         public PresenterBinder() {
             super("presenter", null, TeamListPresenter.class);
         }

         @Override
         public void bind(com.dalnolin.app.teams.choose.TeamsListFragment target, MvpPresenter presenter) {
             target.presenter = (TeamListPresenter) presenter;
         }

         @Override
         public MvpPresenter<?> providePresenter(com.dalnolin.app.teams.choose.TeamsListFragment delegate) {
             // The presenter is built from the fragment's current league, so league must already
             // be set when Moxy asks for it; TeamsListFragment.onCreate reads it before calling
             // super.onCreate.
             return delegate.createTeamListPresenter();
         }
     }
 }
