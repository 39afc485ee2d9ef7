/*
 * Wraps each OkHttp call to log it, time it with a Firebase Performance trace and warn the user
 * about non-200 replies. intercept refreshes a shared attribute map from preferences and device
 * build data, then starts a trace that copies those attributes and proceeds with the request. It
 * shows a toast carrying the request_id header on any status other than 200, records the last call
 * in LoggingUtil, and stops the trace after adding the response code and payload size. Concurrent
 * calls share the attribute map, so each access to it locks on the map.
 */
package weldadex.swiftninja.rest.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.utils.DateTimeUtil;
import weldadex.swiftninja.utils.LoggingUtil;
import weldadex.swiftninja.utils.ToastUtil;
import weldadex.swiftninja.wrappers.Log;

import okhttp3.Interceptor;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;

/**
 * Network interceptor for networking REST API
 */
public class NVNetworkInterceptor implements Interceptor{

    private String LOG_TAG = "NVNetworkInterceptor";

    @Inject ISharedPreferencesRepository mSharedPreferencesRepository;

    private final String REQUEST_ID = "request_id";

    Context context;

    /**
     * Holds the user, driver and device values attached to every trace. Entries are added or
     * overwritten per request but never removed here.
     */
    private HashMap<String,String> traceAttributes = new HashMap<>();

    /**
     * The context is kept only for showing toasts. Injection through the application component
     * supplies the preferences repository.
     */
    public NVNetworkInterceptor(Context context) {
        this.context = context;
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        Log.i(LOG_TAG, "chain.request().url() = "+chain.request().url().toString());

        synchronized (traceAttributes) {
        // Preferences are read on every request, so later traces pick up a changed user or driver.
        // A null repository or null values skip those entries.
        if (mSharedPreferencesRepository != null) {
            if (mSharedPreferencesRepository.getUserName() != null) {
                traceAttributes.put("UserName", mSharedPreferencesRepository.getUserName());
            }
            if (mSharedPreferencesRepository.getDriverId() != null) {

                traceAttributes.put("DriverId", mSharedPreferencesRepository.getDriverId().toString());
            }
        }
        traceAttributes.put("Phone", Build.BRAND + "-" + Build.MANUFACTURER + "-" + Build.MODEL
                + "-" + Build.PRODUCT);
        }

        Trace trace = trackingStart(chain);

        String forLogRequestMethod = chain.request().method();
        String forLogRequestPath = chain.request().url().encodedPath();

        Response response = chain.proceed(chain.request());

        // Any status other than 200, including 201 or 204, leads here. No toast appears when the
        // request has no request_id header.
        if (response.code() != 200){
            if(context != null){
                backgroundThreadLongToast(context, chain.request().header(REQUEST_ID));
            }
        }

        // The duration is the gap between OkHttp's sent and received timestamps. For example, sent
        // at 1000 and received at 1250 gives "HTTP 404 POST /x (250ms)".
        LoggingUtil.setLog("last_api_called",
                String.format(Locale.getDefault(), "HTTP %d %s %s (%dms)",
                        response.code(),
                        forLogRequestMethod,
                        forLogRequestPath,
                    response.receivedResponseAtMillis() - response.sentRequestAtMillis()));
        LoggingUtil.setLog("last_api_called_at", DateTimeUtil.getCurrentTimeDate());

        // The trace is stopped only after the request has finished. Stopping it also buffers the
        // response body to measure its size.
        trackingStop(response, trace);

        return response;
    }

    /**
     * Shows a long toast on the main thread
     * @param context The context of the Application
     * @param message The request id of the failed call
     */
    private static void backgroundThreadLongToast(final Context context, final String message) {
        if (context != null && message != null) {
            // Toasts must be shown on the main thread, and intercept runs on the calling network
            // thread, so the toast is posted to the main looper.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> ToastUtil.launchToast(context, message, Toast.LENGTH_LONG));
        }
    }

    /**
     * Start firebase trace instance
     * @param chain Chain instance
     */
    private Trace trackingStart(Chain chain) {
        Trace trace = null;
        try {
            String path = chain.request().url().toString();
            // Trace names keep at most the first 75 URL characters. A 120-character URL becomes
            // LOG_TAG, a dash and its first 75 characters.
            trace = FirebasePerformance.getInstance().newTrace(LOG_TAG +"-" + path.substring(0, path.length() <= 75 ? path.length() : 75));
            synchronized (traceAttributes) {
                for (Map.Entry<String, String> entry : traceAttributes.entrySet()) {
                    trace.putAttribute(entry.getKey(), entry.getValue());
                }
            }
            if (chain.request().body() != null) {
                trace.putAttribute("request-size", String.valueOf(chain.request().body().contentLength()));
            }
            trace.start();
        } catch (Exception e) {
            // Failures are only logged, so tracing problems never stop the request from
            // proceeding.
            Log.e(LOG_TAG, e.getMessage());
        }

        return trace;
    }

    /**
     * Stop Firebase Trace Monitoring
     * @param response - Response Object
     */
    private void trackingStop(Response response, Trace trace) {
        if (trace == null) {
            if (trace != null)
                trace.stop();
            return;
        }

        try {
            trace.putAttribute("HttpResponseCode", String.valueOf(response.code()));
            if (response.body() != null) {
                BufferedSource source = response.body().source();

                try {
                    // Reading the whole body into the source's buffer without consuming it leaves
                    // it readable for the caller afterwards.
                    source.request(Long.MAX_VALUE); // Buffer the entire body.
                } catch (IOException e) {
                    Log.e(LOG_TAG, e.getMessage());
                }

                Buffer buffer = source.buffer();

                if (!isPlaintext(buffer)) {
                    trace.putAttribute("encoded", "true");
                    trace.putAttribute("setResponsePayloadSize", "");
                } else {
                    // Reading a clone measures the text length in characters, not bytes, without
                    // draining the real buffer.
                    trace.putAttribute("setResponsePayloadSize", String.valueOf(buffer.clone().readString(Charset.defaultCharset()).length()));
                }
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, e.getMessage());
        } finally {
            if (trace != null)
                trace.stop();
        }
    }

    /**
     * Judges whether a body looks like text by decoding up to 16 code points from its first 64
     * bytes. Any control character that is not whitespace means binary. For example, a 10-byte
     * ASCII body copies 10 bytes, decodes all 10 and returns true, and an empty buffer also
     * returns true.
     */
    static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < (long)64 ? buffer.size() : (long)64;
            buffer.copyTo(prefix, 0L, byteCount);

            for(int i = 0; i < 16; ++i) {
                if(prefix.exhausted()) {
                    break;
                }

                int codePoint = prefix.readUtf8CodePoint();
                if(Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }

            return true;
        } catch (EOFException e) {
            // A multibyte UTF-8 sequence cut off at the end of the copied prefix raises
            // EOFException and counts as not plain text.
            return false;
        }
    }
}
