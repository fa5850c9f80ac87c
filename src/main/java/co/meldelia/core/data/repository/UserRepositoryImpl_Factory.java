/*
 * Dagger factory for UserRepositoryImpl that holds one provider per constructor dependency; each
 * get draws one value from every provider and passes them in constructor order.
 */
package co.meldelia.core.data.repository;

import co.meldelia.core.data.datasource.UserDataSource;
import co.meldelia.core.data.datasource.UserStore;
import co.meldelia.core.di.AppDatabase;
import co.meldelia.core.domain.steam.ErrorStream;
import co.meldelia.core.notification.NotificationManagerWrapper;
import co.meldelia.core.tracking.TrackingService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded here as metadata only; nothing in this class caches the
 * repository it builds.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  // Each provider field is set once by the constructor and read by get.
  public final Provider<UserDataSource> userDataSourceProvider;

  public final Provider<UserStore> userStoreProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public final Provider<ErrorStream> errorStreamProvider;

  public final Provider<AppDatabase> databaseProvider;

  public final Provider<PushTokenRepository> pushTokenRepositoryProvider;

  public final Provider<NotificationManagerWrapper> notificationManagerWrapperProvider;

  public UserRepositoryImpl_Factory(Provider<UserDataSource> userDataSourceProvider,
      Provider<UserStore> userStoreProvider, Provider<TrackingService> trackingServiceProvider,
      Provider<ErrorStream> errorStreamProvider, Provider<AppDatabase> databaseProvider,
      Provider<PushTokenRepository> pushTokenRepositoryProvider,
      Provider<NotificationManagerWrapper> notificationManagerWrapperProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
    this.userStoreProvider = userStoreProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.errorStreamProvider = errorStreamProvider;
    this.databaseProvider = databaseProvider;
    this.pushTokenRepositoryProvider = pushTokenRepositoryProvider;
    this.notificationManagerWrapperProvider = notificationManagerWrapperProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // The argument order must match UserRepositoryImpl's parameters: data source, store, tracking,
    // error stream, database, push token repository, then notification wrapper.
    return new UserRepositoryImpl(userDataSourceProvider.get(), userStoreProvider.get(), trackingServiceProvider.get(), errorStreamProvider.get(), databaseProvider.get(), pushTokenRepositoryProvider.get(), notificationManagerWrapperProvider.get());
  }

  // Only wraps the given providers; none of them is queried until get runs.
  public static UserRepositoryImpl_Factory create(Provider<UserDataSource> userDataSourceProvider,
      Provider<UserStore> userStoreProvider, Provider<TrackingService> trackingServiceProvider,
      Provider<ErrorStream> errorStreamProvider, Provider<AppDatabase> databaseProvider,
      Provider<PushTokenRepository> pushTokenRepositoryProvider,
      Provider<NotificationManagerWrapper> notificationManagerWrapperProvider) {
    return new UserRepositoryImpl_Factory(userDataSourceProvider, userStoreProvider, trackingServiceProvider, errorStreamProvider, databaseProvider, pushTokenRepositoryProvider, notificationManagerWrapperProvider);
  }
}
