/*
 * Wraps QuickBetModule.provideBetInfo as a Factory so the component can request bet info on
 * demand. Both get and the static provideBetInfo call the module method and reject a null result.
 * The scope metadata names QuickBetScope, while the actual caching happens where the component
 * wraps this factory in DoubleCheck.
 */
package com.dalnolin.app.betting.quick.di;

import com.dalnolin.app.betting.quick.QuickBetDialogFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.dalnolin.app.betting.quick.di.QuickBetScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QuickBetModule_ProvideBetInfoFactory implements Factory<QuickBetDialogFragment.BettingInfo> {
  private final QuickBetModule module;

  public QuickBetModule_ProvideBetInfoFactory(QuickBetModule module) {
    this.module = module;
  }

  @Override
  public QuickBetDialogFragment.BettingInfo get() {
    return provideBetInfo(module);
  }

  public static QuickBetModule_ProvideBetInfoFactory create(QuickBetModule module) {
    return new QuickBetModule_ProvideBetInfoFactory(module);
  }

  public static QuickBetDialogFragment.BettingInfo provideBetInfo(QuickBetModule module) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideBetInfo());
  }
}
