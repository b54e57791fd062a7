package navigation

/**
 * Navigator of the app connections screen (AppConnectionsFragment): its only action, from the
 * toolbar's navigation click (AppConnectionsBackClickListener), is going back.
 */
interface AppConnectionsNavigator {
    fun navigateBack()
}
