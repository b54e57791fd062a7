package app.usecases

import android.app.Application
import api.services.AuthorizationServiceImpl
import api.services.FavoritesApiServiceImpl
import api.services.ServiceFactoryA
import api.services.WorkoutOfTheDayServiceImpl
import app.api.service.AuthService
import app.api.service.UserService
import app.core2.WodFavoriteInfoSharedPreferencesFactory
import app.data2.FavoritesRepositoryImpl
import app.data2.MultiProvider
import app.data2.WorkoutOfTheDayRepositoryImpl
import app.di4.FavoritesEndpointFactory
import app.di4.RetrofitFactory
import app.di4.WorkoutOfTheDayEndpointFactory
import app.favorites.mappers.FavoriteEntityToDomainMapper
import app.favorites.mappers.FavoriteEntityToSendMapper
import app.favorites.mappers.FavoriteResponseToEntityMapper
import app.favorites.mappers.FavoriteWorkoutMapper
import app.favorites.mappers.WorkoutTemplateEntityMapper
import app.favorites.mappers.WorkoutTemplateEntityMapperProvider
import app.favorites.mappers.WorkoutToFavoriteEntityMapper
import app.ids2.RandomUuidGenerator
import app.mapping.FavoriteToRequestMapperFactory
import app.storage.AppFileLocator
import app.template.ConverterProvider
import app.template.WorkoutTemplateMapper
import com.ixravik.api.models.user.UserApiModel
import com.ixravik.domain.models.analytics.AnalyticsEvent
import com.ixravik.domain.models.api.requests.AuthPasswordRequest
import com.ixravik.domain.models.user.Gender
import com.ixravik.domain.models.workout.enums.SyncStatus
import com.ixravik.domain.models.workout.enums.TemplateIntervalType
import com.ixravik.domain.models.workout.enums.WorkoutType
import com.ixravik.ergdata.ServerUrl
import com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.FavoriteWorkoutEntity
import com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.IntervalTemplateEntity
import com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.WorkoutTemplateEntity
import dagger.internal.Factory
import database.ErgDataDatabaseProvider
import database.files.DatabaseFileInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import migration.FileInfoProvider
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import remote.RemoteModule
import retrofit2.Retrofit
import stubs.webservice.ErgDataWebService
import workout.support.AnalyticsListener
import java.text.SimpleDateFormat
import java.util.Date

