/*
 * Exposes the app-wide DimmoApi; dependent components can reach only what this interface declares.
 */
package com.obnevia.dimmo.component;

import com.obnevia.dimmo.network.DimmoApi;

import javax.inject.Singleton;

import dagger.Component;

/**
 * Application-wide objects that the screens' HttpComponent depends on.
 */
@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    DimmoApi getDimmoApi();
}
