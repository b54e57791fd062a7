package app.navigation2;

/**
 * Type of a cached fragment component FeatureComponent hands out; the component class in
 * AppComponent implements it.
 */
public interface NavigatorHandle {

    /**
     * The view-model factory of the connect-PM screens.
     */
    javax.inject.Provider<app.di3.ViewModelFactory> getViewModelFactoryProvider();

    /**
     * The connect-PM screens' view.
     */
    javax.inject.Provider<app.presenters.GardaLioView> getNavigatorProvider();
}
