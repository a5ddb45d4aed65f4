package com.landalia.mobile.concretesensors.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.TimeZone;

/**
 * Hands out UiModule's time zone. The factory has no state, so create() always returns the same
 * instance.
 */
public final class UiModule_ProvideTimeZoneFactory implements Factory<TimeZone> {
  @Override
  public TimeZone get() {
    return provideTimeZone();
  }

  public static UiModule_ProvideTimeZoneFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeZone provideTimeZone() {
    return Preconditions.checkNotNullFromProvides(UiModule.INSTANCE.provideTimeZone());
  }

  private static final class InstanceHolder {
    private static final UiModule_ProvideTimeZoneFactory INSTANCE = new UiModule_ProvideTimeZoneFactory();
  }
}
