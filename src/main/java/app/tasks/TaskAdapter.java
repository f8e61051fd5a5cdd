/*
 * Adapts one object per instance to many callback interfaces: each constructor stores its argument
 * in target and records a role number in kind. Most methods cast target to the one type they
 * expect, so a method called on an adapter built for another role fails with ClassCastException.
 * then and dispatchCall switch on kind to choose between several roles. The roles cover remapping
 * async task results, posting analytics events, serializing a message to a stream, routing auth
 * requests, caching downloaded animation data on disk, lazily creating named loggers, reading and
 * writing config values, and setting media content on a native ad view.
 */
package app.tasks;

import analytics.AnalyticsRuntime;
import analytics.EventLogger;
import analytics.MeasurementRuntime;

import android.database.Cursor;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import animation.PointValueSource;

import appset.AppSetIdClient;

import async.CompletionListener;
import async.PendingTask;
import async.TaskContinuation;
import async.TaskResults;
import async.TaskSource;

import authapi.AccountRequest;
import authapi.AuthClient;
import authapi.BufferedOutput;
import authapi.CallRecord;
import authapi.CredentialPayload;
import authapi.CredentialRequest;
import authapi.MessageWriter;
import authapi.ProfileRequest;
import authapi.ProtoMessage;
import authapi.RemoteCall;
import authapi.RemoteFeature;
import authapi.RequestCallback;
import authapi.SecureToken;
import authapi.SessionRequest;
import authapi.StatusListener;
import authapi.TokenRequest;
import authapi.TokenResponse;

import cache.ContextCacheProvider;

import callbacks.ResultCallback;

import androidx.collection.ArrayMap;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import config.ConfigSource;
import config.ConfigStore;
import config.ConfigWriteTask;
import config.ContentConfigLoader;

import events.QueuedEvent;

import inject.LazyValues;
import inject.ValueProvider;

import internal.FailureCallback;
import internal.FailureRelay;
import internal.LoadError;
import internal.LogEventTask;
import internal.NativeAdViewDelegate;
import internal.NativeMediaContent;
import internal.StatusCodes;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.interfaces.ECPublicKey;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ScheduledFuture;

import keyframes.KeyframeAnimation;
import keyframes.ListKeyframeAnimation;
import keyframes.PathKeyframeAnimation;

import logging.LoggerSource;
import logging.NamedLogger;

import loggers.DeferredLogger;

import logs.AdLog;

import media.AdMediaContent;

import messaging.MessagingRpc;

import session.AuthFlow;
import session.TokenExchange;

import util.TokenTimes;

import values.Keyframe;

public class TaskAdapter implements PointValueSource, FailureCallback, TaskContinuation, RemoteCall, MessageWriter, ResultCallback, ConfigSource, EventLogger, CompletionListener, LoggerSource {

    /**
     * The role this adapter serves.
     */
    public final int kind;

    /**
     * The object the role works on.
     */
    public Object target;

    /**
     * Each typed constructor fixes kind to its own number. Kind 20 here shares its number with the
     * int constructor's lazy-value case, but here target holds the provider rather than
     * LazyValues.UNSET.
     */
    public TaskAdapter(ValueProvider target) {
        kind = 20;
        this.target = target;
    }

    public TaskAdapter(ECPublicKey target) {
        kind = 9;
        this.target = target;
    }

    public TaskAdapter(CacheDirProvider target) {
        kind = 0;
        this.target = target;
    }

    public TaskAdapter(CallRecord target) {
        kind = 8;
        this.target = target;
    }

    public TaskAdapter(OutputStream target) {
        kind = 7;
        this.target = target;
    }

    public TaskAdapter(FailureRelay target) {
        kind = 4;
        this.target = target;
    }

    public TaskAdapter(MessagingRpc target) {
        kind = 21;
        this.target = target;
    }

    public TaskAdapter(ContentConfigLoader target) {
        kind = 16;
        this.target = target;
    }

    public TaskAdapter(ConfigStore target) {
        kind = 17;
        this.target = target;
    }

    public TaskAdapter(SessionRequest target) {
        kind = 15;
        this.target = target;
    }

    public TaskAdapter(CredentialRequest target) {
        kind = 12;
        this.target = target;
    }

    public TaskAdapter(AccountRequest target) {
        kind = 14;
        this.target = target;
    }

    public TaskAdapter(ProfileRequest target) {
        kind = 13;
        this.target = target;
    }

    public TaskAdapter(TokenRequest target) {
        kind = 11;
        this.target = target;
    }

    public TaskAdapter(AnalyticsRuntime target) {
        kind = 19;
        this.target = target;
    }

    public TaskAdapter(TokenExchange target) {
        kind = 10;
        this.target = target;
    }

