/*
 * Records each ClickerView call as a command object and forwards the call to every attached view.
 * Each method builds its command and passes it to viewCommands.beforeApply, which stores it in the
 * view state. If no view is attached it returns there; otherwise it calls the same method on each
 * entry of views and then reports viewCommands.afterApply. The four nested command classes keep
 * the call's arguments and repeat the call in apply, so a view that attaches later can receive the
 * stored calls. Every command is tagged with its method name under AddToEndSingleStrategy.
 */
package com.dalnolin.app.clicker;

import com.dalnolin.model.ClickerScoresWrap;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class ClickerView$$State extends MvpViewState<com.dalnolin.app.clicker.ClickerView> implements com.dalnolin.app.clicker.ClickerView
{
    @Override
    public void disableClicker()
    {
        com.dalnolin.app.clicker.ClickerView$$State.DisableClickerCommand disableClickerCommand = new com.dalnolin.app.clicker.ClickerView$$State.DisableClickerCommand();
        viewCommands.beforeApply(disableClickerCommand);

        // With no view attached the command stays stored from beforeApply and afterApply is
        // skipped, so the call reaches a view only when stored commands are applied to a view that
        // attaches later.
        if (hasNotView())
        {
            return;
        }

        for (com.dalnolin.app.clicker.ClickerView view : views)
        {
            view.disableClicker();
        }

        viewCommands.afterApply(disableClickerCommand);
    }

    @Override
    public void enableClicker()
    {
        com.dalnolin.app.clicker.ClickerView$$State.EnableClickerCommand enableClickerCommand = new com.dalnolin.app.clicker.ClickerView$$State.EnableClickerCommand();
        viewCommands.beforeApply(enableClickerCommand);

        if (hasNotView())
        {
            return;
        }

        for (com.dalnolin.app.clicker.ClickerView view : views)
        {
            view.enableClicker();
        }

        viewCommands.afterApply(enableClickerCommand);
    }

    @Override
    public void updateClickerData(ClickerScoresWrap scoresWrap)
    {
        com.dalnolin.app.clicker.ClickerView$$State.UpdateClickerDataCommand updateClickerDataCommand = new com.dalnolin.app.clicker.ClickerView$$State.UpdateClickerDataCommand(scoresWrap);
        viewCommands.beforeApply(updateClickerDataCommand);

        if (hasNotView())
        {
            return;
        }

        for (com.dalnolin.app.clicker.ClickerView view : views)
        {
            view.updateClickerData(scoresWrap);
        }

        viewCommands.afterApply(updateClickerDataCommand);
    }

    @Override
    public void updateLocalCount(long localClicked)
    {
        com.dalnolin.app.clicker.ClickerView$$State.UpdateLocalCountCommand updateLocalCountCommand = new com.dalnolin.app.clicker.ClickerView$$State.UpdateLocalCountCommand(localClicked);
        viewCommands.beforeApply(updateLocalCountCommand);

        if (hasNotView())
        {
            return;
        }

        for (com.dalnolin.app.clicker.ClickerView view : views)
        {
            view.updateLocalCount(localClicked);
        }

        viewCommands.afterApply(updateLocalCountCommand);
    }

    public class DisableClickerCommand extends ViewCommand<com.dalnolin.app.clicker.ClickerView>
    {
        public DisableClickerCommand()
        {
            // AddToEndSingleStrategy keeps only the newest command of each type and moves it to
            // the end of the queue.
            super("disableClicker", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.dalnolin.app.clicker.ClickerView mvpView)
        {
            mvpView.disableClicker();
        }
    }


    public class EnableClickerCommand extends ViewCommand<com.dalnolin.app.clicker.ClickerView>
    {
        public EnableClickerCommand()
        {
            // Enable and disable are separate types, so both can stay queued, ordered by last
            // call: enable, then disable, then enable again leaves the queue as disable followed
            // by enable, and a view that attaches later ends up enabled.
            super("enableClicker", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.dalnolin.app.clicker.ClickerView mvpView)
        {
            mvpView.enableClicker();
        }
    }


    public class UpdateClickerDataCommand extends ViewCommand<com.dalnolin.app.clicker.ClickerView>
    {
        /**
         * Holds the exact object passed to updateClickerData, so applying the command later
         * delivers the same scores.
         */
        public final ClickerScoresWrap clickerScoresWrap;

        public UpdateClickerDataCommand(ClickerScoresWrap clickerScoresWrap)
        {
            super("updateClickerData", AddToEndSingleStrategy.class);
            this.clickerScoresWrap = clickerScoresWrap;
        }

        @Override
        public void apply(com.dalnolin.app.clicker.ClickerView mvpView)
        {
            mvpView.updateClickerData(clickerScoresWrap);
        }
    }


    public class UpdateLocalCountCommand extends ViewCommand<com.dalnolin.app.clicker.ClickerView>
    {
        /**
         * Holds the count passed to updateLocalCount; a newer call replaces this command, so a
         * view that attaches later gets only the latest count.
         */
        public final long localClicked;

        public UpdateLocalCountCommand(long localClicked)
        {
            super("updateLocalCount", AddToEndSingleStrategy.class);
            this.localClicked = localClicked;
        }

        @Override
        public void apply(com.dalnolin.app.clicker.ClickerView mvpView)
        {
            mvpView.updateLocalCount(localClicked);
        }
    }
}