/** A favourite made locally (status New) goes up through SendFavoriteWorkoutsChangesUseCase2 and is listed back by the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SendFavoriteWorkoutsChangesTest {
    /**
     * The Robolectric application backs the Room database and the shared preferences built below.
     */
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var server: ErgDataWebService

    @Before
    fun setUp() {
        // A fresh server for each test. Its base URL is published through ServerUrl's property,
        // and tearDown clears that property before closing the server.
        server = ErgDataWebService.start(0)
        System.setProperty(ServerUrl.PROPERTY, server.baseUrl())
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerUrl.PROPERTY)
        server.close()
    }

    @Test
    fun localFavoriteReachesTheServerAndIsListedBack() = runBlocking {
        val remote = RemoteModule()
        val moshi = remote.provideMoshi()
        // Analytics calls are swallowed, so the services can log events without any backend.
        val analytics = object : AnalyticsListener {
            override fun flush() {}
            override fun logEvent(event: AnalyticsEvent) {}
        }
        // A user and its token, as in WebServiceStandInTest.
        val plain = RetrofitFactory({ OkHttpClient() }, { moshi }, 0).get() as Retrofit
        plain.create(UserService::class.java).createUser(
            UserApiModel("rower2", "Bo", "Lake", Gender.Male, "s3cret!", "1991-05-02", "bo@example.org", "GB", true)
        )
        val tokens = AuthorizationServiceImpl(analytics, plain.create(AuthService::class.java), moshi)
            .loginWithPassword(AuthPasswordRequest(clientId = "app", clientSecret = "secret", username = "rower2", password = "s3cret!"))
        // Adds the bearer token to every request, so each call through the retrofit instance below
        // is made as the new user.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${tokens.accessToken}").build())
        }.build()
        val retrofit = RetrofitFactory({ client }, { moshi }, 0).get() as Retrofit

        // The app's factories: favourites endpoint -> FavoritesApiServiceImpl (ServiceFactoryA id 0).
        val favoritesApi = ServiceFactoryA({ analytics }, FavoritesEndpointFactory(remote, { retrofit }),
            FavoriteToRequestMapperFactory.InstanceHolder.INSTANCE, { moshi }, 0).get() as FavoritesApiServiceImpl
        // The Room database found through the app's file locator; the use case reads the favourite
        // inserted into it below.
        val dao = ErgDataDatabaseProvider(context, AppFileLocator(context, FileInfoProvider().get() as DatabaseFileInfo))
            .getDatabase().favoriteWorkoutsDao()
        val entityMapper = WorkoutTemplateEntityMapperProvider.SingletonHolder.INSTANCE.get() as WorkoutTemplateEntityMapper
        // Assembles the Room-backed favourites service from the DAO and its five mappers. The
        // result is cast to the repository type that FavoritesRepositoryImpl takes.
        val roomService = MultiDependencyFactory({ dao },
            Factory<Any> { FavoriteWorkoutMapper(entityMapper) },
            Factory<Any> { WorkoutToFavoriteEntityMapper(ConverterProvider.InstanceHolder.instance.get() as WorkoutTemplateMapper) },
            Factory<Any> { FavoriteEntityToSendMapper(entityMapper) },
            Factory<Any> { FavoriteResponseToEntityMapper(RandomUuidGenerator()) },
            Factory<Any> { FavoriteEntityToDomainMapper(FavoriteWorkoutMapper(entityMapper)) }, 1).get()
        val favoritesRepository = FavoritesRepositoryImpl(roomService as app.data3.WorkoutRepository, favoritesApi)
        val wodService = WorkoutOfTheDayServiceImpl(analytics,
            WorkoutOfTheDayEndpointFactory(remote, { retrofit }).get() as app.api.service.WorkoutOfTheDayService, moshi)
        // The use case also takes a workout-of-the-day repository, built here with a date format,
        // the current time and its shared-preferences store.
        val wodRepository = MultiProvider({ wodService }, { SimpleDateFormat("yyyy-MM-dd") }, { Date() },
            WodFavoriteInfoSharedPreferencesFactory({ context }, { moshi }), 0).get() as WorkoutOfTheDayRepositoryImpl

        // Made locally: an interval favourite waiting to be sent.
        dao.insert(FavoriteWorkoutEntity(1, 0, SyncStatus.New, "Pyramid", "notes",
            WorkoutTemplateEntity(workoutType = WorkoutType.IntervalDistance, duration = 500, constantIntervalRestDuration = 60,
                intervals = listOf(IntervalTemplateEntity(TemplateIntervalType.Distance, 500, 60, targetRate = 24)))))

        // The result is collected as a raw Flow. An empty list means the use case ran to its end
        // without emitting a Resource.Error.
        @Suppress("UNCHECKED_CAST")
        val emitted = (SendFavoriteWorkoutsChangesUseCase2(favoritesRepository, wodRepository, favoritesApi)
            .execute(Unit) as Flow<Any?>).toList()
        assertEquals(emptyList<Any?>(), emitted) // no Resource.Error

        // Read from the server, not the local database, so the checks show the upload arrived. The
        // localId 1 is the id the entity was inserted with.
        val listed = favoritesApi.pullFavorites()
        assertEquals(listOf("Pyramid"), listed.map { it.name })
        assertEquals(1L, listed.single().localId)
        assertEquals(listOf(500), listed.single().workout.intervals?.map { it.duration })
    }
}
