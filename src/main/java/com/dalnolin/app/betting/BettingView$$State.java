/*
 * Records and forwards every BettingView call made by the presenter, so that views attaching later
 * can be brought up to date. Each interface method wraps its arguments in a ViewCommand subclass
 * and passes it to the inherited viewCommands through beforeApply, where the command's strategy
 * decides whether to store it. The method then calls the same method on every attached view and
 * calls afterApply, so the strategy can clear commands that should run only once. The nested
 * command classes keep the arguments in final fields and replay them through apply when Moxy
 * restores state to a view. Most commands use AddToEndSingleStrategy, which keeps only the newest
 * command of each class. Message and alert commands are skipped, and the login command runs once.
 */
package com.dalnolin.app.betting;

import android.view.View;

import com.dalnolin.model.entities.Team;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Views reach this class through the inherited views set. The viewCommands list is shared by every
 * method, so each call's strategy decision shapes what any view attached afterwards is replayed.
 */
public class BettingView$$State extends MvpViewState<BettingView> implements BettingView {
   /**
    * This pattern is shared by every method below. The command is built and passed to beforeApply
    * before the view check, so a call made while the fragment is detached is still recorded and
    * applied when a view attaches.
    */
   public void showBettingType(int text) {
      ShowBettingTypeCommand command = new ShowBettingTypeCommand(text);
      // This must run before hasNotView; moving it below the check would lose every call made
      // while no view is attached.
      this.viewCommands.beforeApply(command);
      // With no view attached, nothing is forwarded and afterApply is not reached, so a
      // one-execution command stays queued until a view attaches.
      if (hasNotView()) {
         return;
      }

      // Forwards the call to every attached view directly; the stored command object is not used
      // on this path.
      for(BettingView view : this.views) {
         view.showBettingType(text);
      }

      // Lets the strategy react after the views have received the call; under AddToEndSingle the
      // command remains stored for later replay.
      this.viewCommands.afterApply(command);
   }

   /**
    * text and bg are string and color resource IDs, per the interface annotations. The command
    * stores them as status and colorBg.
    */
   public void showBettingStatus(int text, int bg) {
      ShowBettingStatusCommand command = new ShowBettingStatusCommand(text, bg);
      this.viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }

      for(BettingView view : this.views) {
         view.showBettingStatus(text, bg);
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * Only the latest visibility is replayed. Calling true and then false leaves just the false
    * command stored, so a view attached afterwards hides the status.
    */
   public void visibleBettingStatus(boolean visibility) {
      VisibleBettingStatusCommand command = new VisibleBettingStatusCommand(visibility);
      this.viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }

      for(BettingView view : this.views) {
         view.visibleBettingStatus(visibility);
      }

      this.viewCommands.afterApply(command);
   }

   public void showAwayTeamPoints(String points) {
      ShowAwayTeamPointsCommand command = new ShowAwayTeamPointsCommand(points);
      this.viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }

      for(BettingView view : this.views) {
         view.showAwayTeamPoints(points);
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * Replacement is decided by the command class, not by the team argument. After showTeamTitle
    * for one team and then for the other, only the second command remains, so a view attached
    * afterwards receives just that title.
    */
   public void showTeamTitle(BettingFragment.Team team, String title) {
      ShowTeamTitleCommand command = new ShowTeamTitleCommand(team, title);
      this.viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }

      for(BettingView view : this.views) {
         view.showTeamTitle(team, title);
      }

      this.viewCommands.afterApply(command);
   }

   public void showTeamAlias(BettingFragment.Team team, String alias) {
      ShowTeamAliasCommand command = new ShowTeamAliasCommand(team, alias);
      this.viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }

      for(BettingView view : this.views) {
         view.showTeamAlias(team, alias);
      }

