/*
 * Unchecked exception that holds the request URL, the HTTP response, the Retrofit instance and an
 * int error kind. It can only be created through the static factories, and each factory fixes
 * which of these are set. httpError builds its message from the status, so code 404 with message
 * "Not Found" gives "404 Not Found". The other factories keep the cause and reuse its message, and
 * leave url, response and retrofit null.
 */
package com.solralor.nlearn.utils.retrofit;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.Response;
import retrofit2.Retrofit;

public class RetrofitException extends RuntimeException {

    private final String url;
    private final Response response;
    /**
     * Holds one of the ErrorKind constants.
     */
    private final int kind;
    private final Retrofit retrofit;

    public static RetrofitException httpError(final String url, final Response response, final Retrofit retrofit) {
        final String message = response.code() + " " + response.message();
        return new RetrofitException(message, url, response, ErrorKind.HTTP, null, retrofit);
    }

    public static RetrofitException networkError(final IOException exception) {
        return new RetrofitException(exception.getMessage(), null, null, ErrorKind.NETWORK, exception, null);
    }

    public static RetrofitException unexpectedError(Throwable exception) {
        return new RetrofitException(exception.getMessage(), null, null, ErrorKind.UNEXPECTED, exception, null);
    }

    public static RetrofitException timeoutError(SocketTimeoutException exception) {
        // Timeouts get the NETWORK kind, the same as networkError. Only the type of the cause
        // tells the two apart.
        return new RetrofitException(exception.getMessage(), null, null, ErrorKind.NETWORK, exception, null);
    }

    private RetrofitException(final String message, final String url,
                              final Response response, final int kind,
                              final Throwable exception, final Retrofit retrofit) {

        super(message, exception);
        this.url = url;
        this.response = response;
        this.kind = kind;
        this.retrofit = retrofit;
    }

    /**
     * Holder for the int constants used as kind. Its protected constructor stops instances from
     * being created outside the package and subclasses.
     */
    public static final class ErrorKind {

        public static final int NETWORK = 1;
        public static final int HTTP = 2;
        public static final int UNEXPECTED = 3;
        public static final int CONVERSION = 4;

        private static final int[] KIND_VALUES = {NETWORK, HTTP, UNEXPECTED, CONVERSION};

        protected ErrorKind() {
        }
    }
}
