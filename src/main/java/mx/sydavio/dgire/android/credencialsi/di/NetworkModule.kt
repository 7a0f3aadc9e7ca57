/*
 * Builds the networking stack once per app: a plain OkHttpClient, a Retrofit instance with Gson
 * conversion on top of it, and the ApiService made from that Retrofit. The client gets no
 * interceptors, so authorization comes only from ApiService's header parameters.
 */
package mx.sydavio.dgire.android.credencialsi.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import mx.sydavio.dgire.android.credencialsi.BuildConfig
import mx.sydavio.dgire.android.credencialsi.data.datasource.remote.ApiService

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    @Provides
    fun provideOkHttpClientBuilder(): OkHttpClient.Builder = OkHttpClient.Builder()

    /**
     * Scoped, so the unscoped builder above is consumed once and every call shares one client and
     * its connection pool.
     */
    @Singleton
    @Provides
    fun provideOkHttpClient(okHttpClientBuilder: OkHttpClient.Builder): OkHttpClient =
        okHttpClientBuilder.build()

    /**
     * La propiedad de sistema credencialsi.baseUrl (ejecuciones y pruebas) reemplaza BuildConfig.BASE_URL.
     */
    @Provides
    fun provideRetrofitBuilder(): Retrofit.Builder = Retrofit.Builder()
        .baseUrl(System.getProperty("credencialsi.baseUrl", BuildConfig.BASE_URL))
        .addConverterFactory(GsonConverterFactory.create())

    @Singleton
    @Provides
    fun provideRetrofit(retrofitBuilder: Retrofit.Builder, okHttpClient: OkHttpClient): Retrofit =
        retrofitBuilder.client(okHttpClient).build()

    /**
     * Retrofit.create returns a proxy implementing ApiService; as a singleton it is made only
     * once.
     */
    @Singleton
    @Provides
    fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)
}