      this.viewCommands.afterApply(command);
   }

   public void showHomeTeamPoints(String points) {
      ShowHomeTeamPointsCommand command = new ShowHomeTeamPointsCommand(points);
      this.viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }

      for(BettingView view : this.views) {
         view.showHomeTeamPoints(points);
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * Takes the model Team entity, whereas showTeamTitle takes BettingFragment.Team. The entity
    * reference is held in the stored command until a newer away-logo call replaces it.
    */
   public void showAwayTeamLogo(Team team) {
      ShowAwayTeamLogoCommand command = new ShowAwayTeamLogoCommand(team);
      this.viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }

      for(BettingView view : this.views) {
         view.showAwayTeamLogo(team);
      }

      this.viewCommands.afterApply(command);
   }

   public void showHomeTeamLogo(Team team) {
      ShowHomeTeamLogoCommand command = new ShowHomeTeamLogoCommand(team);
      this.viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }

      for(BettingView view : this.views) {
         view.showHomeTeamLogo(team);
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * Home and away backgrounds use separate command classes, so each side keeps its own latest
    * color and stroke flag for replay.
    */
   public void showHomeButtonBackground(int color, boolean stroke) {
      ShowHomeButtonBackgroundCommand command = new ShowHomeButtonBackgroundCommand(color, stroke);
      this.viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }

      for(BettingView view : this.views) {
         view.showHomeButtonBackground(color, stroke);
      }

      this.viewCommands.afterApply(command);
   }

   public void showAwayButtonBackground(int color, boolean stroke) {
      ShowAwayButtonBackgroundCommand command = new ShowAwayButtonBackgroundCommand(color, stroke);
      this.viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }

      for(BettingView view : this.views) {
         view.showAwayButtonBackground(color, stroke);
      }

      this.viewCommands.afterApply(command);
   }

   public void showInputCps(String team) {
      ShowInputCpsCommand command = new ShowInputCpsCommand(team);
      this.viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }

      for(BettingView view : this.views) {
         view.showInputCps(team);
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * showProgress and hideProgress are separate classes, so both stay stored and their order
    * decides the outcome. For example, show, hide, show removes the first show and appends the new
    * one after hide, so a reattached view ends with progress visible.
    */
   public void showProgress() {
      ShowProgressCommand command = new ShowProgressCommand();
      this.viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }

      for(BettingView view : this.views) {
         view.showProgress();
      }

      this.viewCommands.afterApply(command);
   }

   public void hideProgress() {
      HideProgressCommand command = new HideProgressCommand();
      this.viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }

      for(BettingView view : this.views) {
         view.hideProgress();
      }

      this.viewCommands.afterApply(command);
   }

   public void hideInputCps() {
      HideInputCpsCommand command = new HideInputCpsCommand();
      this.viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }

      for(BettingView view : this.views) {
         view.hideInputCps();
      }

      this.viewCommands.afterApply(command);
   }

   public void showTotalMode() {
      ShowTotalModeCommand command = new ShowTotalModeCommand();
      this.viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }

      for(BettingView view : this.views) {
         view.showTotalMode();
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * The cps argument is stored in the command's prize field and replayed unchanged.
    */
   public void showWillWonPrize(int cps) {
      ShowWillWonPrizeCommand command = new ShowWillWonPrizeCommand(cps);
      this.viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }

      for(BettingView view : this.views) {
         view.showWillWonPrize(cps);
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * showWon and showLose are distinct classes, so once both have been called, a later view
    * replays both in the order they were last issued.
    */
   public void showWon(int amount) {
      ShowWonCommand command = new ShowWonCommand(amount);
      this.viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }

      for(BettingView view : this.views) {
         view.showWon(amount);
      }

      this.viewCommands.afterApply(command);
   }

   public void showLose() {
      ShowLoseCommand command = new ShowLoseCommand();
      this.viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }

      for(BettingView view : this.views) {
         view.showLose();
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * Uses SkipStrategy: the command is never stored. A message sent while no view is attached is
    * dropped rather than shown later.
    */
   public void showMessage(String message) {
      ShowMessageCommand command = new ShowMessageCommand(message);
      this.viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }

      for(BettingView view : this.views) {
         view.showMessage(message);
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * The int overload builds ShowMessage1Command. It shares the showMessage tag with the String
    * version but is a separate class, and it is skipped the same way.
    */
   public void showMessage(int message) {
      ShowMessage1Command command = new ShowMessage1Command(message);
      this.viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }

      for(BettingView view : this.views) {
         view.showMessage(message);
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * Also skipped, so an alert requested while detached is lost, and a view created later does not
    * reopen it.
    */
   public void showAlertDialog(int title, int message) {
      ShowAlertDialogCommand command = new ShowAlertDialogCommand(title, message);
      this.viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }

      for(BettingView view : this.views) {
         view.showAlertDialog(title, message);
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * Stored under AddToEndSingle, so a view attached later also receives this call on replay, not
    * only the views present when it was issued.
    */
   public void sendUpdateBalance() {
      SendUpdateBalanceCommand command = new SendUpdateBalanceCommand();
      this.viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }

      for(BettingView view : this.views) {
         view.sendUpdateBalance();
      }

      this.viewCommands.afterApply(command);
   }

   public void showSuccess(BettingFragment.Team team, int cps, String points) {
      ShowSuccessCommand command = new ShowSuccessCommand(team, cps, points);
      this.viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }

      for(BettingView view : this.views) {
         view.showSuccess(team, cps, points);
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * OneExecutionStateStrategy stores the command in beforeApply and removes it in afterApply, so
    * it is delivered once. If no view is attached, it waits, runs on the next attach, and is then
    * removed.
    */
   public void showLoginActivity() {
      ShowLoginActivityCommand command = new ShowLoginActivityCommand();
      this.viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }

      for(BettingView view : this.views) {
         view.showLoginActivity();
      }

      this.viewCommands.afterApply(command);
   }

   public void hideKeyboard() {
      HideKeyboardCommand command = new HideKeyboardCommand();
      this.viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }

      for(BettingView view : this.views) {
         view.hideKeyboard();
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * Like the progress pair, showProgressAlert and hideProgressAlert are both replayed, and
    * whichever was issued last decides what a new view ends with.
    */
   public void showProgressAlert() {
      ShowProgressAlertCommand command = new ShowProgressAlertCommand();
      this.viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }

      for(BettingView view : this.views) {
         view.showProgressAlert();
      }

      this.viewCommands.afterApply(command);
   }

   public void hideProgressAlert() {
      HideProgressAlertCommand command = new HideProgressAlertCommand();
      this.viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }

      for(BettingView view : this.views) {
         view.hideProgressAlert();
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * The View argument itself is kept in the stored command and handed to any view that is later
    * replayed this state.
    */
   public void showKeyboard(View keyboardView) {
      ShowKeyboardCommand command = new ShowKeyboardCommand(keyboardView);
      this.viewCommands.beforeApply(command);
      if (hasNotView()) {
         return;
      }

      for(BettingView view : this.views) {
         view.showKeyboard(keyboardView);
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * Each nested command captures its arguments in final fields and calls the matching view method
    * in apply; Moxy calls apply when replaying stored state. The string passed to super is the
    * command's tag.
    */
   public class HideInputCpsCommand extends ViewCommand<BettingView> {
      public HideInputCpsCommand() {
         super("hideInputCps", AddToEndSingleStrategy.class);
      }

      public void apply(BettingView view) {
         view.hideInputCps();
      }
   }

   public class HideKeyboardCommand extends ViewCommand<BettingView> {
      public HideKeyboardCommand() {
         super("hideKeyboard", AddToEndSingleStrategy.class);
      }

      public void apply(BettingView view) {
         view.hideKeyboard();
      }
   }

   public class HideProgressAlertCommand extends ViewCommand<BettingView> {
      public HideProgressAlertCommand() {
         super("hideProgressAlert", AddToEndSingleStrategy.class);
      }

      public void apply(BettingView view) {
         view.hideProgressAlert();
      }
   }

   public class HideProgressCommand extends ViewCommand<BettingView> {
      public HideProgressCommand() {
         super("hideProgress", AddToEndSingleStrategy.class);
      }

      public void apply(BettingView view) {
         view.hideProgress();
      }
   }

   public class SendUpdateBalanceCommand extends ViewCommand<BettingView> {
      public SendUpdateBalanceCommand() {
         super("sendUpdateBalance", AddToEndSingleStrategy.class);
      }

      public void apply(BettingView view) {
         view.sendUpdateBalance();
      }
   }

   /**
    * The constructor takes title and then message, and apply passes them back in that same order.
    */
   public class ShowAlertDialogCommand extends ViewCommand<BettingView> {
      public final int message;
      public final int title;

      public ShowAlertDialogCommand(int title, int message) {
         super("showAlertDialog", SkipStrategy.class);
         this.title = title;
         this.message = message;
      }

      public void apply(BettingView view) {
         view.showAlertDialog(this.title, this.message);
      }
   }

   /**
    * The boolean arrives as stroke in showAwayButtonBackground and is stored as enable; apply
    * passes it through unchanged.
    */
   public class ShowAwayButtonBackgroundCommand extends ViewCommand<BettingView> {
      public final int color;
      public final boolean enable;

      public ShowAwayButtonBackgroundCommand(int color, boolean enable) {
         super("showAwayButtonBackground", AddToEndSingleStrategy.class);
         this.color = color;
         this.enable = enable;
      }

      public void apply(BettingView view) {
         view.showAwayButtonBackground(this.color, this.enable);
      }
   }

   public class ShowAwayTeamLogoCommand extends ViewCommand<BettingView> {
      public final Team team;

      public ShowAwayTeamLogoCommand(Team team) {
         super("showAwayTeamLogo", AddToEndSingleStrategy.class);
         this.team = team;
      }

      public void apply(BettingView view) {
         view.showAwayTeamLogo(this.team);
      }
   }

   public class ShowAwayTeamPointsCommand extends ViewCommand<BettingView> {
      public final String points;

      public ShowAwayTeamPointsCommand(String points) {
         super("showAwayTeamPoints", AddToEndSingleStrategy.class);
         this.points = points;
      }

      public void apply(BettingView view) {
         view.showAwayTeamPoints(this.points);
      }
   }

   /**
    * The constructor takes status and then colorBg, matching the order of showBettingStatus(text,
    * bg).
    */
   public class ShowBettingStatusCommand extends ViewCommand<BettingView> {
      public final int colorBg;
      public final int status;

      public ShowBettingStatusCommand(int status, int colorBg) {
         super("showBettingStatus", AddToEndSingleStrategy.class);
         this.status = status;
         this.colorBg = colorBg;
      }

      public void apply(BettingView view) {
         view.showBettingStatus(this.status, this.colorBg);
      }
   }

   public class ShowBettingTypeCommand extends ViewCommand<BettingView> {
      public final int bettingType;

      public ShowBettingTypeCommand(int bettingType) {
         super("showBettingType", AddToEndSingleStrategy.class);
         this.bettingType = bettingType;
      }

      public void apply(BettingView view) {
         view.showBettingType(this.bettingType);
      }
   }

   public class ShowHomeButtonBackgroundCommand extends ViewCommand<BettingView> {
      public final int color;
      public final boolean enable;

      public ShowHomeButtonBackgroundCommand(int color, boolean enable) {
         super("showHomeButtonBackground", AddToEndSingleStrategy.class);
         this.color = color;
         this.enable = enable;
      }

      public void apply(BettingView view) {
         view.showHomeButtonBackground(this.color, this.enable);
      }
   }

   public class ShowHomeTeamLogoCommand extends ViewCommand<BettingView> {
      public final Team team;

      public ShowHomeTeamLogoCommand(Team team) {
         super("showHomeTeamLogo", AddToEndSingleStrategy.class);
         this.team = team;
      }

      public void apply(BettingView view) {
         view.showHomeTeamLogo(this.team);
      }
   }

   public class ShowHomeTeamPointsCommand extends ViewCommand<BettingView> {
      public final String points;

      public ShowHomeTeamPointsCommand(String points) {
         super("showHomeTeamPoints", AddToEndSingleStrategy.class);
         this.points = points;
      }

      public void apply(BettingView view) {
         view.showHomeTeamPoints(this.points);
      }
   }

   public class ShowInputCpsCommand extends ViewCommand<BettingView> {
      public final String teamName;

      public ShowInputCpsCommand(String teamName) {
         super("showInputCps", AddToEndSingleStrategy.class);
         this.teamName = teamName;
      }

      public void apply(BettingView view) {
         view.showInputCps(this.teamName);
      }
   }

   /**
    * Field v holds the view given to showKeyboard and is replayed as-is.
    */
   public class ShowKeyboardCommand extends ViewCommand<BettingView> {
      public final View v;

      public ShowKeyboardCommand(View keyboardView) {
         super("showKeyboard", AddToEndSingleStrategy.class);
         this.v = keyboardView;
      }

      public void apply(BettingView view) {
         view.showKeyboard(this.v);
      }
   }

   /**
    * This is the only command here that uses OneExecutionStateStrategy.
    */
   public class ShowLoginActivityCommand extends ViewCommand<BettingView> {
      public ShowLoginActivityCommand() {
         super("showLoginActivity", OneExecutionStateStrategy.class);
      }

      public void apply(BettingView view) {
         view.showLoginActivity();
      }
   }

   public class ShowLoseCommand extends ViewCommand<BettingView> {
      public ShowLoseCommand() {
         super("showLose", AddToEndSingleStrategy.class);
      }

      public void apply(BettingView view) {
         view.showLose();
      }
   }

   public class ShowMessageCommand extends ViewCommand<BettingView> {
      public final String message;

      public ShowMessageCommand(String message) {
         super("showMessage", SkipStrategy.class);
         this.message = message;
      }

      public void apply(BettingView view) {
         view.showMessage(this.message);
      }
   }

   public class ShowMessage1Command extends ViewCommand<BettingView> {
      public final int message;

      public ShowMessage1Command(int message) {
         super("showMessage", SkipStrategy.class);
         this.message = message;
      }

      public void apply(BettingView view) {
         view.showMessage(this.message);
      }
   }

   public class ShowProgressAlertCommand extends ViewCommand<BettingView> {
      public ShowProgressAlertCommand() {
         super("showProgressAlert", AddToEndSingleStrategy.class);
      }

      public void apply(BettingView view) {
         view.showProgressAlert();
      }
   }

   public class ShowProgressCommand extends ViewCommand<BettingView> {
      public ShowProgressCommand() {
         super("showProgress", AddToEndSingleStrategy.class);
      }

      public void apply(BettingView view) {
         view.showProgress();
      }
   }

   /**
    * Carries three values that are replayed together. A later showSuccess replaces the stored
    * command whole, whatever team it names.
    */
   public class ShowSuccessCommand extends ViewCommand<BettingView> {
      public final int cps;
      public final String points;
      public final BettingFragment.Team team;

      public ShowSuccessCommand(BettingFragment.Team team, int cps, String points) {
         super("showSuccess", AddToEndSingleStrategy.class);
         this.team = team;
         this.cps = cps;
         this.points = points;
      }

      public void apply(BettingView view) {
         view.showSuccess(this.team, this.cps, this.points);
      }
   }

   public class ShowTeamAliasCommand extends ViewCommand<BettingView> {
      public final String alias;
      public final BettingFragment.Team team;

      public ShowTeamAliasCommand(BettingFragment.Team team, String alias) {
         super("showTeamAlias", AddToEndSingleStrategy.class);
         this.team = team;
         this.alias = alias;
      }

      public void apply(BettingView view) {
         view.showTeamAlias(this.team, this.alias);
      }
   }

   public class ShowTeamTitleCommand extends ViewCommand<BettingView> {
      public final BettingFragment.Team team;
      public final String title;

      public ShowTeamTitleCommand(BettingFragment.Team team, String title) {
         super("showTeamTitle", AddToEndSingleStrategy.class);
         this.team = team;
         this.title = title;
      }

      public void apply(BettingView view) {
         view.showTeamTitle(this.team, this.title);
      }
   }

   public class ShowTotalModeCommand extends ViewCommand<BettingView> {
      public ShowTotalModeCommand() {
         super("showTotalMode", AddToEndSingleStrategy.class);
      }

      public void apply(BettingView view) {
         view.showTotalMode();
      }
   }

   /**
    * The field named prize receives the cps value passed to showWillWonPrize.
    */
   public class ShowWillWonPrizeCommand extends ViewCommand<BettingView> {
      public final int prize;

      public ShowWillWonPrizeCommand(int prize) {
         super("showWillWonPrize", AddToEndSingleStrategy.class);
         this.prize = prize;
      }

      public void apply(BettingView view) {
         view.showWillWonPrize(this.prize);
      }
   }

   /**
    * The amount passed to showWon is stored in a field named points.
    */
   public class ShowWonCommand extends ViewCommand<BettingView> {
      public final int points;

      public ShowWonCommand(int points) {
         super("showWon", AddToEndSingleStrategy.class);
         this.points = points;
      }

      public void apply(BettingView view) {
         view.showWon(this.points);
      }
   }

   /**
    * Stores the flag as visible and replays it through visibleBettingStatus.
    */
   public class VisibleBettingStatusCommand extends ViewCommand<BettingView> {
      public final boolean visible;

      public VisibleBettingStatusCommand(boolean visible) {
         super("visibleBettingStatus", AddToEndSingleStrategy.class);
         this.visible = visible;
      }

      public void apply(BettingView view) {
         view.visibleBettingStatus(this.visible);
      }
   }
}
