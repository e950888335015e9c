// Stand-in for the OkHttp Profiler debug interceptor (com.itkacher.okhttpprofiler), which no
// registry here serves. It passes each call through and logs its request line and response code.
package com.itkacher.okhttpprofiler;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpProfilerInterceptor implements Interceptor {
    private static final String TAG = "OKPRFL";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // Logs only the method, URL and code; the library also logs headers and bodies.
        Log.d(TAG, request.method() + " " + request.url() + " -> " + response.code());
        return response;
    }
}