    public TaskAdapter(AppSetIdClient target) {
        kind = 6;
        this.target = target;
    }

    public TaskAdapter(MeasurementRuntime target) {
        kind = 18;
        this.target = target;
    }

    public TaskAdapter(NativeAdView target) {
        kind = 5;
        this.target = target;
    }

    /**
     * Kind 22 is what cancel expects: target must be the ScheduledFuture it cancels.
     */
    public TaskAdapter(ScheduledFuture future) {
        kind = 22;
        this.target = future;
    }

    /**
     * Kind 3 is what createAnimatable, getKeyframes and isStatic expect: target is this keyframe
     * list, used as is.
     */
    public TaskAdapter(List<Keyframe<PointF>> list) {
        kind = 3;
        this.target = list;
    }

    /**
     * Builds an empty container from the kind alone. 20 gets LazyValues.UNSET, 23 a
     * ConcurrentHashMap, 24 a ConcurrentLinkedQueue, and every other value an ArrayDeque.
     * getOrCreateLogger needs kind 23 and enqueue needs kind 24.
     */
    public TaskAdapter(final int kind) {
        this.kind = kind;
        if (kind != 20) {
            if (kind == 23) {
                target = new ConcurrentHashMap();
            }
            else if (kind != 24) {
                target = new ArrayDeque();
            } else {
                target = new ConcurrentLinkedQueue();
            }
        } else {
            target = LazyValues.UNSET;
        }
    }

    public static String buildCacheName(String url, CacheKey cacheKey, boolean temporary) {
        StringBuilder builder = new StringBuilder("lottie_cache_");
        builder.append(url.replaceAll("\\W+", ""));
        String suffix;
        if (temporary) {
            Objects.requireNonNull(cacheKey);
            suffix = ".temp" + cacheKey.kind;
        } else {
            suffix = cacheKey.kind;
        }
        builder.append(suffix);
        return builder.toString();
    }

