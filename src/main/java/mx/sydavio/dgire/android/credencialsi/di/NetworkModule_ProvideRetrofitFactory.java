/*
 * Supplies a Retrofit instance to Dagger by joining a Retrofit.Builder and an OkHttpClient, each
 * taken from its provider, inside NetworkModule.provideRetrofit. The module method alone decides
 * how the builder and the client are combined; this class only gathers the arguments and checks
 * the result.
 */
package mx.sydavio.dgire.android.credencialsi.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are queried on each call, the builder first and then the client. Getting the
    // client may therefore trigger its own construction chain each time unless that provider is
    // scoped.
    return provideRetrofit(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, Retrofit.Builder retrofitBuilder,
      OkHttpClient okHttpClient) {
    // A null Retrofit from the module throws a NullPointerException here rather than reaching the
    // code that injects it.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(retrofitBuilder, okHttpClient));
  }
}
