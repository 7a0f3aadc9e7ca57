/*
 * Supplies an OkHttpClient to Dagger by taking an OkHttpClient.Builder from its provider and
 * passing it to NetworkModule.provideOkHttpClient. The static provideOkHttpClient holds the actual
 * call, so it also works with a builder already in hand.
 */
package mx.sydavio.dgire.android.credencialsi.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    this.module = module;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each get() requests a builder from the provider, so every call builds from whatever builder
    // that provider returns at that moment.
    return provideOkHttpClient(module, okHttpClientBuilderProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, okHttpClientBuilderProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      OkHttpClient.Builder okHttpClientBuilder) {
    // A null client from the module fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(okHttpClientBuilder));
  }
}