    @Override
    public Object then(PendingTask task) {
        try {
            // Kind 6 remaps app set ID failures; every other kind reads target as a MessagingRpc
            // and turns the task's Bundle into a registration string.
            switch (kind) {
                case 6:
                    AppSetIdClient client = (AppSetIdClient) target;

                    // Only a failed, non-cancelled task with an ApiException is remapped. Successes,
                    // cancellations and other exception types are returned as the same task.
                    if (!task.isSuccessful() && !task.isCanceled()) {
                        Exception exception = task.getException();
                        if (exception instanceof ApiException) {
                            int code = ((ApiException) exception).getStatusCode();
                            // Codes 43001, 43002, 43003 and 17 delegate to the client's fallback
                            // fetch. 43000 and 15 become failed tasks with readable messages. Any
                            // other ApiException code falls through and returns the original task
                            // unchanged.
                            if (code != 43001 && code != 43002 && code != 43003 && code != 17) {
                                if (code == 43000) {
                                    return TaskResults.failed(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                                } else if (code == 15) {
                                    return TaskResults.failed(new Exception("The operation to get app set ID timed out. Please try again later."));
                                }
                            } else return client.fallback.fetchId();
                        }
                    }
                    return task;
                default:
                    MessagingRpc rpc = (MessagingRpc) target;
                    Objects.requireNonNull(rpc);
                    Bundle bundle = (Bundle) task.getResult(IOException.class);
                    // A missing bundle is reported the same way as a response with no usable keys.
                    if (bundle == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    // Keys are tried in order: registration_id, then unregistered, and the first
                    // non-null one is returned. Only when both are absent is error consulted.
                    // "RST" becomes INSTANCE_ID_RESET, any other error text becomes the exception
                    // message, and no error at all logs the whole bundle with a stack trace before
                    // failing.
                    String string = bundle.getString("registration_id");
                    if (string == null) {
                        string = bundle.getString("unregistered");
                        if (string == null) {
                            String error = bundle.getString("error");
                            if ("RST".equals(error)) {
                                throw new IOException("INSTANCE_ID_RESET");
                            } else if (error != null) {
                                throw new IOException(error);
                            } else {
                                String bundleText = bundle.toString();
                                // The extra 29 characters only presize the builder; the text
                                // appended decides the content.
                                StringBuilder message = new StringBuilder(bundleText.length() + 29);
                                message.append("Unexpected response: ");
                                message.append(bundleText);
                                Log.w("FirebaseMessaging", message.toString(), new Throwable());
                                throw new IOException("SERVICE_NOT_AVAILABLE");
                            }
                        }
                    }
                    return string;
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns. The throw here only satisfies the compiler, and it
            // lets the checked IOExceptions above leave then without a throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void logEvent(String origin, String name, Bundle bundle) {
        // With a null or empty origin the event is not posted; a warning is written only if the
        // measurement runtime exists, otherwise the call does nothing.
        if (TextUtils.isEmpty(origin)) {
            MeasurementRuntime measurement = ((AnalyticsRuntime) target).measurement;

            if (measurement != null) {
                measurement.log().warning.log("AppId not known when logging event", "_err");
            }
        } else {
            ((AnalyticsRuntime) target).scheduler().post(new LogEventTask(this, origin, bundle));
        }
    }

    @Override
    public void writeMessage(ProtoMessage message) throws IOException {
        try {
            OutputStream output = (OutputStream) this.target;
            Objects.requireNonNull(message);
            int size = message.serializedSize();
            // The buffer is at most 4096 bytes.
            int bufferSize = size > 4096 ? 4096 : size;
            BufferedOutput out = new BufferedOutput(output, bufferSize);
            message.writeTo(out);

            // Bytes still held in the buffer after writeTo are pushed to the stream; a position of
            // 0 means nothing is left to flush.
            if (out.position > 0) {
                out.flushBuffer();
            }
        } finally {
            ((OutputStream) this.target).close();
        }
    }

    @Override
    public void onAuthTokenReceived(Object result) {
        TokenResponse response = (TokenResponse) result;
        TokenExchange exchange = (TokenExchange) target;
        // The expiry is read out of the access token itself. It is packed with both tokens and the
        // "Bearer" type into the SecureToken handed to the auth flow, together with the exchange's
        // status listener.
        long expiresIn = TokenTimes.readExpiry(response.accessToken);
        AuthFlow.handleToken((AuthFlow) exchange.flow, new SecureToken(response.refreshToken, response.accessToken, Long.valueOf(expiresIn), "Bearer"), null, Boolean.FALSE, (StatusListener) exchange.statusListener, this);
    }

    /**
     * client is the AuthClient and source the TaskSource that completes the caller's task. Kinds 11 to
     * 14 have their own request types, and every other kind is treated as a SessionRequest.
     */
    @Override
    public void dispatchCall(Object client, Object source) {
        // Every branch first attaches a RequestCallback tying the request to the caller's
        // TaskSource, then issues the service call with the request's stub.
        switch (kind) {
            case 11: {
                TokenRequest request = (TokenRequest)target;
                request.callback = new RequestCallback<>(request, (TaskSource) source);
                ((AuthClient)client).service().requestToken(request.payload, request.stub);
                break;
            }
            case 12: {
                CredentialRequest request = (CredentialRequest)target;
                request.callback = new RequestCallback<>(request, (TaskSource) source);
                ((AuthClient)client).service().submitCredential(new CredentialPayload(request.credential.serialize(), request.payload), request.stub);
                break;
            }
            case 13: {
                ProfileRequest request = (ProfileRequest)target;
                request.callback = new RequestCallback<>(request, (TaskSource) source);
                ((AuthClient)client).service().requestProfile(request.payload, request.stub);
                break;
            }
            case 14: {
                AccountRequest request = (AccountRequest)target;
                request.callback = new RequestCallback<>(request, (TaskSource) source);
                ((AuthClient)client).service().requestAccount(request.payload, request.stub);
                break;
            }
            default: {
                SessionRequest request = (SessionRequest)target;
                request.callback = new RequestCallback<>(request, (TaskSource) source);
                ((AuthClient)client).service().requestSession(request.payload, request.stub);
                break;
            }
        }
    }

    @Override
    public void cancel(PendingTask task) {
        ((ScheduledFuture) target).cancel(false);
    }

    public File getCacheDir() {
        ContextCacheProvider provider = (ContextCacheProvider) target;
        Objects.requireNonNull(provider);

        File file = new File(provider.context.getCacheDir(), "lottie_network_cache");

        // A regular file with the cache directory's name would block creating the directory, so it
        // is removed first.
        if (file.isFile()) {
            file.delete();
        }

        // Checked on every call, and writeToCache calls this on every write, so a directory
        // deleted between writes is created again.
        if (!file.exists()) {
            file.mkdirs();
        }

        return file;
    }

    @Override
    public NamedLogger getOrCreateLogger(String name) {
        // Needs the kind 23 ConcurrentHashMap. A plain get serves the common case without creating
        // anything.
        DeferredLogger logger = (DeferredLogger) ((Map) target).get(name);

        if (logger == null) {
            logger = new DeferredLogger(name);
            // putIfAbsent settles races: if another thread stored a logger first, that one is
            // returned and the new candidate is dropped, so each name maps to a single logger.
            DeferredLogger existing = (DeferredLogger) ((ConcurrentMap) target).putIfAbsent(name, logger);

            if (existing != null) {
                logger = existing;
            }
        }

        return logger;
    }

    public void enqueueLoad(String namespace, String key, Object value) {
        ConfigStore store = (ConfigStore) target;
        Objects.requireNonNull(store);

        ConfigWriteTask task = new ConfigWriteTask(store, namespace, key, value, true);
        // The write runs on the store's executor, so this returns before the value is stored.
        store.executor.execute(task);
    }

    public boolean isLoggingEnabled() {
        // Short-circuiting means the log tag is only read once the runtime reports it is
        // initialized.
        return ((MeasurementRuntime) target).isInitialized() && Log.isLoggable(((MeasurementRuntime) target).log().tag(), Log.DEBUG);
    }

    @Override
    public KeyframeAnimation<PointF, PointF> createAnimatable() {
        // The list must not be empty, since the first keyframe is read unconditionally. A static
        // first keyframe yields a ListKeyframeAnimation; otherwise the list is animated along a
        // path.
        return ((Keyframe) ((List) target).get(0)).isStatic() ? (KeyframeAnimation<PointF, PointF>) (KeyframeAnimation) new ListKeyframeAnimation((List) target, 1) : new PathKeyframeAnimation((List) target);
    }

    @Override
    public void unsupported(RemoteFeature feature) {
        throw null;
    }

    @Override
    public void addListener(LoadError error) {
        ((FailureRelay) target).deliver(error);
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        return (List<Keyframe<PointF>>) target;
    }

    @Override
    public boolean isStatic() {
        // The size check runs first, so an empty list returns false instead of failing on get(0).
        // Two keyframes, even if both are static, also give false.
        return ((List) target).size() == 1 && ((Keyframe) ((List) target).get(0)).isStatic();
    }

    public void enqueue(QueuedEvent event) {
        ((ConcurrentLinkedQueue)target).add(event);
    }

    @Override
    public void failWithStatus(String error) {
        // The error string is mapped to a Status, and that Status goes to the exchange's listener
        // as a failure.
        Status status = StatusCodes.fromError(error);
        ((StatusListener)((TokenExchange)target).statusListener).onFailure(status);
    }

    public void setMediaContent(AdMediaContent content) {
        NativeAdViewDelegate delegate = ((NativeAdView)target).delegate;

        // With no delegate the call has no effect.
        if (delegate != null) {
            try {
                // Only NativeMediaContent carries a handle the delegate accepts, and null clears
                // the content. Any other implementation is not applied; a message is logged
                // instead.
                if (content instanceof NativeMediaContent) {
                    delegate.setMediaContent(((NativeMediaContent) content).handle);
                } else if (content == null) {
                    delegate.setMediaContent(null);
                } else {
                    AdLog.logMessage("Use MediaContent provided by NativeAd.getMediaContent");
                }
            } catch (RemoteException e) {
                // A RemoteException from the delegate is logged and swallowed, so callers never
                // see it.
                AdLog.logException("Unable to call setMediaContent on delegate", e);
            }
        }
    }

    public File writeToCache(String url, InputStream inputStream, CacheKey cacheKey) throws IOException {
        // The file always gets the temporary name; it is returned as is and not renamed here.
        File file = new File(getCacheDir(), buildCacheName(url, cacheKey, true));

        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);

            try {
                byte[] bytes = new byte[1024];
                int i = 0;
                // Copies in 1024-byte chunks until read returns -1, writing only the bytes each
                // read filled.
                while ((i = inputStream.read(bytes)) != -1) {
                    fileOutputStream.write(bytes, 0, i);
                }

                fileOutputStream.flush();
            } finally {
                // The output file is closed before the input stream, and each is closed even if
                // copying fails; on failure a partly written file can remain.
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }

        return file;
    }

    @Override
    public Object readAll() {
        ContentConfigLoader loader = (ContentConfigLoader)target;
        Cursor query = loader.resolver.query(loader.uri, ContentConfigLoader.PROJECTION, null, null, null);

        // A null cursor is treated like an empty table.
        if (query == null) {
            return Collections.emptyMap();
        }

        Map values;

        try {
            int count = query.getCount();

            if (count == 0) {
                values = Collections.emptyMap();
            }
            else {
                // Up to 256 rows use ArrayMap. Larger counts use a HashMap sized to count with
                // load factor 1.0, so 300 rows fit without a resize.
                values = count <= 256 ? new ArrayMap(count) : new HashMap(count, 1.0f);

                while (query.moveToNext()) {
                    // Column 0 is the key and column 1 the value; when a key repeats, the later
                    // row replaces the earlier one.
                    values.put(query.getString(0), query.getString(1));
                }
            }

            return values;
        } finally {
            // The cursor is closed on every path, including when reading a row throws.
            query.close();
        }
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type exists only so callers can write throw in front of the
        // call.
        throw (T) thrown;
    }
}
