package net.duohuo.magappx.common.net;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.API;
import net.duohuo.magappx.main.login.model.UserPreference;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends each request with the app's User-Agent (API.getUserAgent), which carries the signed-in
 * user's token.
 */
public class RequestInterceptor implements Interceptor {
    /** The web view's own agent, as the splash read it. */
    public static String webviewAgent;

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The token is read on every request, so signing in or out applies to the next call.
        String agent = API.getUserAgent(Ioc.get(UserPreference.class).token);
        // Replaces any User-Agent the request already carried.
        return chain.proceed(chain.request().newBuilder().header("User-Agent", agent).build());
    }
}
