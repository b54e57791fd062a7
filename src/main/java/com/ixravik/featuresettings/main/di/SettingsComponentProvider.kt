// Stand-in: the settings fragments' name for the application's settings component provider. The
// application implements it as app.presenter.ScreenPresenter (see ErgDataApplication, which imports
// ScreenPresenter under this same name); bind() hands out an AppComponent.PresenterComponent.
package com.ixravik.featuresettings.main.di

typealias SettingsComponentProvider = app.presenter.ScreenPresenter
