/*
 * A Retrofit CallAdapter.Factory that wraps RxJava2CallAdapterFactory, so that Single, Observable
 * and Completable calls fail with a RetrofitException instead of the raw error. get asks the Rx
 * factory for its adapter and wraps it in RxErrorCallAdapter. adapt lets the wrapped adapter build
 * the reactive type, then attaches onErrorResumeNext, which passes each throwable through
 * toRetrofitException. One Rx factory is created per instance and used for every return type.
 */
package com.solralor.nlearn.utils.retrofit;

import android.content.Context;

import io.reactivex.Completable;
import io.reactivex.functions.Function;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RxErrorCallAdapterFactory extends CallAdapter.Factory {

    private static final String TAG = RxErrorCallAdapterFactory.class.getSimpleName();

    private final RxJava2CallAdapterFactory rxFactory;
    private final Context context;

    private RxErrorCallAdapterFactory(final Context context) {
        this.rxFactory = RxJava2CallAdapterFactory.create();
        this.context = context;
    }

    public static CallAdapter.Factory create(Context context) {
        return new RxErrorCallAdapterFactory(context);
    }

    @Override
    public CallAdapter<?, ?> get(final Type returnType, final Annotation[] annotations, final Retrofit retrofit) {
        // Whatever the Rx factory returns for this return type is cast and wrapped, so every
        // adapter this factory hands out goes through the error mapping.
        return new RxErrorCallAdapter<>(retrofit, (CallAdapter<Object, Object>) rxFactory.get(returnType, annotations, retrofit), context);
    }

    private static final class RxErrorCallAdapter<R> implements CallAdapter<R, Object> {

        private final Retrofit retrofit;
        private final CallAdapter<R, Object> delegate;
        private final Context context;

        public RxErrorCallAdapter(final Retrofit retrofit, final CallAdapter<R, Object> delegate, final Context context) {
            this.retrofit = retrofit;
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public final Type responseType() {
            // Reporting the wrapped adapter's response type lets Retrofit choose the same body
            // converter it would pick without the wrapper.
            return delegate.responseType();
        }

        @SuppressWarnings("unchecked")
        @Override
        public final Object adapt(final Call<R> call) {

            // The wrapped adapter builds the reactive type for this call. Only its error path is
            // replaced below.
            Object adapted = delegate.adapt(call);
            // Adapted results that are not Single, Observable or Completable are returned as they are, with their errors
            // left unmapped.
            if (adapted instanceof Single) {

                final Single single = (Single) adapted;
                // Each upstream throwable is replaced by a Single that fails with the mapped
                // RetrofitException.
                adapted = single.onErrorResumeNext(new Function() {
                    @Override
                    public final Object apply(final Object throwable) throws Exception {
                        return errorAsSingle((Throwable) throwable);
                    }

                    private SingleSource errorAsSingle(final Throwable throwable) {
                        return Single.error(toRetrofitException(throwable));
                    }
                });
            }
            else if (adapted instanceof Observable) {

                final Observable observable = (Observable) adapted;
                // Observable errors are mapped the same way as Single errors.
                adapted = observable.onErrorResumeNext(new Function() {
                    @Override
                    public final Object apply(final Object throwable) throws Exception {
                        return errorAsObservable((Throwable) throwable);
                    }

                    private ObservableSource errorAsObservable(final Throwable throwable) {
                        return Observable.error(toRetrofitException(throwable));
                    }
                });
            }
            else if (adapted instanceof Completable) {

                final Completable completable = (Completable) adapted;
                // Same mapping for Completable, which fails with the RetrofitException in place of the
                // original error.
                adapted = completable.onErrorResumeNext(new Function() {
                    @Override
                    public final Object apply(final Object throwable) throws Exception {
                        return errorAsCompletable((Throwable) throwable);
                    }

                    private CompletableSource errorAsCompletable(final Throwable throwable) {
                        return Completable.error(toRetrofitException(throwable));
                    }
                });
            }
            return adapted;
        }

        /**
         * HttpException is checked first and is the only case that carries a URL and response. For
         * example, a server reply with status 500 becomes an HTTP-kind exception whose message
         * starts with "500".
         */
        private RetrofitException toRetrofitException(final Throwable throwable) {

            if (throwable instanceof HttpException) {

                final HttpException httpException = (HttpException) (throwable);
                final Response response = httpException.response();
                // The URL comes from the raw OkHttp request behind the response.
                return RetrofitException.httpError(response.raw().request().url().toString(), response, retrofit);
            }
            else if (throwable instanceof SocketTimeoutException) {

                // SocketTimeoutException is a subclass of IOException, so it has to be tested
                // before the IOException branch to reach timeoutError.
                return RetrofitException.timeoutError((SocketTimeoutException) throwable);
            }
            else if (throwable instanceof IOException) {

                return RetrofitException.networkError((IOException) (throwable));
            }
            // Any other throwable gets the UNEXPECTED kind and is kept as the cause.
            return RetrofitException.unexpectedError(throwable);
        }
    }
}
