/*
 * Implements ApplicationComponent. The builder supplies an ApplicationModule, and a memoizing
 * provider calls its provideDimmoApi once, on the first getDimmoApi, then returns that same
 * instance on every later call.
 */
package com.obnevia.dimmo.component;

import com.obnevia.dimmo.network.DimmoApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the style of the generated DaggerHttpComponent: one DimmoApi for the
 * application, made by ApplicationModule on first use.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<DimmoApi> provideDimmoApiProvider;

  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final ApplicationModule module = builder.applicationModule;
    // DoubleCheck caches the first result under a lock, so concurrent first calls still get one
    // DimmoApi and the module method runs only once.
    this.provideDimmoApiProvider =
        DoubleCheck.provider(
            new Factory<DimmoApi>() {
              @Override
              public DimmoApi get() {
                // A null from the module becomes a NullPointerException with this message instead
                // of being cached.
                return Preconditions.checkNotNull(
                    module.provideDimmoApi(),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });
  }

  @Override
  public DimmoApi getDimmoApi() {
    return provideDimmoApiProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public ApplicationComponent build() {
      // With no module set, a default ApplicationModule is used; DimmoApplication takes this path.
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
