/*
 * Builds one HTTP request from an address and params, then sends it through the shared OkHttp
 * client on OkHttp's own threads. get, post and upload go through send, which may first deliver a
 * stored reply from CacheManager and then deliver the network's reply. download writes the body to
 * a file instead. Every outcome reaches the Task through one main-thread Handler, which first
 * dismisses the progress dialog. target rewrites the address just before sending.
 */
package net.duohuo.core.net;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.cache.CacheManager;
import net.duohuo.core.net.cache.CachePolicy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One request: its address, its params and how it uses the cache, sent with get, post, upload
 * (params that are files go as multipart parts) or download. The reply reaches the task on the
 * main thread. Unless told not to, a progress dialog shows on the current screen until then. A
 * reply that says it failed shows its message.
 * <p>
 * The system property server.base (e.g. http://127.0.0.1:8080) sends the requests for the
 * backend's hosts, those ending in ".example", to that server instead.
 */
public class Net {
    /**
     * Every callback is posted here, so the task's calls run on the main thread in the order they
     * were posted.
     */
    private static final Handler main = new Handler(Looper.getMainLooper());
    private final String url;
    /**
     * Params keep the order they were first added, which is the order they take in the query or
     * form; setting a key again replaces its value but keeps its place.
     */
    private final Map<String, Object> params = new LinkedHashMap<>();
    private CachePolicy policy = CachePolicy.POLICY_NOCACHE;
    private boolean showProgress = true;

    private Net(String url) {
        this.url = url;
    }

    public static Net url(String url) {
        return new Net(url);
    }

    /** A param with a null value isn't sent. */
    public Net param(String key, Object value) {
        // Removing the key also drops any value set earlier under it.
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return this;
    }

    public Net showProgress(boolean showProgress) {
        this.showProgress = showProgress;
        return this;
    }

    public Net cache() {
        return cache(CachePolicy.POLICY_BEFORE_AND_AFTER_NET);
    }

    public Net cache(CachePolicy policy) {
        this.policy = policy;
        return this;
    }

    public void get(Task task) {
        // The address must be an absolute http or https one; HttpUrl.parse gives null for anything
        // else.
        HttpUrl.Builder address = HttpUrl.parse(target(url)).newBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            // Values are sent as String.valueOf text, so a File given here goes as its path; only
            // upload sends files as parts.
            address.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        }
        send(new Request.Builder().url(address.build()).build(), task);
    }

    public void post(Task task) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            form.add(e.getKey(), String.valueOf(e.getValue()));
        }
        send(new Request.Builder().url(target(url)).post(form.build()).build(), task);
    }

    public void upload(Task task) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            // For example, param("avatar", file) becomes a part named avatar, with the file's name
            // as filename and an octet-stream type; every other value is a plain text field.
            if (e.getValue() instanceof File) {
                File file = (File) e.getValue();
                body.addFormDataPart(e.getKey(), file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file));
            } else {
                body.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        send(new Request.Builder().url(target(url)).post(body.build()).build(), task);
    }

    /**
     * Writes the reply's body to the path; the task gets the progress, then the File.
     */
    public void download(final String path, final Task task) {
        // The dialog is shown before the call is queued; whichever of error or post runs dismisses
        // it.
        final DialogFragment progress = progress();
        client().newCall(new Request.Builder().url(target(url)).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                error(task, progress);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(path);
                // The output file is opened before the status check, so a failed status still
                // creates the file; the catch below then deletes it.
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when the reply gives no length, so onProgress may get -1
                    // as total.
                    final long total = response.body().contentLength();
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // The running total is copied into a final local so that each posted
                        // runnable keeps its own value; there is one onProgress call per read of
                        // up to 8192 bytes.
                        final long progress = done;
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                task.onProgress(progress, total);
                            }
                        });
                    }
                } catch (IOException e) {
                    // The partial file is removed, so a failed download leaves nothing at the
                    // path.
                    file.delete();
                    error(task, progress);
                    return;
                }
                // This is posted on the same Handler after every progress runnable, so onResult
                // gets the File after the last onProgress; buildResult and task.result are not
                // used here.
                post(task, file, progress);
            }
        });
    }

    private void send(Request request, final Task task) {
        // The cache is keyed by the unrewritten url plus params, so a stored reply is found
        // whether or not server.base is set.
        final CacheManager cache = Ioc.get(CacheManager.class);
        if (policy == CachePolicy.POLICY_BEFORE_AND_AFTER_NET) {
            String stored = cache.get(url, params);
            if (stored != null) {
                // The stored reply is queued before the dialog exists and is passed a null dialog,
                // so it never dismisses the dialog. onResult can then run twice: once with the
                // stored reply and once with the network's.
                deliver(task, new Result(stored), null);
            }
        }
        final DialogFragment progress = progress();
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                error(task, progress);
            }

            @Override
            public void onResponse(Call call, Response response) {
                Result result;
                String body;
                try {
                    // The whole body is read before the status check. A body that isn't JSON makes
                    // the Result constructor throw, and the catch turns that into onError.
                    body = response.body().string();
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    result = new Result(body);
                } catch (Exception e) {
                    error(task, progress);
                    return;
                }
                // Only replies that report success are stored, so a failure never replaces a good
                // stored copy.
                if (policy != CachePolicy.POLICY_NOCACHE && result.success()) {
                    cache.create(url, params, body);
                }
                // A failure that carries a msg shows a toast and is still delivered to onResult,
                // so a task must check success() itself.
                if (!result.success() && !TextUtils.isEmpty(result.msg())) {
                    final String msg = result.msg();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(Ioc.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                // buildResult runs here on the OkHttp thread; only onResult runs on the main
                // thread.
                deliver(task, result, progress);
            }
        });
    }

    /** The progress dialog on the current screen, when asked for and there is a screen. */
    private DialogFragment progress() {
        Activity activity = Ioc.getCurrentActivity();
        // This is null when progress is off or no activity is open; dismiss accepts null.
        return showProgress && activity != null ? Ioc.get(IDialog.class).showProgress(activity, "", "加载中...") : null;
    }

    private static void deliver(Task task, Result result, DialogFragment progress) {
        // task.result is set on the calling thread before buildResult runs, so a later delivery
        // overwrites it.
        task.result = result;
        post(task, task.buildResult(result), progress);
    }

    @SuppressWarnings("unchecked")
    private static void post(final Task task, final Object built, final DialogFragment progress) {
        main.post(new Runnable() {
            @Override
            public void run() {
                dismiss(progress);
                task.onResult(built);
            }
        });
    }

    private static void error(final Task task, final DialogFragment progress) {
        main.post(new Runnable() {
            @Override
            public void run() {
                dismiss(progress);
                task.onError();
            }
        });
    }

    private static void dismiss(DialogFragment progress) {
        if (progress != null) {
            // Dismissing while allowing state loss still works after the activity has saved its
            // state.
            progress.dismissAllowingStateLoss();
        }
    }

    private static OkHttpClient client() {
        return Ioc.get(OkHttpClient.class);
    }

    /**
     * The address the request really goes to: a backend host is swapped for server.base when set.
     */
    static String target(String url) {
        String base = System.getProperty("server.base");
        HttpUrl parsed = HttpUrl.parse(url);
        if (TextUtils.isEmpty(base) || parsed == null || !parsed.host().endsWith(".example")) {
            return url;
        }
        // Everything after the first occurrence of the host (port, path and query) is appended to
        // the base unchanged.
        return base + url.substring(url.indexOf(parsed.host()) + parsed.host().length());
    }
}
