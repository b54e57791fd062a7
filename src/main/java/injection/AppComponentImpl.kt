package injection

import app.di5.AppComponent
import app.ui3.DateFormatter

/**
 * The generated component's factories that screens call directly (app.di5.AppComponent
 * holds the graph).
 */
object AppComponentImpl {

    /** The log details screen's date formatter, built on the activity of the given graph. */
    object ScreenControllerFactory {
        fun create(component: AppComponent.ActivityComponent): DateFormatter = DateFormatter(component.activity)
    }
}
