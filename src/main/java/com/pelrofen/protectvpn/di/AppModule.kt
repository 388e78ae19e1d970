/*
 * Hilt module installed in the singleton component that builds the app-wide object graph; every
 * provider is marked @Singleton, so each instance is shared. Server data comes from the Firestore
 * "servers" collection through ServersRepositoryImpl. The IP address comes from a Retrofit
 * ApiService, built on the OkHttp client, through IpAddressRepositoryImpl. Both repositories are
 * wrapped in use cases and bundled into UseCases. Hilt works out the build order from the
 * parameter types, so no manual call order is needed.
 */
package com.pelrofen.protectvpn.di

import android.app.Application
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.pelrofen.protectvpn.billing.BillingClientWrapper
import com.pelrofen.protectvpn.common.SharedManager
import com.pelrofen.protectvpn.data.remote.ApiService
import com.pelrofen.protectvpn.data.repository.IpAddressRepository
import com.pelrofen.protectvpn.data.repository.ServersRepository
import com.pelrofen.protectvpn.domain.repository.IpAddressRepositoryImpl
import com.pelrofen.protectvpn.domain.repository.ServersRepositoryImpl
import com.pelrofen.protectvpn.domain.use_case.LoadServersUseCase
import com.pelrofen.protectvpn.domain.use_case.ObtainIpAddressUseCase
import com.pelrofen.protectvpn.domain.use_case.UseCases
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@InstallIn(SingletonComponent::class)
@Module
object AppModule {

    @Provides
    @Singleton
    fun provideSharedManager(application: Application): SharedManager {
        return SharedManager(application)
    }

    @Provides
    @Singleton
    fun provideBillingClientWrapper(context: Application): BillingClientWrapper {
        return BillingClientWrapper.newInstance(context)
    }

    @Provides
    @Singleton
    fun provideFirebaseDBCollection(): CollectionReference{
        // Sets the Firestore collection name handed to the servers repository; Firestore itself
        // comes from the default app instance.
        return FirebaseFirestore.getInstance().collection("servers")
    }

    @Provides
    @Singleton
    fun provideServersRepository(
        collectionReference: CollectionReference
    ): ServersRepository{
        return ServersRepositoryImpl(collectionReference)
    }

    @Provides
    @Singleton
    fun provideIpAddressRepository(
        apiService: ApiService
    ): IpAddressRepository{
        return IpAddressRepositoryImpl(apiService)
    }

    @Provides
    @Singleton
    fun provideUseCases(
        serversRepository: ServersRepository,
        ipAddressRepository: IpAddressRepository
    ): UseCases{
        return UseCases(
            loadServers = LoadServersUseCase(serversRepository),
            obtainIpAddress = ObtainIpAddressUseCase(ipAddressRepository)
        )
    }

    @Singleton
    @Provides
    fun provideHttpClient(): OkHttpClient {
        return OkHttpClient.Builder().apply {
            val interceptor = HttpLoggingInterceptor()
            // Level NONE keeps the interceptor in the chain but logs nothing; raising it would
            // print requests and responses.
            interceptor.level = HttpLoggingInterceptor.Level.NONE
            addInterceptor(interceptor)
            // callTimeout limits the whole call to 20 s, while the other three separately limit
            // connecting, each read and each write.
            callTimeout(20, TimeUnit.SECONDS)
            connectTimeout(20, TimeUnit.SECONDS)
            readTimeout(20, TimeUnit.SECONDS)
            writeTimeout(20, TimeUnit.SECONDS)
        }.build()
    }

    @Provides
    @Singleton
    fun provideApiService(okHttpClient: OkHttpClient): ApiService {
        // Retrofit rejects a base URL that does not end in a slash; getIpAddress passes an
        // absolute URL, so this base is not used for that call.
        return Retrofit.Builder()
            .baseUrl("https://api.ipify.org/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
            .create(ApiService::class.java)
    }
}
